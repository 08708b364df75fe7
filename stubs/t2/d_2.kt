// Minified name of androidx.compose.ui.input.key.KeyEvent_androidKt: hands on to the real one; Java
// passes a KeyEvent as the Android event it wraps, a Key as its long, a KeyEventType as its int.
package t2

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import x3.G2Values

object d_2 {
    /** getKey */
    @JvmStatic
    fun a(event: android.view.KeyEvent): Long = G2Values.unboxLong(KeyEvent(event).key)

    /** getType */
    @JvmStatic
    fun b(event: android.view.KeyEvent): Int = G2Values.unboxInt(KeyEvent(event).type)
}
