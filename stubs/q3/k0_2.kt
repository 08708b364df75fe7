// Minified name of androidx.compose.ui.text.input.PasswordVisualTransformation: hands on to the real one.
package q3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class k0_2 private constructor(private val password: PasswordVisualTransformation) : e1_2, VisualTransformation by password {
    /** PasswordVisualTransformation(mask) with its $default mask (bit 0: the bullet). */
    constructor(mask: Char, defaults: Int, marker: Any?) :
        this(if (defaults and 1 != 0) PasswordVisualTransformation() else PasswordVisualTransformation(mask))

    /** filter(text) */
    fun a(text: l3.e_2): Transformed = Transformed(password.filter(text.text))

    /** TransformedText: wraps the real one. */
    class Transformed internal constructor(val transformed: TransformedText) {
        /** getText */
        fun b(): l3.e_2 = l3.e_2.of(transformed.text)
    }

    override fun equals(other: Any?): Boolean = other is k0_2 && other.password == password

    override fun hashCode(): Int = password.hashCode()
}
