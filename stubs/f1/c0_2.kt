// Minified name of androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType: holds the real one's value (its String).
package f1

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType

class c0_2 private constructor(private val value: String) {
    /** unbox-impl: the real type's value. */
    fun o(): String = value

    override fun equals(other: Any?): Boolean = other is c0_2 && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value

    /** The real type this value stands for. */
    fun real(): NavigationSuiteType = listOf(
        NavigationSuiteType.NavigationBar,
        NavigationSuiteType.NavigationRail,
        NavigationSuiteType.NavigationDrawer,
        NavigationSuiteType.None,
    ).first { it.toString() == value }

    /** NavigationSuiteType.Companion */
    class Types internal constructor() {
        /** NavigationBar */
        fun a(): c0_2 = of(NavigationSuiteType.NavigationBar)

        /** NavigationDrawer */
        fun b(): c0_2 = of(NavigationSuiteType.NavigationDrawer)

        /** NavigationRail */
        fun c(): c0_2 = of(NavigationSuiteType.NavigationRail)

        /** None */
        fun d(): c0_2 = of(NavigationSuiteType.None)
    }

    companion object {
        @JvmField
        val b = Types()

        /** box-impl */
        @JvmStatic
        fun of(type: NavigationSuiteType): c0_2 = c0_2(type.toString())

        /** box-impl, from the value the real type has on the JVM */
        @JvmStatic
        fun of(value: String): c0_2 = c0_2(value)

        /** equals-impl0 */
        @JvmStatic
        fun l(first: String?, second: String?): Boolean = first == second

        /** equals-impl0, with a companion value on the right */
        @JvmStatic
        fun l(first: String?, second: c0_2?): Boolean = first == second?.value
    }
}
