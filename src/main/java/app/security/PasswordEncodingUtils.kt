package app.security

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.util.Arrays

/**
 * Passwords as UTF-8 bytes and chars, never as Strings that can't be wiped: each conversion works
 * on buffers and zeroes the encoder's own buffer once the result is copied out.
 */
object PasswordEncodingUtils {
    @JvmStatic
    fun charsToBytes(chars: CharArray): ByteArray {
        val buffer = Charsets.UTF_8.encode(CharBuffer.wrap(chars))
        val bytes = Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.limit())
        Arrays.fill(buffer.array(), 0.toByte())
        return bytes
    }

    @JvmStatic
    fun bytesToChars(bytes: ByteArray): CharArray {
        val buffer = Charsets.UTF_8.decode(ByteBuffer.wrap(bytes))
        val chars = Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.limit())
        Arrays.fill(buffer.array(), '\u0000')
        return chars
    }

    @JvmStatic
    fun encodeString(text: String): ByteArray = charsToBytes(text.toCharArray())

    @JvmStatic
    fun decodeToChars(bytes: ByteArray): CharArray = bytesToChars(bytes)
}

/** [PasswordEncodingUtils] under the names the sign-up password field uses. */
object PasswordChars {
    @JvmStatic
    fun charsToBytes(chars: CharArray): ByteArray = PasswordEncodingUtils.charsToBytes(chars)

    @JvmStatic
    fun bytesToChars(bytes: ByteArray): CharArray = PasswordEncodingUtils.bytesToChars(bytes)

    @JvmStatic
    fun encode(text: String): ByteArray = PasswordEncodingUtils.encodeString(text)

    @JvmStatic
    fun decode(bytes: ByteArray): CharArray = PasswordEncodingUtils.bytesToChars(bytes)
}
