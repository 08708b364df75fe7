/*
 * Provides the host editor destination: a JSON NavType for a discovered device carried in the
 * route, the route's registration, the bag of picker results and the editor itself, plus the
 * saving of tag links. The registration decodes the route, collects the results that picker
 * screens leave on its back stack entry and passes them in as HostEditorPicks. The editor copies
 * each non-null pick into its form fields through LaunchedEffects. On the first load it reads the
 * host, its group and the inherited values on the IO dispatcher, fills the fields once, and
 * snapshots the form to drive the shared unsaved-changes flag. Saving builds or updates a Host on
 * the main thread, stores the host, its tags and its chain on IO, and then calls onSaved.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.ChainingHost
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.Identity
import com.server.auditor.ssh.client.models.properties.SshProperties
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SelectPurpose
import com.server.auditor.ssh.client.navigation.ui.compose.collectNavigationResult
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import locator.ServiceLocator2

/** A discovered device travels in the host editor's route as JSON. */
private val nsdSearchResultNavType = object : NavType<NsdSearchResultWrapper>(isNullableAllowed = false) {
    // put and get keep the wrapper as plain JSON in the bundle; get goes through parseValue, and a
    // missing key gives null.
    override fun put(bundle: Bundle, key: String, value: NsdSearchResultWrapper) {
        bundle.putString(key, Json.encodeToString(NsdSearchResultWrapper.serializer(), value))
    }

    override fun get(bundle: Bundle, key: String): NsdSearchResultWrapper? = bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): NsdSearchResultWrapper =
        Json.decodeFromString(NsdSearchResultWrapper.serializer(), value)

    // Uri.encode escapes the JSON's quotes, braces and slashes so the value can sit inside a route
    // string.
    override fun serializeAsValue(value: NsdSearchResultWrapper): String =
        Uri.encode(Json.encodeToString(NsdSearchResultWrapper.serializer(), value))
}

/** The type map of [HostsNavGraphRoute.EditHostRoute]. */
val editHostRouteTypeMap: Map<KType, NavType<*>> = mapOf(typeOf<NsdSearchResultWrapper>() to nsdSearchResultNavType)

/**
 * Registers the host editor: a saved host (hostId) or a new one, in the group parentId, prefilled
 * from an address typed elsewhere ("[user@]host[:port]") or a discovered device. Saving reports
 * the data as changed and leaves the editor.
 */
fun NavGraphBuilder.registerEditHostRoute(
    navController: NavHostController,
    onEditingIdChanged: (Long?) -> Unit,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) {
    // The typeMap is needed because NsdSearchResultWrapper is not a built-in navigation argument
    // type; without it the route could not be registered or decoded. Enter and pop-enter share one
    // transition, as do exit and pop-exit.
    composable<HostsNavGraphRoute.EditHostRoute>(
        typeMap = editHostRouteTypeMap,
        enterTransition = { ScrollAnimationSpecs.enterTransition() },
        exitTransition = { ScrollAnimationSpecs.exitTransition() },
        popEnterTransition = { ScrollAnimationSpecs.enterTransition() },
        popExitTransition = { ScrollAnimationSpecs.exitTransition() },
    ) { entry ->
        val route = entry.toRoute<HostsNavGraphRoute.EditHostRoute>()
        // With no entry below, the editor is the root of the detail pane: back closes the pane.
        val hasPreviousEntry by rememberUpdatedState(navController.previousBackStackEntry != null)
        val onBack = { if (hasPreviousEntry) navController.popBackStack() else dismissDetailPane() }
        // Reports the edited host's id each time it changes (null for a new host).
        LaunchedEffect(route.hostId) { onEditingIdChanged(route.hostId) }
        // What the pickers this editor opens leave for it.
        val picks = HostEditorPicks(
            tagIds = entry.collectNavigationResult<List<Long>>("selected_tags"),
            identityId = entry.collectNavigationResult<Long>("selected_identity_id"),
            identityPurpose = entry.collectNavigationResult<SelectPurpose>("selected_identity_purpose"),
            sshKeyId = entry.collectNavigationResult<Long>("selected_ssh_key_id"),
            colorScheme = entry.collectNavigationResult<String>("COLOR_SCHEME_RESULT_KEY"),
            colorSchemePurpose = entry.collectNavigationResult<SelectPurpose>("COLOR_SCHEME_PURPOSE_KEY"),
            charset = entry.collectNavigationResult<String>("CHARSET_RESULT_KEY"),
            charsetPurpose = entry.collectNavigationResult<SelectPurpose>("CHARSET_PURPOSE_KEY"),
            chain = entry.collectNavigationResult<com.server.auditor.ssh.client.navigation.chainhosts.ChainingHostResult>("edit_chain_host_result")?.hostIds,
            snippetId = entry.collectNavigationResult<Long>("selected_snippet_id"),
            proxy = entry.collectNavigationResult<com.server.auditor.ssh.client.models.proxy.ProxyDataMediator>("UPDATED_PROXY_RESULT_KEY"),
        )
        // onSaved leaves the editor first and only then reports the data as changed.
        ComposeHostEditorScreen(
            route = route,
            onBackClick = { onBack() },
            onSaved = {
                onBack()
                onDataChanged()
            },
            picks = picks,
            onNavigate = { navController.navigate(it) },
        )
    }
}

/** The picks the tag, identity, SSH key, colour scheme, charset, host-chain, startup-snippet and proxy pickers hand back to the host editor (identity, colour scheme and charset for its SSH or Telnet section). */
data class HostEditorPicks(
    val tagIds: List<Long>?,
    val identityId: Long?,
    val sshKeyId: Long?,
    val colorScheme: String?,
    val colorSchemePurpose: SelectPurpose? = null,
    val charset: String? = null,
    val charsetPurpose: SelectPurpose? = null,
    val chain: List<Long>? = null,
    val identityPurpose: SelectPurpose? = null,
    val snippetId: Long? = null,
    val proxy: com.server.auditor.ssh.client.models.proxy.ProxyDataMediator? = null,
)

/**
 * The form itself. Fields use rememberSaveable keyed on the route, so they survive recreation for
 * the same route but start over for another. savedHost, groupId, groupChain and defaultColorScheme
 * use plain remember and are reloaded by LaunchedEffect(route). With the default picks every pick
 * is null, so no picker result is applied.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComposeHostEditorScreen(
    route: HostsNavGraphRoute.EditHostRoute,
    onBackClick: () -> Unit,
    onSaved: () -> Unit,
    modifier: Modifier = Modifier,
    picks: HostEditorPicks = HostEditorPicks(null, null, null, null),
    onNavigate: (Any) -> Unit = {},
) {
    // The save coroutine runs in this scope, which is cancelled if the editor leaves composition
    // before the save finishes.
    val scope = rememberCoroutineScope()
    // Turns true once the fields have been filled from the host or from the route; the dirty
    // snapshot waits for it too.
    var loaded by rememberSaveable(route) { mutableStateOf(false) }
    var label by rememberSaveable(route) { mutableStateOf("") }
    var address by rememberSaveable(route) { mutableStateOf("") }
    var port by rememberSaveable(route) { mutableStateOf("") }
    var username by rememberSaveable(route) { mutableStateOf("") }
    var password by rememberSaveable(route) { mutableStateOf("") }
    // Not saveable, so it is read again after recreation; until it arrives for an existing host,
    // the save button stays disabled.
    var savedHost by androidx.compose.runtime.remember(route) { mutableStateOf<Host?>(null) }
    var colorScheme by rememberSaveable(route) { mutableStateOf<String?>(null) }
    var identityId by rememberSaveable(route) { mutableStateOf<Long?>(null) }
    // Shown on the identity button and written back as the Identity's title on save.
    var identityTitle by rememberSaveable(route) { mutableStateOf<String?>(null) }
    var sshKeyId by rememberSaveable(route) { mutableStateOf<Long?>(null) }
    var tagIds by rememberSaveable(route) { mutableStateOf(emptyList<Long>()) }
    var chain by rememberSaveable(route) { mutableStateOf(emptyList<Long>()) }
    // The SSH charset, startup snippet and proxy (the group editor's rows): unset, the group's go.
    var charset by rememberSaveable(route) { mutableStateOf<String?>(null) }
    var snippetId by rememberSaveable(route) { mutableStateOf<Long?>(null) }
    var proxy by rememberSaveable(route) { mutableStateOf<com.server.auditor.ssh.client.models.proxy.ProxyDataMediator?>(null) }
    // The group's id, used to look up the inherited charset for the charset picker.
    var groupId by androidx.compose.runtime.remember(route) { mutableStateOf<Long?>(null) }
    // The group's chain, which a host without its own goes through; its group's title.
    var groupChain by androidx.compose.runtime.remember(route) { mutableStateOf<Pair<String, List<Long>>?>(null) }
    // The scheme the host gets without its own: its group's, else the app's setting.
    var defaultColorScheme by androidx.compose.runtime.remember(route) { mutableStateOf(themes.TerminalThemesRepository.defaultTheme().name) }
    val db = locator.DatabaseProvider.getInstance()
    // Each pick is copied only when non-null and only when it changes, because the effect is keyed
    // on the pick; the chain is copied into a fresh ArrayList.
    LaunchedEffect(picks.tagIds) { picks.tagIds?.let { tagIds = it } }
    LaunchedEffect(picks.chain) { picks.chain?.let { chain = ArrayList(it) } }
    LaunchedEffect(picks.sshKeyId) { picks.sshKeyId?.let { sshKeyId = it } }
    LaunchedEffect(picks.snippetId) { picks.snippetId?.let { snippetId = it } }
    LaunchedEffect(picks.proxy) { picks.proxy?.let { proxy = it } }
    // The Telnet section (a view of its own); its picks go to it.
    var telnetSection by androidx.compose.runtime.remember { mutableStateOf<fragments.HostTelnetEditorFragment?>(null) }
    // The purpose routes a pick: TELNET goes to the Telnet fragment, any other non-null purpose
    // sets the SSH field (a null scheme clears the host's own), and a null purpose means nothing
    // was picked. Keying on telnetSection delivers a Telnet pick that arrived before the fragment
    // attached, once it attaches.
    LaunchedEffect(picks.colorScheme, picks.colorSchemePurpose, telnetSection) {
        if (picks.colorSchemePurpose == SelectPurpose.TELNET) telnetSection?.onColorSchemePicked(picks.colorScheme)
        else if (picks.colorSchemePurpose != null) colorScheme = picks.colorScheme
    }
    // Routed in the same way as the colour scheme above.
    LaunchedEffect(picks.charset, picks.charsetPurpose, telnetSection) {
        if (picks.charsetPurpose == SelectPurpose.TELNET) telnetSection?.onCharsetPicked(picks.charset)
        else if (picks.charsetPurpose != null) charset = picks.charset
    }
    // Identity picks are split in two: TELNET ones go to the fragment here, and all others are
    // handled by the effect below.
    LaunchedEffect(picks.identityId, picks.identityPurpose, telnetSection) {
        if (picks.identityPurpose == SelectPurpose.TELNET) picks.identityId?.let { telnetSection?.onIdentityPicked(it) }
    }
    LaunchedEffect(picks.identityId, picks.identityPurpose) {
        if (picks.identityPurpose == SelectPurpose.TELNET) return@LaunchedEffect
        // A null id, or an id with no identity row, leaves the form as it is.
        val picked = picks.identityId?.let { id -> withContext(Dispatchers.IO) { db.getIdentityDBAdapter().getItemByLocalId(id) } }
            ?: return@LaunchedEffect
        identityId = picked.idInDatabase
        identityTitle = picked.title
        // Picking an identity overwrites the typed username and password (null becomes "") and
        // replaces sshKeyId, even with null.
        username = picked.username.orEmpty()
        password = picked.password.orEmpty()
        sshKeyId = picked.sshKeyId
    }

    // The saved host is read again after a configuration change; the fields keep what was typed.
    LaunchedEffect(route) {
        // Two reads of the same id: the repository's Host supplies the form values, and the
        // adapter's model supplies groupId and sshConfigId.
        val host = route.hostId?.let { id ->
            withContext(Dispatchers.IO) { ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(id) }
        }
        savedHost = host
        val model = route.hostId?.let { withContext(Dispatchers.IO) { db.getHostDBAdapter().getItemByLocalId(it) } }
        // The host's own group or, for a new host, the route's parentId; null means the top level,
        // with no inherited chain.
        val group = (model?.groupId ?: route.parentId)?.let { withContext(Dispatchers.IO) { db.getGroupDBAdapter().getItemByLocalId(it) } }
        // Set only when the group has an sshConfigId: the group's title paired with its jump host
        // ids.
        groupChain = group?.sshConfigId?.let { config -> group.title.orEmpty() to withContext(Dispatchers.IO) { fragments.loadHostChain(config) } }
        defaultColorScheme = withContext(Dispatchers.IO) { fragments.inheritedColorScheme(group?.idInDatabase) }
        groupId = group?.idInDatabase
        // Everything above refreshes on each run, while the fields below are filled only on the
        // first run for a route.
        if (loaded) return@LaunchedEffect
        if (host != null) {
            label = host.alias.orEmpty()
            address = host.host.orEmpty()
            // A host with no port shows an empty field rather than "null".
            port = host.sshProperties?.port?.toString().orEmpty()
            username = host.sshProperties?.identity?.username.orEmpty()
            password = host.sshProperties?.identity?.password.orEmpty()
            colorScheme = host.sshProperties?.colorScheme
            charset = host.sshProperties?.charset
            snippetId = host.sshProperties?.startupSnippet?.id
            proxy = host.sshProperties?.proxy?.let {
                com.server.auditor.ssh.client.models.proxy.ProxyDataMediator(
                    it.id, it.type.name, it.host, it.port, it.identity?.id, it.identity?.username, it.identity?.password,
                    it.identity?.isVisible == true, it.identity?.vaultKeyId ?: com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId.getDefault(),
                )
            }
            // A negative identity id counts as no picked identity, which matches the -1 that save
            // writes for an unpicked one.
            identityId = host.sshProperties?.identity?.id?.takeIf { it >= 0 }
            identityTitle = host.sshProperties?.identity?.title
            sshKeyId = host.sshProperties?.identity?.sshKey?.idInDatabase
            // No sshConfigId, or no chain, gives an empty list.
            chain = model?.sshConfigId?.let { withContext(Dispatchers.IO) { fragments.loadHostChain(it) } }.orEmpty()
            // The host's tags are those of its links that are not marked deleted.
            tagIds = withContext(Dispatchers.IO) {
                db.getTagHostDBAdapter().getItemListWhichNotDeleted().filter { it.hostId == host.id }.mapNotNull { it.tagId }
            }
        } else {
            // A discovered device fills label, address and port; a typed address applied after it
            // overrides the address and port.
            route.nsdSearchResult.result?.let {
                label = it.name
                address = it.address
                port = it.port.toString()
            }
            route.hostPort?.let { typed ->
                val (user, rest) = typed.substringBefore('@', "").let { it to typed.substringAfter('@') }
                username = user
                // A known host's label names a non-standard port as [host]:port.
                address = (rest.substringBeforeLast(':').takeIf { rest.contains(':') && rest.substringAfterLast(':').toIntOrNull() != null } ?: rest)
                    .removeSurrounding("[", "]")
                // Only a numeric tail becomes the port, so "host:abc" and "example.com" leave it
                // empty.
                port = rest.substringAfterLast(':', "").takeIf { it.toIntOrNull() != null }.orEmpty()
            }
        }
        // Also set for a new host with nothing to prefill, so the snapshot below can be taken.
        loaded = true
    }

    // Unsaved changes: what the form holds differs from what it was loaded with.
    val dirtyCheck: com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.DirtyCheckViewModel =
        androidx.lifecycle.viewmodel.compose.viewModel(
            viewModelStoreOwner = androidx.activity.compose.LocalActivity.current as androidx.lifecycle.ViewModelStoreOwner,
        )
    // Lists compare element by element, so editing a field and then typing back the loaded value
    // clears the dirty flag.
    val form = listOf(label, address, port, username, password, colorScheme, identityId, sshKeyId, tagIds, chain, charset, snippetId, proxy)
    // Saveable, so after recreation the baseline stays the loaded values rather than the edited
    // ones.
    var loadedForm by rememberSaveable(route) { mutableStateOf<List<Any?>?>(null) }
    LaunchedEffect(loaded, form) {
        // The first run after loading records the baseline; from then on any difference from it
        // marks the form dirty.
        if (loaded && loadedForm == null) loadedForm = form
        dirtyCheck.updateIsDirty(loadedForm != null && loadedForm != form)
    }
    // The view model is scoped to the activity and shared beyond this screen, so the flag is
    // cleared when the editor leaves.
    androidx.compose.runtime.DisposableEffect(route) { onDispose { dirtyCheck.updateIsDirty(false) } }

    // An invalid Telnet section stops the save; if the fragment has not attached yet, saving goes
    // ahead.
    val save: () -> Unit = save@{
        if (telnetSection?.isValid() == false) return@save
        // Leaving the editor touches the views: it resumes on the main thread.
        scope.launch(Dispatchers.Main.immediate) {
            // The flag is cleared before leaving, since the form is being saved.
            dirtyCheck.updateIsDirty(false)
            // An existing host is changed in place; a new one is built from the trimmed address.
            val host = savedHost ?: Host(address.trim())
            host.alias = label.trim()
            host.host = address.trim()
            // Other SSH properties of an existing host are kept, and only these are overwritten; a
            // blank or non-numeric port becomes null.
            host.sshProperties = (host.sshProperties ?: SshProperties()).apply {
                this.port = port.trim().toIntOrNull()
                this.colorScheme = colorScheme
                this.charset = charset
                // A snippet id with no matching row leaves the host without a startup snippet.
                startupSnippet = snippetId?.let { db.getSnippetDBAdapter().getItemByLocalId(it) }?.let { com.server.auditor.ssh.client.models.SnippetItem(it) }
                // The proxy is rebuilt from the picked values, with an identity only when a
                // username was given; a missing identity id becomes -1.
                this.proxy = proxy?.let { picked ->
                    com.server.auditor.ssh.client.models.proxy.Proxy(
                        com.server.auditor.ssh.client.models.proxy.ProxyType.valueOf(picked.type), picked.host, picked.port,
                        picked.username?.let { Identity(it, picked.password, null).apply { id = picked.identityId ?: -1L } },
                    ).apply { id = picked.id }
                }
                // With no username, password, identity or key there is no identity; otherwise an
                // unpicked identity gets id -1, the value the load step maps back to null.
                identity = if (username.isEmpty() && password.isEmpty() && identityId == null && sshKeyId == null) {
                    null
                } else {
                    Identity(username, password, sshKeyId?.let { db.getSshKeyDBAdapter().getItemByLocalId(it) }).apply {
                        id = identityId ?: -1L
                        title = identityTitle
                    }
                }
            }
            // The Telnet properties are replaced only when the fragment provides some.
            telnetSection?.resultProperties()?.let { host.telnetProperties = it }
            withContext(Dispatchers.IO) {
                val locator = ServiceLocator2.getInstance()
                val hostManager = locator.createHostManager(locator.getHostManagerContext())
                // A new host goes to its group's vault, at the top level to the route's.
                val vault = route.parentId?.let { db.getGroupDBAdapter().getItemByLocalId(it)?.vaultKeyId }
                    ?: com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId(route.vaultKey)
                // A new host is saved with an empty ChainingHost and its chain is stored
                // separately below; an existing host is updated under its own id.
                val hostId = if (savedHost == null) hostManager.saveHost(host, ChainingHost(), route.parentId, vault) else host.id.also { hostManager.updateHost(host) }
                saveTags(hostId, tagIds)
                // The chain is stored under the sshConfigId of the stored host; with none, the
                // chain is not saved.
                db.getHostDBAdapter().getItemByLocalId(hostId)?.sshConfigId?.let { fragments.saveHostChain(it, chain) }
            }
            // Runs back on the main thread once the IO block has finished.
            onSaved()
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(if (route.hostId == null) R.string.add_host else R.string.edit_host)) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    TextButton(onClick = { save() }, enabled = address.isNotBlank() && (route.hostId == null || savedHost != null)) {
                        Text(stringResource(R.string.host_editor_save))
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            SettingsField(label, { label = it }, R.string.host_editor_label)
            SettingsField(address, { address = it }, R.string.hosts_empty_address_hint)
            // Non-digit characters are dropped as typed, so "22a" becomes "22".
            SettingsField(port, { value -> port = value.filter { it.isDigit() } }, R.string.host_editor_port, KeyboardType.Number)
            SettingsField(username, { username = it }, R.string.host_editor_username)
            SettingsField(password, { password = it }, R.string.host_editor_password, KeyboardType.Password)
            // The pickers offer what the host's vault holds.
            val vault = route.hostId?.let { db.getHostDBAdapter().getItemByLocalId(it)?.vaultKeyId }
                ?: com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId(route.vaultKey)
            // For a new host, the vault is the route's vault key. With three tags, the label ends
            // in " (3)".
            TextButton(onClick = { onNavigate(HostsNavGraphRoute.TagSelectRoute(tagIds)) }) {
                Text(stringResource(R.string.select_tags) + if (tagIds.isEmpty()) "" else " (${tagIds.size})")
            }
            TextButton(onClick = { onNavigate(HostsNavGraphRoute.IdentitySelectRoute(vault, SelectPurpose.SSH)) }) {
                Text(stringResource(R.string.select_identity) + identityTitle?.let { ": $it" }.orEmpty())
            }
            TextButton(onClick = {
                onNavigate(com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute.SshKeySelectRoute(vault, sshKeyId != null, SelectPurpose.SSH))
            }) {
                // The key label is looked up by id; no key, or no such key, leaves the argument
                // empty.
                Text(stringResource(R.string.group_editor_ssh_key, sshKeyId?.let { id -> db.getSshKeyDBAdapter().getItemByLocalId(id)?.label }.orEmpty()))
            }
            // The host chain (the first commit's row): its own jump hosts, else the group's.
            val openChain = { onNavigate(HostsNavGraphRoute.ChainHostEditRoute(label, route.hostId, address, port.toIntOrNull(), chain, vault)) }
            // The chain row is an inflated view. The factory runs once, and the update block runs
            // again when chain or groupChain change, setting the texts and listeners anew so each
            // click uses the current openChain.
            androidx.compose.ui.viewinterop.AndroidView(
                factory = { context -> app.ui.binding.ChainingHostsEditorItemBinding.inflate(android.view.LayoutInflater.from(context), null, false).containerLayout },
                modifier = Modifier.fillMaxWidth(),
            ) { root ->
                val row = app.ui.binding.ChainingHostsEditorItemBinding.bind(root)
                val context = root.context
                row.sshChainingHostsTextView.text = context.getString(R.string.group_editor_host_chain, chain.size)
                // The group's chain shows only when the host has no chain of its own and the
                // group's chain is not empty.
                val inherited = groupChain?.takeIf { chain.isEmpty() && it.second.isNotEmpty() }
                row.inheritedTitleChainLayout.visibility = if (inherited == null) android.view.View.GONE else android.view.View.VISIBLE
                row.inheritedChainTitle.text = inherited?.let {
                    context.getString(R.string.inherited_from_group, it.first) + ": " + context.getString(R.string.group_editor_host_chain, it.second.size)
                }
                row.upgradePromo.visibility =
                    if (com.server.auditor.ssh.client.app.TermiusStorage.getInstance().shouldShowPaywallIcon()) android.view.View.VISIBLE else android.view.View.GONE
                row.sshChainingHostsButton.setOnClickListener { openChain() }
                row.containerLayout.setOnClickListener { openChain() }
            }
            // The scheme manager gets the host's own scheme and the inherited default shown when
            // it has none.
            TextButton(onClick = {
                onNavigate(HostsNavGraphRoute.ColorSchemeManagerRoute(colorScheme, defaultColorScheme, false, SelectPurpose.SSH))
            }) {
                Text(stringResource(R.string.group_editor_color_scheme, colorScheme.orEmpty()))
            }
            // The startup snippet, charset and proxy rows, with the group editor's pickers.
            TextButton(onClick = { onNavigate(com.server.auditor.ssh.client.navigation.ui.compose.navigation.SnippetsNavGraphRoute.SelectSnippetRoute(snippetId, false)) }) {
                Text(stringResource(R.string.group_editor_startup_snippet, snippetId?.let { id -> db.getSnippetDBAdapter().getItemByLocalId(id)?.title }.orEmpty()))
            }
            // The charset manager gets the inherited charset, looked up from groupId (null at the
            // top level).
            TextButton(onClick = { onNavigate(HostsNavGraphRoute.CharsetManagerRoute(charset, fragments.inheritedCharset(groupId), SelectPurpose.SSH)) }) {
                Text(stringResource(R.string.group_editor_charset, charset.orEmpty()))
            }
            // With no proxy set, the editor opens on a blank "http" proxy in the default vault.
            TextButton(onClick = {
                onNavigate(HostsNavGraphRoute.ProxyEditRoute(proxy ?: com.server.auditor.ssh.client.models.proxy.ProxyDataMediator(
                    null, "http", "", null, null, null, null, false, com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId.getDefault(),
                )))
            }) {
                Text(stringResource(R.string.group_editor_proxy, proxy?.host.orEmpty()))
            }
            // The Telnet section is a fragment given the host id (-1 for a new host). onUpdate
            // hands it the navigation callback and stores it, which lets the Telnet-purpose pick
            // effects and save reach it.
            androidx.fragment.compose.AndroidFragment<fragments.HostTelnetEditorFragment>(
                arguments = android.os.Bundle().apply { putLong("host_id", route.hostId ?: -1L) },
                onUpdate = { section ->
                    section.onNavigate = onNavigate
                    telnetSection = section
                },
            )
        }
    }
}

/** Links the host to exactly these tags (links to other tags are marked deleted for the next sync). */
private fun saveTags(hostId: Long, tagIds: List<Long>) {
    val adapter = locator.DatabaseProvider.getInstance().getTagHostDBAdapter()
    // Only the links not marked deleted count as current.
    val links = adapter.getItemListWhichNotDeleted().filter { it.hostId == hostId }
    // Links to tags that are no longer picked are marked deleted rather than removed.
    links.filter { it.tagId !in tagIds }.forEach {
        it.status = com.server.auditor.ssh.client.database.models.SyncableModel.STATUS_DELETED
        adapter.updateItem(it)
    }
    // Current links {1, 2} with picks [2, 3]: link 1 is marked deleted, 2 stays as it is, and a
    // new link to 3 is inserted as updated.
    tagIds.filter { id -> links.none { it.tagId == id } }.forEach {
        adapter.insertItem(
            com.server.auditor.ssh.client.database.models.TagHostDBModel(it, hostId)
                .apply { status = com.server.auditor.ssh.client.database.models.SyncableModel.STATUS_UPDATED },
        )
    }
}
