package app.storage2

import android.content.Context
import java.io.File

/** Where the app's cache lives: the directory that CacheSizeCalculator measures and CacheCleaner empties. */
object CacheLocation {
    @JvmStatic
    fun cacheDirectory(context: Context): File = context.cacheDir
}
