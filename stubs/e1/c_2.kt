// Minified name of androidx.compose.material3.adaptive.navigation.BackNavigationBehavior (a value class): the box holds the real one.
@file:OptIn(androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi::class)

package e1

import androidx.compose.material3.adaptive.navigation.BackNavigationBehavior

class c_2 private constructor(internal val behavior: BackNavigationBehavior) {
    override fun equals(other: Any?): Boolean = other is c_2 && other.behavior == behavior

    override fun hashCode(): Int = behavior.hashCode()

    override fun toString(): String = behavior.toString()

    /** BackNavigationBehavior.Companion */
    class Behaviors internal constructor() {
        /** PopLatest */
        fun a(): c_2 = c_2(BackNavigationBehavior.PopLatest)
    }

    /**
     * b gives only PopLatest; the real companion has three PopUntil behaviors too.
     */
    companion object {
        @JvmField
        val b = Behaviors()
    }
}
