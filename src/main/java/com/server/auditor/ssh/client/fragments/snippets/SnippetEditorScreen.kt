/*
 * Fragment form for creating or editing a snippet: a title, a script whose variables show as
 * image-span bubbles, a close-after-run flag, an optional package, linked hosts and the vault it
 * belongs to. Screen state lives in the view model through forwarding properties, so it outlives
 * the view. Arguments are read in onCreate, the form is filled once the view exists, and the hash
 * taken after filling is the baseline for unsaved-change checks. Saving starts in
 * saveSnippetAction and goes through the vault key gate. Vault changes either reselect locally,
 * open a move sheet, or move the snippet, whose conflicts open a conflicts activity.
 */
package com.server.auditor.ssh.client.fragments.snippets

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import analyticsevents.ChangeVaultEvent
import analyticsevents.MoveToVaultEvent
import analyticsmapping.ChangeVaultAnalyticsMapper
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.adapters.SnippetVariablesAdapter
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.database.models.SnippetDBModel
import com.server.auditor.ssh.client.database.models.SnippetHostDBModel
import com.server.auditor.ssh.client.database.models.SnippetPackageDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.fragments.conflictsflow.OrdinaryConflictsScreenArgs
import com.server.auditor.ssh.client.fragments.conflictsflow.PortForwardingConflictArgs
import com.server.auditor.ssh.client.interactors.PortForwardingConflictsInteractor
import com.server.auditor.ssh.client.interactors.snippets.SnippetScriptStructureInteractor
import com.server.auditor.ssh.client.models.BaseConnection
import com.server.auditor.ssh.client.models.SnippetItem
import com.server.auditor.ssh.client.models.TypedEntityIdentifier
import com.server.auditor.ssh.client.models.snippet.SnippetScriptStructure
import com.server.auditor.ssh.client.models.snippet.SnippetScriptStructureType
import com.server.auditor.ssh.client.navigation.NavigationPopUpWhenLargeActivity
import com.server.auditor.ssh.client.navigation.NavigationRouterActivity
import com.server.auditor.ssh.client.navigation.notifications.newcrypto.NewCryptoActivity
import com.server.auditor.ssh.client.navigation.ui.compose.applyPanelInsets
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetEditorScreenViewModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.ui.vaults.data.isPersonalVault
import com.server.auditor.ssh.client.ui.vaults.data.toVaultSelection
import com.server.auditor.ssh.client.utils.analytics.Avo
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import com.server.auditor.ssh.client.vaults.conflicts.ConflictsArgData
import com.server.auditor.ssh.client.vaults.conflicts.SourceEntitiesArgData
import com.server.auditor.ssh.client.widget.VariableBubbleDrawable
import com.server.auditor.ssh.client.widget.VaultMoveBottomSheet
import com.server.auditor.ssh.client.widget.VaultMoveBottomSheetCallback
import com.server.auditor.ssh.client.widget.VaultSelectorBottomSheet
import com.server.auditor.ssh.client.widget.VaultSelectorBottomSheetCallback
import com.server.auditor.ssh.client.widget.vaultselector.VaultSelectorView
import events.EventBusProvider
import utils.ThemeUtils
import common.VaultsFeatureToggle
import compat.ParcelableCompat
import crashreporting.CrashReporter
import databinding.SnippetEditorBinding
import dialogs.DialogBuilder
import app.snippets2.SnippetItemHolder
import helpers.KeyboardHelper as KeyboardUtils
import app.vault.keygate.VaultKeyGate
import keyvalue.InsensitiveKeyValueStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import moxy.MvpAppCompatFragment
import scope.launchInLifecycleScope
import scope.launchInViewLifecycleScope
import services.JsonProvider
import locator.ServiceLocator2
import vaultconflicts.ConflictsArgsMapper
import conflict.ConflictEntities as ConflictsEntities
import vaultflow.VaultFlowData
import vaults.move.VaultEntitiesMover
import vaultsetup.DefaultVaultProvider
import credentials.MoveOutcome as RecreatedCredentialsInfo
import vaultsetup.VaultSelectorSetup
import java.util.UUID

// Edit screen for Snippet Details
class SnippetEditorScreen :
    MvpAppCompatFragment(),
    VaultSelectorView.Callback,
    VaultSelectorBottomSheetCallback,
    VaultEntitiesMover.MoveCallback,
    VaultMoveBottomSheetCallback,
    VaultKeyGate.Callback {
    /**
     * Sheet opened by showMoveVaultSelector. It is kept so move callbacks can report completion to
     * it and dismiss it; dismissVaultSelector also sets it back to null.
     */
    private var vaultSelectorBottomSheet: VaultSelectorBottomSheet? = null
    /**
     * Move sheet shown when the snippet has linked hosts and the chosen vault is a team vault. It
     * is set in showMoveVaultBottomSheet and cleared in dismissVaultBottomSheet.
     */
    private var vaultSelectorDialog: VaultMoveBottomSheet? = null

    /**
     * Registered in onCreate, while the fragment is still being created, as activity result
     * registration requires. Its results go to handleSnippetPackagesResult.
     */
    private lateinit var snippetPackagesLauncher: ActivityResultLauncher<Intent>

    /**
     * Both conflict flows launch the conflicts activity through this launcher.
     * handleConflictsResult processes what the activity returns.
     */
    private lateinit var conflictsFlowActivityLauncher: ActivityResultLauncher<Intent>

    // Binding for the Snippet details screen
    private var bindingOrNull: SnippetEditorBinding? = null

    /**
     * Throws outside the view lifecycle: before onCreateView has run or after onDestroyView. The
     * text watcher, the focus listeners and the coroutines below all read the view through this
     * getter.
     */
    private val binding: SnippetEditorBinding
        get() = bindingOrNull ?: throw IllegalStateException()

    /**
     * Takes the shared instance from getInstance instead of creating one. It throws when that
     * instance has not been set up. Every forwarding property below reads and writes through it.
     */
    private val viewModel: SnippetEditorScreenViewModel by lazy {
        SnippetEditorScreenViewModel.getInstance()
            ?: throw IllegalStateException("View model is not initialized")
    }

    private val analytics = AvoAnalytics.getInstance()
    private val termiusStorage = TermiusStorage.getInstance()
    /**
     * Starts the full sync after saves, moves and conflict results.
     */
    private val syncServiceHelper = ServiceLocator2.getInstance().getSyncServiceHelper()
    /**
     * Parses the stored script structure JSON and counts its variables. Used when loading the form
     * and when logging a created snippet.
     */
    private val snippetInteractor = SnippetScriptStructureInteractor(termiusStorage)
    private val snippetDbAdapter = ServiceLocator2.getInstance().getSnippetDBAdapter()
    private val snippetPackageDbAdapter = ServiceLocator2.getInstance().getSnippetPackageDBAdapter()
    private val snippetHostDbAdapter = ServiceLocator2.getInstance().getSnippetHostDBAdapter()
    private val snippetHostApiAdapter = ServiceLocator2.getInstance().getSnippetHostApiAdapter()
    private val connectionRepository = ServiceLocator2.getInstance().getHostDBRepository()
    /**
     * Lazy because packageResultCallback is declared further down. Property initializers run in
     * declaration order, so building the adapter eagerly would capture the callback before it is
     * assigned.
     */
    private val snippetAdapter by lazy { SnippetVariablesAdapter(packageResultCallback) }

    /**
     * Lazy because requireContext works only once the fragment is attached. Every bubble drawable
     * created by createVariableDrawable uses this color.
     */
    private val variableBubbleInactiveColor: Int by lazy {
        ThemeUtils.getAttrColor(
            requireContext(),
            R.attr.snippetVariableBubbleInactiveColor,
        )
    }

    /**
     * Decides whether move conflicts go to the port forwarding conflicts screen or the ordinary
     * one.
     */
    private val conflictsChecker = PortForwardingConflictsInteractor()
    /**
     * This fragment implements VaultKeyGate.Callback, so the results of its checks come back
     * through this fragment's overrides.
     */
    private val vaultKeyGate = VaultKeyGate()

    private val vaultEntitiesMover by lazy {
        VaultEntitiesMover(
            sync.SyncKeysAndIdentitiesRepository(),
        )
    }

    /**
     * Registered as a field initializer, so the registration happens before the fragment is
     * created. The result is handled by handleTeamVaultSetupResult.
     */
    private val setupTeamVaultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleTeamVaultSetupResult(result)
        }

    // Inserts a variable picked from the variables list into the script.
    private val packageResultCallback: (String) -> Unit = {
        onVariableNameEntered(it)
    }

    // Removes whole variable bubbles when an edit touches part of them.
    private val textWatcher =
        object : TextWatcher {
            // Filled in beforeTextChanged and drained in afterTextChanged. Spans found before an
            // edit are therefore processed only after the edit has been applied.
            private val imageSpansToRemove = ArrayList<ImageSpan>()

            // Runs only for edits that shrink the text (count > after). Example: backspacing the
            // last character of a six-character bubble at 4..10 gives start 9, count 1, after 0
            // and end 10. Because 4 < 10 and 10 > 9, the span is queued, and afterTextChanged
            // later deletes the remaining 4..9.
            override fun beforeTextChanged(
                text: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
                val editable = binding.snippetScriptEditText.editableText
                if (editable.isNullOrEmpty()) return

                if (count > after) {
                    val end = start + count
                    val spans = editable.getSpans(start, end, ImageSpan::class.java)
                    if (spans.isEmpty()) return
                    for (span in spans) {
                        val spanStart = editable.getSpanStart(span)
                        val spanEnd = editable.getSpanEnd(span)
                        // Half-open overlap test. A span that only touches the edited range is
                        // left alone. Deleting the character right after a bubble ending at 10
                        // gives start 10, and 10 > 10 fails.
                        if (spanStart < end && spanEnd > start) {
                            imageSpansToRemove.add(span)
                        }
                    }
                }
            }

            // Queues a refresh of the variables list in the lifecycle scope. afterTextChanged also
            // refreshes right away, once the queued bubbles have been removed.
            override fun onTextChanged(
                p0: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                launchInLifecycleScope {
                    syncVariablesToAdapter()
                }
            }

            // Removes the queued bubbles, updates the variables list and clears the required-field
            // error that validateNameField may have set.
            override fun afterTextChanged(s: Editable) {
                val editable = binding.snippetScriptEditText.editableText
                removeSpans(editable)
                syncVariablesToAdapter()
                binding.snippetScriptInputLayout.error = null
            }

            // The span is detached first. Its remaining text is then deleted only if it still
            // covers characters, so a span already shrunk to zero length is just dropped.
            private fun removeSpans(editable: Editable) {
                for (span in imageSpansToRemove) {
                    val start = editable.getSpanStart(span)
                    val end = editable.getSpanEnd(span)
                    editable.removeSpan(span)
                    if (start != end) {
                        editable.delete(start, end)
                    }
                }
                // Cleared so that spans from this edit are not processed again after the next
                // edit.
                imageSpansToRemove.clear()
            }
        }

    /**
     * readArguments must run before anything reads the view model state it fills. Both launchers
     * are registered here because registration is not allowed once the fragment has started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readArguments()
        registerPackageResultListener()
        snippetPackagesLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ::handleSnippetPackagesResult,
            )
        conflictsFlowActivityLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { result -> handleConflictsResult(result) }
        // Close events are collected only while the fragment is at least STARTED, so closeScreen
        // never runs while the fragment is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.closeScreenEvents.collect {
                    closeScreen()
                }
            }
        }
    }

    /**
     * Reads the snippet, package, vault lock and panel flags from the arguments.
     */
    private fun readArguments() {
        // With no arguments nothing is read, and the view model keeps the values it already holds.
        arguments?.let { bundle ->

            // Load existing snippet (for edit)
            val snippetFromArguments =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and above take the typed overload; older versions fall back to the
                    // deprecated one with a cast.
                    bundle.getParcelable(
                        "bundle_snippet_key",
                        SnippetDBModel::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("bundle_snippet_key") as SnippetDBModel?
                }

            // The snippet is taken only while the view model has none, so values already stored
            // there survive a second call. A snippet whose local id is 0 or below is treated as a
            // new snippet.
            if (existingSnippet == null &&
                snippetFromArguments != null &&
                snippetFromArguments.idInDatabase > 0L
            ) {
                existingSnippet = snippetFromArguments
                // A snippet without a package leaves localPackageId unchanged.
                snippetFromArguments.packageId?.let { localPackageId = it }
                initialVaultKeyId = snippetFromArguments.vaultKeyId
                targetVaultKeyId = snippetFromArguments.vaultKeyId
            }

            // Package the snippet is created in
            val packageLocalId =
                bundle.getLong("bundle_package_id_key", -1L)

            // -1 means no package was passed. A package id here overrides the package of the
            // edited snippet, unless it was already applied to this view model.
            if (packageLocalId != -1L && !isCreateSnippetFromPackage) {
                localPackageId = packageLocalId
                // Marks the package as applied. This stops it from overriding again, and it makes
                // restoreVaultSelection take the package's vault.
                isCreateSnippetFromPackage = true
            }

            // Defaults to false, so the selector is only locked when the argument is present and
            // true.
            isNeedLockVaultSelectorOnStart =
                bundle.getBoolean("bundle_vault_should_be_locked", false)

            if (isNeedLockVaultSelectorOnStart) {
                val vaultId =
                    ParcelableCompat.getParcelable(
                        bundle,
                        "bundle_vault_key_id_to_be_locked",
                        VaultKeyId::class.java,
                    ) ?: VaultKeyId.personalVault()

                // Only a team vault overrides both ids. A personal vault, or the fallback used
                // when no id was passed, keeps the ids set above, and showVaultSelector still
                // locks the selector to initialVaultKeyId.
                if (!isPersonalVault(vaultId)) {
                    initialVaultKeyId = vaultId
                    targetVaultKeyId = vaultId
                }
            }

            // Defaults to false when absent. It decides whether closing uses a back press or a
            // view model action.
            isPanelTerminal =
                bundle.getBoolean("bundle_is_panel_terminal_key")
        }
    }

    /**
     * Fragment results under this key carry the package id chosen on the packages screen.
     */
    private fun registerPackageResultListener() {
        setFragmentResultListener("SELECT_PACKAGE_REQUEST_KEY") { requestKey, bundle ->
            onPackageResult(requestKey, bundle)
        }
    }

    /**
     * Baseline form hash from computeFormHash. It is set after loading, after moves and after
     * conflict results, and hasUnsavedChanges compares against it.
     */
    private var startModelHashCode: Int
        get() = viewModel.startModelHashCode
        set(value) {
            viewModel.startModelHashCode = value
        }

    /**
     * Vault the snippet started in. Change-vault analytics report it as the current vault, and
     * showVaultSelector locks to it when locking was requested.
     */
    private var initialVaultKeyId: VaultKeyId
        get() = viewModel.initialVaultKeyId
        set(value) {
            viewModel.initialVaultKeyId = value
        }

    /**
     * Vault chosen in the selector. Saves, moves, host selection and isEditable all read it.
     */
    private var targetVaultKeyId: VaultKeyId
        get() = viewModel.targetVaultKeyId
        set(value) {
            viewModel.targetVaultKeyId = value
        }

    /**
     * Null means the snippet is new. saveSnippetFlow sets it after the first save, so a second
     * save updates the stored snippet instead of posting another one.
     */
    private var existingSnippet: SnippetDBModel?
        get() = viewModel.existingSnippet
        set(value) {
            viewModel.existingSnippet = value
        }

    /**
     * -1L means no package is attached. resetPackageSelection and the package checks rely on this
     * sentinel.
     */
    private var localPackageId: Long
        get() = viewModel.localPackageId
        set(value) {
            viewModel.localPackageId = value
        }

    private var isNeedLockVaultSelectorOnStart: Boolean
        get() = viewModel.isNeedLockVaultSelectorOnStart
        set(value) {
            viewModel.isNeedLockVaultSelectorOnStart = value
        }

    private var isPanelTerminal: Boolean
        get() = viewModel.isPanelTerminal
        set(value) {
            viewModel.isPanelTerminal = value
        }

    /**
     * Set once by readArguments when a package id arrives. restoreVaultSelection then uses the
     * package's vault.
     */
    private var isCreateSnippetFromPackage: Boolean
        get() = viewModel.isCreateSnippetFromPackage
        set(value) {
            viewModel.isCreateSnippetFromPackage = value
        }

    /**
     * Analytics flow id created in sendChangeVaultAnalytics. It is reused for move analytics and
     * passed to both conflict screens.
     */
    private var vaultWizardId: String
        get() = viewModel.vaultWizardId
        set(value) {
            viewModel.vaultWizardId = value
        }

    /**
     * In-memory host links for the form. Edits change this list only; saveSnippetFlow and
     * moveSnippetToVault compare it with the stored links.
     */
    private val currentSnippetHosts: MutableList<SnippetHostDBModel>
        get() = viewModel.currentSnippetHosts

    private val isPanel: Boolean get() = viewModel.isInPanel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflated binding is kept until onDestroyView; every view access goes through the
        // binding getter.
        super.onCreateView(inflater, container, savedInstanceState)

        bindingOrNull = SnippetEditorBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views. Any later binding access throws until
        // the next onCreateView.
        bindingOrNull = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Panel insets are applied after setupContent has started its coroutine.
        setupContent()

        applyPanelInsets(binding.root, arguments, isPanel)
        applyPanelInsets(binding.snippetEditorScrollView, arguments, isPanel)
    }

    /**
     * The order matters. Listeners are attached first, then the vault is resolved and the form is
     * filled, and only then is the baseline hash taken. The unsaved-change watchers are added
     * last, so the text set during loading does not call updateHasUnsavedChanges.
     */
    private fun setupContent() {
        launchInLifecycleScope {
            setupViews()
            setupNameFocusListener()
            setupListeners()
            showVaultSelector()
            if (existingSnippet != null) {
                // loadSnippetIntoForm refreshes the package name itself. The else branch does the
                // same for a new snippet, so the package row is filled either way.
                loadSnippetIntoForm(existingSnippet)
            } else {
                refreshPackageName()
            }
            // Taken after loading, so loaded values count as unchanged.
            startModelHashCode = computeFormHash()

            binding.snippetNameEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.updateHasUnsavedChanges()
                    }
                },
            )
            binding.snippetScriptEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.updateHasUnsavedChanges()
                    }
                },
            )
        }
    }

    /**
     * Sets up the package row and the hosts row.
     */
    private fun setupViews() {
        // setupVaultSelector here only wires the package row. The vault selector itself is
        // configured later by showVaultSelector.
        setupVaultSelector()
        setupPackageListeners()
    }

    /**
     * Sets up the variables panel: list, input field and its buttons.
     */
    private fun setupListeners() {
        setupVariablesRecycler()
        setupVariableInputListeners()
        // Added before the form is loaded, so bubbles in a loaded script reach the variables list.
        binding.snippetScriptEditText.addTextChangedListener(textWatcher)

        // The add-variable button goes through onSaveOrMoveClicked, which can open the new crypto
        // screen instead of adding a variable.
        binding.snippetVariablesLayout.addSnippetVariableButton.setOnClickListener {
            onSaveOrMoveClicked()
        }

        binding.snippetVariablesLayout.closeVariableInputButton.setOnClickListener {
            clearVariableInput()
        }
    }

    private fun setupNameFocusListener() {
        // Attaches to the script field. Its focus, together with the variable name field's focus,
        // decides whether the variables panel is shown.
        binding.snippetScriptEditText.setOnFocusChangeListener(::onScriptFocusChanged)
    }

    /**
     * Registers click listeners for clearing and editing the hosts
     * and updates the visible hosts list.
     */
    private fun setupPackageListeners() {
        binding.clearDefaultsImageButton.setOnClickListener {
            onHostsClearClicked()
        }

        binding.selectHostsButton.setOnClickListener {
            onHostsEditClicked()
        }

        // Fills the hosts text once when the views are set up, before the snippet's links have
        // been loaded.
        refreshHostsText()
    }

    private fun setupVaultSelector() {
        // The package row is shown for every snippet, new or existing.
        binding.packageLayout.visibility = View.VISIBLE

        binding.packageEditText.setOnClickListener { onSelectPackageClicked() }
        binding.packageActionButton.setOnClickListener { onSelectPackageClicked() }
    }

    // Removes all selected hosts from the current snippet.
    private fun onHostsClearClicked() {
        // Only the in-memory list is cleared. The stored links are removed at the next save or
        // move, when the list is compared with the database.
        currentSnippetHosts.clear()
        refreshHostsText()
        viewModel.updateHasUnsavedChanges()
    }

    // Opens the hosts selection for the snippet.
    private fun onHostsEditClicked() {
        sendHostsToVaultSelector()
        viewModel.updateHasUnsavedChanges()
    }

    // Shows the selected hosts and the clear button when there are any.
    private fun refreshHostsText() {
        // The text is empty when no linked host resolves to a connection. In that case the clear
        // button is hidden.
        val text = buildHostsText()
        binding.snippetHostsEditText.setText(text)

        val visible = text.isNotBlank()
        setClearDefaultsVisible(visible)
    }

    // Shows the variable name input in place of the add button and the variables list.
    private fun setVariableInputVisible(visible: Boolean) {
        // The hidden input uses INVISIBLE, so it keeps its layout space. The button and the list
        // use GONE and free theirs.
        binding.snippetVariablesLayout.addSnippetVariableButton.visibility =
            if (visible) View.GONE else View.VISIBLE

        binding.snippetVariablesLayout.snippetVariablesRecycler.visibility =
            if (visible) View.GONE else View.VISIBLE

        binding.snippetVariablesLayout.variableInputLayout.visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun sendHostsToVaultSelector() {
        // Passes the target vault and the host ids of the current links to the host selection.
        viewModel.sendFragmentAction(
            SnippetEditorScreenViewModel.FragmentAction.OpenHostsSelection(
                targetVaultKeyId,
                currentSnippetHosts.map { it.hostId },
            ),
        )
    }

    /**
     * Listens to focus and keyboard actions of the variable name field.
     */
    private fun setupVariableInputListeners() {
        binding.snippetVariablesLayout.variableNameEditText.setOnFocusChangeListener { view, hasFocus ->
            onVariableFieldFocusChanged(view, hasFocus)
        }
        binding.snippetVariablesLayout.variableNameEditText.setOnEditorActionListener { view, actionId, event ->
            onVariableEditorAction(
                view,
                actionId,
                event,
            )
        }
    }

    /**
     * Keeps the variables panel visible while the variable field or the script has focus.
     */
    private fun onVariableFieldFocusChanged(
        view: View,
        hasFocus: Boolean,
    ) {
        // The panel shows only when variables can be used and either field has focus, so a change
        // of focus between the two fields can keep it visible.
        val editable = isEditable()
        val snippetFieldHasFocus = binding.snippetScriptEditText.hasFocus()
        val visible = editable && (hasFocus || snippetFieldHasFocus)
        setVariablesPanelVisible(visible)
    }

    /**
     * Keeps the variables panel visible while the script or the variable field has focus.
     */
    private fun onScriptFocusChanged(
        view: View,
        hasFocus: Boolean,
    ) {
        val variableInputHasFocus = binding.snippetVariablesLayout.variableNameEditText.hasFocus()
        val editable = isEditable()
        val visible = editable && (hasFocus || variableInputHasFocus)
        setVariablesPanelVisible(visible)
    }

    private fun setClearDefaultsVisible(visible: Boolean) {
        binding.clearDefaultsImageButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setVariablesPanelVisible(visible: Boolean) {
        binding.snippetVariablesLayout.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Inserts the variable when the user presses "Done" or Enter.
     */
    private fun onVariableEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // Accepts the IME Done action or a hardware Enter key-down. Any other action, including an
        // Enter key-up, returns false, so the default handling still applies.
        val isDoneAction = actionId == EditorInfo.IME_ACTION_DONE
        val isEnterKeyPress =
            event?.action == KeyEvent.ACTION_DOWN &&
                event.keyCode == KeyEvent.KEYCODE_ENTER

        return when {
            isDoneAction || isEnterKeyPress -> {
                addVariableFromInput()
                true
            }

            else -> false
        }
    }

    /**
     * If the script has a selection, the selected text is
     * converted to a variable and inserted.
     * Otherwise, the variable input is shown.
     */
    private fun onVariableButtonClicked() {
        // Example: in "ls /tmp" with 3..7 selected, "/tmp" becomes a "</tmp>" bubble. The name is
        // trimmed but the whole selection is replaced, so " x " becomes "<x>". A selection of only
        // spaces does nothing, and the input is not shown.
        val editable: CharSequence? = binding.snippetScriptEditText.editableText
        val selectionStart = binding.snippetScriptEditText.selectionStart
        val selectionEnd = binding.snippetScriptEditText.selectionEnd

        val hasSelection = selectionEnd > selectionStart
        if (hasSelection) {
            val name =
                editable
                    ?.subSequence(selectionStart, selectionEnd)
                    ?.toString()
                    ?.trim()

            if (!name.isNullOrBlank()) {
                insertVariable(selectionStart, selectionEnd, name)
            }
        } else {
            setVariableInputVisible(true)
            binding.snippetVariablesLayout.variableNameEditText.requestFocus()
        }
    }

    /**
     * Inserts the entered variable at the cursor position and clears the input field.
     */
    private fun addVariableFromInput() {
        // Trims the field before converting it, so a name made only of spaces is ignored.
        val name = binding.snippetVariablesLayout.variableNameEditText.text?.trim()?.toString()

        if (name.isNullOrEmpty()) {
            return
        }

        // Start and end are both set to the cursor end, so any selected text stays and the
        // variable is inserted after it. A field without a cursor gives -1, which insertVariable
        // rejects.
        insertVariable(
            binding.snippetScriptEditText.selectionEnd,
            binding.snippetScriptEditText.selectionEnd,
            name,
        )
        clearVariableInput()
    }

    /**
     * Clears the variable input field and returns focus to the script.
     */
    private fun clearVariableInput() {
        // Focus moves back to the script field, so the script's focus listener keeps the variables
        // panel visible while the input closes.
        binding.snippetVariablesLayout.variableNameEditText.setText(null)
        binding.snippetScriptEditText.requestFocus()
        setVariableInputVisible(false)
    }

    private fun setupVariablesRecycler() {
        binding.snippetVariablesLayout.snippetVariablesRecycler.adapter = snippetAdapter
    }

    /**
     * Handles the package selected on the Packages screen.
     */
    private fun onPackageResult(
        requestKey: String,
        bundle: Bundle,
    ) {
        // The package id is read from the fragment result under SELECT_PACKAGE_REQUEST_KEY.
        val packageId = bundle.getLong("extraPackageIdKey")
        setPackageIdAndRefresh(packageId)
    }

    /**
     * Stores the selected package id and refreshes the package name.
     */
    private fun setPackageIdAndRefresh(packageId: Long) {
        // -1 keeps the current package and leaves the row unchanged.
        if (packageId == -1L) return
        localPackageId = packageId
        refreshPackageName()
    }

    private fun handleSnippetPackagesResult(result: ActivityResult) {
        // Only result code 5463 is processed. If the extra is absent, the read gives -1, which
        // setPackageIdAndRefresh ignores.
        if (result.resultCode == 5463) {
            result.data?.let {
                setPackageIdAndRefresh(it.getLongExtra("extraPackageIdKey", -1L))
            }
        }
    }

    /**
     * Opens the packages of the vault currently chosen in the selector.
     */
    private fun onSelectPackageClicked() {
        // Uses the vault currently shown in the selector, not targetVaultKeyId, to choose which
        // vault's packages to open.
        viewModel.sendFragmentAction(
            SnippetEditorScreenViewModel.FragmentAction.OpenSnippetPackages(
                binding.vaultSelector.currentVaultKeyId,
            ),
        )
        viewModel.updateHasUnsavedChanges()
    }

    private fun onPackageRemoveClicked() {
        // Sets the package id back to -1, which switches the action button back to select.
        resetPackageSelection()
        viewModel.updateHasUnsavedChanges()
    }

    // Shows the "select package" action to let the user choose a package.
    private fun showSelectPackageIcon() {
        // The button's icon and its click action change together. refreshPackageName decides which
        // of the two pairs is shown.
        binding.packageActionButton.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_package_full_icon,
            )
        binding.packageActionButton.setOnClickListener { onSelectPackageClicked() }
    }

    // Shows the "remove package" action.
    private fun showRemovePackageIcon() {
        binding.packageActionButton.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_package_remove,
            )
        binding.packageActionButton.setOnClickListener { onPackageRemoveClicked() }
    }

    /**
     * Disables editing of the form and shows the owner alert when asked.
     */
    override fun adjustUIToLockEditing(isVaultStoredLocked: Boolean) {
        // Turns the save button off and disables every input. The action button gets a no-op
        // listener and a disabled icon that matches whether a package name is shown.
        viewModel.updateSaveButton(false)

        val lockedTextColor =
            ContextCompat.getColor(requireContext(), R.color.colorDisabledButtonText)
        binding.snippetNameEditText.isEnabled = false
        binding.snippetNameEditText.setTextColor(lockedTextColor)
        binding.snippetNameEditText.setHintTextColor(lockedTextColor)
        binding.snippetScriptEditText.isEnabled = false
        binding.snippetScriptEditText.setTextColor(lockedTextColor)
        binding.snippetScriptEditText.setHintTextColor(lockedTextColor)
        binding.closeAfterRunCheckBox.isEnabled = false
        binding.selectHostsButton.isEnabled = false
        binding.packageEditText.isEnabled = false
        binding.packageEditText.setTextColor(lockedTextColor)
        binding.packageEditText.setHintTextColor(lockedTextColor)
        binding.packageActionButton.isEnabled = false
        binding.packageActionButton.setOnClickListener { }

        when {
            binding.packageEditText.text.isNullOrBlank() -> {
                binding.packageActionButton.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_package_full_icon_disabled,
                    )
            }
            else -> {
                binding.packageActionButton.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_package_remove_disabled,
                    )
            }
        }
        binding.closeAfterRunCheckBox.setTextColor(lockedTextColor)

        // The owner-only alert is shown only when the key gate reports the stored vault as locked.
        if (isVaultStoredLocked) showOnlyOwnerAlert()
    }

    /**
     * Opens the vault selector bottom sheet for moving the snippet.
     */
    override fun showMoveVaultSelector() {
        // The move options are built from the selector's current vault. They are then marked as a
        // move flow, carry the unsaved-change state, and preselect targetVaultKeyId.
        launchInViewLifecycleScope {
            val options =
                ConflictsArgsMapper
                    .createMoveOptions(
                        toVaultSelection(binding.vaultSelector.currentVaultKeyId),
                        "Move",
                    ).copy(
                        isMoveFlow = true,
                        isCreateFlow = false,
                        hasUnsavedChanges = hasUnsavedChanges(),
                        selectedVaultKeyId = targetVaultKeyId,
                    )
            vaultSelectorBottomSheet =
                VaultSelectorBottomSheet(
                    options,
                    callback = this@SnippetEditorScreen,
                )
            // Uses the activity's fragment manager and the tag shared with the move sheet.
            vaultSelectorBottomSheet?.show(
                requireActivity().supportFragmentManager,
                MOVE_VAULT_SELECTOR_FRAGMENT_TAG,
            )
        }
    }

    override fun onVaultSelectorDismissed() {}

    /**
     * Notifies both sheets that the move is done, clears the package, shows the target vault and
     * starts a sync. The hash is taken again, so the moved state counts as unchanged.
     */
    override fun onMoveFinished(recreatedCredentialsInfo: RecreatedCredentialsInfo) {
        launchInLifecycleScope {
            vaultSelectorBottomSheet?.onMoveCompleted()
            vaultSelectorDialog?.onMoveCompleted()

            resetPackageSelection()
            binding.vaultSelector.selectVault(targetVaultKeyId)

            syncServiceHelper.startFullSync()

            sendMoveVaultAnalytics("Move")
            startModelHashCode = computeFormHash()
        }
    }

    /**
     * Both sheets are dismissed through lifecycle-scope coroutines before the conflict flow is
     * chosen.
     */
    override fun onMoveConflicts(
        sourceEntitiesToMove: List<SyncableModel>,
        conflictsEntities: ConflictsEntities,
        targetVaultKeyId: VaultKeyId,
        credentialsMode: String,
    ) {
        dismissVaultSelector()
        dismissVaultBottomSheet()
        handleVaultMoveResult(
            sourceEntitiesToMove,
            conflictsEntities,
            targetVaultKeyId,
            credentialsMode,
        )
    }

    /**
     * Converts the move conflicts and launches the matching conflict resolution flow.
     */
    private fun handleVaultMoveResult(
        sourceEntitiesToMove: List<SyncableModel>,
        conflictsEntities: ConflictsEntities,
        targetVaultKeyId: VaultKeyId,
        credentialsMode: String,
    ) {
        vaultSelectorBottomSheet?.dismiss()

        val conflictsData =
            ConflictsArgsMapper
                .toConflictsArgData(conflictsEntities)
        // Any port forwarding conflict sends the move to the port forwarding screen; otherwise the
        // ordinary conflicts screen is used.
        val isPFConflicts = conflictsChecker.hasPortForwardingConflicts(conflictsData)
        val sourceEntitiesData =
            ConflictsArgsMapper
                .toSourceEntitiesArgData(sourceEntitiesToMove)

        if (isPFConflicts) {
            openPortForwardingConflicts(
                targetVaultKeyId,
                credentialsMode,
                conflictsData,
                sourceEntitiesData,
            )
        } else {
            openOrdinaryConflicts(
                targetVaultKeyId,
                credentialsMode,
                conflictsData,
                sourceEntitiesData,
            )
        }
    }

    /**
     * Launches the ordinary conflicts resolution flow for the move.
     */
    private fun openOrdinaryConflicts(
        targetVaultKeyId: VaultKeyId,
        credentialsMode: String,
        conflictsData: Array<ConflictsArgData>,
        sourceEntitiesData: Array<SourceEntitiesArgData>,
    ) {
        // The intent action tells NavigationRouterActivity which conflicts screen to show. The
        // builder receives "editor_screen", the analytics flow id, -1L, the target vault, the
        // credentials mode, the source entities and the conflicts.
        Intent(
            requireActivity(),
            NavigationRouterActivity::class.java,
        ).also { intent ->
            intent.action = SHOW_ORDINARY_CONFLICTS_FRAGMENT_ACTION
            val extras =
                OrdinaryConflictsScreenArgs
                    .Builder(
                        "editor_screen",
                        vaultWizardId,
                        -1L,
                        targetVaultKeyId,
                        credentialsMode,
                        sourceEntitiesData,
                        conflictsData,
                    ).build()
                    .toBundle()
            intent.putExtras(extras)
            conflictsFlowActivityLauncher.launch(intent)
        }
    }

    /**
     * Launches the port forwarding conflicts resolution flow for the move.
     */
    private fun openPortForwardingConflicts(
        targetVaultKeyId: VaultKeyId,
        credentialsMode: String,
        conflictsData: Array<ConflictsArgData>,
        sourceEntitiesData: Array<SourceEntitiesArgData>,
    ) {
        // Same as the ordinary flow, with an extra "No conflicts" string passed to the builder.
        Intent(
            requireActivity(),
            NavigationRouterActivity::class.java,
        ).also { intent ->
            intent.action = SHOW_PF_CONFLICTS_FRAGMENT_ACTION
            val extras =
                PortForwardingConflictArgs
                    .Builder(
                        "editor_screen",
                        vaultWizardId,
                        -1L,
                        "No conflicts",
                        targetVaultKeyId,
                        credentialsMode,
                        sourceEntitiesData,
                        conflictsData,
                    ).build()
                    .toBundle()
            intent.putExtras(extras)
            conflictsFlowActivityLauncher.launch(intent)
        }
    }

    /**
     * Dismisses the move vault bottom sheet, if any.
     */
    private fun dismissVaultBottomSheet() {
        // Dismissal runs in the lifecycle scope. Setting the field to null afterwards stops later
        // move callbacks from reaching a dismissed sheet.
        launchInLifecycleScope {
            vaultSelectorDialog?.dismiss()
            vaultSelectorDialog = null
        }
    }

    /**
     * Dismisses the vault selector bottom sheet, if any.
     */
    private fun dismissVaultSelector() {
        launchInLifecycleScope {
            vaultSelectorBottomSheet?.dismiss()
            vaultSelectorBottomSheet = null
        }
    }

    /**
     * Picking the current vault only closes the sheet. Otherwise analytics go out first, which
     * also creates the vaultWizardId used later. A new snippet just switches its vault locally. An
     * existing snippet with hosts moving to a team vault gets the move sheet, and any other case
     * is moved at once.
     */
    override fun onVaultFlowSelected(vaultFlowData: VaultFlowData) {
        launchInViewLifecycleScope {
            when {
                isSameVault(vaultFlowData) -> {
                    vaultSelectorBottomSheet?.dismiss()
                }

                else -> {
                    sendChangeVaultAnalytics(
                        getVaultFlowTitle(vaultFlowData),
                        isPersonalVault(vaultFlowData.getTargetVaultKeyId()),
                    )
                    targetVaultKeyId = vaultFlowData.getTargetVaultKeyId()
                    when {
                        isNewSnippet() -> {
                            vaultSelectorBottomSheet?.dismiss()
                            binding.vaultSelector.selectVault(vaultFlowData.getTargetVaultKeyId())
                            // A package from another vault is dropped, and the hosts are cleared,
                            // because a new snippet has no stored links to move.
                            resetPackageIfVaultChanged(
                                vaultFlowData.getTargetVaultKeyId(),
                            )
                            currentSnippetHosts.clear()
                            refreshHostsText()
                        }

                        currentSnippetHosts.size > 0 &&
                            !isPersonalVault(targetVaultKeyId) -> {
                            showMoveVaultBottomSheet(vaultFlowData)
                        }

                        else -> {
                            moveSnippetToVault(vaultFlowData)
                        }
                    }
                    // isEditable now reads the new target vault. If variables cannot be used
                    // there, the script text is cleared and the variables panel is hidden.
                    if (isEditable()) {
                        clearVariableInput()
                        setVariablesPanelVisible(binding.snippetScriptEditText.hasFocus())
                    } else {
                        clearVariableInput()
                        setVariablesPanelVisible(false)
                        binding.snippetScriptEditText.setText(null)
                    }
                }
            }
        }
    }

    private fun sendChangeVaultAnalytics(
        actionName: String,
        isPersonalTarget: Boolean,
    ) {
        // An action name the mapper does not know returns early, before any new flow id is
        // created.
        val action = ChangeVaultAnalyticsMapper.toChangeVaultAction(actionName) ?: return
        // Each vault change starts a new analytics flow id, stored as vaultWizardId.
        val analyticsFlowId = UUID.randomUUID().toString()
        vaultWizardId = analyticsFlowId
        val changeToVault =
            ChangeVaultAnalyticsMapper
                .toChangeToVault(
                    isPersonalTarget,
                )

        val currentVault =
            ChangeVaultAnalyticsMapper.toCurrentVault(
                initialVaultKeyId,
            )

        val analyticsData =
            ChangeVaultEvent(
                action,
                Avo.ChangeVaultSource.EDIT_FORM,
                Avo.Entity.SNIPPET,
                vaultWizardId,
                changeToVault,
                currentVault,
            )
        AvoAnalytics.getInstance().sendChangeVault(
            analyticsData,
        )
    }

    private fun sendMoveVaultAnalytics(actionName: String) {
        val action = ChangeVaultAnalyticsMapper.toChangeVaultAction(actionName) ?: return

        val analyticsData =
            MoveToVaultEvent(
                action,
                vaultWizardId,
                Avo.Entity.SNIPPET,
                Avo.ChangeVaultSource.EDIT_FORM,
            )
        AvoAnalytics.getInstance().sendMoveToVault(
            analyticsData,
        )
    }

    private fun isSameVault(vaultFlowData: VaultFlowData): Boolean =
        targetVaultKeyId == vaultFlowData.getTargetVaultKeyId()

    /**
     * Sum of the form model's hash and the hash of the hosts text. A change in either part, such
     * as another host alias, changes the total. What the first part covers depends on
     * SnippetDBModel.hashCode.
     */
    private fun computeFormHash(): Int =
        buildSnippetModel().hashCode() + binding.snippetHostsEditText.text.hashCode()

    private fun hasUnsavedChanges(): Boolean {
        val formHash = computeFormHash()
        // A new snippet always reports no unsaved changes here, because existingSnippet is null.
        return startModelHashCode != formHash && existingSnippet != null
    }

    /**
     * Shows the bottom sheet that moves the snippet together with its hosts.
     */
    private fun showMoveVaultBottomSheet(vaultFlowData: VaultFlowData) {
        // The selector sheet is dismissed first, then the move sheet is shown under the same
        // fragment tag.
        launchInLifecycleScope {
            dismissVaultSelector()
            vaultSelectorDialog = VaultMoveBottomSheet(this@SnippetEditorScreen, vaultFlowData, true)
            vaultSelectorDialog?.show(
                requireActivity().supportFragmentManager,
                MOVE_VAULT_SELECTOR_FRAGMENT_TAG,
            )
        }
    }

    /**
     * Moves the snippet to the selected vault, updating its host links first
     * when the snippet already exists.
     */
    private fun moveSnippetToVault(vaultFlowData: VaultFlowData) {
        // A new snippet is moved as it is, without touching links. For an existing one, the stored
        // links are loaded first: with no current hosts they are all deleted, otherwise they are
        // compared with the current list. The move then runs with this fragment as callback.
        launchInLifecycleScope {
            val snippet = buildSnippetModelForUpdate()
            if (isNewSnippet()) {
                vaultEntitiesMover.moveEntitiesWithCallback(
                    listOf(snippet),
                    targetVaultKeyId,
                    vaultFlowData.getCredentialsMode(),
                    "editor_screen",
                    this@SnippetEditorScreen,
                )
                return@launchInLifecycleScope
            }
            val hosts = loadHostsForSnippet(snippet.idInDatabase)
            if (currentSnippetHosts.isNotEmpty()) {
                updateSnippetHosts(snippet, hosts)
            } else {
                for (host in hosts) {
                    snippetHostApiAdapter.deleteItem(host)
                }
            }
            vaultEntitiesMover.moveEntitiesWithCallback(
                listOf(snippet),
                targetVaultKeyId,
                vaultFlowData.getCredentialsMode(),
                "editor_screen",
                this@SnippetEditorScreen,
            )
        }
    }

    // Deletes removed host links and posts new ones in the snippet's vault.
    private fun updateSnippetHosts(
        snippet: SnippetDBModel,
        storedHosts: List<SnippetHostDBModel>,
    ) {
        // Set differences use SnippetHostDBModel equality. Stored links not in the form are
        // deleted; form links not stored are tagged with the snippet's vault key id and posted.
        for (link in storedHosts.subtract(currentSnippetHosts.toSet())) {
            snippetHostApiAdapter.deleteItem(link)
        }
        for (link in currentSnippetHosts.subtract(storedHosts.toSet())) {
            link.vaultKeyId = snippet.vaultKeyId
            snippetHostApiAdapter.postItem(link)
        }
    }

    override fun onVaultFlowDataReceived(vaultFlowData: VaultFlowData) {
        launchInLifecycleScope {
            vaultSelectorBottomSheet?.dismiss()
            // Closes the selector and opens the multikey promotion flow.
            showMultikeyPromotion()
        }
    }

    private fun showVaultSelector() {
        // Runs before the selector is configured, so the selector starts on the vault resolved for
        // a new snippet.
        restoreVaultSelection()
        VaultSelectorSetup.setupVaultSelector(
            binding.vaultSelector,
            targetVaultKeyId,
            callback = this@SnippetEditorScreen,
        )
        // The lock is applied after setup and pins the selector to initialVaultKeyId.
        if (isNeedLockVaultSelectorOnStart) {
            binding.vaultSelector.lockVault(initialVaultKeyId)
        }
    }

    private fun isNewSnippet(): Boolean = existingSnippet == null

    private fun isCreateFromPackage(): Boolean = isCreateSnippetFromPackage

    /**
     * Picks the vault for a new snippet: the package's vault when created
     * from a package, otherwise the default vault.
     */
    private fun restoreVaultSelection() {
        // Only new snippets with the vaults feature on are changed. A package's vault wins;
        // otherwise the default vault replaces the personal vault, but only when the selector is
        // not locked.
        if (isNewSnippet() && VaultsFeatureToggle.isEnabled()) {
            if (isCreateFromPackage()) {
                getPackageById(localPackageId)?.let { item ->
                    targetVaultKeyId = item.vaultKeyId
                    initialVaultKeyId = item.vaultKeyId
                }
            } else if (targetVaultKeyId == VaultKeyId.personalVault() && !isNeedLockVaultSelectorOnStart) {
                val defaultVault = DefaultVaultProvider.getDefaultVaultKeyId()
                targetVaultKeyId = defaultVault
                initialVaultKeyId = defaultVault
            }
        }
    }

    // Resets the package when it does not belong to the given vault.
    private fun resetPackageIfVaultChanged(vaultKeyId: VaultKeyId) {
        // A package that cannot be loaded is kept; only a package stored in another vault is
        // cleared.
        if (hasPackageSelected()) {
            val snippetPackage = getPackageById(localPackageId)
            if (snippetPackage != null && snippetPackage.vaultKeyId != vaultKeyId) {
                resetPackageSelection()
            }
        }
    }

    // Refreshes the visible package name based on the currently stored package id
    private fun refreshPackageName() {
        // No package, or a package that cannot be loaded, gives a null label and shows the select
        // icon.
        val packageName = getPackageLabel()
        binding.packageEditText.setText(packageName)
        when {
            packageName.isNullOrBlank() -> {
                showSelectPackageIcon()
            }
            else -> {
                showRemovePackageIcon()
            }
        }
    }

    // Passes the names of the variables in the script to the variables list.
    private fun syncVariablesToAdapter() {
        // Names come from the bubble drawables, not the text. Spans with other drawables are
        // skipped, and duplicate names are kept.
        val editable = binding.snippetScriptEditText.editableText
        val imageSpans = editable.getSpans(0, editable.length, ImageSpan::class.java)
        val variables =
            imageSpans.mapNotNull { span ->
                (span.drawable as? VariableBubbleDrawable)?.getVariableName()
            }
        snippetAdapter.updateVariables(variables)
    }

    /**
     * Builds the comma separated list of selected hosts.
     */
    private fun buildHostsText(): String {
        // Links whose host cannot be found are skipped. The alias is used when it is not blank,
        // otherwise the host, giving text such as "web, db".
        val builder = StringBuilder()

        for (hostLink in currentSnippetHosts) {
            val host: BaseConnection =
                connectionRepository.getConnectionByHostId(hostLink.hostId)
                    ?: continue

            if (builder.isNotEmpty()) {
                builder.append(", ")
            }

            val alias = host.alias
            if (!alias.isNullOrBlank()) {
                builder.append(alias)
            } else {
                builder.append(host.host)
            }
        }

        return builder.toString()
    }

    // Loads hosts linked to the given snippet from the database.
    private suspend fun loadHostsForSnippet(snippetId: Long): List<SnippetHostDBModel> =
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher. It selects the links of this snippet, leaving out rows
            // whose status is 2.
            snippetHostDbAdapter.getItemList(
                String.format(
                    "%s=%s and %s!=%s",
                    "snippet_id",
                    snippetId,
                    "status",
                    2,
                ),
            )
        }

    /**
     * Loads an existing snippet into the form once.
     */
    private suspend fun loadSnippetIntoForm(snippet: SnippetDBModel?) {
        // The isInitialized flag is set only at the end, so a loaded form is not reloaded from the
        // database when the view is recreated.
        if (snippet == null || viewModel.isInitialized) return

        binding.snippetNameEditText.setText(snippet.title)
        refreshPackageName()
        // Bubbles are rebuilt from the stored structure. The span watcher, already attached,
        // refreshes the variables list.
        binding.snippetScriptEditText.setText(buildScriptSpannable(snippet))
        val hosts = loadHostsForSnippet(snippet.idInDatabase)
        currentSnippetHosts.clear()
        currentSnippetHosts.addAll(hosts)
        refreshHostsText()

        binding.closeAfterRunCheckBox.isChecked = snippet.closeAfterRunDefault

        // Asks the key gate about the snippet's own vault. Its answer comes back through this
        // fragment's callbacks.
        vaultKeyGate.verifyKeyUnlocked(snippet.vaultKeyId, this)

        viewModel.isInitialized = true
    }

    override fun onLockVaultRequested() {
        launchInLifecycleScope {
            startTeamVaultSetup()
        }
    }

    // Saves the snippet and opens the team vault setup for it.
    private suspend fun startTeamVaultSetup() {
        // Both analytics events are sent before validation, so they go out even when the script is
        // empty and nothing is saved.
        val flowId = UUID.randomUUID().toString()
        analytics.sendChangeVault(
            ChangeVaultEvent(
                Avo.ChangeVaultAction.MOVE,
                Avo.ChangeVaultSource.EDIT_FORM,
                Avo.Entity.SNIPPET,
                flowId,
                Avo.ChangeToVault.NOT_MINUSPERSONAL,
                Avo.CurrentVault.PERSONAL,
            ),
        )
        analytics.sendSetupTeamVaultClicked()
        if (!validateAndSaveName()) return
        // openSetupTeamVaultFlow needs existingSnippet, which the save above sets for a new
        // snippet.
        openSetupTeamVaultFlow(flowId)
    }

    override fun onKeyVerified() {
        launchInLifecycleScope {
            // Nothing happens if the script is empty; the required-field error stays visible.
            if (!validateAndSaveName()) return@launchInLifecycleScope

            val activity = requireActivity()
            if (isPanelTerminal) {
                activity.onBackPressed()
            } else {
                // Reports the saved snippet's local id, or -1 when no snippet is set.
                viewModel.sendFragmentAction(
                    SnippetEditorScreenViewModel.FragmentAction.SnippetSaved(
                        viewModel.existingSnippet?.idInDatabase ?: -1L,
                    ),
                )
            }
        }
    }

    /**
     * Inserts a variable placeholder into the script at the provided range and
     * renders it as a variable bubble.
     */
    private fun insertVariable(
        start: Int,
        end: Int,
        name: String,
    ) {
        val editable = binding.snippetScriptEditText.editableText
        // Rejects negative or out-of-range offsets, such as the -1 that a field without a cursor
        // gives.
        if (start > -1 && end > -1 && start <= editable.length && end <= editable.length) {
            val variableText = "<$name>"
            // Example: in an empty script with the cursor at 0, inserting "x" writes "<x>" and
            // spans 0..3. When replacing, the span starts at the old start and covers the new
            // text.
            if (end > start) {
                editable.replace(start, end, variableText)
            } else {
                editable.insert(start, variableText)
            }

            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the bubble out of the span.
            editable.setSpan(
                ImageSpan(createVariableDrawable(name)),
                start,
                start + variableText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // Sends the server id as a string, or null for an unsaved snippet, along with the
            // variable name's length.
            AvoAnalytics.getInstance()
                .sendSnippetVariableAdded(
                    existingSnippet?.idOnServer?.toString(),
                    name.length,
                )
            syncVariablesToAdapter()
        }
    }

    /**
     * Inserts the variable at the current selection in the script field.
     */
    private fun onVariableNameEntered(variableName: String) {
        // Used by the variables list callback. It inserts at the cursor end without replacing any
        // selection.
        insertVariable(
            binding.snippetScriptEditText.selectionEnd,
            binding.snippetScriptEditText.selectionEnd,
            variableName,
        )
    }

    private fun getVaultFlowTitle(vaultFlowData: VaultFlowData): String =
        when {
            // A new snippet always reports "Create", whatever the flow's own action name is.
            isNewSnippet() -> "Create"
            else -> vaultFlowData.getActionName()
        }

    /**
     * Validates the script and saves the snippet when it is valid.
     */
    private suspend fun validateAndSaveName(): Boolean {
        // Only checks that the script is not empty; the title is not checked.
        if (!validateNameField()) return false

        saveSnippetFlow()
        return true
    }

    /**
     * Public entry point for saving. The key check uses the target vault, which may differ from
     * the stored snippet's vault.
     */
    fun saveSnippetAction() {
        launchInLifecycleScope {
            vaultKeyGate.verifyKeyLocked(
                targetVaultKeyId,
                this@SnippetEditorScreen,
            )
        }
    }

    /**
     * Shows an alert informing the user that only the vault owner can edit this snippet.
     */
    private fun showOnlyOwnerAlert() {
        // The alert has a single OK button and no action.
        DialogBuilder(requireContext())
            .setMessage(R.string.alert_edit_only_owner)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Add variable button clicked.
     *
     * Opens the new crypto screen when variables are not available yet,
     * otherwise starts adding a variable.
     */
    private fun onSaveOrMoveClicked() {
        val snippet = existingSnippet
        val snippetServerId = snippet?.idOnServer?.toString()
        AvoAnalytics.getInstance().sendAddVariableClicked(snippetServerId)

        // True only for a signed-in vaults user targeting a team vault with team new crypto on.
        val isTeamVaultWithNewCrypto =
            termiusStorage.isVaultsEnabled() &&
                !isPersonalVault(targetVaultKeyId) &&
                termiusStorage.isTeamNewCryptoEnabled()
        // Example: a signed-in user who has not finished the migration and is editing a
        // personal-vault snippet is sent to the new crypto screen. The same user on a team vault
        // with team new crypto can add variables directly.
        when {
            termiusStorage.isUserAuthenticated() &&
                !termiusStorage.isNewCryptoMigrationCompleted() &&
                !isTeamVaultWithNewCrypto -> {
                startNewCryptoActivity()
            }

            else -> onVariableButtonClicked()
        }
    }

    private fun startNewCryptoActivity() {
        startActivity(Intent(requireContext(), NewCryptoActivity::class.java))
    }

    /**
     * Saves the snippet locally, syncs its host links and starts a full sync.
     */
    private suspend fun saveSnippetFlow() {
        // The model is built from the form. A new snippet is posted and its id stored, so later
        // saves use putItem. The links are then compared with the stored ones, and a full sync
        // plus an event bus post follow.
        val snippetDbModel = buildSnippetModel()
        val snippetItem = SnippetItem(snippetDbModel)

        when {
            isNewSnippet() -> {
                val createdSnippetId = ServiceLocator2.getInstance().getSnippetApiAdapter().postItem(snippetDbModel)

                existingSnippet = snippetDbModel
                existingSnippet?.idInDatabase = createdSnippetId!!

                // Links created before the first save get the new snippet id before they are
                // posted below.
                currentSnippetHosts.forEach { it.snippetId = createdSnippetId!! }

                logSnippetSaved(snippetItem)
            }
            else -> {
                ServiceLocator2.getInstance().getSnippetApiAdapter().putItem(snippetDbModel)
            }
        }

        val existingLinks = loadHostsForSnippet(snippetItem.id)
        for (link in existingLinks.subtract(currentSnippetHosts.toSet())) {
            snippetHostApiAdapter.deleteItem(link)
        }

        for (link in currentSnippetHosts.subtract(existingLinks.toSet())) {
            // Only an existing snippet's added links take its vault key id; links of a new snippet
            // keep the ones they have.
            if (!isNewSnippet()) {
                link.vaultKeyId = snippetDbModel.vaultKeyId
            }
            snippetHostApiAdapter.postItem(link)
        }

        syncServiceHelper.startFullSync()
        EventBusProvider.defaultBus().post(SnippetItemHolder(snippetItem))
    }

    private fun logSnippetSaved(snippetItem: SnippetItem) {
        // Analytics failures are logged to the crash reporter and do not interrupt the save.
        try {
            val scriptStructure =
                snippetInteractor.parseScriptStructure(snippetItem.scriptStructure)
            val variableCount =
                snippetInteractor.countVariables(scriptStructure)
            // The count is read after the post, so it includes the new snippet.
            val snippetCount = snippetDbAdapter.itemListWhichNotDeleted.size
            AvoAnalytics.getInstance().sendSnippetCreated(
                snippetCount,
                SNIPPET_FIRST_ITEM_INDEX,
                snippetItem.script,
                !isPersonalVault(snippetItem.vaultKeyId),
                variableCount,
            )
        } catch (exception: Exception) {
            CrashReporter.logException(exception)
        }
    }

    /**
     * Builds the snippet from the form, keeping the server metadata of an
     * existing snippet and assigning the package's or target vault.
     */
    private fun buildSnippetModel(): SnippetDBModel {
        // Existing metadata is copied first. The script structure is then rebuilt from the bubbles
        // when variables can be used, otherwise the stored structure is kept.
        val snippetDbModel =
            SnippetDBModel(
                binding.snippetNameEditText.text.toString().trim(),
                binding.snippetScriptEditText.text.toString().trim(),
                binding.closeAfterRunCheckBox.isChecked,
            )

        if (localPackageId != -1L) {
            snippetDbModel.packageId = localPackageId
        }

        existingSnippet?.let { existing ->
            snippetDbModel.idOnServer = existing.idOnServer
            snippetDbModel.updatedAtTime = existing.updatedAtTime
            snippetDbModel.idInDatabase = existing.idInDatabase
            snippetDbModel.setScriptStructure(existing.scriptStructure)
        }

        if (isEditable()) {
            snippetDbModel.setScriptStructure(serializeScriptStructure(buildScriptStructure()))
        }

        // A package's vault wins over the selector. For example, a package in a team vault puts
        // the snippet there even when the target is personal.
        if (termiusStorage.isVaultsEnabled()) {
            snippetDbModel.vaultKeyId =
                getPackageById(localPackageId)?.vaultKeyId
                    ?: targetVaultKeyId
        }
        return snippetDbModel
    }

    /**
     * Builds the snippet from the form for a vault move, taking the update
     * time of the stored snippet.
     */
    private fun buildSnippetModelForUpdate(): SnippetDBModel {
        // Unlike buildSnippetModel, the update time is read fresh from the database for an
        // existing snippet. No vault is set here; the mover receives the target separately.
        val snippetDbModel =
            SnippetDBModel(
                binding.snippetNameEditText.text.toString().trim(),
                binding.snippetScriptEditText.text.toString().trim(),
                binding.closeAfterRunCheckBox.isChecked,
            )

        if (localPackageId != -1L) {
            snippetDbModel.packageId = localPackageId
        }

        var updatedAtTime = existingSnippet?.updatedAtTime
        if (!isNewSnippet()) {
            existingSnippet?.idInDatabase?.let { snippetId ->
                val currentSnippet = snippetDbAdapter.getItemByLocalId(snippetId)
                updatedAtTime = currentSnippet.updatedAtTime
            }
        }

        existingSnippet?.let { existing ->
            snippetDbModel.idOnServer = existing.idOnServer
            snippetDbModel.updatedAtTime = updatedAtTime
            snippetDbModel.idInDatabase = existing.idInDatabase
            snippetDbModel.setScriptStructure(existing.scriptStructure)
        }

        if (isEditable()) {
            snippetDbModel.setScriptStructure(serializeScriptStructure(buildScriptStructure()))
        }

        return snippetDbModel
    }

    /**
     * Whether script variables can be used for the current account and vault.
     */
    private fun isEditable(): Boolean =
        !termiusStorage.isUserAuthenticated() ||
            !termiusStorage.isVaultsEnabled() ||
            isPersonalVault(targetVaultKeyId) ||
            termiusStorage.isTeamNewCryptoEnabled() ||
            termiusStorage.hasNewCryptoKeys()

    // Splits the script into text parts and variable parts.
    private fun buildScriptStructure(): List<SnippetScriptStructure> {
        // Walks the text one span transition at a time. Example: "ls <dir> -la" with a bubble at
        // 3..8 gives TEXT "ls ", VARIABLE "dir" and TEXT " -la". The bubble's own text is never
        // emitted; the name comes from the drawable.
        val editable = binding.snippetScriptEditText.editableText
        val structures = mutableListOf<SnippetScriptStructure>()
        var index = 0
        var nextIndex: Int

        while (index < editable.length) {
            nextIndex =
                editable.nextSpanTransition(index, editable.length, ImageSpan::class.java)
            // For a non-empty range, getSpans leaves out spans that only touch its edges, so a
            // text run next to a bubble comes back without spans.
            val spans = editable.getSpans(index, nextIndex, ImageSpan::class.java)
            if (spans.isEmpty()) {
                structures.add(
                    SnippetScriptStructure(
                        SnippetScriptStructureType.TEXT,
                        editable.subSequence(index, nextIndex).toString(),
                    ),
                )
            } else {
                for (span in spans) {
                    (span.drawable as? VariableBubbleDrawable)?.let { drawable ->
                        structures.add(
                            SnippetScriptStructure(
                                SnippetScriptStructureType.VARIABLE,
                                drawable.getVariableName(),
                            ),
                        )
                    }
                }
            }
            index = nextIndex
        }

        return structures
    }

    /**
     * Serializes a list of SnippetScriptStructure objects into a JSON string.
     */
    private fun serializeScriptStructure(structureList: List<SnippetScriptStructure>): String {
        // Encodes with the app's shared kotlinx.serialization Json instance, matching what
        // parseScriptStructure reads back.
        val json = JsonProvider.provideJson()
        return json.encodeToString(structureList)
    }

    /**
     * Hides the keyboard and clears the focused view.
     */
    override fun hideKeyboard() {
        launchInViewLifecycleScope {
            // If no view has focus, nothing happens.
            val currentFocus = requireActivity().currentFocus
            if (currentFocus != null) {
                KeyboardUtils.hideKeyboard(activity, currentFocus)
                currentFocus.clearFocus()
            }
        }
    }

    /**
     * Builds the script either from its structure with variable bubbles
     * or as plain text.
     */
    private fun buildScriptSpannable(snippetDbModel: SnippetDBModel): SpannableStringBuilder {
        val structures =
            snippetInteractor.parseScriptStructure(snippetDbModel.scriptStructure)

        // Plain text is used when variables cannot be used for the target vault or when no
        // structure is stored. Otherwise the bubbles are rebuilt, mirroring buildScriptStructure.
        return when {
            (!isEditable() || structures.isNullOrEmpty()) -> {
                SpannableStringBuilder(snippetDbModel.expression)
            }

            else -> {
                SpannableStringBuilder().apply {
                    for (structure in structures) {
                        when (structure.type) {
                            SnippetScriptStructureType.TEXT -> {
                                append(structure.content)
                            }

                            SnippetScriptStructureType.VARIABLE -> {
                                val variableText = "<${structure.content}>"
                                append(variableText)

                                // The span covers the "<name>" text just appended, found by
                                // counting back from the builder's current length.
                                setSpan(
                                    ImageSpan(createVariableDrawable(structure.content)),
                                    length - variableText.length,
                                    length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Creates the bubble drawn in place of a variable in the script.
    private fun createVariableDrawable(name: String): VariableBubbleDrawable {
        val drawable = VariableBubbleDrawable(requireContext())
        drawable.setBubbleColor(variableBubbleInactiveColor)
        drawable.setTextSizeSp(16)
        val typeface = binding.snippetScriptEditText.typeface
        if (typeface != null) {
            drawable.setTypeface(typeface)
        }
        drawable.setVariableName(name)
        // Bounds are set to the intrinsic size so the ImageSpan can measure and draw the bubble.
        // The size depends on the name and the script field's typeface set above.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }

    // Checks that the script is not empty and shows an error otherwise.
    private fun validateNameField(): Boolean {
        // Only the script is checked. A blank title passes, and whitespace-only script text counts
        // as empty.
        val isScriptEmpty = binding.snippetScriptEditText.text?.trim().isNullOrEmpty()
        return when {
            isScriptEmpty -> {
                binding.snippetScriptInputLayout.error = getString(R.string.required_field)
                false
            }

            else -> true
        }
    }

    // Resets persisted package state and regenerates package dependent UI
    private fun resetPackageSelection() {
        // Going through refreshPackageName also switches the action button back to select.
        localPackageId = -1L
        refreshPackageName()
    }

    private fun getPackageById(id: Long?): SnippetPackageDBModel? =
        when {
            // Null or -1 returns null without a database lookup.
            id == null || id == -1L -> null
            else -> snippetPackageDbAdapter.getItemByLocalId(id)
        }

    private fun getPackageLabel(): String? {
        // Returns null for no package, and also when the package cannot be loaded.
        if (localPackageId == -1L) return null

        return getPackageById(localPackageId)?.label
    }

    /**
     * Checks whether a local package id is currently attached.
     */
    private fun hasPackageSelected(): Boolean = localPackageId != -1L

    /**
     * Goes back to the previous screen.
     *
     * In the panel terminal a standard back-press is used,
     * otherwise the ViewModel is asked to close the screen.
     */
    private fun closeScreen() {
        // The same choice as in onKeyVerified: a back press in the panel terminal, otherwise the
        // view model's CloseScreen action.
        val activity = requireActivity()
        when {
            isPanelTerminal -> activity.onBackPressed()
            else ->
                viewModel.sendFragmentAction(
                    SnippetEditorScreenViewModel.FragmentAction.CloseScreen,
                )
        }
    }

    private fun handleConflictsResult(result: ActivityResult) {
        // Only result code 1001 is handled. It reloads the links from the database, resets the
        // baseline hash, selects the target vault and starts a full sync.
        if (result.resultCode == 1001) {
            launchInLifecycleScope {
                // Moving anyway unlinks the hosts that stayed in another vault.
                existingSnippet?.let { snippet ->
                    currentSnippetHosts.clear()
                    currentSnippetHosts.addAll(loadHostsForSnippet(snippet.idInDatabase))
                    refreshHostsText()
                }
                startModelHashCode = computeFormHash()
                binding.vaultSelector.selectVault(targetVaultKeyId)
                ServiceLocator2.getInstance().getSyncServiceHelper().startFullSync()
            }
        }
    }

    // Reloads the snippet after the team vault setup has finished.
    private fun handleTeamVaultSetupResult(result: ActivityResult) {
        // Ignores every result except RESULT_SETUP_TEAM_VAULT_DONE, and does nothing for a snippet
        // that was never saved.
        launchInLifecycleScope {
            if (result.resultCode != NavigationPopUpWhenLargeActivity.RESULT_SETUP_TEAM_VAULT_DONE) return@launchInLifecycleScope
            val snippet = existingSnippet ?: return@launchInLifecycleScope
            // The snippet and its vault are reloaded from the database after setup finishes. A
            // snippet that cannot be found leaves the form as it is.
            val updatedSnippet =
                snippetDbAdapter.getItemByLocalId(snippet.idInDatabase) ?: return@launchInLifecycleScope
            existingSnippet = updatedSnippet
            targetVaultKeyId = updatedSnippet.vaultKeyId
            binding.vaultSelector.selectVault(targetVaultKeyId)
            // The package is restored only when the reloaded snippet has one.
            updatedSnippet.packageId?.let { setPackageIdAndRefresh(it) }
        }
    }

    /**
     * Navigates to the setup team vault flow and tracks analytics for the action.
     */
    private fun openSetupTeamVaultFlow(flowId: String) {
        // Returns without navigating for a snippet that has not been saved.
        val snippet = existingSnippet ?: return

        analytics.sendSetupTeamVaultOpened(
            Avo.OpenedFrom.EDIT_SNIPPET,
            flowId,
        )

        // Starts the onboarding entry of the team vault setup with this snippet's local id and
        // class. The result returns to setupTeamVaultLauncher.
        NavigationPopUpWhenLargeActivity.startForResult(
            setupTeamVaultLauncher,
            requireActivity(),
            NavigationPopUpWhenLargeActivity.NavigationDestination.SetupTeamVaultFlow(
                NavigationPopUpWhenLargeActivity.SetupTeamVaultFlowStartDestination.Onboarding(
                    listOf(
                        TypedEntityIdentifier(
                            snippet.idInDatabase,
                            snippet.javaClass,
                        ),
                    ),
                    flowId,
                ),
            ),
        )
    }

    private fun showMultikeyPromotion() {
        NavigationPopUpWhenLargeActivity.start(
            requireActivity(),
            NavigationPopUpWhenLargeActivity.NavigationDestination.MultikeyPromotionFlow,
        )
    }

    companion object {
        /**
         * Passed to sendSnippetCreated by logSnippetSaved.
         */
        private const val SNIPPET_FIRST_ITEM_INDEX = 1
        /**
         * Shared by the selector sheet and the move sheet, so at most one of them is meant to be
         * shown at a time.
         */
        private const val MOVE_VAULT_SELECTOR_FRAGMENT_TAG = "EditorVaultSelectorBottomSheetDialogTag"
        private const val SHOW_ORDINARY_CONFLICTS_FRAGMENT_ACTION = "showOrdinaryConflictsScreen"
        private const val SHOW_PF_CONFLICTS_FRAGMENT_ACTION = "showPFConflictsScreen"
    }
}
