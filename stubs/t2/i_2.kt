// Minified name of androidx.compose.ui.input.key.Key_androidKt: hands on to the real one.
package t2

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.nativeKeyCode
import x3.G2Values

object i_2 {
    /** getNativeKeyCode(key) */
    @JvmStatic
    fun b(key: Long): Int = (G2Values.boxLong(Key::class.java, key) as Key).nativeKeyCode
}
