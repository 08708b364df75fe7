/*
 * Runs the snippet package editor as a fragment that serves as the view for
 * SnippetPackageEditorPresenter and passes save-button and unsaved-changes state to
 * PackageEditorScreenViewModel. Name edits, info clicks and vault selector events go to the
 * presenter. The presenter answers through the view interface methods, most of which post their UI
 * work with launchUi or launchSafely. Vault choice goes through a VaultSelectorDialog and later a
 * VaultSelectorBottomSheet. Team vault setup and conflict resolution run as separate activities
 * whose results return through two registered launchers.
 */
package com.server.auditor.ssh.client.navigation

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.SnippetPackageEditorView
import com.server.auditor.ssh.client.database.models.SnippetPackageDBModel
import com.server.auditor.ssh.client.fragments.conflictsflow.OrdinaryConflictsScreenArgs
import com.server.auditor.ssh.client.fragments.conflictsflow.PortForwardingConflictArgs
import com.server.auditor.ssh.client.help.AuthCallbackModel
import com.server.auditor.ssh.client.models.TypedEntityIdentifier
import com.server.auditor.ssh.client.navigation.ui.compose.applyArguments
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.PackageEditorScreenViewModel
import com.server.auditor.ssh.client.presenters.SnippetPackageEditorPresenter
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.ui.vaults.data.isSharedVault
import com.server.auditor.ssh.client.vaults.conflicts.ConflictsArgData
import com.server.auditor.ssh.client.vaults.conflicts.SourceEntitiesArgData
import com.server.auditor.ssh.client.widget.PackageEditorListener
import com.server.auditor.ssh.client.widget.VaultFlowListener
import com.server.auditor.ssh.client.widget.VaultSelectorBottomSheet
import com.server.auditor.ssh.client.widget.VaultSelectorDialog
import com.server.auditor.ssh.client.widget.vaultselector.VaultSelectorView
import alerts.DialogPresets
import dialogs.DialogBuilder
import fragmentscope.launchSafely
import fragmentscope.launchUi
import helpers.KeyboardHelper as KeyboardUtils
import kotlinx.coroutines.launch
import layoutbinding.SnippetPackageEditorBinding
import moxy.MvpAppCompatFragment
import moxy.ktx.MoxyKtxDelegate
import vaultflow.VaultFlowData
import vaultflow.VaultSelectorFlowData
import vaultselection.VaultKeyProvider
import vaultselection.VaultSelectorViewBinder
import vaultstate.VaultLockState

/**
 * Implements four view and listener contracts, so the same instance serves as the presenter's Moxy
 * view and as the listener of the vault selector widgets.
 */
class SnippetPackageEditorScreen : MvpAppCompatFragment(), SnippetPackageEditorView,
    VaultSelectorView.Listener, VaultFlowListener, PackageEditorListener {

    /**
     * Resolved on first use, in the onCreate collector or in onViewCreated; createViewModel throws
     * IllegalStateException if the shared instance does not exist yet.
     */
    private val viewModel by lazy(::createViewModel)

    private fun createViewModel() = PackageEditorScreenViewModel.getInstance()
        ?: throw IllegalStateException("View model is not initialized")

    private val navArgs by navArgs<SnippetPackageEditorScreenArgs>()

    /**
     * Moxy stores the presenter under the presenter class name plus ".presenter" and builds a new
     * one from the nav argument snippetPackageToEditId only when it has none under that key.
     */
    private val presenterDelegate = MoxyKtxDelegate(
        mvpDelegate,
        SnippetPackageEditorPresenter::class.java.name + ".presenter"
    ) { createPresenter() }

    private fun createPresenter() = SnippetPackageEditorPresenter(navArgs.snippetPackageToEditId)

    private val presenter by presenterDelegate

    /**
     * Set by showVaultSelector and read by dismissVaultSelectorDialog and dismissVaultSelectors;
     * it stays null until the dialog has been shown once.
     */
    private var vaultSelectorDialog: VaultSelectorDialog? = null

    private fun setVaultSelectorDialog(dialog: VaultSelectorDialog) {
        vaultSelectorDialog = dialog
    }

    /**
     * Assigned only in onVaultFlowCompleted, so dismissVaultSelector does nothing before a vault
     * flow has completed.
     */
    private var vaultSelectorBottomSheet: VaultSelectorBottomSheet? = null

    /**
     * Non-null only between onCreateView and onDestroyView; other code reads it through
     * getBinding.
     */
    private var binding: SnippetPackageEditorBinding? = null

    /**
     * Registered in onCreate and used by both conflicts screen openers, so those must run after
     * onCreate.
     */
    private lateinit var conflictsFlowActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * Registered when the fragment is constructed; the result code of the team vault flow goes to
     * the presenter unchecked.
     */
    private val teamVaultFlowLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { handleTeamVaultActivityResult(it) }

    /**
     * Acts only when the caller reports the vault as unlocked while VaultLockState still reports
     * it locked. In that case the current key id from VaultKeyProvider goes to the presenter and
     * is shown in the selector. Any other combination, such as both reporting locked, does
     * nothing.
     */
    private fun onVaultLockStateChanged(isVaultLocked: Boolean) {
        if (!isVaultLocked && VaultLockState.isLocked()) {
            val vaultKeyId = VaultKeyProvider.currentVaultKeyId()
            presenter.onVaultSelected(vaultKeyId)
            selectVaultKey(vaultKeyId)
        }
    }

    private fun handleTeamVaultActivityResult(it: ActivityResult) {
        presenter.onTeamVaultFlowResult(it.resultCode)
    }

    /**
     * Throws IllegalStateException when no view exists, for example in a callback that runs after
     * onDestroyView.
     */
    private fun getBinding(): SnippetPackageEditorBinding = binding ?: throw IllegalStateException()

    /**
     * Each call adds one more watcher to the name field. After every edit the full text goes to
     * the presenter, and a null Editable is sent as an empty string.
     */
    private fun addNameTextWatcher() {
        getBinding().nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit
            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                presenter.onNameChanged(editable?.toString().orEmpty())
            }
        })
    }

    private fun handleVaultActivityResult(result: ActivityResult) {
        launchVaultResultHandler(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API requires launchers to be registered before the fragment reaches
        // STARTED, which is why this happens in onCreate.
        conflictsFlowActivityLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { handleVaultActivityResult(it) }

        // Collection is cancelled whenever the lifecycle drops below STARTED and begins again on
        // the next start; the only action, Save, maps to presenter.onConfirmClicked.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.composeActions.collect { action ->
                    when (action) {
                        PackageEditorScreenViewModel.ComposeAction.Save ->  {
                            presenter.onConfirmClicked()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to container, because the fragment attaches the returned root
        // itself.
        binding = SnippetPackageEditorBinding.inflate(layoutInflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root and the scroll view both receive the fragment arguments and the view model's
        // panel flag.
        getBinding().root.applyArguments(arguments, viewModel.isInPanel())
        getBinding().scrollView.applyArguments(arguments, viewModel.isInPanel())
        getBinding().infoButton.setOnClickListener { presenter.onInfoClicked() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views; from here on getBinding throws until the
        // next onCreateView.
        binding = null
    }

    override fun initNameField() {
        launchUi {
            addNameTextWatcher()
        }
    }

    override fun setNameText(label: Editable) {
        launchUi {
            getBinding().nameEditText.setText(label)
        }
    }

    override fun enableNameInput() {
        launchUi {
            getBinding().nameEditText.isEnabled = true
        }
    }

    override fun disableNameInput() {
        launchUi {
            getBinding().nameEditText.isEnabled = false
        }
    }

    override fun restoreNameText(label: Editable) {
        launchUi {
            getBinding().nameEditText.setText(label)
        }
    }

    override fun showNameError(authCallbackModel: AuthCallbackModel?) {
        launchSafely {
            getBinding().nameInputLayout.error = authCallbackModel?.getMessage(requireContext())
        }
    }

    /**
     * Save button and unsaved-changes state are held in the view model rather than in this layout,
     * so these two calls update it directly instead of posting to the UI scope.
     */
    override fun setSaveButtonEnabled(enabled: Boolean) {
        viewModel.updateSaveButton(enabled)
    }

    override fun setHasUnsavedChanges(hasChanges: Boolean) {
        viewModel.updateHasUnsavedChanges(hasChanges)
    }

    override fun confirmNavigation() {
        launchSafely {
            presenter.onNavigationConfirmed()
        }
    }

    override fun showInfoDialog() {
        launchUi {
            val builder = DialogBuilder(requireActivity())
            DialogPresets(builder).createInfoDialog()
                .setPositiveButton(R.string.ok) { d, _ ->
                    d.cancel()
                    d.dismiss()
                }
                .show()
        }
    }

    /**
     * Package selection goes out through the view model as a FragmentAction and is not handled
     * inside this fragment.
     */
    override fun selectPackageItem(id: Long) {
        launchUi {
            viewModel.sendFragmentAction(
                PackageEditorScreenViewModel.FragmentAction.PackageSelected(id)
            )
        }
    }

    override fun selectVaultKey(vaultKeyId: VaultKeyId) {
        launchUi {
            getBinding().vaultSelector.setVaultKeyId(vaultKeyId)
        }
    }

    companion object {}

    /**
     * The new dialog is kept in vaultSelectorDialog so later dismiss calls can reach it. It uses
     * the same fragment tag as the bottom sheet shown in onVaultFlowCompleted.
     */
    override fun showVaultSelector(vaultSelectorFlowData: VaultSelectorFlowData) {
        launchUi {
            VaultSelectorDialog(vaultSelectorFlowData, listener = this@SnippetPackageEditorScreen)
                .also(::setVaultSelectorDialog)
                .show(requireActivity().supportFragmentManager, "EditorVaultSelectorBottomSheetDialogTag")
        }
    }

    override fun dismissVaultSelector() {
        launchUi {
            vaultSelectorBottomSheet?.dismiss()
        }
    }

    override fun dismissVaultSelectorDialog() {
        launchUi {
            vaultSelectorDialog?.dismiss()
        }
    }

    /**
     * Starts team vault setup at its onboarding step with a list holding this one package,
     * identified by its database id and model class, plus the funnel id; the result returns
     * through teamVaultFlowLauncher.
     */
    override fun onSetupTeamVaultFlow(snippetPackage: SnippetPackageDBModel, analyticsFunnelId: String) {
        launchUi {
            NavigationPopUpWhenLargeActivity.startForResult(
                teamVaultFlowLauncher,
                requireContext(),
                NavigationPopUpWhenLargeActivity.NavigationDestination.SetupTeamVaultFlow(
                    NavigationPopUpWhenLargeActivity.SetupTeamVaultFlowStartDestination.Onboarding(
                        listOf(
                            TypedEntityIdentifier(
                                snippetPackage.idInDatabase,
                                snippetPackage.javaClass
                            )
                        ),
                        analyticsFunnelId
                    )
                )
            )
        }
    }

    /**
     * Sends the current name text along, or an empty string when the field holds no text.
     */
    override fun onVaultSyncRequested(vaultFlowData: VaultFlowData) {
        launchSafely {
            presenter.onVaultSyncRequested(
                vaultFlowData,
                getBinding().nameEditText.text?.toString().orEmpty()
            )
        }
    }

    /**
     * Like onVaultSyncRequested, but it also passes the id of the edited package from the nav
     * arguments.
     */
    override fun onVaultChangeRequested(vaultFlowData: VaultFlowData) {
        launchUi {
            presenter.onVaultChangeRequested(
                vaultFlowData,
                getBinding().nameEditText.text?.toString().orEmpty(),
                navArgs.snippetPackageToEditId
            )
        }
    }

    override fun onActionClicked() {
        launchUi {
            viewModel.sendFragmentAction(PackageEditorScreenViewModel.FragmentAction.Close)
        }
    }

    override fun onVaultSelectorActionClicked() {
        launchUi {
            presenter.onVaultSelectorClicked()
        }
    }

    override fun submitPackageName() {
        launchUi {
            presenter.onSubmitPackageName(getBinding().nameEditText.text.toString())
        }
    }

    /**
     * Builds the arguments with the source "editor_screen" and the fixed value -1L, then starts
     * NavigationRouterActivity with action "showOrdinaryConflictsScreen"; its result is handled in
     * launchVaultResultHandler.
     */
    override fun openOrdinaryConflictsScreen(
        targetVaultKeyId: VaultKeyId,
        credentialsMode: String,
        conflictsArgData: Array<ConflictsArgData?>,
        sourceEntitiesArgData: Array<SourceEntitiesArgData?>,
        vaultWizardId: String
    ) {
        launchSafely {
            val intent = Intent(requireActivity(), NavigationRouterActivity::class.java).apply {
                action = "showOrdinaryConflictsScreen"
            }

            val ordinaryConflictsScreenArgs = OrdinaryConflictsScreenArgs.Builder(
                "editor_screen",
                vaultWizardId,
                -1L,
                targetVaultKeyId,
                credentialsMode,
                sourceEntitiesArgData,
                conflictsArgData
            ).build()
            intent.putExtras(ordinaryConflictsScreenArgs.toBundle())
            conflictsFlowActivityLauncher.launch(intent)
        }
    }

    /**
     * Follows the ordinary conflicts path, but uses the action "showPFConflictsScreen" and passes
     * an extra "No conflicts" text to the port forwarding builder.
     */
    override fun openPortForwardingConflictsScreen(
        targetVaultKeyId: VaultKeyId,
        credentialsMode: String,
        conflictsArgData: Array<ConflictsArgData?>,
        sourceEntitiesArgData: Array<SourceEntitiesArgData?>,
        vaultWizardId: String
    ) {
        launchSafely {
            val intent = Intent(requireActivity(), NavigationRouterActivity::class.java).apply {
                action = "showPFConflictsScreen"
            }

            val pfArgs = PortForwardingConflictArgs.Builder(
                "editor_screen",
                vaultWizardId,
                -1L,
                "No conflicts",
                targetVaultKeyId,
                credentialsMode,
                sourceEntitiesArgData,
                conflictsArgData
            ).build()
            intent.putExtras(pfArgs.toBundle())
            conflictsFlowActivityLauncher.launch(intent)
        }
    }

    /**
     * Closing only hides the keyboard here. Because hideKeyboard posts its own UI task, that work
     * runs in a second, nested launch.
     */
    override fun onCloseRequested() {
        launchUi {
            hideKeyboard()
        }
    }

    /**
     * Does nothing when no view in the activity has focus; otherwise it hides the keyboard for the
     * focused view and then clears its focus.
     */
    override fun hideKeyboard() {
        launchUi {
            val activity = requireActivity()
            val focusedView = activity.getCurrentFocus()
            if (focusedView != null) {
                KeyboardUtils.hideKeyboard(this@SnippetPackageEditorScreen.activity, focusedView)
                focusedView.clearFocus()
            }
        }
    }

    /**
     * Calls dismissSheet on both selectors and skips whichever one was never created.
     */
    override fun dismissVaultSelectors() {
        launchUi {
            vaultSelectorDialog?.dismissSheet()
            vaultSelectorBottomSheet?.dismissSheet()
        }
    }

    override fun enableEditor() {
        launchUi {
            getBinding().nameEditText.isEnabled = true
        }
    }

    /**
     * Rebinds the selector to the given key with this fragment as listener. Only for a shared
     * vault is the lock state then checked through onVaultLockStateChanged.
     */
    override fun onVaultSelected(
        isVaultLocked: Boolean,
        currentVaultKeyId: VaultKeyId
    ) {
        launchUi {
            VaultSelectorViewBinder.bind(
                getBinding().vaultSelector,
                currentVaultKeyId,
                listener = this@SnippetPackageEditorScreen
            )
            if (currentVaultKeyId.isSharedVault) {
                onVaultLockStateChanged(isVaultLocked)
            }
        }
    }

    override fun onDismissed() = Unit

    override fun onSetupTeamVaultClicked() {
        launchUi {
            presenter.onSetupTeamVaultClicked(getBinding().nameEditText.text?.toString().orEmpty())
        }
    }

    /**
     * Closes the selector dialog, then shows a bottom sheet built from the completed flow data and
     * keeps it in vaultSelectorBottomSheet for later dismissal.
     */
    override fun onVaultFlowCompleted(vaultFlowData: VaultFlowData) {
        launchSafely {
            dismissVaultSelectorDialog()
            VaultSelectorBottomSheet(this@SnippetPackageEditorScreen, vaultFlowData, true)
                .also { vaultSelectorBottomSheet = it }
                .show(requireActivity().supportFragmentManager, "EditorVaultSelectorBottomSheetDialogTag")
        }
    }

    /**
     * Shows a plain message that only the owner may edit, with an OK button that just closes it.
     */
    override fun showOnlyOwnerAlert() {
        launchUi {
            DialogBuilder(requireContext())
                .setMessage(R.string.alert_edit_only_owner)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    private fun launchVaultResultHandler(result: ActivityResult) {
        launchSafely {
            // Only result code 1001 from the conflicts flow is passed on to the presenter.
            if (result.resultCode == 1001) {
                presenter.onConflictsFlowFinished()
            }
        }
    }
}
