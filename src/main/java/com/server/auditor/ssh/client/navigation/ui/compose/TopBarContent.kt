/*
 * Builds the top bar's navigation button, whose icon and click behaviour both depend on the
 * package name. The click handler is remembered against the State object rather than its value, so
 * it reads packageName.value at click time.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetsScreenViewModel

internal class TopBarContent(
    private val packageName: State<String>,
    private val model: SnippetsScreenViewModel,
    private val onBack: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        val onIconClick = remember(packageName, model, onBack) {
            onNavigateUp(model, onBack, packageName)
        }
        IconButton(onClick = onIconClick) {
            PackageIconContent(packageName)()
        }
    }

    // Inside a package the button leaves the package instead of closing the screen.
    private fun onNavigateUp(
        model: SnippetsScreenViewModel,
        onBack: () -> Unit,
        packageName: State<String>,
    ): () -> Unit = {
        if (packageName.value.isNotEmpty()) {
            // Calls updateCurrentPackage with -1L and skips onBack, so one tap never both leaves
            // the package and closes the screen.
            model.updateCurrentPackage(-1L)
        } else {
            onBack.invoke()
        }
    }
}
