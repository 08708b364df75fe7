package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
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
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import locator.ServiceLocator2

/** A discovered device travels in the host editor's route as JSON. */
private val nsdSearchResultNavType = object : NavType<NsdSearchResultWrapper>(isNullableAllowed = false) {
    override fun put(bundle: Bundle, key: String, value: NsdSearchResultWrapper) {
        bundle.putString(key, Json.encodeToString(NsdSearchResultWrapper.serializer(), value))
    }

    override fun get(bundle: Bundle, key: String): NsdSearchResultWrapper? = bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): NsdSearchResultWrapper =
        Json.decodeFromString(NsdSearchResultWrapper.serializer(), value)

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
        LaunchedEffect(route.hostId) { onEditingIdChanged(route.hostId) }
        ComposeHostEditorScreen(
            route = route,
            onBackClick = { onBack() },
            onSaved = {
                onBack()
                onDataChanged()
            },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComposeHostEditorScreen(
    route: HostsNavGraphRoute.EditHostRoute,
    onBackClick: () -> Unit,
    onSaved: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    var loaded by rememberSaveable(route) { mutableStateOf(false) }
    var label by rememberSaveable(route) { mutableStateOf("") }
    var address by rememberSaveable(route) { mutableStateOf("") }
    var port by rememberSaveable(route) { mutableStateOf("") }
    var username by rememberSaveable(route) { mutableStateOf("") }
    var password by rememberSaveable(route) { mutableStateOf("") }
    var savedHost by androidx.compose.runtime.remember(route) { mutableStateOf<Host?>(null) }

    // The saved host is read again after a configuration change; the fields keep what was typed.
    LaunchedEffect(route) {
        val host = route.hostId?.let { id ->
            withContext(Dispatchers.IO) { ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(id) }
        }
        savedHost = host
        if (loaded) return@LaunchedEffect
        if (host != null) {
            label = host.alias.orEmpty()
            address = host.host.orEmpty()
            port = host.sshProperties?.port?.toString().orEmpty()
            username = host.sshProperties?.identity?.username.orEmpty()
            password = host.sshProperties?.identity?.password.orEmpty()
        } else {
            route.nsdSearchResult.result?.let {
                label = it.name
                address = it.address
                port = it.port.toString()
            }
            route.hostPort?.let { typed ->
                val (user, rest) = typed.substringBefore('@', "").let { it to typed.substringAfter('@') }
                username = user
                address = rest.substringBeforeLast(':').takeIf { rest.contains(':') && rest.substringAfterLast(':').toIntOrNull() != null } ?: rest
                port = rest.substringAfterLast(':', "").takeIf { it.toIntOrNull() != null }.orEmpty()
            }
        }
        loaded = true
    }

    val save = {
        scope.launch {
            val host = savedHost ?: Host(address.trim())
            host.alias = label.trim()
            host.host = address.trim()
            host.sshProperties = (host.sshProperties ?: SshProperties()).apply {
                this.port = port.trim().toIntOrNull()
                identity = if (username.isEmpty() && password.isEmpty()) null else Identity(username, password, null)
            }
            withContext(Dispatchers.IO) {
                val locator = ServiceLocator2.getInstance()
                val hostManager = locator.createHostManager(locator.getHostManagerContext())
                if (savedHost == null) hostManager.saveHost(host, ChainingHost(), route.parentId) else hostManager.updateHost(host)
            }
            onSaved()
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.add_host)) },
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
            HostField(label, { label = it }, R.string.host_editor_label)
            HostField(address, { address = it }, R.string.hosts_empty_address_hint)
            HostField(port, { value -> port = value.filter { it.isDigit() } }, R.string.host_editor_port, KeyboardType.Number)
            HostField(username, { username = it }, R.string.host_editor_username)
            HostField(password, { password = it }, R.string.host_editor_password, KeyboardType.Password)
        }
    }
}

@Composable
private fun HostField(value: String, onValueChange: (String) -> Unit, labelRes: Int, keyboardType: KeyboardType = KeyboardType.Text) {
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
