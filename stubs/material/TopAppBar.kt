// Readable name of Material 3's TopAppBar composable that the app also calls: hands on to the minified stubs of package a1, and so to the real one.
package material

object TopAppBar {
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior) */
    @JvmStatic
    fun topAppBar(
        title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?, colors: Any?,
        scrollBehavior: Any?, composer: Any?, changed: Int, defaults: Int
    ) = a1.d0_2.u(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior, composer, changed, defaults)
}
