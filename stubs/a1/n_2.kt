// Minified name of androidx.compose.material3.AndroidMenu_androidKt (DropdownMenu, DropdownMenuItem): hands on to the real one.
package a1

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties

/**
 * In d and e, changed and changed1 go unused, unlike in the real DropdownMenu and
 * DropdownMenuItem, whose changed bits let a recomposition skip unchanged calls.
 */
object n_2 {
    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
     * tonalElevation, shadowElevation, border, content)
     */
    @JvmStatic
    fun d(
        expanded: Boolean, onDismissRequest: Any?, modifier: Any?, offset: Long, scrollState: Any?, properties: Any?, shape: Any?,
        containerColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?, content: Any?, composer: Any?,
        changed: Int, changed1: Int, defaults: Int
    ) = compose(composer) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = fn0(onDismissRequest),
            modifier = modifier(modifier),
            offset = if (defaults.dflt(3)) DpOffset(dp(0f), dp(0f)) else dpOffset(offset),
            scrollState = if (defaults.dflt(4)) rememberScrollState() else scrollState as ScrollState,
            properties = if (defaults.dflt(5)) PopupProperties(focusable = true) else popupProperties(properties),
            shape = if (defaults.dflt(6)) MenuDefaults.shape else shape(shape),
            containerColor = if (defaults.dflt(7)) MenuDefaults.containerColor else color(containerColor, 0, 0),
            tonalElevation = if (defaults.dflt(8)) MenuDefaults.TonalElevation else dp(tonalElevation),
            shadowElevation = if (defaults.dflt(9)) MenuDefaults.ShadowElevation else dp(shadowElevation),
            border = if (defaults.dflt(10)) null else border as BorderStroke?,
            content = content3<ColumnScope>(content)!!,
        )
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource) */
    @JvmStatic
    fun e(
        text: Any?, onClick: Any?, modifier: Any?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean, colors: Any?,
        contentPadding: Any?, interactionSource: Any?, composer: Any?, changed: Int, defaults: Int
    ) = compose(composer) {
        DropdownMenuItem(
            text = content2(text)!!,
            onClick = fn0(onClick),
            modifier = modifier(modifier),
            leadingIcon = if (defaults.dflt(3)) null else content2(leadingIcon),
            trailingIcon = if (defaults.dflt(4)) null else content2(trailingIcon),
            enabled = if (defaults.dflt(5)) true else enabled,
            colors = if (defaults.dflt(6)) MenuDefaults.itemColors() else colors as MenuItemColors,
            contentPadding = if (defaults.dflt(7)) MenuDefaults.DropdownMenuItemContentPadding else padding(contentPadding),
            interactionSource = if (defaults.dflt(8)) null else interactionSource as MutableInteractionSource?,
        )
    }
}
