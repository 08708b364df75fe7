// Minified name of androidx.compose.ui.semantics.Role (a value class, so Kotlin): Java passes it as
// its int; the box holds the real Role.
package i3

import androidx.compose.ui.semantics.Role
import x3.G2Values

class j_2 private constructor(val role: Role) {
    override fun equals(other: Any?): Boolean = other is j_2 && other.role == role

    override fun hashCode(): Int = role.hashCode()

    /** Role.Companion: named in the order of the real names. */
    class a_2 internal constructor() {
        /** getRadioButton */
        fun f(): Int = G2Values.unboxInt(Role.RadioButton)
    }

    companion object {
        /** Role.Companion */
        @JvmField
        val b = a_2()

        /** box-impl */
        @JvmStatic
        fun j(value: Int): j_2 = j_2(G2Values.boxInt(Role::class.java, value) as Role)
    }
}
