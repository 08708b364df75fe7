/*
 * Shows the localized select tags title in the theme's large body style, and shows nothing while
 * search mode is on.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R
import theme.TermiusTheme

internal class SelectTagsPlaceholder(private val searchMode: State<Boolean>) {

    @Composable
    operator fun invoke() {
        // Reading searchMode.value here makes the title recompose away as soon as search mode
        // turns on.
        if (!searchMode.value) {
            val text: String = stringResource(id = R.string.select_tags)
            Text(
                text = text,
                style = TermiusTheme.typography.bodyLarge,
            )
        }
    }
}
