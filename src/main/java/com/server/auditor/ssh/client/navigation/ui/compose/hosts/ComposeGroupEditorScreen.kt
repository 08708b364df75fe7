/*
 * Registers the navigation destination that creates or edits a host group, and hosts the group
 * editor fragments inside Compose. The route entry collects results that other screens write back
 * under string keys and passes them to ComposeGroupEditorScreen. Once the group record has loaded,
 * that screen forwards each result to the shared BaseEditorFragmentViewModel as a ComposeAction.
 * In the other direction, FragmentActions from the view model become navigation requests through
 * handleComposeAction. GroupEditorScreenContent shows CreateGroupFragment when no group record is
 * present and EditGroupFragment otherwise, passing each fragment a Bundle of arguments, while
 * GroupEditorTopBar supplies the title and the back and save buttons.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import app.ui.components.WithNavigationSuiteType as NavigationSuiteContainer
import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.compose.AndroidFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.fragments.editors.base.BaseEditorFragmentViewModel
import com.server.auditor.ssh.client.models.proxy.ProxyDataMediator
import com.server.auditor.ssh.client.navigation.chainhosts.ChainingHostResult
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs
import com.server.auditor.ssh.client.navigation.ui.compose.collectNavigationResult
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SelectPurpose
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SnippetsNavGraphRoute
import com.server.auditor.ssh.client.ui.sshid.data.SshIdHostParameters
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import locator.DatabaseProvider as DataProvider
import app.events.ObserveAsEvents
import fragments.CreateGroupFragment
import fragments.EditGroupFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import theme.AppTheme

/**
 * Adds the EditGroupRoute destination to the graph. onEditingIdChanged and onDataChanged are
 * passed through to the screen, and dismissDetailPane is used as the back action when there is no
 * earlier entry to pop.
 */
fun NavGraphBuilder.registerEditGroupRoute(
    navController: NavHostController,
    onEditingIdChanged: (Int?) -> Unit,
    navigationSuiteType: String,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit
) {
    // The same scroll animations serve forward and pop transitions, so entering and returning look
    // alike.
    composable<HostsNavGraphRoute.EditGroupRoute>(
        enterTransition = { ScrollAnimationSpecs.enterTransition() },
        exitTransition = { ScrollAnimationSpecs.exitTransition() },
        popEnterTransition = { ScrollAnimationSpecs.enterTransition() },
        popExitTransition = { ScrollAnimationSpecs.exitTransition() }
    ) { navBackStackEntry ->
        val route = navBackStackEntry.toRoute<HostsNavGraphRoute.EditGroupRoute>()

        // Results delivered back to this entry by the selection screens
        val isGroupSelected =
            navBackStackEntry.collectNavigationResult<Boolean>("is_group_selected") ?: false
        // Can be null even after a selection was made, so a choice of no group can still be
        // reported; isGroupSelected above tells that case apart from no result at all.
        val selectedGroupId = navBackStackEntry.collectNavigationResult<Long>("selected_group_id")
        val selectedSnippetId = navBackStackEntry.collectNavigationResult<Long>("selected_snippet_id")
        val selectedIdentityId =
            navBackStackEntry.collectNavigationResult<Long>("selected_identity_id")
        // The purpose says which editor field the chosen identity is for; it is forwarded only
        // together with selectedIdentityId.
        val identitySelectedResult =
            navBackStackEntry.collectNavigationResult<SelectPurpose>("selected_identity_purpose")
        // Used as three states: true is forwarded as attach, false as detach, and null sends
        // nothing.
        val melsaLiaWasAttached =
            navBackStackEntry.collectNavigationResult<Boolean>("ssh_id_was_attached")
        val melsaLiaParameters =
            navBackStackEntry.collectNavigationResult<SshIdHostParameters>("updated_ssh_id_parameters")
        val selectedSshKeyId = navBackStackEntry.collectNavigationResult<Long>("selected_ssh_key_id")
        // Paired with selectedSshKeyId; both must be present before anything is forwarded.
        val sshKeyResult =
            navBackStackEntry.collectNavigationResult<SelectPurpose>("selected_ssh_key_purpose")
        val proxyMediator =
            navBackStackEntry.collectNavigationResult<ProxyDataMediator>("UPDATED_PROXY_RESULT_KEY")
        val chainResult =
            navBackStackEntry.collectNavigationResult<ChainingHostResult>("edit_chain_host_result")
        // The colour scheme value and its purpose arrive as a pair, and the value may be null
        // while the purpose is set.
        val colorSchemeResult =
            navBackStackEntry.collectNavigationResult<String>("COLOR_SCHEME_RESULT_KEY")
        val colorSchemePurpose =
            navBackStackEntry.collectNavigationResult<SelectPurpose>("COLOR_SCHEME_PURPOSE_KEY")
        val charsetResult = navBackStackEntry.collectNavigationResult<String>("CHARSET_RESULT_KEY")
        val charsetPurpose =
            navBackStackEntry.collectNavigationResult<SelectPurpose>("CHARSET_PURPOSE_KEY")

        // Evaluated only on first composition and then kept, so it records whether the editor was
        // pushed on top of another entry when it first appeared, even if the back stack changes
        // later.
        val openedOverPreviousEntry by remember {
            mutableStateOf(navController.previousBackStackEntry != null)
        }
        // Unlike the flag above, this is re-read on every recomposition. With no previous entry
        // the editor is treated as shown in a panel, and back dismisses the detail pane instead of
        // popping.
        val hasPreviousEntry by rememberUpdatedState(navController.previousBackStackEntry != null)

        NavigationSuiteContainer(navigationSuiteType) {
            ComposeGroupEditorScreen(
                editingGroupId = route.groupId,
                onEditingIdChanged = onEditingIdChanged,
                isInPanel = !hasPreviousEntry,
                isSelected = openedOverPreviousEntry,
                parentGroupId = route.parentGroupId,
                vaultKey = route.vaultKey,
                isGroupSelected = isGroupSelected,
                selectedGroupId = selectedGroupId,
                selectedIdentityId = selectedIdentityId,
                proxyMediator = proxyMediator,
                chainResult = chainResult,
                identitySelectedResult = identitySelectedResult,
                selectedSshKeyId = selectedSshKeyId,
                melsaLiaWasAttached = melsaLiaWasAttached,
                melsaLiaParameters = melsaLiaParameters,
                sshKeyResult = sshKeyResult,
                selectedSnippetId = selectedSnippetId,
                colorSchemeResult = colorSchemeResult,
                colorSchemePurpose = colorSchemePurpose,
                charsetResult = charsetResult,
                charsetPurpose = charsetPurpose,
                onBackClick = {
                    if (hasPreviousEntry) navController.popBackStack() else dismissDetailPane()
                },
                onNavigationRequest = { route ->
                    navController.navigate(route = route)
                },
                onDataChanged = onDataChanged
            )
        }
    }
}

/**
 * Turns one FragmentAction from the view model into a navigation request or a close. Each branch
 * builds its route from the action's fields in constructor order, and actions with no branch reach
 * else and are dropped.
 */
private fun handleComposeAction(
    onBackClick: () -> Unit,
    onDataChanged: () -> Unit,
    navigate: (Any) -> Unit,
    action: BaseEditorFragmentViewModel.FragmentAction
) {
    when (action) {
        is BaseEditorFragmentViewModel.FragmentAction.ChainHostEdit -> {
            navigate(HostsNavGraphRoute.ChainHostEditRoute(
                action.name,
                action.id,
                action.address,
                action.port,
                action.hosts,
                action.vaultKeyId
            ))
        }

        is BaseEditorFragmentViewModel.FragmentAction.ColorScheme -> {
            navigate(HostsNavGraphRoute.ColorSchemeManagerRoute(
                action.key,
                action.name,
                true,
                action.purpose
            ))
        }

        // The back handler runs first and the refresh callback second, so the caller refreshes
        // after the editor was popped or its pane dismissed.
        BaseEditorFragmentViewModel.FragmentAction.Close -> {
            onBackClick()
            onDataChanged()
        }

        is BaseEditorFragmentViewModel.FragmentAction.SelectGroup -> {
            navigate(HostsNavGraphRoute.GroupSelectRoute(
                action.groupId,
                action.specification,
                true
            ))
        }

        is BaseEditorFragmentViewModel.FragmentAction.SelectProxy -> {
            // When the action carries no proxy, a blank mediator is sent: type "http", an empty
            // host, no id, port or identity, visibility off and the default vault key. Otherwise
            // the fields are copied from the proxy and its optional identity.
            navigate(HostsNavGraphRoute.ProxyEditRoute(
                action.proxy.let { proxy ->
                    if (proxy != null) {
                        // A missing identity leaves id, username and password null; visibility is
                        // true only when an identity exists and reports true, and the vault key
                        // falls back to the default.
                        ProxyDataMediator(
                            proxy.id,
                            proxy.type.name,
                            proxy.host,
                            proxy.port,
                            proxy.identity?.id,
                            proxy.identity?.username,
                            proxy.identity?.password,
                            proxy.identity?.isVisible == true,
                            proxy.identity?.vaultKeyId ?: VaultKeyId.getDefault()
                        )
                    } else {
                        ProxyDataMediator(
                            null,
                            "http",
                            "",
                            null,
                            null,
                            null,
                            null,
                            false,
                            VaultKeyId.getDefault()
                        )
                    }
                }
            ))
        }

        is BaseEditorFragmentViewModel.FragmentAction.SelectIdentity -> {
            navigate(HostsNavGraphRoute.IdentitySelectRoute(
                action.vaultKeyId,
                action.purpose
            ))
        }

        is BaseEditorFragmentViewModel.FragmentAction.SelectSnippet -> {
            navigate(SnippetsNavGraphRoute.SelectSnippetRoute(
                action.id,
                false
            ))
        }

        is BaseEditorFragmentViewModel.FragmentAction.SelectSshKey -> {
            navigate(KeychainNavGraphRoute.SshKeySelectRoute(
                action.id,
                action.isSelected,
                action.purpose
            ))
        }

        is BaseEditorFragmentViewModel.FragmentAction.MelsaLiaParameters -> {
            navigate(KeychainNavGraphRoute.MelsaLiaParametersRoute(
                action.data,
                true
            ))
        }

        is BaseEditorFragmentViewModel.FragmentAction.Charset -> {
            navigate(HostsNavGraphRoute.CharsetManagerRoute(
                action.key,
                action.name,
                action.purpose
            ))
        }

        else -> {}
    }
}

/**
 * Loads the group being edited, then links the view model both ways: results returned from other
 * screens go to it as ComposeActions, and its FragmentActions become navigation. Nothing is drawn
 * and no effect below runs until loading has finished.
 */
@Composable
fun ComposeGroupEditorScreen(
    editingGroupId: Long? = null,
    onEditingIdChanged: (Int?) -> Unit = {},
    isInPanel: Boolean,
    isSelected: Boolean,
    parentGroupId: Long?,
    vaultKey: Long? = null,
    isGroupSelected: Boolean,
    selectedGroupId: Long?,
    selectedIdentityId: Long?,
    proxyMediator: ProxyDataMediator?,
    chainResult: ChainingHostResult?,
    identitySelectedResult: SelectPurpose?,
    selectedSshKeyId: Long?,
    melsaLiaWasAttached: Boolean?,
    melsaLiaParameters: SshIdHostParameters?,
    sshKeyResult: SelectPurpose?,
    selectedSnippetId: Long?,
    colorSchemeResult: String?,
    colorSchemePurpose: SelectPurpose?,
    charsetResult: String?,
    charsetPurpose: SelectPurpose?,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onNavigationRequest: (Any) -> Unit,
    onDataChanged: () -> Unit,
    model: BaseEditorFragmentViewModel = viewModel()
) {
    // Called on every recomposition, before anything else in this function, with the model
    // obtained from viewModel().
    BaseEditorFragmentViewModel.setSharedInstance(model)

    var groupModel by remember { mutableStateOf<GroupDBModel?>(null) }
    var isLoading by remember { mutableStateOf(true) }

    val fragmentActionsList = model.fragmentActions

    // Keyed on editingGroupId, so a different id restarts the load; isLoading is set first so the
    // previous content is hidden while the new record is read.
    LaunchedEffect(editingGroupId) {
        isLoading = true

        // A null id means a new group, so no lookup is made and the create form is shown.
        if (editingGroupId == null) {
            groupModel = null; isLoading = false
        } else {
            // The database read runs on the IO dispatcher. If no group has that local id,
            // groupModel stays null and the create form is shown as well.
            withContext(Dispatchers.IO) {
                groupModel = DataProvider.getInstance().getGroupDBAdapter()
                    .getItemByLocalId(editingGroupId)
            }
            isLoading = false
        }
    }

    // Because of this gate, the action observer and every result effect below start only after the
    // group read is done, so no ComposeAction is sent while loading.
    if (!isLoading) {
        ObserveAsEvents(fragmentActionsList) {
            handleComposeAction(
                onBackClick = onBackClick,
                onDataChanged = onDataChanged,
                action = it,
                navigate = onNavigationRequest
            )
        }

        // Forwarded only when a choice was reported. Example: isGroupSelected true with
        // selectedGroupId null sends GroupSelected(null); isGroupSelected false sends nothing,
        // whatever the id.
        LaunchedEffect(isGroupSelected, selectedGroupId) {
            if (isGroupSelected) {
                model.sendComposeAction(
                    BaseEditorFragmentViewModel.ComposeAction.GroupSelected(selectedGroupId)
                )
            }
        }

        // Both the id and the purpose must be non-null; the effect runs again when either changes.
        LaunchedEffect(selectedIdentityId, identitySelectedResult) {
            if (selectedIdentityId != null && identitySelectedResult != null) {
                // Only SSH and TELNET purposes map to an action on this screen; PROXY and IDENTITY
                // results are ignored.
                when (identitySelectedResult) {
                    SelectPurpose.SSH -> model.sendComposeAction(
                        BaseEditorFragmentViewModel.ComposeAction.SshIdentitySelected(selectedIdentityId)
                    )

                    SelectPurpose.TELNET -> model.sendComposeAction(
                        BaseEditorFragmentViewModel.ComposeAction.TelnetIdentitySelected(selectedIdentityId)
                    )

                    SelectPurpose.PROXY, SelectPurpose.IDENTITY -> Unit
                }
            }
        }

        LaunchedEffect(selectedSshKeyId, sshKeyResult) {
            if (selectedSshKeyId != null && sshKeyResult != null) {
                // For SSH keys only the SSH purpose is forwarded; every other purpose is ignored.
                when (sshKeyResult) {
                    SelectPurpose.SSH -> model.sendComposeAction(
                        BaseEditorFragmentViewModel.ComposeAction.SshKeySelected(selectedSshKeyId)
                    )

                    SelectPurpose.TELNET, SelectPurpose.PROXY, SelectPurpose.IDENTITY -> Unit
                }
            }
        }

        // Each new non-null parameters value is sent to the model; null sends nothing.
        LaunchedEffect(melsaLiaParameters) {
            if (melsaLiaParameters != null) {
                model.sendComposeAction(
                    BaseEditorFragmentViewModel.ComposeAction.MelsaLiaParametersUpdated(melsaLiaParameters)
                )
            }
        }

        // Only an explicit true or false reaches the model; null leaves the attachment state
        // alone.
        LaunchedEffect(melsaLiaWasAttached) {
            if (melsaLiaWasAttached == true) {
                model.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.MelsaLiaAttached)
            } else if (melsaLiaWasAttached == false) {
                model.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.MelsaLiaDetached)
            }
        }

        LaunchedEffect(selectedSnippetId) {
            if (selectedSnippetId != null) {
                model.sendComposeAction(
                    BaseEditorFragmentViewModel.ComposeAction.SnippetSelected(selectedSnippetId)
                )
            }
        }

        // A non-null result from the proxy editor is sent as ProxyUpdated.
        LaunchedEffect(proxyMediator) {
            if (proxyMediator != null) {
                model.sendComposeAction(
                    BaseEditorFragmentViewModel.ComposeAction.ProxyUpdated(proxyMediator)
                )
            }
        }

        // A non-null result from the chain host editor is sent as ChainHostUpdated.
        LaunchedEffect(chainResult) {
            if (chainResult != null) {
                model.sendComposeAction(
                    BaseEditorFragmentViewModel.ComposeAction.ChainHostUpdated(chainResult)
                )
            }
        }

        // Gated on the purpose alone, so a null scheme value is still sent. Example: a set purpose
        // with a null result sends ColorSchemeUpdated(null, purpose).
        LaunchedEffect(colorSchemeResult, colorSchemePurpose) {
            if (colorSchemePurpose != null) {
                model.sendComposeAction(
                    BaseEditorFragmentViewModel.ComposeAction.ColorSchemeUpdated(
                        colorSchemeResult,
                        colorSchemePurpose
                    )
                )
            }
        }

        // Same rule as the colour scheme: the purpose decides whether to send, and the charset
        // value may be null.
        LaunchedEffect(charsetResult, charsetPurpose) {
            if (charsetPurpose != null) {
                model.sendComposeAction(
                    BaseEditorFragmentViewModel.ComposeAction.CharsetUpdated(
                        charsetResult,
                        charsetPurpose
                    )
                )
            }
        }

        // The editing id is reported as the hash of a "group"-prefixed key
        LaunchedEffect(editingGroupId) {
            // Example: id 42 reports the hash code of the string "group42", while a null id
            // reports null.
            onEditingIdChanged(editingGroupId?.let { "group$it".hashCode() })
        }

        // The save handler sends SaveClicked and then calls onDataChanged at once, without waiting
        // on the model.
        GroupEditorScreenContent(
            modifier = modifier,
            groupModel = groupModel,
            isInPanel = isInPanel,
            isSelected = isSelected,
            parentGroupId = parentGroupId,
            vaultKey = vaultKey,
            onBackClick = onBackClick,
            onSaveClick = {
                model.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.SaveClicked)
                onDataChanged()
            }
        )
    }
}

/**
 * Chooses between the create and edit fragments by whether a group record was supplied, and fills
 * the Bundle keys the hosted fragment is given.
 */
@Composable
fun GroupEditorScreenContent(
    modifier: Modifier = Modifier,
    groupModel: GroupDBModel? = null,
    isInPanel: Boolean,
    isSelected: Boolean,
    parentGroupId: Long?,
    vaultKey: Long? = null,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            GroupEditorTopBar(
                onBackClick = onBackClick,
                onSaveClick = onSaveClick,
                isNew = groupModel == null,
                isInPanel = isInPanel,
                isSelected = isSelected
            )
        }
    ) { padding ->
        if (groupModel == null) {
            // Arguments for a new group. The parent vault key is always set, either from the
            // parent group or from the vaultKey parameter.
            val arguments = Bundle().apply {

                if (parentGroupId != null) {
                    // The parent is read directly while composing; if it is not found, the default
                    // vault key is used.
                    val parent = DataProvider.getInstance().getGroupDBAdapter()
                        .getItemByLocalId(parentGroupId)
                    putParcelable(
                        "parent_group_vault_key_id",
                        parent?.vaultKeyId ?: VaultKeyId.getDefault()
                    )
                    // Here group_id holds the parent group's id, not an id for the group being
                    // created.
                    putLong("group_id", parentGroupId)
                } else {
                    // At the top level the new group goes to the vault the editor was opened for.
                    putParcelable("parent_group_vault_key_id", VaultKeyId(vaultKey))
                }

                // Both fragments receive isInPanel under the same key.
                putBoolean("isInPanel", isInPanel)

            }
            // The Scaffold padding keeps the fragment clear of the top bar.
            AndroidFragment<CreateGroupFragment>(
                modifier = modifier.padding(padding),
                arguments = arguments
            )
        } else {
            val arguments = Bundle().apply {
                // The edit form is identified by the record's database id.
                putLong("edit_group_model_id", groupModel.idInDatabase)
                // When the group has an SSH config id, it is converted to Long and stored under
                // both connection_bundle and chainhosts_sshconfig_id; without one, neither key is
                // present.
                groupModel.sshConfigId?.let { bundleId ->
                    putLong(
                        "connection_bundle",
                        bundleId.toLong()
                    )
                    putLong("chainhosts_sshconfig_id", bundleId.toLong())
                }

                putBoolean("isInPanel", isInPanel)
            }
            AndroidFragment<EditGroupFragment>(
                modifier = modifier.padding(padding),
                arguments = arguments
            )
        }
    }
}

/**
 * The title reads create or edit depending on isNew, back sits on the left and save on the right,
 * and the background switches to the panel colour when isInPanel is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupEditorTopBar(
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    isNew: Boolean,
    isInPanel: Boolean,
    isSelected: Boolean
) {
    TopAppBar(
        title = {
            Text(
                text = stringResource(
                    if (isNew) R.string.create_new_group
                    else R.string.edit_group_fragment
                ),
                style = AppTheme.typography.topBarTitle
            )
        },
        navigationIcon = {
            IconButton(onClick = { onBackClick() }) {
                // Color.Unspecified draws the icon in the drawable's own colours instead of
                // tinting it.
                Icon(
                    painter = painterResource(R.drawable.back_ic),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        },
        actions = {
            IconButton(onClick = { onSaveClick() }) {
                // Also left untinted; the save click is passed straight to onSaveClick.
                Icon(
                    painter = painterResource(R.drawable.accept_ic),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = if (isInPanel) {
                AppTheme.colors.panelTopBarBackground
            } else {
                AppTheme.colors.topBarBackground
            }
        )
    )
}
