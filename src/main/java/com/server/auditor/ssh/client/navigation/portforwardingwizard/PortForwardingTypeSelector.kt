/*
 * Fragment for the first port-forwarding wizard step: the user picks a local, remote or dynamic
 * rule from three tabs, sees a matching animation and description, and chooses a vault for the new
 * rule. The Moxy presenter drives the screen through the view callbacks. The fragment sends tab
 * changes, continue and skip clicks, and vault selector events back to the presenter. Navigation
 * goes through a shared view model as NavigateTo actions. Each action carries
 * PortForwardingWizardData stamped with the vault chosen here. Most callbacks do their UI work
 * inside launchOnUi, and the binding exists only between onCreateView and onDestroyView.
 */
package com.server.auditor.ssh.client.navigation.portforwardingwizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.portforwardingwizard.PortForwardingTypeSelectorView
import com.server.auditor.ssh.client.navigation.NavigationPopUpWhenLargeActivity
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.PortForwardingNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.setupAsComposeNestedScroll
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.PortForwardingTypeSelectorScreenViewModel
import com.server.auditor.ssh.client.presenters.portforwardingwizard.PortForwardingTypeSelectorPresenter
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.widget.VaultKeyChangeListener
import com.server.auditor.ssh.client.widget.VaultSelectorBottomSheet
import com.server.auditor.ssh.client.widget.vaultselector.VaultSelectorView
import databinding.FragmentPortForwardingTypeSelectorBinding
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import fragmentscope.launchUi as launchOnUi
import vaultflow.VaultFlowData
import vaultflow.VaultSelectorFlowData
import app.storage.VaultDbModel as VaultType
import com.server.auditor.ssh.client.models.TypedEntityIdentifier as TypedEntityToShareIdentifier

/**
 * Implements the presenter's view contract and the two vault listener interfaces, so it both
 * receives presenter commands and relays vault picks made in the selector widget or bottom sheet.
 */
class PortForwardingTypeSelector : MvpAppCompatFragment(),
    PortForwardingTypeSelectorView,
    VaultSelectorView.Listener,
    VaultKeyChangeListener {

    /**
     * parseRuleType uses no instance state. Any label that is not an exact match, for example
     * "local rule" in lower case, falls into the else branch and yields 0.
     */
    companion object {

        // Maps a rule type label to its numeric rule type; unknown labels fall back to local (0).
        fun parseRuleType(typeAsString: String): Int =
            when (typeAsString) {
                "Local Rule" -> 0
                "Remote Rule" -> 1
                "Dynamic Rule" -> 2
                else -> 0
            }
    }

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentPortForwardingTypeSelectorBinding? = null
    private val binding: FragmentPortForwardingTypeSelectorBinding
        get() {
            // Reading binding while the view is absent throws instead of returning null, so every
            // caller assumes the view currently exists.
            return _binding ?: throw IllegalStateException()
        }

    /**
     * Resolved on first use, which is onViewCreated, from a static instance. The view model must
     * already exist when the view is created, or this throws.
     */
    private val viewModel: PortForwardingTypeSelectorScreenViewModel by lazy {
        PortForwardingTypeSelectorScreenViewModel.getInstance()
            ?: throw IllegalStateException("View model is not initialized")
    }

    /**
     * Keeps the most recently shown sheet so dismissVaultSelector can close it; each
     * showVaultSelector call replaces it.
     */
    private var vaultSelectorSheet: VaultSelectorBottomSheet? = null

    /**
     * Starts at the default key and changes only in onVaultFlowSelected. It is copied into both
     * the initial and target vault ids of every PortForwardingWizardData built here.
     */
    private var selectedVaultKeyId: VaultKeyId = VaultKeyId.defaultKeyId()

    private val presenter by moxyPresenter { PortForwardingTypeSelectorPresenter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        _binding = FragmentPortForwardingTypeSelectorBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is destroyed; any later binding access throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root, tab strip and scrollable content get the same arguments and panel flag for
        // nested scrolling.
        binding.root.setupAsComposeNestedScroll(
            args = arguments,
            isInPanel = viewModel.isInPanel
        )
        binding.typeTabLayout.setupAsComposeNestedScroll(
            args = arguments,
            isInPanel = viewModel.isInPanel
        )
        binding.scrollableContent.setupAsComposeNestedScroll(
            args = arguments,
            isInPanel = viewModel.isInPanel
        )
    }

    private fun scrollToTop() {
        // Scrolls back to the start so a newly shown description is read from its beginning.
        binding.scrollableContent.smoothScrollTo(0, 0)
    }

    override fun onLocalRuleSelected() {
        launchOnUi {
            // Local rules use type 0 and continue to the port and address step.
            viewModel.sendFragmentAction(
                PortForwardingTypeSelectorScreenViewModel.NavScreenAction.NavigateTo(
                    PortForwardingNavGraphRoute.PortAndAddressForLocalRuleRoute(
                        portForwardingWizardScreenData = PortForwardingWizardData(
                            type = 0
                        ).apply {
                            // Initial and target vault start equal, both taken from the vault
                            // chosen on this screen.
                            initialVaultKeyId = selectedVaultKeyId
                            targetVaultKeyId = selectedVaultKeyId
                        }
                    )
                )
            )
        }
    }

    override fun showLocalDescription() {
        launchOnUi {
            binding.localAnimationView.isVisible = true
            // The other animations become INVISIBLE rather than GONE, so they keep their layout
            // space and switching tabs does not shift the layout.
            binding.remoteAnimationView.isInvisible = true
            binding.dynamicAnimationView.isInvisible = true
            binding.localAnimationView.playAnimation()
            binding.descriptionText.text = getString(R.string.local_port_forwarding_description)
            scrollToTop()
        }
    }

    override fun onRemoteRuleSelected() {
        launchOnUi {
            // Remote rules use type 1 and continue to the remote host step.
            viewModel.sendFragmentAction(
                PortForwardingTypeSelectorScreenViewModel.NavScreenAction.NavigateTo(
                    PortForwardingNavGraphRoute.RemoteHostForRemoteRuleRoute(
                        portForwardingWizardScreenData = PortForwardingWizardData(
                            type = 1
                        ).apply {
                            initialVaultKeyId = selectedVaultKeyId
                            targetVaultKeyId = selectedVaultKeyId
                        }
                    )
                )
            )
        }
    }

    override fun showRemoteDescription() {
        launchOnUi {
            binding.localAnimationView.isInvisible = true
            binding.remoteAnimationView.isVisible = true
            binding.dynamicAnimationView.isInvisible = true
            binding.remoteAnimationView.playAnimation()
            binding.descriptionText.text = getString(R.string.remote_port_forwarding_description)
            scrollToTop()
        }
    }

    /**
     * Dynamic rules use type 2 and continue to the local port step.
     */
    override fun onDynamicRuleSelected() {
        launchOnUi {
            viewModel.sendFragmentAction(
                PortForwardingTypeSelectorScreenViewModel.NavScreenAction.NavigateTo(
                    PortForwardingNavGraphRoute.LocalPortForDynamicRuleRoute(
                        portForwardingWizardScreenData = PortForwardingWizardData(
                            type = 2
                        ).apply {
                            initialVaultKeyId = selectedVaultKeyId
                            targetVaultKeyId = selectedVaultKeyId
                        }
                    )
                )
            )
        }
    }

    override fun showDynamicDescription() {
        launchOnUi {
            // Same pattern as the other descriptions: only the dynamic animation is shown and
            // played.
            binding.localAnimationView.isInvisible = true
            binding.remoteAnimationView.isInvisible = true
            binding.dynamicAnimationView.isVisible = true
            binding.dynamicAnimationView.playAnimation()
            binding.descriptionText.text = getString(R.string.dynamic_port_forwarding_description)
            scrollToTop()
        }
    }

    override fun setupTabs() {
        launchOnUi {
            // Tabs are added as local, remote, dynamic, so tab positions 0, 1 and 2 match the rule
            // type numbers used above. Selecting the Remote tab therefore reports position 1.
            binding.typeTabLayout.apply {
                addTab(
                    newTab()
                        .setText(R.string.port_forwarding_tab_local)
                )
                addTab(
                    newTab()
                        .setText(R.string.port_forwarding_tab_remote)
                )
                addTab(
                    newTab()
                        .setText(R.string.port_forwarding_tab_dynamic)
                )
                // Continue and skip read the tab position at click time, not at setup time.
                binding.continueButton.setOnClickListener {
                    presenter.onContinueClicked(binding.typeTabLayout.selectedTabPosition)
                }
                binding.skipButton.setOnClickListener {
                    presenter.onSkipClicked(binding.typeTabLayout.selectedTabPosition)
                }
                addOnTabSelectedListener(
                    object : TabLayout.OnTabSelectedListener {
                        // Only a change of tab reaches the presenter; tapping the already selected
                        // tab does nothing.
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            presenter.onTabSelected(tab.position)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {}

                        override fun onTabReselected(tab: TabLayout.Tab) {}

                    }
                )
                // Called last, after the tabs, button handlers and tab listener are all in place.
                presenter.onTabsReady()
            }
        }
    }

    override fun onStarted() {
        launchOnUi {}
    }

    override fun onEmpty() {
    }

    override fun openRuleEditor(ruleType: Int) {
        launchOnUi {
            // The rule type from the presenter is passed through unchanged. Only this route sets
            // ruleCreatedByWizard to false; the type-specific routes above leave it untouched.
            viewModel.sendFragmentAction(
                PortForwardingTypeSelectorScreenViewModel.NavScreenAction.NavigateTo(
                    PortForwardingNavGraphRoute.EditRuleRoute(
                        portForwardingWizardScreenData = PortForwardingWizardData(
                            type = ruleType
                        ).apply {
                            initialVaultKeyId = selectedVaultKeyId
                            targetVaultKeyId = selectedVaultKeyId
                            ruleCreatedByWizard = false
                        }
                    )
                )
            )
        }
    }

    override fun openSetupTeamVault(
        typedEntityToShareIdentifiers: MutableList<TypedEntityToShareIdentifier>,
        analyticsFunnelId: String
    ) {
        launchOnUi {
            // Starts the team vault setup flow at onboarding in NavigationPopUpWhenLargeActivity,
            // passing the entity identifiers and funnel id as received.
            NavigationPopUpWhenLargeActivity.start(
                activity = requireActivity(),
                destination = NavigationPopUpWhenLargeActivity.NavigationDestination.SetupTeamVaultFlow(
                    startDestination = NavigationPopUpWhenLargeActivity.SetupTeamVaultFlowStartDestination.Onboarding(
                        typedEntityToShare = typedEntityToShareIdentifiers,
                        analyticsFunnelId = analyticsFunnelId
                    )
                )
            )
        }
    }

    override fun onVaultsLoaded(vaults: MutableList<VaultType>) {
        launchOnUi {
            binding.vaultSelector.apply {
                // Binds the vault list with this fragment as listener, then reapplies the
                // remembered selectedVaultKeyId so the widget shows the current choice after a
                // reload.
                bindVaults(vaults, this@PortForwardingTypeSelector)
                this@PortForwardingTypeSelector.onVaultKeyChanged(selectedVaultKeyId)
            }
        }
    }

    override fun onVaultKeyChanged(vaultKeyId: VaultKeyId) {
        launchOnUi {
            // Only updates the selector widget; selectedVaultKeyId is not changed here.
            binding.vaultSelector.selectVault(vaultKeyId)
        }
    }

    override fun showVaultSelector(vaultSelectorFlowData: VaultSelectorFlowData) {
        launchOnUi {
            // A new sheet is built on every call, and the field now points to it.
            vaultSelectorSheet = VaultSelectorBottomSheet(
                vaultFlowData = vaultSelectorFlowData,
                vaultSelectorListener = this@PortForwardingTypeSelector
            )
            vaultSelectorSheet?.show(
                requireActivity().supportFragmentManager,
                "EditorVaultSelectorBottomSheetDialogTag"
            )
        }
    }

    override fun onVaultFlowSelected(vaultFlowData: VaultFlowData) {
        launchOnUi {
            // The key is stored before the presenter is told. A later confirmation or navigation
            // then uses this vault.
            selectedVaultKeyId = vaultFlowData.vaultKeyId
            presenter.onVaultFlowSelected(vaultFlowData)
        }
    }

    override fun onVaultSelectionConfirmed() {
        launchOnUi {
            // Confirmation reports the stored key, not a value taken from the sheet.
            presenter.onVaultSelectionConfirmed(selectedVaultKeyId)
        }
    }

    override fun onVaultSelectorActionClicked() {
        launchOnUi {
            presenter.onVaultSelectorActionClicked()
        }
    }

    override fun dismissVaultSelector() {
        launchOnUi {
            // Does nothing if no sheet has been shown yet.
            vaultSelectorSheet?.dismiss()
        }
    }

}
