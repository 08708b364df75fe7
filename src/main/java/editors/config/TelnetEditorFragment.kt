/*
 * Edits the telnet part of a host or group config by wiring the switch, port, identity, charset
 * and color-scheme widgets in the binding to a Moxy presenter, and it renders what the presenter
 * pushes back through the ConfigEditorView callbacks. The inherited remoteProperties holds the
 * TelnetProperties being edited. saveCharset, saveColorScheme, replaceProperties and
 * applyPortToProperties write into it, and getProperties and getResultProperties read it out after
 * folding in the typed port. onInitialized binds listeners, then applyGroupModel or
 * normalizeFontSize loads properties and hands them to the presenter. Most view callbacks are
 * deferred through launchOnLifecycle on the host fragment.
 */
package editors.config

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import app.ui.binding.TelnetEditorBinding
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.ConfigEditorView
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.models.properties.TelnetProperties
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SelectPurpose
import com.server.auditor.ssh.client.presenters.TelnetConfigEditorPresenter
import com.server.auditor.ssh.client.widget.editors.ConfigPortEditorLayout
import com.server.auditor.ssh.client.widget.editors.IdentityEditorLayout
import com.server.auditor.ssh.client.widget.sharingmodeselector.CredentialsModeSelectorView
import com.server.auditor.ssh.client.fragments.editors.base.BaseEditorFragment
import lifecycle.launchOnLifecycle
import listeners.CharsetActionsListener
import listeners.ColorSchemeActionsListener
import loaders.PropertiesLoader
import moxy.ktx.moxyPresenter
import utils.PivotUtils
import vaultflow.VaultFlowData

open class TelnetEditorFragment(
    context: Context,
    rootFragment: BaseEditorFragment,
    fragmentManager: FragmentManager,
    model: GroupDBModel?,
    binding: TelnetEditorBinding
) : BaseConfigEditor<TelnetEditorBinding>(context, rootFragment, fragmentManager, model, binding), ConfigEditorView {
    private companion object {
        /**
         * GONE removes the collapsed telnet body from layout entirely, so it takes no space,
         * unlike INVISIBLE.
         */
        const val HIDDEN_VISIBILITY = View.GONE
    }

    override val identityEditor: IdentityEditorLayout
        get() = binding.telnetIdentityEditorLayout

    override val portEditor: ConfigPortEditorLayout
        get() = binding.telnetConfigPortEditorLayout

    /**
     * Both expand paths meet here: a container click toggles the switch, which fires this checked
     * listener, so onExpandToggled runs once per toggle either way.
     */
    private val onExpandCheckedListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked -> onExpandToggled(binding, isChecked) }
    private val onExpandClickListener = View.OnClickListener { v -> onTelnetToggleClick(binding, v) }
    /**
     * Created lazily by the moxyPresenter delegate and exposed to the base editor through
     * getEditorPresenter.
     */
    private val presenter: TelnetConfigEditorPresenter by moxyPresenter {
        TelnetConfigEditorPresenter()
    }

    override fun getEditorPresenter(): TelnetConfigEditorPresenter = presenter

    /**
     * Copies the stored port into the text field only when it is set and non-zero; a null or 0
     * port leaves the field untouched so the inherited hint stays visible. Port 2323 becomes
     * "2323".
     */
    private fun normalizePortValue() {
        val props = remoteProperties as TelnetProperties?
        val port: Int? = props?.port
        if (port != null && port != 0) {
            this.port = String.format("%s", port)
        }
    }

    private fun bindTelnetToggle() {
        binding.telnetSwitch.setOnCheckedChangeListener(onExpandCheckedListener)
        binding.telnetSwitchContainer.setOnClickListener(onExpandClickListener)
    }

    /**
     * isChanged mirrors the switch, so collapsing the section also clears the change flag.
     */
    private fun onExpandToggled(editorBinding: TelnetEditorBinding, isExpanded: Boolean) {
        val body = editorBinding.expandableTelnet
        body.visibility = if (isExpanded) View.VISIBLE else HIDDEN_VISIBILITY
        isChanged = isExpanded
    }

    /**
     * With a null model the editor starts from fresh TelnetProperties, clears the inherited group
     * title and refreshes charset and color scheme. Otherwise it loads the group's stored
     * properties by database id. The presenter is told only when remoteProperties already exists,
     * receiving the group properties as inherited context.
     */
    fun applyGroupModel(model: GroupDBModel?) {
        groupModel = model
        val groupTitle = model?.title.orEmpty()
        val properties: TelnetProperties =
            if (model != null) {
                PropertiesLoader.load(model.idInDatabase)
            } else {
                TelnetProperties()
            }
        // Hint falls back to 23 when no inherited value exists; e.g. an inherited value of 2323
        // from group "Prod" gives hint "2323".
        val defaultPort = (properties.portInheritanceData.value as Int?) ?: 23
        val inheritedTitle = properties.portInheritanceData.groupTitle ?: ""
        // The inherited title is shown only for a real group that has its own port; otherwise any
        // earlier title stays as it was.
        val portValue = model != null && properties.port != null
        applyPortHint(defaultPort, inheritedTitle, portValue)
        if (model == null) {
            portEditor.setInheritGroupTitle(null)
            presenter.refreshCharset()
            presenter.refreshColorScheme()
        }
        val identity = properties.identity
        // The identity is stamped with the group's title, or "" when there is no model.
        if (identity != null) {
            identity.groupTitle = groupTitle
        }
        val config = remoteProperties as TelnetProperties?
        if (config != null) {
            presenter.onPropertiesLoaded(config, properties, model)
        }
    }

    /**
     * Ensures remoteProperties exists before the port is normalized and the presenter refreshes,
     * then reports the properties with no group context or model.
     */
    override fun normalizeFontSize() {
        if (remoteProperties == null) {
            remoteProperties = TelnetProperties()
        }
        normalizePortValue()
        presenter.refreshCharset()
        presenter.refreshColorScheme()
        super.normalizeFontSize()
        val props = remoteProperties as TelnetProperties? ?: return
        presenter.onPropertiesLoaded(props, null, null)
    }

    /**
     * The hint is replaced every time; the inherited title only when portValue is true.
     */
    private fun applyPortHint(defaultPort: Int, inheritedTitle: String, portValue: Boolean) {
        portEditor.setHint(defaultPort.toString())
        if (portValue) {
            portEditor.setInheritGroupTitle(inheritedTitle)
        }
    }

    private fun bindColorSchemeEditor() {
        val editor = binding.colorSchemeEditorLayout
        editor.setIsGroupEditor(isGroupEditor)
        editor.setColorSchemeActionsListener(object : ColorSchemeActionsListener {
            override fun onColorSchemeClick() {
                presenter.onColorSchemeClicked()
            }
        })
    }

    private fun bindCharsetEditor() {
        binding.charsetEditorLayout.setCharsetActionsListener(object : CharsetActionsListener {
            override fun onCharsetClick() {
                presenter.onCharsetClicked()
            }
        })
    }

    private fun onTelnetToggleClick(editorBinding: TelnetEditorBinding, view: View) {
        // Toggling fires the checked listener, which does the actual expand or collapse; the view
        // argument is not used.
        editorBinding.telnetSwitch.toggle()
    }

    private fun onUsernameEdited(text: Editable?) {
        // Credential edits are forwarded as strings; the presenter owns the credential state and
        // pushes changes back through the show/set callbacks.
        presenter.onUsernameChanged(PivotUtils.asString(text))
    }

    private fun onIdentityContainerClick(view: View) {
        presenter.onIdentityContainerClicked()
    }

    private fun onPasswordEdited(text: Editable?) {
        presenter.onPasswordChanged(PivotUtils.asString(text))
    }

    private fun onMultikeyClick(view: View) {
        presenter.onMultikeyClicked()
    }

    private fun onAttachIdentityClick(view: View) {
        presenter.onAttachIdentityClicked()
    }

    private fun onDetachIdentityClick(view: View) {
        presenter.onDetachIdentityClicked()
    }

    private fun onRevealPasswordToggled(isChecked: Boolean) {
        presenter.onRevealPasswordChanged(isChecked)
    }

    private fun onAttachKeyClick(view: View) {
        presenter.onAttachKeyClicked()
    }

    private fun onDetachKeyClick(view: View) {
        presenter.onDetachKeyClicked()
    }

    // Entered port, or the telnet default port when the field is empty
    private val normalizedPort: String
        get() {
            // The fallback comes from a string resource, separate from the numeric 23 used for the
            // hint in applyGroupModel.
            val defaultPort = context.getString(R.string.telnet_port_default_value)
            return PivotUtils.orDefault(portEditor.port, defaultPort)
        }

    /**
     * Later applyPortHint calls overwrite the hint set here.
     */
    private fun setupPortEditor() {
        val editor = portEditor
        editor.setPortLabel(R.string.ssh_default_port_edit_hint)
        editor.initPortInput(true, R.id.telnet_port_edit_text)
        editor.setHint(editor.context.getString(R.string.telnet_port_edit_hint))
    }

    /**
     * Writes nothing while the editor is disabled; when enabled and no properties exist yet, fresh
     * TelnetProperties are created first. Empty text stores a null port (inherit); "2323" stores
     * 2323; non-numeric text such as "abc" throws NumberFormatException and also stores null.
     */
    private fun applyPortToProperties() {
        val properties = remoteProperties
        if (properties == null) {
            if (isEnabled) {
                replaceProperties(TelnetProperties())
            } else {
                return
            }
        } else if (!isEnabled) {
            return
        }
        val text = enteredPort
        val result = normalizedPort
        if (TextUtils.isEmpty(text)) {
            (remoteProperties as TelnetProperties?)?.port = null
        } else {
            try {
                (remoteProperties as TelnetProperties?)?.port = result.toInt()
            } catch (ignored: NumberFormatException) {
                (remoteProperties as TelnetProperties?)?.port = null
            }
        }
    }

    /**
     * False here; subclasses may override it, and it is passed to the color-scheme editor.
     */
    protected open val isGroupEditor: Boolean
        get() = false

    /**
     * Writes the choice before notifying the presenter, then refreshes so the charset label
     * reflects it.
     */
    fun saveCharset(charset: String?) {
        (remoteProperties as TelnetProperties?)?.charset = charset
        presenter.onCharsetSelected(charset)
        presenter.refreshCharset()
    }

    /**
     * Null when no group model is set; otherwise the group's charset as returned by
     * configInteractor.
     */
    private val defaultCharset: String?
        get() {
            val group = groupModel
            return group?.let { configInteractor.getGroupCharset(it.idInDatabase) }
        }

    /**
     * Precedence is own charset, then group charset, then "UTF-8"; e.g. own null and group
     * "ISO-8859-1" yields "ISO-8859-1".
     */
    protected open val charsetOrDefault: String
        get() {
            val properties = remoteProperties as TelnetProperties?
            val charset = properties?.charset
            return charset ?: defaultCharset ?: "UTF-8"
        }

    fun setIdentityEnabled(status: Boolean, launchedFromConnectBot: Boolean) {
        presenter.setIdentityEnabled(status, launchedFromConnectBot)
    }

    /**
     * Deferred to the host fragment's lifecycle before starting the vault flow.
     */
    override fun openVaultFlow(vaultFlowData: VaultFlowData, isTeamVault: Boolean) {
        launchOnLifecycle(fragment) {
            fragment.startVaultFlow(isTeamVault, vaultFlowData)
        }
    }

    private fun bindIdentityEditor() {
        val editor = identityEditor
        editor.setOnCredentialsModeSelectorCallback(object :
            CredentialsModeSelectorView.OnCredentialsModeSelectedListener {
            override fun onModeSelected() {
                presenter.onCredentialsModeClicked()
            }
        })
        editor.setOnMultikeyClickListener { v -> onMultikeyClick(v) }
        editor.setOnAttachIdentityButtonClickListener { v -> onAttachIdentityClick(v) }
        editor.setOnDetachIdentityButtonClickListener { v -> onDetachIdentityClick(v) }
        editor.setOnIdentityContainerClickListener { v -> onIdentityContainerClick(v) }
        editor.setOnUsernameChangedListener { editable -> onUsernameEdited(editable) }
        editor.setOnPasswordChangedListener { editable -> onPasswordEdited(editable) }
        editor.setOnRevealPasswordButtonClickListener { _, isChecked -> onRevealPasswordToggled(isChecked) }
        editor.setOnAttachKeyButtonClickListener { v -> onAttachKeyClick(v) }
        editor.setOnDetachKeyButtonClickListener { v -> onDetachKeyClick(v) }
    }

    /**
     * Only binds listeners; loading properties is left to applyGroupModel or normalizeFontSize.
     */
    override fun onInitialized() {
        bindTelnetToggle()
        setupPortEditor()
        bindIdentityEditor()
        bindColorSchemeEditor()
        bindCharsetEditor()
    }

    override fun showIdentityName(name: String?) {
        launchOnLifecycle(fragment) { identityEditor.setIdentityName(name) }
    }

    override fun showIdentityHost(host: String?) {
        launchOnLifecycle(fragment) { identityEditor.setIdentityHost(host) }
    }

    override fun showIdentityPassword(password: String?) {
        launchOnLifecycle(fragment) { identityEditor.setIdentityPassword(password) }
    }

    override fun showInheritedIdentity(inheritanceName: String) {
        launchOnLifecycle(fragment) { identityEditor.setInheritedIdentity(inheritanceName) }
    }

    override fun showInheritedHost(inheritanceName: String) {
        launchOnLifecycle(fragment) { identityEditor.setInheritedHost(inheritanceName) }
    }

    override fun showIdentityKey(keyId: String?) {
        launchOnLifecycle(fragment) { identityEditor.setKey(keyId) }
    }

    /**
     * The username hint is made expandable only when there is no username.
     */
    override fun showUsername(login: String?) {
        launchOnLifecycle(fragment) {
            identityEditor.setUsername(login)
            identityEditor.setUsernameHintExpandable(login == null)
        }
    }

    override fun setUsernameExpandable(isEnabled: Boolean) {
        launchOnLifecycle(fragment) { identityEditor.setUsernameExpandable(isEnabled) }
    }

    override fun showPassword(password: String?) {
        launchOnLifecycle(fragment) {
            identityEditor.setPassword(password)
            identityEditor.setPasswordHintExpandable(password == null)
        }
    }

    override fun showInheritedUsername(inheritanceName: String) {
        launchOnLifecycle(fragment) { identityEditor.setInheritedUsername(inheritanceName) }
    }

    override fun setPasswordEnabled(isEnabled: Boolean) {
        launchOnLifecycle(fragment) { identityEditor.setPasswordEnabled(isEnabled) }
    }

    override fun setKeyEnabled(isEnabled: Boolean) {
        launchOnLifecycle(fragment) { identityEditor.setKeyEnabled(isEnabled) }
    }

    override fun showCredentialsMode(credentialsMode: String) {
        launchOnLifecycle(fragment) { identityEditor.setCredentialsMode(credentialsMode) }
    }

    /**
     * Opens the charset picker with the current charset and the group-merged one; "UTF-8" is used
     * when there is no group model or the merge returns null.
     */
    override fun clearFields() {
        launchOnLifecycle(fragment) {
            val model = groupModel
            val mergedCharset = if (model != null) {
                val charsetProperties = remoteProperties as TelnetProperties?
                charsetProperties?.getMergedCharset(model.idInDatabase) ?: "UTF-8"
            } else {
                "UTF-8"
            }
            fragment.showCharsetPicker(SelectPurpose.TELNET, charsetOrDefault, mergedCharset)
        }
    }

    /**
     * Opens the color-scheme picker with this config's own scheme, possibly null, and the
     * effective scheme.
     */
    override fun finishActivity() {
        launchOnLifecycle(fragment) {
            fragment.showColorSchemePicker(
                SelectPurpose.TELNET,
                (remoteProperties as TelnetProperties?)?.colorScheme,
                effectiveColorScheme
            )
        }
    }

    override fun saveKeyEnabled(connectionOnly: Boolean) {
        launchOnLifecycle(fragment) { fragment.updateKeyState(SelectPurpose.TELNET, connectionOnly) }
    }

    override fun setIdentityMode(mode: IdentityEditorLayout.IdentityEditorMode) {
        launchOnLifecycle(fragment) { identityEditor.setMode(mode) }
    }

    override fun setIconState(iconState: IdentityEditorLayout.IconState, isActive: Boolean) {
        launchOnLifecycle(fragment) { identityEditor.setIconState(iconState, isActive) }
    }

    override fun setKeyVisible(isVisible: Boolean) {
        launchOnLifecycle(fragment) { identityEditor.setKeyVisible(isVisible) }
    }

    override fun setIdentityVisible(isVisible: Boolean) {
        launchOnLifecycle(fragment) { identityEditor.setIdentityVisible(isVisible) }
    }

    override fun setPasswordHintVisible(isVisible: Boolean) {
        launchOnLifecycle(fragment) { identityEditor.setPasswordHintVisible(isVisible) }
    }

    override fun setCredentialsVisible(isVisible: Boolean) {
        launchOnLifecycle(fragment) { identityEditor.setCredentialsVisible(isVisible) }
    }

    override fun setIdentityPasswordVisible(isVisible: Boolean) {
        launchOnLifecycle(fragment) { identityEditor.setIdentityPasswordVisible(isVisible) }
    }

    /**
     * Disables only port, color scheme and charset; the switch is handled by setControlsEnabled
     * and identity widgets are untouched.
     */
    fun disableControls() {
        portEditor.isEnabled = false
        binding.colorSchemeEditorLayout.setEnabled(false)
        binding.charsetEditorLayout.setEnabled(false)
    }

    fun expandTelnet() {
        // Posted to the switch's queue so it runs after pending UI work. Checking fires the expand
        // listener only on a state change, so isChanged is also set explicitly for an
        // already-checked switch.
        binding.telnetSwitch.post {
            binding.telnetSwitch.isChecked = true
            isChanged = true
        }
    }

    fun setControlsEnabled(isEnabled: Boolean) {
        binding.telnetSwitchContainer.setEnabled(isEnabled)
        binding.telnetHeader.setEnabled(isEnabled)
        binding.telnetSwitch.setEnabled(isEnabled)
    }

    fun replaceProperties(config: TelnetProperties) {
        remoteProperties = config
    }

    /**
     * Folds the typed port in first; throws IllegalStateException when the editor is disabled and
     * no properties were ever set.
     */
    fun getProperties(): TelnetProperties {
        applyPortToProperties()
        return remoteProperties as TelnetProperties? ?: throw IllegalStateException()
    }

    fun getResultProperties(): TelnetProperties {
        val properties = getProperties()
        // An identity that PivotUtils.isEmpty reports empty is removed, so the result carries null
        // instead.
        if (PivotUtils.isEmpty(properties.getIdentity())) {
            properties.setIdentity(null)
        }
        return properties
    }

    fun setCredentialsMode(credentialsMode: String) {
        presenter.setCredentialsMode(credentialsMode)
    }

    fun saveGroupId(groupId: Long) {
        presenter.setGroupId(groupId)
    }

    fun onSaveAction() {
        presenter.onSaveClicked()
    }

    fun onResetAction() {
        presenter.onResetClicked()
    }

    fun onConnectAction() {
        presenter.onConnectClicked()
    }

    /**
     * Mirrors saveCharset: write, notify the presenter, then refresh the color-scheme label.
     */
    fun saveColorScheme(id: String?) {
        (remoteProperties as TelnetProperties?)?.colorScheme = id
        presenter.onColorSchemeSelected(id)
        presenter.refreshColorScheme()
    }

    override fun showConfirmation(value: String, message: String?) {
        // Renders straight into the color-scheme layout without going through launchOnLifecycle.
        binding.colorSchemeEditorLayout.setColorSchemeName(value, message)
    }

    override fun showErrorDialog(value: String, message: String?) {
        // Renders straight into the charset layout without going through launchOnLifecycle.
        binding.charsetEditorLayout.setCharsetForUI(value, message)
    }
}
