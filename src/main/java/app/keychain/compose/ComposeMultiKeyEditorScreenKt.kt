/*
 * Adds a navigation destination for editing a multi-key entry. The route's fields become an
 * SshMultiKeyItem in a view model, and the form itself is an embedded MultiKeyEditorFragment under
 * a Material top bar. The top bar's back and save buttons call the view model and host callbacks.
 * A Dismissed event from the view model takes the same back-then-refresh path.
 * registerEditMultiKeyRoute adds the screen to a NavGraphBuilder and chooses between popping the
 * back stack and closing the detail pane.
 */
package app.keychain.compose

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.minifiedContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.compose.AndroidFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.editor.MultiKeyEditorFragment
import app.events.CollectEvents
import theme.AppTheme
import app.ui.components.WithNavigationSuiteType
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.keymanager.SshMultiKeyItem
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ComposeMultiKeyEditorScreenViewModel

/**
 * isInPanel picks the top bar colour and back icon and is passed to the fragment, so the bar and
 * the embedded form share one layout mode.
 */
@Composable
fun ComposeMultiKeyEditorScreen(
    route: KeychainNavGraphRoute.EditMultiKeyRoute,
    onEditingIdChanged: (Long) -> Unit = { _ -> },
    isInPanel: Boolean,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onDataChanged: () -> Unit,
    model: ComposeMultiKeyEditorScreenViewModel = viewModel()
) {
    val isUsernameEmptyState = model.isUsernameEmpty.collectAsState()

    // Both calls are in the composable body, so they run on every recomposition and keep handing
    // the model an item rebuilt from the route.
    ComposeMultiKeyEditorScreenViewModel.attach(model)
    model.setMultiKey(
        SshMultiKeyItem(
            route.id, route.name, route.username, route.type, route.vaultKeyId
        )
    )

    CollectEvents(model.fragmentActions, null) { event ->
        when (event) {
            // Back runs before onDataChanged, so the host leaves this screen and then refreshes
            // its data.
            ComposeMultiKeyEditorScreenViewModel.ComposeEvent.Dismissed -> {
                onBackClick()
                onDataChanged()
            }
        }
    }

    // The Unit key runs this once each time the screen enters composition. For route.id 5, the
    // reported id is the hash of "multikey5" widened to Long.
    LaunchedEffect(Unit) {
        onEditingIdChanged("multikey${route.id}".hashCode().toLong())
    }

    // Save stays hidden while the username is empty, even if the model's own flag allows saving.
    val isSaveEnabled = model.isSaveEnabled && !isUsernameEmptyState.value

    Scaffold(modifier = modifier, topBar = {
        MultiKeyEditorTopAppBar(onBackClick, isSaveEnabled, {
            // onDataChanged fires right after the Save action is sent, without waiting for any
            // result from the model.
            model.sendComposeAction(ComposeMultiKeyEditorScreenViewModel.ComposeAction.Save)
            onDataChanged()
        }, isInPanel)
    }) { paddings ->
        val arguments = Bundle().apply {
            // The fragment reads this flag from its arguments under the key "isInPanel".
            putBoolean("isInPanel", isInPanel)
        }

        AndroidFragment<MultiKeyEditorFragment>(
            arguments = arguments,
            onUpdate = {},
            modifier = modifier
                .padding(paddings)
                .fillMaxSize(),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MultiKeyEditorTopAppBar(
    onBackClick: () -> Unit,
    isSaveEnabled: Boolean,
    onSaveClick: () -> Unit,
    isInPanel: Boolean
) {
    // Inside a panel the bar uses the panel background so it blends with the panel; otherwise it
    // uses the normal screen background.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = if (isInPanel) AppTheme.colors.panelBackground else AppTheme.colors.background
    )
    TopAppBar(title = minifiedContent(MultiKeyEditorSingletons.INSTANCE.titleContent), navigationIcon = {
        IconButton(onClick = onBackClick) {
            Icon(
                imageVector = if (!isInPanel) v0.a_2.a(
                    u0.a_2.a_3.a.a()
                ) else w0.e_2.a(u0.a_2.b_2.a),
                contentDescription = stringResource(id = R.string.content_description_back),
            )
        }
    }, actions = {
        if (isSaveEnabled) {
            // When saving is not allowed the button is left out entirely, not shown disabled.
            IconButton(onClick = onSaveClick, content = minifiedContent(MultiKeyEditorSingletons.INSTANCE.saveButtonContent))
        }
    }, colors = colors)
}

fun NavGraphBuilder.registerEditMultiKeyRoute(
    navController: NavController,
    onEditingIdChanged: (Long) -> Unit,
    navigationSuiteType: String,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) {
    // typeMap supplies the serializers for the route's argument types. Push and pop use the same
    // enter and exit animations.
    composable<KeychainNavGraphRoute.EditMultiKeyRoute>(
        typeMap = KeychainNavGraphRoute.EditMultiKeyRoute.typeMap,
        enterTransition = { ScrollAnimationSpecs.enterTransition() },
        exitTransition = { ScrollAnimationSpecs.exitTransition() },
        popEnterTransition = { ScrollAnimationSpecs.enterTransition() },
        popExitTransition = { ScrollAnimationSpecs.exitTransition() }
    ) { backStackEntry ->
        val route = backStackEntry.toRoute<KeychainNavGraphRoute.EditMultiKeyRoute>()
        WithNavigationSuiteType(navigationSuiteType) { _ ->

            val actorIsInPanel = f1.c0_2.l(
                navigationSuiteType,
                f1.c0_2.b.c()
            )

            ComposeMultiKeyEditorScreen(
                route = route,
                onEditingIdChanged = onEditingIdChanged,
                isInPanel = actorIsInPanel,
                modifier = Modifier.fillMaxWidth(),
                onBackClick = {
                    if (navController.previousBackStackEntry != null) {
                        // If this screen has a destination under it on the stack, go back to it;
                        // otherwise it is the pane's root, so the detail pane is closed.
                        navController.popBackStack()
                    } else {
                        dismissDetailPane()
                    }
                },
                onDataChanged = onDataChanged
            )
        }
    }
}
