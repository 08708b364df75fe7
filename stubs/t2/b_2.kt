// Minified name of androidx.compose.ui.input.key.KeyEvent (a value class over android.view.KeyEvent):
// the box holds the Android event.
package t2

import androidx.compose.ui.input.key.KeyEvent

class b_2 private constructor(val event: KeyEvent) {
    /** unbox-impl */
    fun f(): android.view.KeyEvent = event.nativeKeyEvent

    override fun equals(other: Any?): Boolean = other is b_2 && other.event == event

    override fun hashCode(): Int = event.hashCode()

    companion object {
        /** box-impl */
        @JvmStatic
        fun a(event: android.view.KeyEvent): b_2 = b_2(KeyEvent(event))
    }
}
