// Readable name of androidx.compose.material3.TopAppBarDefaults that the app uses: hands on to a1.rg, and so to the real one.
package material3

class TopAppBarDefaults private constructor() {
    /** topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor) */
    fun e(
        containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long,
        actionIconContentColor: Long, composer: Any?, changed: Int, defaults: Int
    ): TopAppBarColors = TopAppBarColors(
        a1.rg.a.e(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor, composer, changed, defaults).colors
    )

    companion object {
        /** INSTANCE */
        @JvmField
        val a = TopAppBarDefaults()

        /** $stable */
        const val k = 0
    }
}
