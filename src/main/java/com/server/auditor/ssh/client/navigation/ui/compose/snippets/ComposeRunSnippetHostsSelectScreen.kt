/*
 * Lets the user pick hosts for a snippet with a search filter. When snippetId changes, the saved
 * hosts and their checked state are loaded off the main thread into remembered state. Each
 * recomposition filters that list by the trimmed query and shows it as one section. A tap on a
 * card toggles its id in chosen. Confirm passes the checked ids in host-list order, so only loaded
 * hosts are passed.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.snippets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.minifiedContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.snippets.ComposeRunSnippetHostsSelectScreenLambdas
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import app.ui.components.GroupsAndMultiSelectHostsListKt
import snippets.PickerSearchTopBar
import com.server.auditor.ssh.client.navigation.ui.compose.components.GroupHostItemData
import com.server.auditor.ssh.client.navigation.ui.compose.components.GroupsAndHostsHeader
import icons.HostIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locator.DatabaseProvider
import z.q2_2

/**
 * Choose the hosts a snippet runs on: the saved hosts (searchable by name and address), those the
 * snippet is linked to checked at first (or initialHostIds); "Run snippet" (or confirmLabel) hands
 * the checked hosts' local ids on. The snippet editor picks the hosts a snippet is linked to with it.
 */
@Composable
fun ComposeRunSnippetHostsSelectScreen(
    snippetId: Long,
    onBack: () -> Unit,
    initialHostIds: List<Long>? = null,
    confirmLabel: (@Composable () -> Unit)? = null,
    onRunSnippet: (List<Long>) -> Unit,
) {
    val lambdas = ComposeRunSnippetHostsSelectScreenLambdas.INSTANCE
    // Each host as (local id, label, address), where the label is the title, or the address when
    // the title is null or empty.
    var hosts by remember { mutableStateOf(emptyList<Triple<Long, String, String>>()) }
    var chosen by remember { mutableStateOf(emptySet<Long>()) }
    var isSearchMode by remember { mutableStateOf(false) }
    var query by remember { mutableStateOf(TextFieldValue("")) }
    // Keyed on snippetId only, so a new initialHostIds alone does not reload; the database reads
    // run on the IO dispatcher.
    LaunchedEffect(snippetId) {
        withContext(Dispatchers.IO) {
            val db = DatabaseProvider.getInstance()
            hosts = db.getHostDBAdapter().getItemListWhichNotDeleted().map {
                Triple(it.idInDatabase, it.title?.takeIf { title -> title.isNotEmpty() } ?: it.address.orEmpty(), it.address.orEmpty())
            }
            // A non-null initialHostIds wins even when empty, leaving nothing checked and the
            // button disabled. Otherwise the snippet's non-deleted host links are used, duplicates
            // collapsing in the set.
            chosen = initialHostIds?.toSet() ?: db.getSnippetHostDBAdapter().getItemListWhichNotDeleted().filter { it.snippetId == snippetId }.map { it.hostId }.toSet()
        }
    }
    val text = query.text.trim()
    // Blank query shows every host; otherwise a case-insensitive substring match on label or
    // address, so "PROD" matches "prod-db". Filtering never clears chosen, so hidden hosts stay
    // checked.
    val shown = hosts.filter { text.isEmpty() || it.second.contains(text, true) || it.third.contains(text, true) }
    Scaffold(
        topBar = {
            PickerSearchTopBar(
                isSearchMode, query, { query = it }, { isSearchMode = it }, onBack,
                minifiedContent(lambdas.backIconLambda), minifiedContent(lambdas.searchIconLambda),
                minifiedContent(lambdas.searchLambda), minifiedContent(lambdas.chooseTargetLambda),
            )
        },
        bottomBar = {
            Button(
                onClick = { onRunSnippet(hosts.map { it.first }.filter { it in chosen }) },
                enabled = chosen.isNotEmpty(),
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                val rowScope = q2_2.of(this)
                // A given confirmLabel replaces the default run label.
                confirmLabel?.invoke() ?: lambdas.runSnippetLambda.invoke(rowScope, r_2.of(currentComposer), 0)
            }
        },
    ) { padding ->
        // One section of the saved hosts; a tap on a host card checks or unchecks it.
        val items = mapOf(
            GroupsAndHostsHeader("") to shown.map { (id, title, address) ->
                GroupHostItemData(id, "HOST_ITEM_TYPE", title, address, HostIcon.Default, id in chosen)
            },
        )
        GroupsAndMultiSelectHostsListKt.GroupsAndMultiSelectHostsList(
            items,
            false,
            fw.p_2 { _, id ->
                val hostId = id as Long
                // Builds a new set rather than mutating one, so the state write triggers
                // recomposition of the cards and the button's enabled state.
                chosen = if (hostId in chosen) chosen - hostId else chosen + hostId
                Unit
            },
            b2.m_2.of(Modifier.padding(padding)),
            r_2.of(currentComposer),
            0,
            0,
        )
    }
}
