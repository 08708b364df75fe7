package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetsScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TerminalHistoryScreenViewModel
import vaults.VaultsState

// The terminal snippets dialog's screens in the compiled call form its graph destinations
// (SnippetsDialogContent, SnippetsDialogNavContent) use: the minified Composer, the changed bits
// and the $default mask, with each default bit honoured.

/** ComposeCommandsHistoryScreen; mask bit 1 is the modifier, bit 5 the model. */
@Suppress("UNCHECKED_CAST")
fun ComposeCommandsHistoryScreen(
    historyCommands: List<*>,
    modifier: Modifier?,
    onDismissRequest: () -> Unit,
    onSnippetExecute: Function1<*, *>,
    onNavigateBack: () -> Unit,
    model: TerminalHistoryScreenViewModel?,
    composer: r_2,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        val commands = historyCommands as List<String>
        val onExecute = onSnippetExecute as (String) -> Unit
        val shownModifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier
        if (defaults and 32 != 0 || model == null) {
            ComposeCommandsHistoryScreen(commands, shownModifier, onDismissRequest, onExecute, onNavigateBack)
        } else {
            ComposeCommandsHistoryScreen(commands, shownModifier, onDismissRequest, onExecute, onNavigateBack, model)
        }
    }
    (content as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), changed or 1)
}

/**
 * ComposeTerminalSnippetsScreen; the navigation suite type comes as the String the real type holds
 * on the JVM. Mask bit 0 is the modifier, bit 8 the model.
 */
@Suppress("UNCHECKED_CAST")
fun ComposeTerminalSnippetsScreen(
    modifier: b2.m_2?,
    navigationSuiteType: String,
    onBack: () -> Unit,
    onSnippetExecute: Function1<*, *>,
    onSnippetVariablesProvided: (Long) -> Unit,
    onSearchClick: () -> Unit,
    vaultsState: VaultsState,
    onNavigateUp: () -> Unit,
    model: SnippetsScreenViewModel?,
    composer: r_2,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        val shownModifier = if (defaults and 1 != 0 || modifier == null) Modifier else b2.m_2.unwrap(modifier)
        val suiteType = f1.c0_2.of(navigationSuiteType).real()
        val onExecute = onSnippetExecute as (String) -> Unit
        if (defaults and 256 != 0 || model == null) {
            ComposeTerminalSnippetsScreen(
                shownModifier, suiteType, onBack, onExecute, onSnippetVariablesProvided, onSearchClick,
                vaultsState, onNavigateUp,
            )
        } else {
            ComposeTerminalSnippetsScreen(
                shownModifier, suiteType, onBack, onExecute, onSnippetVariablesProvided, onSearchClick,
                vaultsState, onNavigateUp, model,
            )
        }
    }
    (content as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), changed or 1)
}

/** The value of the dialog's collected vaults state (collected from a StateFlow<VaultsState>, so never null). */
internal fun vaultsState(state: State<VaultsState?>): VaultsState = state.value as VaultsState
