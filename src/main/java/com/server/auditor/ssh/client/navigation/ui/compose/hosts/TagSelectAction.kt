/*
 * Renders a done button that, when tapped, passes the current value of tagState to onSelect and
 * then calls onDone.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import com.server.auditor.ssh.client.R

internal class TagSelectAction<T>(
    private val onSelect: (T) -> Unit,
    private val tagState: State<T>,
    private val onDone: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // tagState is read inside the click handler, so the value at tap time is used, and
        // onSelect always runs before onDone.
        IconButton(
            onClick = {
                onSelect(tagState.value)
                onDone()
            }
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_navbar_done_24px),
                contentDescription = null
            )
        }
    }
}
