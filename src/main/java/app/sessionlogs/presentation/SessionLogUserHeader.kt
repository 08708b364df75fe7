@file:JvmName("SessionLogUserHeaderKt")

package app.sessionlogs.presentation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.sessionlogs.ui.CellSpacing
import com.server.auditor.ssh.client.R
import theme.AppTheme

/**
 * Header cell for the user column, laid out as the host column's header (SessionLogHostHeader):
 * one caption line, theme padding on the sides and 10 above and below. Called from Java with the
 * minified composer; bit 1 of [defaults] leaves [modifier] at Modifier.
 */
fun SessionLogUserHeader(modifier: b2.m_2?, composer: r_2, changed: Int, defaults: Int) {
    val realModifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier.modifier
    val body: @Composable () -> Unit = {
        Row(
            modifier = realModifier.padding(horizontal = CellSpacing.INSTANCE.horizontalPadding.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.session_logs_table_column_user),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.caption,
            )
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer.getComposer(), 1)
}
