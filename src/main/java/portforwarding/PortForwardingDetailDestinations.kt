/*
 * Registers the port-forwarding detail pane's destinations: a rule editor that four routes open,
 * the wizard steps before it, a host picker, a known-host view, and pickers registered by other
 * packages. The host picker and the editor share data only through the editor's back-stack entry:
 * the picker stores the chosen host's local id under SELECTED_HOST_ID_KEY and goes back, and the
 * editor collects that key. The editor keeps its fields in saveable state, loads a saved rule
 * once, reports unsaved changes to an activity-scoped DirtyCheckViewModel, and saves the rule off
 * the main thread before closing the pane.
 */
package portforwarding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.activity.compose.LocalActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.DirtyCheckViewModel
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.keychain.compose.registerIdentitySelectRoute
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.RuleDBModel
import com.server.auditor.ssh.client.navigation.portforwardingwizard.PortForwardingWizardData
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.registerEditHostRoute
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.registerGroupSelectRoute
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.registerHostChainRoute
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.registerProxySettingsRoute
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.registerTagSelectRoute
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KnownHostsNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.PortForwardingNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.SettingsField
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.SettingsScaffold
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.rememberBack
import credentials.registerSshKeySelectRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import locator.DatabaseProvider
import snippets.registerSelectSnippetRoute
import storage.ModelSaver

/** The rule editor's host picker; the picked host's local id goes back as [SELECTED_HOST_ID_KEY]. */
@Serializable
data class PortForwardingHostSelectRoute(val selectedHostId: Long? = null)

/**
 * The host picker writes the chosen id under this key and the editor reads and removes it, so both
 * sides must use this same string.
 */
private const val SELECTED_HOST_ID_KEY = "pf_selected_host_id"

/** Rule types as the rules table stores them, by the wizard's type number (0 local, 1 remote, 2 dynamic). */
private val RULE_TYPES = listOf("Local Rule", "Remote Rule", "Dynamic Rule")

/**
 * The rule editor and the wizard steps that lead to it: the type selector and the dynamic rule's
 * local-port step. The local and remote steps open the rule editor itself, which holds every field
 * of a rule. Only the editor reports the rule it edits and the changes it saves.
 */
fun NavGraphBuilder.portForwardingRuleEditorDestination(
    navController: NavHostController,
    onEditingIdChange: (Long?) -> Unit,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) {
    registerTypeSelectorRoute(navController)
    // The local-port step takes this builder, the controller, the suite type and a callback that
    // closes the pane, each passed in the wrapped form that registration expects.
    PortForwardingLocalPortForDynamicScreenKt.registerLocalPortForDynamicRuleRoute(
        androidx.navigation.o1_2.of(this),
        androidx.navigation.r1_2.of(navController),
        f1.c0_2.of(navigationSuiteType).o(),
        fw.a_2 { dismissDetailPane() },
    )
    // The routes carry PortForwardingWizardData, which is not a built-in navigation argument type,
    // so each composable needs this map to write it into and read it from the route; all four use
    // the same one.
    val typeMap = PortForwardingWizardData.typeMap()
    // Only this route supplies a rule id, so the editor loads and updates that saved rule; the
    // three routes below pass null and build a new rule.
    composable<PortForwardingNavGraphRoute.EditExistingRuleRoute>(typeMap = typeMap) { entry ->
        val route = entry.toRoute<PortForwardingNavGraphRoute.EditExistingRuleRoute>()
        RuleEditor(entry, route.ruleId, route.wizardData, navController, onEditingIdChange, onDataChanged, dismissDetailPane)
    }
    composable<PortForwardingNavGraphRoute.EditRuleRoute>(typeMap = typeMap) { entry ->
        val route = entry.toRoute<PortForwardingNavGraphRoute.EditRuleRoute>()
        RuleEditor(entry, null, route.wizardData, navController, onEditingIdChange, onDataChanged, dismissDetailPane)
    }
    // The local and remote wizard steps open the same editor; its form starts from the wizard
    // data's type and local port, and the user fills in the rest.
    composable<PortForwardingNavGraphRoute.PortAndAddressForLocalRuleRoute>(typeMap = typeMap) { entry ->
        val route = entry.toRoute<PortForwardingNavGraphRoute.PortAndAddressForLocalRuleRoute>()
        RuleEditor(entry, null, route.wizardData, navController, onEditingIdChange, onDataChanged, dismissDetailPane)
    }
    composable<PortForwardingNavGraphRoute.RemoteHostForRemoteRuleRoute>(typeMap = typeMap) { entry ->
        val route = entry.toRoute<PortForwardingNavGraphRoute.RemoteHostForRemoteRuleRoute>()
        RuleEditor(entry, null, route.wizardData, navController, onEditingIdChange, onDataChanged, dismissDetailPane)
    }
}

/** The rule editor's host picker: the saved hosts, the current one checked, and a new host. */
fun NavGraphBuilder.hostSelectionDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) {
    // The route's selectedHostId only puts a check on the current host; any listed host can still
    // be picked.
    composable<PortForwardingHostSelectRoute> { entry ->
        val route = entry.toRoute<PortForwardingHostSelectRoute>()
        val back = rememberBack(navController, dismissDetailPane)
        var hosts by remember { mutableStateOf(emptyList<Pair<Long, String>>()) }
        // Runs again when the host editor above is left, so a new host is listed.
        LaunchedEffect(Unit) {
            hosts = withContext(Dispatchers.IO) {
                // Only hosts not marked deleted are listed; a host with a null or empty title is
                // shown by its address, or by an empty string if that is null too.
                DatabaseProvider.getInstance().getHostDBAdapter().getItemListWhichNotDeleted()
                    .map { it.idInDatabase to (it.title?.takeIf { title -> title.isNotEmpty() } ?: it.address.orEmpty()) }
            }
        }
        SettingsScaffold(
            stringResource(R.string.port_forwarding_select_host),
            back,
            action = {
                TextButton(onClick = { navController.navigate(HostsNavGraphRoute.EditHostRoute(isNewHost = true)) }) {
                    Text(stringResource(R.string.add_host))
                }
            },
        ) { padding ->
            LazyColumn(contentPadding = padding) {
                // Keyed by local id so rows keep their identity when the list reloads.
                items(hosts, key = { it.first }) { (id, title) ->
                    ListItem(
                        headlineContent = { Text(title) },
                        trailingContent = if (id == route.selectedHostId) ({ Icon(Icons.Default.Check, contentDescription = null) }) else null,
                        modifier = Modifier.clickable {
                            // Writes to the entry below this one, the editor that navigated here;
                            // with no such entry nothing is stored and the pick is lost.
                            navController.previousBackStackEntry?.savedStateHandle?.set(SELECTED_HOST_ID_KEY, id)
                            // Going back after storing the id leaves the editor on top with the
                            // pick already in its saved state.
                            back()
                        },
                    )
                }
            }
        }
    }
}

/** The host editor, for a new host made from the host picker; the rules list is not affected. */
fun NavGraphBuilder.hostEditorDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) = registerEditHostRoute(navController, {}, navigationSuiteType, {}, dismissDetailPane)

fun NavGraphBuilder.identitySelectionDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) = registerIdentitySelectRoute(navController, navigationSuiteType)

fun NavGraphBuilder.sshKeySelectionDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) = registerSshKeySelectRoute(navController, navigationSuiteType, dismissDetailPane)

/** The group picker; the pick goes back to the editor below, not to the rules list. */
fun NavGraphBuilder.groupSelectionDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) = registerGroupSelectRoute(navController, navigationSuiteType.toString(), {}, dismissDetailPane)

fun NavGraphBuilder.tagsSelectionDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) = registerTagSelectRoute(navController, navigationSuiteType)

fun NavGraphBuilder.proxySelectionDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) = registerProxySettingsRoute(navController, navigationSuiteType, dismissDetailPane)

fun NavGraphBuilder.hostChainDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) = registerHostChainRoute(navController, navigationSuiteType, dismissDetailPane)

/** The snippet picker; the pick goes back to the editor below through its saved state. */
fun NavGraphBuilder.snippetSelectionDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) = registerSelectSnippetRoute(navController, navigationSuiteType, {}, dismissDetailPane)

/**
 * The environment-variables editor. No route type names it and no screen of the detail pane leads
 * to it, so this registers no destination.
 */
fun NavGraphBuilder.environmentVariablesDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) = Unit

/** One known host (KnownHostsNavGraphRoute.ViewKnownHostRoute): its address and the key stored for it. */
fun NavGraphBuilder.knownHostsDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) {
    composable<KnownHostsNavGraphRoute.ViewKnownHostRoute> { entry ->
        val route = entry.toRoute<KnownHostsNavGraphRoute.ViewKnownHostRoute>()
        // The row is read during composition, not on a background dispatcher; remember keyed on
        // the id runs the query once per id, and a missing row gives null, so title and text show
        // empty.
        val knownHost = remember(route.knownHostId) { DatabaseProvider.getInstance().getKnownHostsDBAdapter().getItemByLocalId(route.knownHostId) }
        SettingsScaffold(knownHost?.hostname.orEmpty(), rememberBack(navController, dismissDetailPane)) { padding ->
            Text(knownHost?.publicKey.orEmpty(), Modifier.padding(padding).padding(16.dp))
        }
    }
}

/**
 * One rule: type, label, host, local port and bind address, and (not for dynamic rules) the
 * destination address and port. A saved rule (ruleId) is read from the rules table; a new one goes
 * to the wizard's target vault. Save stores it marked for sync, reloads the list and closes the pane.
 */
@Composable
private fun RuleEditor(
    entry: NavBackStackEntry,
    ruleId: Long?,
    wizardData: PortForwardingWizardData,
    navController: NavHostController,
    onEditingIdChange: (Long?) -> Unit,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) {
    val back = rememberBack(navController, dismissDetailPane)
    // The save coroutine runs in this composition's scope, so it is cancelled if the editor leaves
    // composition before it finishes.
    val scope = rememberCoroutineScope()
    // Saved across recreation, so once a rule's fields are loaded, a later run of the load effect
    // does not overwrite the user's edits.
    var loaded by rememberSaveable { mutableStateOf(false) }
    // Clamped so RULE_TYPES[type] at save stays in bounds: a wizard type of 5 becomes 2 (dynamic),
    // -1 becomes 0 (local).
    var type by rememberSaveable { mutableStateOf(wizardData.type.coerceIn(0, 2)) }
    var label by rememberSaveable { mutableStateOf("") }
    var hostId by rememberSaveable { mutableStateOf<Long?>(null) }
    // Ports are held as text so the field can be empty; a null port from the wizard becomes an
    // empty string.
    var localPort by rememberSaveable { mutableStateOf(wizardData.localPort?.toString().orEmpty()) }
    var boundAddress by rememberSaveable { mutableStateOf("") }
    var remoteHost by rememberSaveable { mutableStateOf("") }
    var remotePort by rememberSaveable { mutableStateOf("") }
    var savedRule by remember { mutableStateOf<RuleDBModel?>(null) }
    var hostTitle by remember { mutableStateOf("") }

    // Tells the caller which rule is open, null for a new one, each time ruleId changes.
    LaunchedEffect(ruleId) { onEditingIdChange(ruleId) }
    LaunchedEffect(ruleId) {
        val rule = ruleId?.let { id -> withContext(Dispatchers.IO) { DatabaseProvider.getInstance().getPFRulesDBAdapter().getItemByLocalId(id) } }
        // Set before the early return, so after recreation, with the fields already loaded, save
        // still updates this row instead of adding a new one.
        savedRule = rule
        if (rule == null || loaded) return@LaunchedEffect
        // indexOf gives -1 for a type string not in RULE_TYPES, which falls back to 0, a local
        // rule.
        type = RULE_TYPES.indexOf(rule.type).coerceAtLeast(0)
        label = rule.label.orEmpty()
        hostId = rule.hostId
        localPort = rule.localPort?.toString().orEmpty()
        boundAddress = rule.boundAddress.orEmpty()
        remoteHost = rule.remoteHost.orEmpty()
        remotePort = rule.remotePort?.toString().orEmpty()
        loaded = true
    }
    // The host picker above hands its pick back through this entry's saved state.
    LaunchedEffect(entry) {
        // getStateFlow starts at null while the key is unset, which the check below ignores.
        entry.savedStateHandle.getStateFlow<Long?>(SELECTED_HOST_ID_KEY, null).collect { picked ->
            if (picked != null) {
                hostId = picked
                entry.savedStateHandle.remove<Long>(SELECTED_HOST_ID_KEY)
            }
        }
    }
    LaunchedEffect(hostId) {
        // Resolved on every hostId change: the host's non-empty title, else its address; a null id
        // or missing host gives an empty string, which the host row shows as the pick prompt.
        hostTitle = hostId?.let { id ->
            withContext(Dispatchers.IO) { DatabaseProvider.getInstance().getHostDBAdapter().getItemByLocalId(id) }
                ?.let { it.title?.takeIf { title -> title.isNotEmpty() } ?: it.address.orEmpty() }
        }.orEmpty()
    }

    // Unsaved changes: what the form holds differs from what it was loaded with.
    val dirtyCheck: DirtyCheckViewModel = viewModel(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner)
    // The seven editable fields in a fixed order; list equality compares them element by element,
    // so a change to any one makes the lists differ.
    val form = listOf(type, label, hostId, localPort, boundAddress, remoteHost, remotePort)
    var loadedForm by rememberSaveable(ruleId) { mutableStateOf<List<Any?>?>(null) }
    LaunchedEffect(loaded, form) {
        // The baseline is taken once: at once for a new rule, and for a saved one only after its
        // fields load, so loading is not a change. Example: a rule loads with local port 8080;
        // typing 8081 makes the form dirty, typing 8080 again clears it.
        if ((loaded || ruleId == null) && loadedForm == null) loadedForm = form
        dirtyCheck.updateIsDirty(loadedForm != null && loadedForm != form)
    }
    // The flag lives on an activity-scoped view model, so it is cleared when the editor leaves
    // composition or ruleId changes.
    DisposableEffect(ruleId) { onDispose { dirtyCheck.updateIsDirty(false) } }

    val isDynamic = type == 2
    // toIntOrNull gives null for empty text or a number too big for Int, and null is outside the
    // range, so such a port blocks saving; "0" fails, "22" passes. An edited rule also needs its
    // row loaded, so save never turns it into a new rule.
    val canSave = hostId != null && localPort.toIntOrNull() in 1..65535 &&
        (isDynamic || (remoteHost.isNotBlank() && remotePort.toIntOrNull() in 1..65535)) &&
        (ruleId == null || savedRule != null)
    val save = {
        scope.launch {
            // An existing row is updated in place; only a new rule takes the wizard's target vault
            // key id.
            val rule = savedRule ?: RuleDBModel().apply { vaultKeyId = wizardData.targetVaultKeyId }
            rule.type = RULE_TYPES[type]
            rule.label = label.trim()
            rule.hostId = hostId
            rule.localPort = localPort.toIntOrNull()
            // A blank bind address is stored as null, not as an empty string.
            rule.boundAddress = boundAddress.trim().ifEmpty { null }
            // Dynamic rules keep no destination, even if its fields were filled before the type
            // was switched.
            rule.remoteHost = if (isDynamic) null else remoteHost.trim()
            rule.remotePort = if (isDynamic) null else remotePort.toIntOrNull()
            withContext(Dispatchers.IO) { ModelSaver.save(rule) }
            // Cleared before the pane closes, so the just-saved form no longer counts as changed.
            dirtyCheck.updateIsDirty(false)
            onDataChanged()
            // A saved rule ends the wizard too, so the whole pane closes, not just this step.
            dismissDetailPane()
        }
    }

    SettingsScaffold(
        stringResource(R.string.port_forwarding_rule_editor_title),
        back,
        action = {
            TextButton(onClick = { save() }, enabled = canSave) { Text(stringResource(R.string.save)) }
        },
    ) { padding ->
        Column(
            Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The chips' order matches RULE_TYPES, so a chip's index is the stored type index:
            // local, remote, dynamic.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf(R.string.port_forwarding_tab_local, R.string.port_forwarding_tab_remote, R.string.port_forwarding_tab_dynamic)
                    .forEachIndexed { index, title ->
                        FilterChip(selected = type == index, onClick = { type = index }, label = { Text(stringResource(title)) })
                    }
            }
            SettingsField(label, { label = it }, R.string.host_editor_label)
            // The picker opens with the current host id so that host is checked there; the pick
            // returns through SELECTED_HOST_ID_KEY.
            ListItem(
                headlineContent = { Text(hostTitle.ifEmpty { stringResource(R.string.port_forwarding_select_host) }) },
                overlineContent = { Text(stringResource(R.string.port_forwarding_host)) },
                modifier = Modifier.fillMaxWidth().clickable { navController.navigate(PortForwardingHostSelectRoute(hostId)) },
            )
            // Non-digits are dropped as typed; an overlong number can still fail toIntOrNull,
            // which canSave catches.
            SettingsField(localPort, { value -> localPort = value.filter { it.isDigit() } }, R.string.port_forwarding_local_port_hint, KeyboardType.Number)
            SettingsField(boundAddress, { boundAddress = it }, R.string.port_forwarding_bind_address)
            // The destination fields are hidden for dynamic rules, but their values stay in state
            // until save drops them.
            if (!isDynamic) {
                SettingsField(remoteHost, { remoteHost = it }, R.string.port_forwarding_destination_address)
                SettingsField(remotePort, { value -> remotePort = value.filter { it.isDigit() } }, R.string.port_forwarding_destination_port, KeyboardType.Number)
            }
        }
    }
}
