/*
 * Chooses the top bar's navigation icon from the package name: one vector when a name is set and
 * another when it is empty. The icon has no content description of its own.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class PackageIconContent(
    private val packageName: State<String>,
) {

    @Composable
    operator fun invoke() {
        Icon(
            imageVector = if (packageName.value.isNotEmpty()) {
                v0.a_2.a(Icons.AutoMirrored.Default)
            } else {
                w0.e_2.a(Icons.Default)
            },
            contentDescription = null
        )
    }
}
