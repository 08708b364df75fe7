/*
 * Shows a dialog for starting a new connection, with a nested navigation host that switches
 * between a connection picker, a serial parameters screen and a local network discovery screen.
 * NewConnectionScreen owns the dialog and its routes and passes the caller's callbacks down.
 * NewConnectionScreenContent reads state flows from NewConnectionScreenViewModel and turns each
 * user action into either a view model update or a caller callback. Selections that leave the
 * dialog call the caller's callback first and then a local dismiss that clears the quick connect
 * input. The top bar switches between a close button and a back button depending on whether a
 * group is open.
 */
package com.server.auditor.ssh.client.ui.connections.presentation

import adaptive.WindowWidthType
import adaptive.WindowWidthTypeResolver
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.composable
import bonjour.DiscoverLocalDevicesScreen
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.SerialConnectParametersScreen
import com.server.auditor.ssh.client.navigation.ui.compose.TerminalDynamicStartDestinationNavHost
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.GroupBreadcrumbsSelector
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.NsdSearchResult
import com.server.auditor.ssh.client.ui.bonjour.domain.DiscoverLocalDevicesViewModel
import com.server.auditor.ssh.client.ui.connections.domain.NewConnectionScreenViewModel
import com.server.auditor.ssh.client.utils.analytics.Avo
import app.events.ObserveAsEvents
import newconnection.NewConnectionContent
import sorting.SortTypeSelector
import theme.AppTheme

/**
 * Hosts the dialog and its three routes; every route's card gets the same shadow, rounded surface
 * and width rules, chosen from the window width class.
 */
@Composable
fun NewConnectionScreen(
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    onSelectHostId: (Long) -> Unit,
    onSelectRecentHostId: (Long) -> Unit,
    onSelectRecentConnectionId: (Long) -> Unit,
    onSerialPromo: () -> Unit,
    onLocalConnect: () -> Unit,
    onOpenNewSftpConnection: () -> Unit,
    onSelectHostPort: (NsdSearchResult) -> Unit,
) {
    // Resolved on every composition, even while the dialog is hidden, so a window resize or
    // rotation restyles the open card.
    val windowWidthType = WindowWidthTypeResolver.resolve(currentWindowAdaptiveInfo())
    // When false, nothing is composed, so the dialog and its navigation host leave composition.
    if (isVisible) {
        // usePlatformDefaultWidth is false so the card modifiers alone decide the width, and
        // decorFitsSystemWindows is false so the content handles keyboard insets itself through
        // imePadding; back press and outside taps go straight to onDismissRequest.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false,
            )
        ) {
            // NewConnection is the start destination; serial connect and local search push their
            // routes on this host instead of leaving the dialog.
            TerminalDynamicStartDestinationNavHost(NewConnectionNavGraph.NewConnection) { navController ->
                composable<NewConnectionNavGraph.NewConnection> {
                    NewConnectionScreenContent(
                        onSelectHostId = onSelectHostId,
                        onSelectRecentHostId = onSelectRecentHostId,
                        onSelectRecentConnectionId = onSelectRecentConnectionId,
                        onSerialPromo = onSerialPromo,
                        onSerialConnect = { navController.navigate(NewConnectionNavGraph.SerialConnectParameters) },
                        onBonjourSearch = { navController.navigate(NewConnectionNavGraph.BonjourSearch) },
                        onLocalConnect = onLocalConnect,
                        onOpenNewSftpConnection = { onOpenNewSftpConnection() },
                        onDismissRequest = onDismissRequest,
                        modifier = Modifier
                            .shadow(8.dp, RoundedCornerShape(25.dp))
                            .widthIn(max = dimensionResource(R.dimen.max_width_tablet_land_alt))
                            .then(
                                if (windowWidthType == WindowWidthType.Expanded) {
                                    // widthIn caps the incoming maximum before fillMaxWidth
                                    // applies, so on an expanded window the card is 0.8 ×
                                    // min(available width, the max dimension); for a 1000dp window
                                    // and a 600dp cap that gives 480dp.
                                    Modifier.fillMaxWidth(0.8f)
                                } else {
                                    // On non-expanded windows the card fills the dialog in both
                                    // directions but still honours the width cap.
                                    Modifier.fillMaxSize()
                                }
                            )
                            .background(AppTheme.colors.surface, RoundedCornerShape(25.dp))
                            .imePadding()
                    )
                }
                // Back from this screen pops to the connection picker, while its dismiss callback
                // closes the whole dialog.
                composable<NewConnectionNavGraph.SerialConnectParameters> {
                    SerialConnectParametersScreen(
                        true,
                        Avo.ConnectionOrigin.QUICK_CONNECT,
                        { navController.popBackStack() },
                        onDismissRequest,
                        Modifier
                            .shadow(8.dp, RoundedCornerShape(25.dp))
                            .widthIn(max = dimensionResource(R.dimen.max_width_tablet_land_alt))
                            .then(
                                if (windowWidthType == WindowWidthType.Expanded) {
                                    Modifier.fillMaxWidth(0.8f)
                                } else {
                                    Modifier.fillMaxSize()
                                }
                            )
                            .background(AppTheme.colors.surface, RoundedCornerShape(25.dp))
                            .imePadding()
                    )
                }
                // Inside a navigation composable, viewModel() is scoped to this back stack entry,
                // so discovery state lives only while this route is on the stack.
                composable<NewConnectionNavGraph.BonjourSearch> {
                    val discoverViewModel = viewModel<DiscoverLocalDevicesViewModel>()
                    // Both flows are collected only while the lifecycle is at least STARTED.
                    val isSearching by discoverViewModel.isSearching.collectAsStateWithLifecycle()
                    val foundHosts by discoverViewModel.foundHosts.collectAsStateWithLifecycle()
                    DiscoverLocalDevicesScreen(
                        isSearching,
                        foundHosts,
                        { result ->
                            onSelectHostPort(result)
                            // The chosen service is handed to the caller before the dialog closes;
                            // unlike the other two routes, this card has no imePadding.
                            onDismissRequest()
                        },
                        onDismissRequest,
                        { navController.popBackStack() },
                        true,
                        modifier = Modifier
                            .shadow(8.dp, RoundedCornerShape(25.dp))
                            .widthIn(max = dimensionResource(R.dimen.max_width_tablet_land_alt))
                            .then(
                                if (windowWidthType == WindowWidthType.Expanded) {
                                    Modifier.fillMaxWidth(0.8f)
                                } else {
                                    Modifier.fillMaxSize()
                                }
                            )
                            .background(AppTheme.colors.surface, RoundedCornerShape(25.dp))
                    )
                }
            }
        }
    }
}

/**
 * Renders the connection picker: the top bar reflects the current group and sort mode, and the
 * body shows filtered items and the quick connect field; every state value comes from the view
 * model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun NewConnectionScreenContent(
    onSelectHostId: (Long) -> Unit,
    onSelectRecentHostId: (Long) -> Unit,
    onSelectRecentConnectionId: (Long) -> Unit,
    onSerialPromo: () -> Unit,
    onSerialConnect: () -> Unit,
    onBonjourSearch: () -> Unit,
    onLocalConnect: () -> Unit,
    onOpenNewSftpConnection: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: NewConnectionScreenViewModel = viewModel(),
) {
    // Clears the quick connect input before closing the dialog
    val dismiss: () -> Unit = {
        viewModel.updateQuickConnectInput(TextFieldValue())
        onDismissRequest()
    }
    // groupItems is the open group path: empty at the top level, with its last element titling the
    // bar.
    val groupItems by viewModel.groupItems.collectAsStateWithLifecycle()
    val filteredItems by viewModel.filteredItems.collectAsStateWithLifecycle()
    // The id of the element at index 1, or null when there are fewer than two; with one open group
    // this makes back call updateList(null), and with three it targets the element at index 1.
    val previousGroupId by remember { derivedStateOf { groupItems.getOrNull(1)?.id } }
    // Both derived values track groupItems through its state delegate, so remembering them without
    // keys still updates when the list changes.
    val hasGroups by remember { derivedStateOf { groupItems.isNotEmpty() } }
    // Goes one group level up, or closes the dialog at the top level
    val onBack: () -> Unit = {
        if (hasGroups) {
            // A null previousGroupId is passed as is, leaving the choice of list to updateList.
            viewModel.updateList(previousGroupId)
        } else {
            dismiss()
        }
    }
    // Passed to NewConnectionContent, which must attach it; requestFocus on an unattached
    // FocusRequester throws.
    val focusRequester = remember { FocusRequester() }
    // Runs once each time this content enters composition, after the first composition is
    // committed, so the requester is attached by then.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    val showSortTypeSelector by viewModel.showSortTypeSelector.collectAsStateWithLifecycle()
    val showGroupBreadcrumbsSelector by viewModel.showGroupBreadcrumbsSelector.collectAsStateWithLifecycle()
    val hostsSortingMode by viewModel.hostsSortingMode.collectAsStateWithLifecycle()
    val isPaywallIconVisible by viewModel.isPaywallIconVisible.collectAsStateWithLifecycle()
    val quickConnectInput by viewModel.quickConnectInput.collectAsStateWithLifecycle()
    val isValidUri by viewModel.isValidUri.collectAsStateWithLifecycle()
    // Each emission of dismissDialog runs the same dismiss, so a view model–initiated close also
    // clears the input.
    ObserveAsEvents(viewModel.dismissDialog) {
        dismiss()
    }
    val onShowGroupBreadcrumbs: () -> Unit = {
        viewModel.updateGroupBreadcrumbBottomSheetVisibility(true)
    }
    // The sort type is fully qualified here rather than imported.
    val onSelectSortType: (com.server.auditor.ssh.client.utils.sort.TermiusSortType) -> Unit = { type ->
        viewModel.updateSelectGroupSortingMode(type)
    }
    val onShowSortSheet: () -> Unit = {
        viewModel.updateSortBottomSheetVisibility(true)
    }
    val onHideSortSheet: () -> Unit = {
        viewModel.updateSortBottomSheetVisibility(false)
    }
    // Both bar variants share the same sort selector; they differ in title and navigation icon.
    Scaffold(
        modifier = modifier,
        topBar = {
            if (groupItems.isEmpty()) {
                // Top level: no group is open, so the navigation icon closes the dialog.
                CenterAlignedTopAppBar(
                    title = {
                        Text(text = stringResource(R.string.new_connection))
                    },
                    navigationIcon = {
                        IconButton(onClick = { dismiss() }) {
                            Icon(imageVector = Icons.Default.Close, contentDescription = null)
                        }
                    },
                    actions = {
                        SortTypeSelector(
                            hostsSortingMode,
                            onShowSortSheet,
                            showSortTypeSelector,
                            onSelectSortType,
                            onHideSortSheet
                        )
                    },
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = AppTheme.colors.surface
                    ),
                )
            } else {
                // Inside a group: the title opens the breadcrumb selector, and picking a
                // breadcrumb reloads the list for that group id.
                CenterAlignedTopAppBar(
                    title = {
                        GroupBreadcrumbsSelector(
                            groupItems.last().title,
                            onShowGroupBreadcrumbs,
                            showGroupBreadcrumbsSelector,
                            true,
                            groupItems,
                            { viewModel.updateGroupBreadcrumbBottomSheetVisibility(false) },
                            { groupId -> viewModel.updateList(groupId) },
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            // Steps up one group level through onBack rather than closing the
                            // dialog.
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        SortTypeSelector(
                            hostsSortingMode,
                            onShowSortSheet,
                            showSortTypeSelector,
                            onSelectSortType,
                            onHideSortSheet
                        )
                    },
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = AppTheme.colors.surface
                    ),
                )
            }
        }
    ) { innerPaddings ->
        Column(
            modifier = Modifier
                .padding(innerPaddings)
                .fillMaxSize()
        ) {
            // Arguments are positional and must keep the order of NewConnectionContent's
            // parameters; weight(1f) gives it the column height left after the bar padding.
            NewConnectionContent(
                { hostId ->
                    onSelectHostId(hostId)
                    // Host, recent host, recent connection, serial promo and local selections all
                    // forward first and then dismiss, so the caller acts before the input is
                    // cleared and the dialog closes.
                    dismiss()
                },
                { hostId ->
                    onSelectRecentHostId(hostId)
                    dismiss()
                },
                { connectionId ->
                    onSelectRecentConnectionId(connectionId)
                    dismiss()
                },
                { onSerialConnect() },
                {
                    // The promo callback is forwarded before the dialog closes, the same order as
                    // the selections above.
                    onSerialPromo()
                    dismiss()
                },
                {
                    // The local connect callback also forwards first and then closes the dialog.
                    onLocalConnect()
                    dismiss()
                },
                { onOpenNewSftpConnection() },
                { onBonjourSearch() },
                filteredItems,
                isPaywallIconVisible,
                quickConnectInput,
                isValidUri,
                { input -> viewModel.updateQuickConnectInput(input) },
                { viewModel.onConnectClick() },
                { groupId -> viewModel.updateList(groupId) },
                focusRequester,
                Modifier.weight(1f),
            )
        }
    }
}
