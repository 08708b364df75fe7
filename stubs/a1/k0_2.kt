// Minified name of androidx.compose.material3.BadgeKt (Badge, BadgedBox): hands on to the real one.
package a1

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.contentColorFor

/**
 * The changed argument goes unused here, unlike in the real Badge and BadgedBox, whose changed
 * bits let unchanged calls be skipped.
 */
object k0_2 {
    /** Badge(modifier, containerColor, contentColor, content) */
    @JvmStatic
    fun f(modifier: Any?, containerColor: Long, contentColor: Long, content: Any?, composer: Any?, changed: Int, defaults: Int) =
        compose(composer) {
            val container = if (defaults.dflt(1)) BadgeDefaults.containerColor else color(containerColor, 0, 0)
            Badge(
                modifier = modifier(modifier),
                containerColor = container,
                contentColor = if (defaults.dflt(2)) contentColorFor(container) else color(contentColor, 0, 0),
                content = if (defaults.dflt(3)) null else content3<RowScope>(content),
            )
        }

    /** BadgedBox(badge, modifier, content) */
    @JvmStatic
    fun h(badge: Any?, modifier: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) = compose(composer) {
        BadgedBox(
            badge = content3<BoxScope>(badge)!!,
            modifier = modifier(modifier),
            content = content3<BoxScope>(content)!!,
        )
    }
}
