package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.interactors.snippets.SnippetScriptStructureInteractor
import com.server.auditor.ssh.client.models.snippet.SnippetScriptStructureType
import locator.ServiceLocator2

/**
 * Asks for the values of the variables of the snippet the dialog was opened for, then runs the
 * snippet with them filled in (each variable once, by name) and closes the dialog. Back returns to
 * the list when the dialog was opened on it.
 */
@Suppress("UNUSED_PARAMETER")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComposeSnippetVariablesScreen(
    navigationSuiteType: NavigationSuiteType,
    dialogState: TerminalSnippetDialogState,
    onNavigateBack: () -> Unit,
    onDismissRequest: () -> Unit,
    onSnippetExecute: (String) -> Unit,
    onSnippetVariablesProvided: (Long) -> Unit,
) {
    val snippetId = (dialogState as? TerminalSnippetDialogState.Presented)?.snippetId
    val snippet = remember(snippetId) {
        snippetId?.let { ServiceLocator2.getInstance().getSnippetDBAdapter().getItemByLocalId(it) }
    }
    val structure = remember(snippet) {
        SnippetScriptStructureInteractor(TermiusStorage.getInstance()).parseScriptStructure(snippet?.scriptStructure).orEmpty()
    }
    val variables = remember(structure) {
        structure.filter { it.type == SnippetScriptStructureType.VARIABLE }.map { it.content }.distinct()
    }
    val values = remember(structure) { mutableStateMapOf<String, String>() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(snippet?.title.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onDismissRequest) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                },
            )
        },
    ) { innerPaddings ->
        Column(
            Modifier.padding(innerPaddings).fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState())
        ) {
            variables.forEach { name ->
                OutlinedTextField(
                    value = values[name].orEmpty(),
                    onValueChange = { values[name] = it },
                    label = { Text(name) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                )
            }
            Button(
                onClick = {
                    val script = if (structure.isEmpty()) {
                        snippet?.expression.orEmpty()
                    } else {
                        structure.joinToString("") {
                            if (it.type == SnippetScriptStructureType.VARIABLE) values[it.content].orEmpty() else it.content
                        }
                    }
                    onSnippetExecute(script)
                    onDismissRequest()
                },
                enabled = snippet != null,
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            ) {
                Text(stringResource(R.string.run_snippet))
            }
        }
    }
}
