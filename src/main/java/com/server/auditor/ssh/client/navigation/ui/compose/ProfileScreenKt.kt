/*
 * Composes the profile tab as a scaffold with a top bar that hosts ProfileFragment, with the font
 * style, debug panel, help and feedback, and notifications overlays drawn above it. Each overlay's
 * visibility comes from a flow on ProfileScreenViewModel, and each overlay's dismiss or result
 * callback writes false back through the view model. The view model is attached and told the
 * layout type on every recomposition, before any of its state is read.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.fragment.compose.AndroidFragment
import androidx.fragment.compose.rememberFragmentState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import profile.ProfileFragment

/**
 * The default viewModel() resolves through the nearest ViewModelStoreOwner, so recompositions
 * reuse the same instance and its state rather than creating a new one.
 */
@Composable
fun ProfileScreen(
    viewModel: ProfileScreenViewModel = viewModel()
) {
    // Runs on every recomposition, ahead of setTablet and the state collection below.
    ProfileScreenViewModel.attach(viewModel)
    // Tablet layout when the adaptive navigation suite resolves to a navigation rail
    viewModel.setTablet(
        NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(currentWindowAdaptiveInfo()) ==
            NavigationSuiteType.NavigationRail
    )

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new value triggers recomposition of the readers below.
    val showFontStyleDialog by viewModel.showFontStyleDialog.collectAsStateWithLifecycle()
    // Passed to FontStyleDialog as modelId, next to the three current style values it receives as
    // initial values.
    val fontStyleDialogVersion by viewModel.fontStyleDialogVersion.collectAsStateWithLifecycle()
    val currentColorScheme by viewModel.currentColorScheme.collectAsStateWithLifecycle()
    val currentFontTypeName by viewModel.currentFontTypeName.collectAsStateWithLifecycle()
    val currentFontSize by viewModel.currentFontSize.collectAsStateWithLifecycle()
    val showDebugPanel by viewModel.showDebugPanel.collectAsStateWithLifecycle()
    val showHelpAndFeedback by viewModel.showHelpAndFeedback.collectAsStateWithLifecycle()
    val showNotificationsDialog by viewModel.showNotificationsDialog.collectAsStateWithLifecycle()

    // The scaffold's inner padding is applied to the fragment so its content starts below the top
    // app bar.
    Scaffold(
        modifier = Modifier,
        topBar = {
            AppTopAppBar(
                title = "Profile",
                focusedItemController = null
            )
        }
    ) { innerPaddings ->
        AndroidFragment<ProfileFragment>(
            modifier = Modifier.padding(innerPaddings),
            fragmentState = rememberFragmentState(),
            arguments = Bundle.EMPTY,
            onUpdate = { }
        )

        // Font Style Dialog
        FontStyleDialog(
            visible = showFontStyleDialog,
            modelId = fontStyleDialogVersion,
            initialColorScheme = currentColorScheme,
            initialFontTypeName = currentFontTypeName,
            initialFontSize = currentFontSize,
            onResult = { fontSize, colorScheme, typefaceModel ->
                viewModel.updateData(fontSize, colorScheme, typefaceModel)
                viewModel.updateShowFontStyleDialog(false)
            }
        )

        // Debug Panel Dialog
        DebugPanelDialogKt.DebugPanelDialog(
            showDebugPanel,
            { viewModel.updateShowDebugPanel(false) },
            null, r_2.of(currentComposer), 0, 4
        )

        // Help and feedback screen
        HelpAndFeedbackScreenKt.HelpAndFeedbackScreen(
            showHelpAndFeedback,
            { viewModel.updateShowHelpAndFeedback(false) },
            r_2.of(currentComposer), 0
        )

        // Notifications dialog
        NotificationsDialog(
            show = showNotificationsDialog,
            onDismiss = { viewModel.updateShowNotificationsDialog(false) }
        )
    }
}
