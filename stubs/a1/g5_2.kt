// Minified name of androidx.compose.material3.IconKt (Icon from a Painter or an ImageVector): hands on to the real one.
package a1

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color

object g5_2 {
    /** Icon(painter, contentDescription, modifier, tint) */
    @JvmStatic
    fun d(painter: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        compose(composer) {
            Icon(
                painter = androidx.compose.ui.graphics.painter.a_2.unwrap(painter),
                contentDescription = contentDescription,
                modifier = modifier(modifier),
                tint = if (defaults.dflt(3)) LocalContentColor.current else Color(tint.toULong()),
            )
        }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    @JvmStatic
    fun e(imageVector: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        if (imageVector is androidx.compose.ui.graphics.painter.Painter) d(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
        else compose(composer) {
            // This branch runs only when imageVector is not a Painter, since e sends a Painter on
            // to d, unlike the library's Icon(imageVector, ...), which takes only an ImageVector.
            Icon(
                imageVector = imageVector(imageVector),
                contentDescription = contentDescription,
                modifier = modifier(modifier),
                tint = if (defaults.dflt(3)) LocalContentColor.current else Color(tint.toULong()),
            )
        }
}
