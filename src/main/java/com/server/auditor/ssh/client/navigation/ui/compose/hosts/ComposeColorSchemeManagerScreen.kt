/*
 * Shows a selectable list of terminal color schemes and hands the chosen one back to the screen
 * that opened it. The view model is built from the route arguments and exposes the theme list as a
 * flow. Tapping an item calls updateSelectedTheme, and Done calls confirmResult. The view model
 * then emits acceptResultEvent, which the screen forwards to onResult before navigating back.
 * registerColorSchemeManagerRoute adds this screen to the hosts graph and writes the result into
 * the previous back stack entry's saved state.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import android.app.Application
import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute

import app.ui.components.WithNavigationSuiteType as NavigationSuiteContent

import app.events.ObserveAsEvents

import f1.c0_2

import app.terminal.themes.TerminalThemesPanel

import theme.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComposeColorSchemeManagerScreen(
    modifier: Modifier = Modifier,
    isSelecting: Boolean,
    isInGroupEditor: Boolean,
    initialColorScheme: String?,
    defaultColorScheme: String,
    onNavigateBack: () -> Unit,
    onResult: (String?) -> Unit,
    context: Context = LocalContext.current,
    viewModel: ColorSchemeManagerScreenViewModel =
        viewModel(
            factory = viewModelFactory {
                // viewModel() returns the instance already stored for this owner, so this
                // initializer runs only when the view model is first created; later changes to
                // these arguments do not reach an existing view model.
                initializer {
                    // Only the application context is passed, taken from
                    // context.applicationContext, so the view model keeps no reference to an
                    // activity context.
                    ColorSchemeManagerScreenViewModel(
                        defaultColorScheme,
                        isInGroupEditor,
                        initialColorScheme,
                        context.applicationContext as Application,
                    )
                }
            }
        ),
) {
    // Collected with lifecycle awareness, so updates are gathered only while the screen's
    // lifecycle is at least started; each new list recomposes the panel.
    val terminalThemes by viewModel.terminalThemes.collectAsStateWithLifecycle()

    // onResult must run before onNavigateBack, because the route's onResult writes to
    // navController.previousBackStackEntry, and after popping that entry would be a different one.
    ObserveAsEvents(viewModel.acceptResultEvent) { result ->
        onResult.invoke(result)
        onNavigateBack()
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(
                        onClick = { onNavigateBack() }
                    ) {
                        Icon(Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(
                        onClick = { viewModel.confirmResult() }
                    ) {
                        Icon(
                            Icons.Outlined.Done,
                            contentDescription = null
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = if (isSelecting) {
                        // This uses the same condition as the panel background below, so the bar
                        // and content share one color. isSelecting is true only when the
                        // navigation suite type equals c0_2.b.c().
                        AppTheme.colors.background
                    } else {
                        AppTheme.colors.surfaceContainerLow
                    }
                )
            )
        }
    ) { innerPaddings ->
        TerminalThemesPanel(
            terminalThemes = terminalThemes,
            onSelectItem = { viewModel.updateSelectedTheme(it) },
            modifier = Modifier
                .padding(innerPaddings)
                .background(
                    color = if (isSelecting) {
                        AppTheme.colors.background
                    } else {
                        AppTheme.colors.surfaceContainerLow
                    }
                )
                .fillMaxSize()
        )
    }
}

/**
 * Registers the color scheme manager destination, using the same scroll animations for push and
 * pop, and decodes its arguments from the typed route.
 */
fun NavGraphBuilder.registerColorSchemeManagerRoute(
    navController: NavHostController,
    navigationSuiteType: c0_2,
    dismissDetailPane: () -> Unit,
) {
    composable<HostsNavGraphRoute.ColorSchemeManagerRoute>(
        enterTransition = { ScrollAnimationSpecs.enterTransition() },
        exitTransition = { ScrollAnimationSpecs.exitTransition() },
        popEnterTransition = { ScrollAnimationSpecs.enterTransition() },
        popExitTransition = { ScrollAnimationSpecs.exitTransition() },
    ) { navBackStackEntry ->
        val args = navBackStackEntry.toRoute<HostsNavGraphRoute.ColorSchemeManagerRoute>()
        NavigationSuiteContent(navigationSuiteType) {
            ComposeColorSchemeManagerScreen(
                modifier = Modifier
                    .fillMaxSize(),
                isSelecting = navigationSuiteType == c0_2.b.c(),
                isInGroupEditor = args.isInGroupEditor,
                initialColorScheme = args.initialColorScheme,
                defaultColorScheme = args.defaultColorScheme,
                onNavigateBack = {
                    // Without a previous entry the screen is shown in a detail pane, so close the pane.
                    if (navController.previousBackStackEntry != null) {
                        navController.popBackStack()
                    } else {
                        dismissDetailPane()
                    }
                },
                onResult = { result ->
                    navController.previousBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                        result?.let { theme ->
                            savedStateHandle["COLOR_SCHEME_RESULT_KEY"] = theme
                        }
                        // The purpose is written whenever a previous entry exists, even when
                        // result is null and no scheme key is set. When there is no previous
                        // entry, as in the detail pane case, neither key is stored.
                        savedStateHandle["COLOR_SCHEME_PURPOSE_KEY"] = args.selectPurpose
                    }
                }
            )
        }
    }
}
