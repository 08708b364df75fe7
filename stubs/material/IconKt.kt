// Readable name of androidx.compose.material3.IconKt that the app also calls: hands on to the minified stubs of package a1, and so to the real one.
package material

object IconKt {
    /** Icon of an ImageVector or a Painter (a1.g5_2) */
    @JvmStatic
    fun Icon(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        if (icon is androidx.compose.ui.graphics.painter.Painter || icon is androidx.compose.ui.graphics.painter.a_2) a1.g5_2.d(icon, contentDescription, modifier, tint, composer, changed, defaults)
        else a1.g5_2.e(icon, contentDescription, modifier, tint, composer, changed, defaults)

    /** Icon of an ImageVector or a Painter (a1.g5_2) */
    @JvmStatic
    fun PainterIcon(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        if (icon is androidx.compose.ui.graphics.painter.Painter || icon is androidx.compose.ui.graphics.painter.a_2) a1.g5_2.d(icon, contentDescription, modifier, tint, composer, changed, defaults)
        else a1.g5_2.e(icon, contentDescription, modifier, tint, composer, changed, defaults)
}
