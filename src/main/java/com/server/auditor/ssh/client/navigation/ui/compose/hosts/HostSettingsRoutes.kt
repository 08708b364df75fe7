/*
 * Registers three editor screens of the host navigation graph (charset picker, proxy editor and
 * host chain editor) plus the small composables they share. Each screen reads its arguments from
 * the typed route, keeps its edits in local Compose state, and on a pick or save writes the result
 * into the saved state handle of the back stack entry below. It then calls the back lambda from
 * rememberBack. The write has to come before back() so that it lands on the entry that will be
 * shown next. When the screen is the root of the detail pane, no entry is below, so nothing is
 * written and the pane is dismissed.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.proxy.ProxyDataMediator
import com.server.auditor.ssh.client.navigation.chainhosts.ChainingHostResult
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locator.DatabaseProvider

/**
 * The charset picker of the host and group editors: every charset this device knows, the current
 * one checked. The pick goes back to the editor below as CHARSET_RESULT_KEY, with the purpose of
 * the route as CHARSET_PURPOSE_KEY.
 */
fun NavGraphBuilder.registerCharsetSelectRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) {
    composable<HostsNavGraphRoute.CharsetManagerRoute>(
        enterTransition = { ScrollAnimationSpecs.enterTransition() },
        exitTransition = { ScrollAnimationSpecs.exitTransition() },
        popEnterTransition = { ScrollAnimationSpecs.enterTransition() },
        popExitTransition = { ScrollAnimationSpecs.exitTransition() },
    ) { entry ->
        val route = entry.toRoute<HostsNavGraphRoute.CharsetManagerRoute>()
        // Built before anything else on the screen, because both the row taps and the top bar's
        // arrow rely on it.
        val back = rememberBack(navController, dismissDetailPane)
        // The route's initial charset wins; the default one is checked only when no initial
        // charset is given.
        val current = route.initialCharset ?: route.defaultCharset
        // availableCharsets is keyed by canonical name in sorted order, so the list is
        // alphabetical. remember with no keys reads it once for this entry, not on each
        // recomposition.
        val charsets = remember { Charset.availableCharsets().keys.toList() }
        SettingsScaffold(stringResource(R.string.host_editor_charset), back) { padding ->
            LazyColumn(contentPadding = padding) {
                // Matching is case-insensitive, so an initial value of "utf-8" still checks the
                // "UTF-8" row.
                items(charsets) { charset ->
                    ListItem(
                        headlineContent = { Text(charset) },
                        trailingContent = if (charset.equals(current, ignoreCase = true)) {
                            { Icon(Icons.Default.Check, contentDescription = null) }
                        } else {
                            null
                        },
                        modifier = Modifier.clickable {
                            // When nothing is below, the let block is skipped and the pick is
                            // dropped. back() then closes the detail pane instead.
                            navController.previousBackStackEntry?.savedStateHandle?.let {
                                // The purpose is written alongside the charset so that the editor
                                // below can tell which of its charset fields the pick is for.
                                it["CHARSET_RESULT_KEY"] = charset
                                it["CHARSET_PURPOSE_KEY"] = route.selectPurpose
                            }
                            back()
                        },
                    )
                }
            }
        }
    }
}

/**
 * The proxy editor of the host and group editors: type (HTTP, SOCKS4, SOCKS5), address, port and
 * credentials. Done hands the proxy back to the editor below as UPDATED_PROXY_RESULT_KEY.
 */
fun NavGraphBuilder.registerProxySettingsRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) {
    composable<HostsNavGraphRoute.ProxyEditRoute>(
        enterTransition = { ScrollAnimationSpecs.enterTransition() },
        exitTransition = { ScrollAnimationSpecs.exitTransition() },
        popEnterTransition = { ScrollAnimationSpecs.enterTransition() },
        popExitTransition = { ScrollAnimationSpecs.exitTransition() },
    ) { entry ->
        val proxy = entry.toRoute<HostsNavGraphRoute.ProxyEditRoute>().proxy
        val back = rememberBack(navController, dismissDetailPane)
        // rememberSaveable keeps the edits across configuration changes. A proxy with no type
        // starts as "http", the first entry of PROXY_TYPES.
        var type by rememberSaveable { mutableStateOf(proxy.type ?: PROXY_TYPES.first()) }
        var host by rememberSaveable { mutableStateOf(proxy.host.orEmpty()) }
        // The port is edited as text. Save turns it back with toIntOrNull, so an empty field or a
        // value too large for Int, such as "99999999999", is saved as null.
        var port by rememberSaveable { mutableStateOf(proxy.port?.toString().orEmpty()) }
        var username by rememberSaveable { mutableStateOf(proxy.username.orEmpty()) }
        var password by rememberSaveable { mutableStateOf(proxy.password.orEmpty()) }
        // Save stays disabled while the address is blank. The saved host is trimmed, and an empty
        // username or password becomes null. id, identityId and vaultKeyId are carried over from
        // the incoming proxy unchanged.
        SettingsScaffold(
            stringResource(R.string.host_editor_proxy),
            back,
            action = {
                TextButton(enabled = host.isNotBlank(), onClick = {
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "UPDATED_PROXY_RESULT_KEY",
                        ProxyDataMediator(
                            proxy.id, type, host.trim(), port.toIntOrNull(), proxy.identityId,
                            username.ifEmpty { null }, password.ifEmpty { null }, true, proxy.vaultKeyId,
                        ),
                    )
                    back()
                }) { Text(stringResource(R.string.host_editor_save)) }
            },
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One chip per type, labelled in upper case ("socks5" shows as "SOCKS5").
                    // Tapping a chip replaces the selection, so exactly one type is selected.
                    PROXY_TYPES.forEach { option ->
                        FilterChip(selected = type == option, onClick = { type = option }, label = { Text(option.uppercase()) })
                    }
                }
                SettingsField(host, { host = it }, R.string.hosts_empty_address_hint)
                // Non-digits are stripped on every change, so pasting "22a" leaves "22".
                SettingsField(port, { value -> port = value.filter { it.isDigit() } }, R.string.host_editor_port, KeyboardType.Number)
                SettingsField(username, { username = it }, R.string.host_editor_username)
                // Passing KeyboardType.Password also makes SettingsField mask the text.
                SettingsField(password, { password = it }, R.string.host_editor_password, KeyboardType.Password)
            }
        }
    }
}

/**
 * The host chain editor: the jump hosts a connection goes through, in order. A tap on a saved host
 * adds it to the end of the chain or takes it out; Done hands the chain back to the editor below
 * as edit_chain_host_result.
 */
fun NavGraphBuilder.registerHostChainRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit = {},
) {
    composable<HostsNavGraphRoute.ChainHostEditRoute>(
        enterTransition = { ScrollAnimationSpecs.enterTransition() },
        exitTransition = { ScrollAnimationSpecs.exitTransition() },
        popEnterTransition = { ScrollAnimationSpecs.enterTransition() },
        popExitTransition = { ScrollAnimationSpecs.exitTransition() },
    ) { entry ->
        val route = entry.toRoute<HostsNavGraphRoute.ChainHostEditRoute>()
        val back = rememberBack(navController, dismissDetailPane)
        // Seeded once from the route's host ids. List order is hop order, and from here on it only
        // changes through taps.
        val chain = remember { mutableStateListOf<Long>().apply { addAll(route.hostIds) } }
        // Empty until the load below finishes, so the list first renders with no rows.
        var hosts by remember { mutableStateOf(emptyList<Pair<Long, String>>()) }
        // Keyed on Unit, so the hosts are read once, on the IO dispatcher, when the screen enters
        // composition.
        LaunchedEffect(Unit) {
            hosts = withContext(Dispatchers.IO) {
                // A host whose title is null or empty is shown by its address instead.
                DatabaseProvider.getInstance().getHostDBAdapter().getItemListWhichNotDeleted()
                    // A host cannot be a hop of its own chain.
                    .filter { it.idInDatabase != route.id }
                    .map { it.idInDatabase to (it.title?.takeIf { title -> title.isNotEmpty() } ?: it.address.orEmpty()) }
            }
        }
        // The chain's own name is used as the title when the route has one; otherwise the generic
        // chain title is shown.
        SettingsScaffold(
            route.name ?: stringResource(R.string.host_editor_chain),
            back,
            action = {
                TextButton(onClick = {
                    navController.previousBackStackEntry?.savedStateHandle?.set("edit_chain_host_result", ChainingHostResult(chain.toList()))
                    back()
                }) { Text(stringResource(R.string.host_editor_save)) }
            },
        ) { padding ->
            LazyColumn(contentPadding = padding) {
                // Rows are keyed by host id, so a row keeps its identity when the list changes.
                items(hosts, key = { it.first }) { (id, title) ->
                    val position = chain.indexOf(id)
                    // The badge is 1-based: index 0 shows "1". A tap on a listed host removes it,
                    // and later hops move up; from [5, 9, 3], tapping 9 leaves [5, 3], and host 3
                    // then shows "2". A tap on an unlisted host appends it as the last hop, so
                    // each id appears at most once.
                    ListItem(
                        headlineContent = { Text(title) },
                        trailingContent = if (position >= 0) ({ Text("${position + 1}") }) else null,
                        modifier = Modifier.clickable { if (position >= 0) chain.remove(id) else chain.add(id) },
                    )
                }
            }
        }
    }
}

/**
 * Lower-case type names, as stored in ProxyDataMediator. The first entry is the default for a
 * proxy with no type.
 */
private val PROXY_TYPES = listOf("http", "socks4", "socks5")

/** Back: pops to the screen below, or closes the detail pane when this screen is its root. */
@Composable
internal fun rememberBack(navController: NavHostController, dismissDetailPane: () -> Unit): () -> Unit {
    // rememberUpdatedState gives the returned lambda the value from the latest composition. At tap
    // time it reflects whether an entry is below at that point.
    val hasPreviousEntry by rememberUpdatedState(navController.previousBackStackEntry != null)
    // Both arms return to the caller's surroundings. A pop shows the editor below, while
    // dismissDetailPane leaves this navigation graph's pane entirely.
    return { if (hasPreviousEntry) navController.popBackStack() else dismissDetailPane() }
}

/**
 * TopAppBar is an experimental Material3 API, so callers of this scaffold need no opt-in of their
 * own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsScaffold(
    title: String,
    onBack: () -> Unit,
    action: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // The inner padding from Scaffold goes to content. Callers must apply it, as the LazyColumns
    // and the proxy Column do, or the top bar covers their first rows.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
                actions = { action() },
            )
        },
        content = content,
    )
}

@Composable
internal fun SettingsField(value: String, onValueChange: (String) -> Unit, labelRes: Int, keyboardType: KeyboardType = KeyboardType.Text) {
    // Always single-line and full width. A Password keyboard type switches on masking; every other
    // type shows plain text.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(stringResource(labelRes)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        modifier = Modifier.fillMaxWidth(),
    )
}
