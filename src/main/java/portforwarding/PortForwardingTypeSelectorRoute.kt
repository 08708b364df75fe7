package portforwarding

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.fragment.compose.AndroidFragment
import com.server.auditor.ssh.client.navigation.portforwardingwizard.PortForwardingTypeSelector
import com.server.auditor.ssh.client.navigation.portforwardingwizard.PortForwardingWizardData
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.PortForwardingNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.PortForwardingTypeSelectorScreenViewModel

/**
 * The wizard's rule-type step in the detail pane: hosts the PortForwardingTypeSelector fragment,
 * binds the view model it talks to, and goes on to the route the fragment chooses.
 * Registered by portForwardingRuleEditorDestination.
 */
fun NavGraphBuilder.registerTypeSelectorRoute(navController: NavHostController) {
    composable<PortForwardingNavGraphRoute.TypeSelectorRoute>(typeMap = PortForwardingWizardData.typeMap()) {
        val model: PortForwardingTypeSelectorScreenViewModel = viewModel()
        model.isInPanel = true
        PortForwardingTypeSelectorScreenViewModel.bind(model)
        LaunchedEffect(model) {
            model.fragmentActions.collect { action ->
                when (action) {
                    is PortForwardingTypeSelectorScreenViewModel.NavScreenAction.NavigateTo -> navController.navigate(action.route)
                }
            }
        }
        AndroidFragment<PortForwardingTypeSelector>()
    }
}
