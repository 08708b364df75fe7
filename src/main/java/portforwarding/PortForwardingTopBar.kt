@file:JvmName("PortForwardingTopBarKt")

package portforwarding

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The top bar of a port-forwarding wizard step: its title and a button that leaves the step, an
 * arrow when [showBackArrow], else a close button (the wizard as a whole, or the detail pane when
 * [isInPanelMode]). Java form: the minified composer, the changed flags and $default mask.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun PortForwardingTopBar(
    showBackArrow: Boolean,
    isInPanelMode: Boolean,
    title: String,
    onDismiss: fw.a_2,
    composer: androidx.compose.runtime.r_2,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        CenterAlignedTopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = { onDismiss.invoke() }) {
                    Icon(if (showBackArrow) Icons.AutoMirrored.Filled.ArrowBack else Icons.Default.Close, contentDescription = null)
                }
            },
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer.getComposer(), 1)
}
