// Readable name of Material 3's Icon composable that the app also calls: hands on to the minified stubs of package a1, and so to the real one.
package material

object Icon {
    /** Icon of an ImageVector or a Painter (a1.g5_2) */
    @JvmStatic
    fun draw(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        if (icon is androidx.compose.ui.graphics.painter.Painter || icon is androidx.compose.ui.graphics.painter.a_2) a1.g5_2.d(icon, contentDescription, modifier, tint, composer, changed, defaults)
        else a1.g5_2.e(icon, contentDescription, modifier, tint, composer, changed, defaults)

    /** [draw] under another name the app calls */
    @JvmStatic
    fun icon(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        draw(icon, contentDescription, modifier, tint, composer, changed, defaults)

    /** [draw] under another name the app calls */
    @JvmStatic
    fun render(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        draw(icon, contentDescription, modifier, tint, composer, changed, defaults)

    /** [draw] under another name the app calls */
    @JvmStatic
    fun show(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        draw(icon, contentDescription, modifier, tint, composer, changed, defaults)
}
