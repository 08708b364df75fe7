/*
 * Debug screen that shows toggle states pushed by DebugPanelPresenter and passes user actions back
 * to it, or opens other screens. The presenter sets state through the DebugView setters, and each
 * setter writes one checkbox or switch of the view binding. showContent then attaches listeners,
 * so later user changes go back to the presenter. Other view callbacks show snackbars, dialogs or
 * a progress dialog. Binding access is valid only between onCreateView and onDestroyView, and a
 * sync-state flow from the presenter drives a progress indicator while the view is at least
 * started.
 */
package com.server.auditor.ssh.client.debug

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import helpers.SnackbarHelper as SnackbarUtils
import common.TeamVaultStartDestination
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.trials.EndOfTrialScreen
import com.server.auditor.ssh.client.navigation.NavigationPopUpWhenLargeActivity
import com.server.auditor.ssh.client.ui.sentry.presentation.SentryDebuggerActivity
import com.server.auditor.ssh.client.ui.sessionlogs.presentation.DebugPromotionsActivity
import app.ui.binding.DebugPanelFragmentBinding
import dialogs.DialogBuilder
import coroutines.uiScope as launch
import extensions.launchOnStarted
import kotlinx.coroutines.launch
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import usecase.CancelableProgressDialogBuilder

class DebugPanelFragment : MvpAppCompatFragment(), DebugView {

    /**
     * Holds the inflated layout only while the view exists. It is set in onCreateView and cleared
     * in onDestroyView so the fragment does not keep views after they are destroyed.
     */
    private var _binding: DebugPanelFragmentBinding? = null
    /**
     * Non-null accessor used by all view code. It throws IllegalStateException if called before
     * onCreateView or after onDestroyView, so callbacks must touch it only while the view is
     * alive.
     */
    private val binding: DebugPanelFragmentBinding
        get() = _binding ?: throw IllegalStateException()

    /**
     * Created through Moxy's moxyPresenter delegate, which owns the presenter instance and
     * attaches this fragment to it as its DebugView.
     */
    val presenter by moxyPresenter {
        DebugPanelPresenter()
    }

    /**
     * The guard writes isChecked only when it differs, so an unchanged value never re-fires the
     * listener that showContent attaches to this switch.
     */
    override fun setAutoScroll(isChecked: Boolean) = launchOnStarted {
        binding.enableNewGesturesAnnouncementState.apply {
            if (this .isChecked != isChecked) {
                this.isChecked = isChecked
            }
        }
    }
    /**
     * Writes without a guard. If showContent has already attached its listener and the value
     * changes, that change is passed back to presenter.setPasskeyAfterMelsaLia.
     */
    override fun setButtonEnabled(isChecked: Boolean) = launchOnStarted {
        binding.updatePasskeysAfterMelsaliaConnection.apply {
            this.isChecked = isChecked
        }
    }
    /**
     * Runs through the launch alias of uiScope rather than launchOnStarted. The parameter becomes
     * the checked state of the checkbox whose listener later calls setDebugCryptoEnabled.
     */
    override fun setDebugMenuVisible(visible: Boolean) = launch {
        binding.isLoggedWithEnterpriseSso.apply {
            this.isChecked = visible
        }
    }
    override fun setExportEnabled(isChecked: Boolean) = launchOnStarted {
        binding.enableNewSftpAnnouncementState.apply {
            if (this.isChecked != isChecked) {
                this.isChecked = isChecked
            }
        }
    }
    override fun setFilterEnabled(isChecked: Boolean) = launchOnStarted {
        binding.trialPromoShowedCheckBox.apply {
            this.isChecked = isChecked
        }
    }
    override fun setLoggingEnabled(isChecked: Boolean) = launchOnStarted {
        binding.enableXAnnouncementState.apply {
            if (this.isChecked != isChecked) {
                this.isChecked = isChecked
            }
        }
    }
    override fun setProgressVisible(isVisible: Boolean) = launchOnStarted {
        binding.trialOnboardingFinished.apply {
            this.isChecked = isVisible
        }
    }
    override fun setSwitchChecked(isChecked: Boolean) = launchOnStarted {
        binding.hasDesktopDeviceBypass.apply {
            this.isChecked = isChecked
        }
    }
    /**
     * Same guard as the announcement switches above: setRateUsHostsShown is reached only through a
     * real change of state, not by re-setting an equal value.
     */
    override fun setRefreshing(isRefreshing: Boolean) = launchOnStarted {
        binding.showRateUsItemInHosts.apply {
            if (this.isChecked != isRefreshing) {
                this.isChecked = isRefreshing
            }
        }
    }
    override fun setVerbose(isChecked: Boolean) = launchOnStarted {
        binding.wasGroupsShared.apply {
            this.isChecked = isChecked
        }
    }
    /**
     * Only attaches listeners and shows nothing by itself. None of them exists until this runs, so
     * states applied by the setters before this call do not reach the presenter.
     */
    override fun showContent() = launchOnStarted {
        binding.enableNewSftpAnnouncementState.setOnCheckedChangeListener { _, isChecked ->
            presenter.setSftpOnboardingShown(isChecked)
        }
        binding.setIncorrectRemoteFolder.setOnClickListener {
            presenter.resetOnboarding()
        }
        binding.enableNewGesturesAnnouncementState.setOnCheckedChangeListener { _, isChecked ->
            presenter.setGesturesOnboardingShown(isChecked)
        }
        binding.enableXAnnouncementState.setOnCheckedChangeListener { _, isChecked ->
            presenter.setPasskeyEnabled(isChecked)
        }
        binding.showRateUsItemInHosts.setOnCheckedChangeListener { _, isChecked ->
            presenter.setRateUsHostsShown(isChecked)
        }
        binding.wasGroupsShared.setOnCheckedChangeListener { _, isChecked ->
            presenter.setDebugSyncEnabled(isChecked)
        }
        binding.removeWasSharedFlagButton.setOnClickListener {
            presenter.clearDataSharedFlag()
        }
        binding.forceFetchTeamMembersButton.setOnClickListener {
            presenter.requestTeamMembers()
        }
        binding.unshareEverything.setOnClickListener {
            presenter.syncVaultKeys()
        }
        binding.setRooted.setOnClickListener {
            presenter.sendDebugLogs()
        }
        binding.openPromotionsDebuggerButton.setOnClickListener {
            // Starts the promotions debugger as a new activity launched from the hosting activity.
            requireActivity().startActivity(Intent(requireActivity(), DebugPromotionsActivity::class.java))
        }
        binding.isLoggedWithEnterpriseSso.setOnCheckedChangeListener { _, isChecked ->
            presenter.setDebugCryptoEnabled(isChecked)
        }
        binding.startConnectionFlowProgressPrototype.setOnClickListener {
            presenter.showDebugDialog()
        }
        binding.trialPromoShowedCheckBox.setOnCheckedChangeListener { _, isChecked ->
            presenter.setSharedDataFlag(isChecked)
        }
        binding.showProgressDialog.setOnClickListener {
            presenter.hideProgress()
        }
        binding.trialOnboardingFinished.setOnCheckedChangeListener { _, isChecked ->
            presenter.setOnboardingShown(isChecked)
        }
        binding.hasDesktopDeviceBypass.setOnCheckedChangeListener { _, isChecked ->
            presenter.setSyncingEnabled(isChecked)
        }
        binding.updatePasskeysAfterMelsaliaConnection.setOnCheckedChangeListener { _, isChecked ->
            presenter.setPasskeyAfterMelsaLia(isChecked)
        }
        binding.showInfoSnackbar.setOnClickListener {
            presenter.reloadScreen()
        }
        binding.showErrorSnackbar.setOnClickListener {
            presenter.showCryptoDialog()
        }
        binding.showSuccessSnackbar.setOnClickListener {
            presenter.refreshViewState()
        }
        binding.createInitialDataForSharing.setOnClickListener {
            presenter.clearLocalData()
        }
        binding.deleteAllCreatedData.setOnClickListener {
            presenter.reloadViewState()
        }
        binding.launchTeamVaultSetupButton.setOnClickListener {
            // Opens the team vault setup flow at its onboarding step, passing an empty list and
            // the requestApprovals start destination.
            NavigationPopUpWhenLargeActivity.navigateFrom(
                requireActivity(),
                NavigationPopUpWhenLargeActivity.NavigationDestination.SetupTeamVaultFlow(
                    NavigationPopUpWhenLargeActivity.SetupTeamVaultFlowStartDestination.Onboarding(
                        emptyList(),
                        TeamVaultStartDestination.requestApprovals()
                    )
                )
            )
        }
        binding.reloadAllDataButton.setOnClickListener {
            presenter.clearDatabase()
        }
        binding.reloadAllDataKeepIdentitiesButton.setOnClickListener {
            presenter.clearSyncLog()
        }
        binding.reloadHistoryEntriesButton.setOnClickListener {
            presenter.clearCachedData()
        }
        binding.testCryptorsButton.setOnClickListener {
            presenter.measureEncryptionTime()
        }
        binding.testEachDisposeCryptorsButton.setOnClickListener {
            presenter.measureCryptoTime()
        }
        binding.removeLastSyncTimeButton.setOnClickListener {
            presenter.showDebugBanner()
        }
        binding.generateNewLocalCryptoButton.setOnClickListener {
            presenter.showInfoDialog()
        }
        binding.openSentryDebuggerButton.setOnClickListener {
            requireActivity().startActivity(Intent(requireActivity(), SentryDebuggerActivity::class.java))
        }
    }
    /**
     * Shows the end-of-trial screen as a dialog fragment on the activity's fragment manager,
     * tagged with its class name.
     */
    override fun showDialog() = launch {
        EndOfTrialScreen().show(
            requireActivity().supportFragmentManager,
            EndOfTrialScreen::class.java.name
        )
    }
    override fun showKeyboard() = launchOnStarted {
        SnackbarUtils.showSuccess(
            requireContext(), requireView(),
            "Success Snackbar", 0
        ).setAction(android.R.string.ok) { }.show()
    }
    override fun hideContent() = launch {
        // Builds and immediately shows a progress dialog titled with the changing-password
        // strings, passing true as the builder's second argument.
        CancelableProgressDialogBuilder(requireContext(), true)
            .setTitle(R.string.dialog_changing_password_title)
            .setMessage(R.string.dialog_changing_password_message)
            .create().show()
    }

    override fun clearLogs() = launchOnStarted {
        SnackbarUtils.showError(
            requireContext(), requireView(),
            "Error Snackbar", 0
        ).setAction(android.R.string.ok) { }.show()
    }
    /**
     * Asks for confirmation before launching the sync task. Only the positive button calls the
     * presenter; the negative handler is empty.
     */
    override fun finishScreen() = launchOnStarted {
        val builder = DialogBuilder(requireContext())
        builder.setMessage(R.string.debug_panel_confirm_generate_new_local_crypto_request)
        builder.setPositiveButton(R.string.ok) { _, _ ->
            presenter.launchSyncTask()
        }
        builder.setNegativeButton(R.string.cancel) { _, _ -> }
        builder.show()
    }
    /**
     * Shows the presenter's message in an info snackbar whose OK action has an empty handler.
     */
    override fun showInfoSnackbar(message: String) = launch {
        SnackbarUtils.showInfo(
            requireContext(), requireView(),
            message, 0
        ).setAction(android.R.string.ok) { }.show()
    }
    /**
     * Confirmation dialog for resetLastSyncTime. The presenter is called only from the positive
     * button.
     */
    override fun showEmptyState() = launchOnStarted {
        val builder = DialogBuilder(requireContext())
        builder.setMessage(R.string.debug_panel_confirm_remove_last_sync_time_request)
        builder.setPositiveButton(R.string.ok) { _, _ ->
            presenter.resetLastSyncTime()
        }
        builder.setNegativeButton(R.string.cancel) { _, _ -> }
        builder.show()
    }
    /**
     * Maps the code to a theme radio button: 0 checks light, 1 checks dark and 2 checks system.
     * Any other value leaves the group unchanged. For example, code 1 checks darkThemeButton.
     */
    override fun showErrorCode(code: Int) = launchOnStarted {
        when (code) {
            0 -> binding.lightThemeButton.isChecked = true
            1 -> binding.darkThemeButton.isChecked = true
            2 -> binding.systemThemeButton.isChecked = true
        }
        // On the first call, the listener is attached after the initial selection, so that
        // selection does not call the presenter. Later user choices of light, dark and system call
        // setSyncModeDefault, setSyncModeFirst and setSyncModeSecond.
        binding.appearanceGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.lightThemeButton.id -> presenter.setSyncModeDefault()
                binding.darkThemeButton.id -> presenter.setSyncModeFirst()
                binding.systemThemeButton.id -> presenter.setSyncModeSecond()
            }
        }
    }

    /**
     * The parent's return value is ignored. The layout is inflated with the fragment's
     * layoutInflater without attaching it to the container. Observation starts only after _binding
     * is set, because the collector reads binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DebugPanelFragmentBinding.inflate(layoutInflater, container, false)
        observeStartedState()
        return binding.root
    }

    /**
     * Clears the binding before the parent teardown. Any later setter block that reaches binding
     * will throw.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Collects debouncedSyncState on the view lifecycle. repeatOnLifecycle restarts collection
     * each time the view reaches STARTED and cancels it when the view drops below, so the
     * indicator is not updated while stopped.
     */
    private fun observeStartedState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.debouncedSyncState.collect {
                    // true shows the indicator. false makes it INVISIBLE, which keeps its layout
                    // space instead of removing it as GONE would.
                    val visibility = if (it) View.VISIBLE else View.INVISIBLE
                    binding.syncProgressIndicator.visibility = visibility
                }
            }
        }
    }

}
