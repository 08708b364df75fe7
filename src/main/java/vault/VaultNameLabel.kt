package vault

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import theme.AppTheme

/** The name of the vault a picker lists, on one line. */
@Composable
fun VaultNameLabel(vaultName: String, modifier: Modifier) {
    Text(
        text = vaultName,
        modifier = modifier,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = AppTheme.typography.body,
    )
}
