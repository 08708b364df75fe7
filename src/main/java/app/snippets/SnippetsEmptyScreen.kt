package app.snippets

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import app.ui.components.DefaultEmptyScreen
import com.server.auditor.ssh.client.R
import vaults.EmptyScreenState

/** Shown over the snippets list while it has nothing to show: the snippets icon, title and hint. */
@Composable
fun SnippetsEmptyScreen(emptyScreenState: EmptyScreenState, modifier: Modifier = Modifier) {
    Box(modifier) {
        DefaultEmptyScreen(
            ImageVector.vectorResource(R.drawable.ic_snippets),
            stringResource(R.string.expandable_section_snippets),
            stringResource(R.string.onboarding_snippets_description),
        )
    }
}
