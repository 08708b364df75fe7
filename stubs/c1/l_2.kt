// Minified name of androidx.compose.material3.adaptive.layout.HingePolicy (a value class of Int): its values are the real ones.
package c1

import androidx.compose.material3.adaptive.layout.HingePolicy

class l_2 private constructor() {
    /** HingePolicy.Companion */
    class a_2 internal constructor() {
        /** AlwaysAvoid */
        fun a(): Int = value(HingePolicy.AlwaysAvoid)

        /** AvoidOccluding */
        fun b(): Int = value(HingePolicy.AvoidOccluding)

        /** AvoidSeparating */
        fun c(): Int = value(HingePolicy.AvoidSeparating)

        /** NeverAvoid */
        fun d(): Int = value(HingePolicy.NeverAvoid)

        /** unbox-impl: the Int the real type holds on the JVM. */
        private fun value(policy: HingePolicy): Int = UNBOX.invoke(policy) as Int
    }

    companion object {
        private val UNBOX = HingePolicy::class.java.getMethod("unbox-impl")

        @JvmField
        val a = a_2()

        /** equals-impl0 */
        @JvmStatic
        fun f(first: Int, second: Int): Boolean = first == second
    }
}
