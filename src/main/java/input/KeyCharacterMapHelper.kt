package input

import android.view.KeyEvent

/** The character a hardware key types, with its Shift/Alt/Caps state, as the key map gives it. */
object KeyCharacterMapHelper {
    @JvmStatic
    fun getChar(keyCode: Int, event: KeyEvent): Char {
        // Ctrl is left out of the meta state: the terminal applies it itself to the plain char.
        val unicode = event.getUnicodeChar(event.metaState and KeyEvent.META_CTRL_MASK.inv())
        if (unicode != 0) return unicode.toChar()
        val plain = event.keyCharacterMap.get(keyCode, 0)
        if (plain != 0) return plain.toChar()
        throw IllegalArgumentException("No character for key code $keyCode")
    }
}
