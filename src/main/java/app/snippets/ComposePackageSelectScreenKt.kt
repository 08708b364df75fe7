/*
 * Shows a package picker as a navigation destination by embedding a PackageSelector fragment in a
 * Scaffold whose top bar has only a back button. The route's targetVaultKeyId goes to the fragment
 * as its argument bundle. The pick comes back through the view model's fragmentActions as
 * PackageSelected. The route then stores the id under "selected_package_id" in the previous back
 * stack entry's savedStateHandle and pops, or calls dismissDetailPane when nothing lies below. The
 * same key is also observed on this entry, so a result posted here from above is passed down the
 * same way.
 */
package app.snippets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.fragment.compose.AndroidFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.navigation.PackageSelector
import com.server.auditor.ssh.client.navigation.PackageSelectorArgs
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SnippetsNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.collectNavigationResult as observeSavedStateValue
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.PackageSelectScreenViewModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import app.events.ObserveAsEvents as HandleViewEventSingleLaneOnly
import app.ui.components.WithNavigationSuiteType as SelectPackageLayout
import theme.AmberPalette

/**
 * The model defaults to viewModel(), which inside a NavHost destination is scoped to that back
 * stack entry.
 */
@Composable
@Suppress("LongParameterList")
internal fun ComposePackageSelectScreen(
    modifier: Modifier = Modifier,
    inPanel: Boolean,
    targetVaultKeyId: VaultKeyId,
    onBack: () -> Unit = { },
    onSelected: (Long) -> Unit = { _: Long -> },
    model: PackageSelectScreenViewModel = viewModel(),
) {
    // Both calls run on every recomposition rather than in an effect, so the model always receives
    // the current inPanel value.
    PackageSelectScreenViewModel.attach(model)
    model.setInPanel(inPanel)
    val laneActions = model.fragmentActions

    // Each PackageSelected action carries the picked id straight to onSelected, and the route
    // decides where it goes.
    laneActions.HandleViewEventSingleLaneOnly { type ->
        when (type) {
            is PackageSelectScreenViewModel.FragmentAction.PackageSelected -> {
                onSelected.invoke(type.packageId)
            }
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            PackageSelectTopAppBar(
                onBack = onBack,
                isSelected = inPanel,
            )
        },
    ) { innerPaddings ->
        val bundle = PackageSelectorArgs
            .Builder(false, targetVaultKeyId)
            .build()
            .toBundle()

        // The fragment reuses the caller's modifier plus the Scaffold paddings, so with the
        // route's Modifier.fillMaxWidth both the Scaffold and the fragment fill the width.
        AndroidFragment<PackageSelector>(
            modifier = modifier.padding(innerPaddings),
            arguments = bundle,
        )
    }
}

/**
 * TopAppBar is experimental in Material3, hence the opt-in; the empty title leaves only the back
 * icon.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PackageSelectTopAppBar(
    onBack: () -> Unit,
    isSelected: Boolean,
) {
    // isSelected receives inPanel, so under a NavigationRail the bar uses panelBackground,
    // otherwise the normal background.
    val bgColor = if (isSelected) {
        AmberPalette.colors.panelBackground
    } else {
        AmberPalette.colors.background
    }
    val backgroundColors = TopAppBarDefaults.topAppBarColors(containerColor = bgColor)

    TopAppBar(
        title = {

        },
        navigationIcon = {
            IconButton(onClick = { onBack.invoke() }) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Go back",
                )
            }
        },
        colors = backgroundColors,
    )
}

/**
 * typeMap lets toRoute decode the route's custom-typed fields such as targetVaultKeyId; push and
 * pop use the same scroll transitions.
 */
internal fun NavGraphBuilder.registerSelectPackageRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) {
    composable<SnippetsNavGraphRoute.SelectPackageRoute>(
        typeMap = SnippetsNavGraphRoute.SelectPackageRoute.typeMap,
        enterTransition = { ScrollAnimationSpecs.enterTransition() },
        exitTransition = { ScrollAnimationSpecs.exitTransition() },
        popEnterTransition = { ScrollAnimationSpecs.enterTransition() },
        popExitTransition = { ScrollAnimationSpecs.exitTransition() },
        content = { navBackStackEntry ->
            val route = navBackStackEntry.toRoute<SnippetsNavGraphRoute.SelectPackageRoute>()
            val selectedPackageId = navBackStackEntry.observeSavedStateValue<Long>("selected_package_id")

            // Forward a selection made further down the stack to the previous entry and close this screen
            LaunchedEffect(selectedPackageId) {
                // Null means no result has been posted to this entry yet.
                if (selectedPackageId != null) {
                    navController.previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("selected_package_id", selectedPackageId)

                    // With no entry below, this screen is the root of its stack, so
                    // dismissDetailPane closes it instead of popping; the safe-call above then
                    // skips storing the id.
                    if (navController.previousBackStackEntry != null) {
                        navController.popBackStack()
                    } else {
                        dismissDetailPane.invoke()
                    }
                }
            }

            SelectPackageLayout(f1.c0_2.of(navigationSuiteType)) {
                val targetVaultKeyId = route.targetVaultKeyId
                // inPanel is true only for NavigationRail; for example, a NavigationBar suite type
                // gives false.
                val inPanel = navigationSuiteType == NavigationSuiteType.NavigationRail

                // onBack and onSelected share the same pop-or-dismiss rule; only onSelected first
                // writes packageId for the previous entry to read.
                ComposePackageSelectScreen(
                    modifier = Modifier.fillMaxWidth(),
                    inPanel = inPanel,
                    targetVaultKeyId = targetVaultKeyId,
                    onBack = {
                        if (navController.previousBackStackEntry != null) {
                            navController.popBackStack()
                        } else {
                            dismissDetailPane.invoke()
                        }
                    },
                    onSelected = { packageId ->
                        navController.previousBackStackEntry
                            ?.savedStateHandle
                            ?.set("selected_package_id", packageId)

                        if (navController.previousBackStackEntry != null) {
                            navController.popBackStack()
                        } else {
                            dismissDetailPane.invoke()
                        }
                    },
                )
            }
        },
    )
}
