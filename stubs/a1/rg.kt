// Minified name of androidx.compose.material3.TopAppBarDefaults: hands on to the real one.
package a1

import androidx.compose.material3.TopAppBarDefaults

/**
 * Unlike the real topAppBarColors, which returns TopAppBarColors, e and i return the pg_2 wrapper,
 * and both ignore changed.
 */
class rg private constructor() {
    /** topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor) */
    fun e(containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long, actionIconContentColor: Long, composer: Any?, changed: Int, defaults: Int): pg_2 =
        pg_2(composeValue(composer) {
            TopAppBarDefaults.topAppBarColors(
                containerColor = color(containerColor, defaults, 0),
                scrolledContainerColor = color(scrolledContainerColor, defaults, 1),
                navigationIconContentColor = color(navigationIconContentColor, defaults, 2),
                titleContentColor = color(titleContentColor, defaults, 3),
                actionIconContentColor = color(actionIconContentColor, defaults, 4),
            )
        })

    /** topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor, subtitleContentColor) */
    fun i(containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long, actionIconContentColor: Long, subtitleContentColor: Long, composer: Any?, changed: Int, defaults: Int): pg_2 =
        pg_2(composeValue(composer) {
            TopAppBarDefaults.topAppBarColors(
                containerColor = color(containerColor, defaults, 0),
                scrolledContainerColor = color(scrolledContainerColor, defaults, 1),
                navigationIconContentColor = color(navigationIconContentColor, defaults, 2),
                titleContentColor = color(titleContentColor, defaults, 3),
                actionIconContentColor = color(actionIconContentColor, defaults, 4),
                subtitleContentColor = color(subtitleContentColor, defaults, 5),
            )
        })

    companion object {
        /** INSTANCE */
        @JvmField
        val a = rg()

        /** $stable */
        const val k = 0
    }
}
