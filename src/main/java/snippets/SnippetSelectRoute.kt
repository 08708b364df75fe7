/*
 * Registers the snippet picker destination and defines the search top bar it shares with other
 * pickers. On entry, the non-deleted snippets are read on the IO dispatcher into remembered id and
 * name pairs, and the list stays empty until then. The query filters those pairs on each
 * recomposition. A tap stores the id in the previous back stack entry's saved state, then calls
 * onSelect, then goes back, so the screen below finds the pick when it is on top again.
 */
package snippets

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.runtime.minifiedContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.snippets.ComposeSnippetSelectScreenLambdas
import app.ui.components.TermiusSearchField
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SnippetsNavGraphRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locator.DatabaseProvider

/**
 * The snippet picker (a host's or group's startup snippet): every saved snippet (searchable by
 * name), the current one checked. The pick goes back to the editor below as selected_snippet_id, and to [onSelect].
 */
@OptIn(ExperimentalMaterial3Api::class)
fun NavGraphBuilder.registerSelectSnippetRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onSelect: (Long) -> Unit,
    dismissDetailPane: () -> Unit,
) {
    // Enter and pop-enter use the same transition, as do exit and pop-exit, so forward and
    // backward moves animate alike.
    composable<SnippetsNavGraphRoute.SelectSnippetRoute>(
        enterTransition = { ScrollAnimationSpecs.enterTransition() },
        exitTransition = { ScrollAnimationSpecs.exitTransition() },
        popEnterTransition = { ScrollAnimationSpecs.enterTransition() },
        popExitTransition = { ScrollAnimationSpecs.exitTransition() },
    ) { entry ->
        val route = entry.toRoute<SnippetsNavGraphRoute.SelectSnippetRoute>()
        // rememberUpdatedState lets back read the back stack at click time; with no entry below,
        // this picker is the pane's first screen and back closes the detail pane instead of
        // popping.
        val hasPreviousEntry by rememberUpdatedState(navController.previousBackStackEntry != null)
        val back = { if (hasPreviousEntry) navController.popBackStack() else dismissDetailPane() }
        var snippets by remember { mutableStateOf(emptyList<Pair<Long, String>>()) }
        // Keyed on Unit, so the load runs once each time this destination enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            snippets = withContext(Dispatchers.IO) {
                // The name is the title when it is non-empty, else the expression: title "" with
                // expression "ls -la" shows "ls -la", and both null show a blank row.
                DatabaseProvider.getInstance().getSnippetDBAdapter().getItemListWhichNotDeleted()
                    .map { it.idInDatabase to (it.title?.takeIf { title -> title.isNotEmpty() } ?: it.expression.orEmpty()) }
            }
        }
        // Plain remember, so search mode and query are lost once the destination leaves
        // composition.
        var isSearchMode by remember { mutableStateOf(false) }
        var query by remember { mutableStateOf(TextFieldValue("")) }
        val lambdas = ComposeSnippetSelectScreenLambdas.INSTANCE
        Scaffold(
            topBar = {
                PickerSearchTopBar(
                    isSearchMode, query, { query = it }, { isSearchMode = it }, { back() },
                    minifiedContent(lambdas.backIconLambda), minifiedContent(lambdas.searchIconLambda),
                ) { Text(stringResource(R.string.snippet_select_title)) }
            },
        ) { padding ->
            LazyColumn(contentPadding = padding) {
                // The trimmed query is matched case-insensitively anywhere in the name, so " SSH "
                // matches "ssh-keygen". Rows are keyed by snippet id, which must be unique or
                // LazyColumn throws.
                items(snippets.filter { it.second.contains(query.text.trim(), ignoreCase = true) }, key = { it.first }) { (id, title) ->
                    ListItem(
                        headlineContent = { Text(title) },
                        trailingContent = if (id == route.id) ({ Icon(Icons.Default.Check, contentDescription = null) }) else null,
                        modifier = Modifier.clickable {
                            // Nothing is written when there is no previous entry; then only
                            // onSelect carries the pick.
                            navController.previousBackStackEntry?.savedStateHandle?.set("selected_snippet_id", id)
                            onSelect(id)
                            back()
                        },
                    )
                }
            }
        }
    }
}

/**
 * A picker's top bar: back; the [title], or the search field while [isSearchMode] (closing it
 * empties the query); the search icon until the search is open. A [fieldIcon] is drawn at the
 * start of the search field instead of its close button, and back then closes the search first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PickerSearchTopBar(
    isSearchMode: Boolean,
    query: TextFieldValue,
    onQueryChange: (TextFieldValue) -> Unit,
    onSearchModeChange: (Boolean) -> Unit,
    onBack: () -> Unit,
    backIcon: @Composable () -> Unit,
    searchIcon: @Composable () -> Unit,
    fieldIcon: (@Composable () -> Unit)? = null,
    title: @Composable () -> Unit,
) {
    // Closing the search always clears the query too, so reopening it starts with no filter.
    val dismiss = { onQueryChange(TextFieldValue("")); onSearchModeChange(false) }
    // With a fieldIcon, system back while searching closes the search instead of leaving; the
    // snippet picker passes none, so there back leaves even mid-search.
    BackHandler(enabled = isSearchMode && fieldIcon != null, onBack = dismiss)
    // The back icon follows the same rule as the back handler, and the search icon shows only
    // outside search mode, so without a fieldIcon the field's own dismiss is the only way out of
    // search.
    TopAppBar(
        title = {
            if (isSearchMode) {
                if (fieldIcon != null) {
                    // The two calls differ only in leadingIcon, so the field's default applies
                    // when fieldIcon is null.
                    TermiusSearchField(value = query, isActive = true, onValueChange = onQueryChange, onDismiss = dismiss, onActivate = {}, leadingIcon = fieldIcon)
                } else {
                    TermiusSearchField(value = query, isActive = true, onValueChange = onQueryChange, onDismiss = dismiss, onActivate = {})
                }
            } else {
                title()
            }
        },
        navigationIcon = { IconButton(onClick = if (isSearchMode && fieldIcon != null) dismiss else onBack, content = backIcon) },
        actions = { if (!isSearchMode) IconButton(onClick = { onSearchModeChange(true) }, content = searchIcon) },
    )
}
