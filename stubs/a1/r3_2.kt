// Minified name of androidx.compose.material3.ExposedDropdownMenuBoxScope: wraps the real one (given in, scope out).
@file:OptIn(ExperimentalMaterial3Api::class)

package a1

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuDefaults

/**
 * Wraps an ExposedDropdownMenuBoxScope and forwards to it; menuAnchor looks its type String up
 * among three real anchor types and throws NoSuchElementException for any other String, while the
 * compiled menuAnchor passes the String on as given.
 */
class r3_2(val scope: ExposedDropdownMenuBoxScope) {
    /** menuAnchor(modifier, type, enabled) */
    fun k(modifier: Any?, type: String, enabled: Boolean): b2.m_2 =
        b2.m_2.of(with(scope) { modifier(modifier).menuAnchor(n3_2.real(type), enabled) })

    /**
     * ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, matchAnchorWidth, shape, containerColor,
     * tonalElevation, shadowElevation, border, content)
     */
    fun d(
        expanded: Boolean, onDismissRequest: Any?, modifier: Any?, scrollState: Any?, matchAnchorWidth: Boolean, shape: Any?,
        containerColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?, content: Any?, composer: Any?,
        changed: Int, changed1: Int, defaults: Int
    ) = compose(composer) {
        scope.ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = fn0(onDismissRequest),
            modifier = modifier(modifier),
            scrollState = if (defaults.dflt(3)) rememberScrollState() else scrollState as ScrollState,
            matchAnchorWidth = if (defaults.dflt(4)) true else matchAnchorWidth,
            shape = if (defaults.dflt(5)) MenuDefaults.shape else shape(shape),
            containerColor = if (defaults.dflt(6)) MenuDefaults.containerColor else color(containerColor, 0, 0),
            tonalElevation = if (defaults.dflt(7)) MenuDefaults.TonalElevation else dp(tonalElevation),
            shadowElevation = if (defaults.dflt(8)) MenuDefaults.ShadowElevation else dp(shadowElevation),
            border = if (defaults.dflt(9)) null else border as BorderStroke?,
            content = content3<ColumnScope>(content)!!,
        )
    }

    companion object {
        /** $stable */
        const val a = 0

        /** menuAnchor$default: only enabled (bit 1) has a default, true */
        @JvmStatic
        fun l(scope: r3_2, modifier: Any?, type: String, enabled: Boolean, defaults: Int, marker: Any?): b2.m_2 =
            scope.k(modifier, type, if (defaults.dflt(1)) true else enabled)
    }
}
