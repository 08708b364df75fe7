// Minified name of kotlin.io.FilesKt: hands on to the real one.
package cw

import java.io.File

object i_2 {
    /** walk */
    @JvmStatic
    fun l(file: File): FileTreeWalk = file.walk()

    /** deleteRecursively */
    @JvmStatic
    fun m(file: File): Boolean = file.deleteRecursively()
}
