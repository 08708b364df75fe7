/*
 * Renders the title area of the snippets top bar from the current package name. When the name is
 * non-empty it shows a package icon and the name on one row. When the name is empty it falls back
 * to the vaults top bar built from vaultsState, which calls onNavigateUp. Because
 * packageName.value is read inside invoke, the header switches between the two layouts whenever
 * that State changes.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import theme.AppTheme
import vaults.VaultsState

internal class PackageHeaderContent(
    private val vaultsState: VaultsState,
    private val onNavigateUp: () -> Unit,
    private val packageName: State<String>,
) {

    @Composable
    operator fun invoke() {
        // Only an empty string shows the vaults bar; any other name, even whitespace, takes the
        // package layout.
        if (packageName.value.isNotEmpty()) {
            Row(
                modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With the 20dp icon, the three spacers add a fixed 45dp (10 + 20 + 10 + 5) to the
                // width of the text.
                Spacer(modifier = Modifier.width(10.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_snippet_package),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                Spacer(modifier = Modifier.width(10.dp))
                // maxLines = 1 with Ellipsis cuts long package names off at the end instead of
                // wrapping them onto more rows.
                Text(
                    text = packageName.value,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.body
                )
                Spacer(modifier = Modifier.width(5.dp))
            }
        } else {
            VaultsTopBarKt.VaultsTopBar(vaultsState, { onNavigateUp() }, null, r_2.of(currentComposer), 0, 4)
        }
    }
}
