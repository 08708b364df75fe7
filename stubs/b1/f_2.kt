// Minified name of androidx.compose.material3.adaptive.Posture: wraps the real one.
package b1

import androidx.compose.material3.adaptive.Posture

class f_2 private constructor(val posture: Posture) {
    /** getHingeList, each HingeInfo as its minified name */
    fun a(): List<e_2> = posture.hingeList.map { e_2.of(it) }

    override fun equals(other: Any?): Boolean = other is f_2 && other.posture == posture

    override fun hashCode(): Int = posture.hashCode()

    companion object {
        @JvmStatic
        fun of(posture: Posture): f_2 = f_2(posture)
    }
}
