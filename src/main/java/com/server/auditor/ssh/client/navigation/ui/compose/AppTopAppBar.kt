package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import theme.AppTheme

/**
 * The top bar of a home tab: its title. With focusedItemController the bar can be given key
 * (D-pad) focus through that requester.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopAppBar(
    title: String,
    focusedItemController: FocusRequester?,
    modifier: Modifier = Modifier,
) {
    TopAppBar(
        title = { Text(text = title, style = AppTheme.typography.topBarTitle) },
        modifier = if (focusedItemController != null) modifier.focusRequester(focusedItemController) else modifier,
    )
}
