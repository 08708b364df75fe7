@file:JvmName("KeySelectorItemKt")

package app.keyselector.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * One row of the key picker's add list: an icon and a title, with space above and below (in dp).
 * A tap runs [onClick] while [isEnabled]; a disabled row is dimmed. [isAccent] draws the row in
 * the accent colour (the SSH ID setup row).
 */
@Composable
fun KeySelectorItem(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    icon: ImageVector,
    title: String,
    topSpacing: Int = 5,
    bottomSpacing: Int = 5,
    isAccent: Boolean = false,
    onClick: () -> Unit,
) {
    val color = if (isAccent) MaterialTheme.colorScheme.primary else LocalContentColor.current
    Column(modifier.fillMaxWidth().alpha(if (isEnabled) 1f else 0.5f)) {
        Spacer(Modifier.height(topSpacing.dp))
        Row(
            Modifier.fillMaxWidth().clickable(enabled = isEnabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = color)
            Spacer(Modifier.width(16.dp))
            Text(title, color = color)
        }
        Spacer(Modifier.height(bottomSpacing.dp))
    }
}

/** [KeySelectorItem] for callers that hold the composer (minified or real); bits of [defaults] pick the declared defaults. */
fun KeySelectorItem(
    modifier: b2.m_2?,
    isEnabled: Boolean,
    icon: o2.d_2,
    title: String,
    topSpacing: Int,
    bottomSpacing: Int,
    isAccent: Boolean,
    onClick: fw.a_2,
    composer: Any,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        KeySelectorItem(
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else b2.m_2.unwrap(modifier),
            isEnabled = isEnabled,
            icon = icon.vector,
            title = title,
            topSpacing = if (defaults and 16 != 0) 5 else topSpacing,
            bottomSpacing = if (defaults and 32 != 0) 5 else bottomSpacing,
            isAccent = if (defaults and 64 != 0) false else isAccent,
            onClick = { onClick.invoke() },
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}
