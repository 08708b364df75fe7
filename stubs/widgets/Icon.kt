// Readable name of Material 3's Icon composable that the app uses: hands on to a1.g5_2, and so to the real one.
package widgets

object Icon {
    /** Icon of an ImageVector or a Painter */
    @JvmStatic
    fun render(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        if (icon is androidx.compose.ui.graphics.painter.Painter || icon is androidx.compose.ui.graphics.painter.a_2) a1.g5_2.d(icon, contentDescription, modifier, tint, composer, changed, defaults)
        else a1.g5_2.e(icon, contentDescription, modifier, tint, composer, changed, defaults)
}
