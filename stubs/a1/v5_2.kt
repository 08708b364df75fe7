// Minified name of androidx.compose.material3.ListItemKt (ListItem): hands on to the real one.
package a1

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults

object v5_2 {
    /** ListItem(headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent, colors, tonalElevation, shadowElevation) */
    @JvmStatic
    fun f(
        headlineContent: Any?, modifier: Any?, overlineContent: Any?, supportingContent: Any?, leadingContent: Any?, trailingContent: Any?,
        colors: Any?, tonalElevation: Float, shadowElevation: Float, composer: Any?, changed: Int, defaults: Int
    ) = compose(composer) {
        ListItem(
            headlineContent = content2(headlineContent)!!,
            modifier = modifier(modifier),
            overlineContent = if (defaults.dflt(2)) null else content2(overlineContent),
            supportingContent = if (defaults.dflt(3)) null else content2(supportingContent),
            leadingContent = if (defaults.dflt(4)) null else content2(leadingContent),
            trailingContent = if (defaults.dflt(5)) null else content2(trailingContent),
            colors = if (defaults.dflt(6)) ListItemDefaults.colors() else colors as ListItemColors,
            tonalElevation = if (defaults.dflt(7)) ListItemDefaults.Elevation else dp(tonalElevation),
            shadowElevation = if (defaults.dflt(8)) ListItemDefaults.Elevation else dp(shadowElevation),
        )
    }
}
