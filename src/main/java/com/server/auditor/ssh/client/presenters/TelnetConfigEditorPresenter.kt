package com.server.auditor.ssh.client.presenters

import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.database.models.TelnetConfigDBModel
import com.server.auditor.ssh.client.database.models.TelnetConfigIdentityDBModel
import com.server.auditor.ssh.client.models.Identity
import com.server.auditor.ssh.client.models.properties.TelnetProperties
import com.server.auditor.ssh.client.widget.editors.IdentityEditorLayout
import locator.DatabaseProvider
import themes.TerminalThemesRepository
import vaultflow.VaultFlowData

/**
 * The Telnet section of a host or group editor: shows the section's port-independent rows
 * (identity or username/password/key, charset, colour scheme) from the edited properties and the
 * group's, writes the user's edits into the edited properties, and for a group saves them as the
 * group's Telnet config once the PIN screen confirmed.
 */
class TelnetConfigEditorPresenter : BaseConfigEditorPresenter() {

    private var properties: TelnetProperties? = null
    private var groupProperties: TelnetProperties? = null
    private var group: GroupDBModel? = null
    private var groupId: Long? = null
    private var saved: Snapshot? = null
    private var identityEnabled = true
    private var credentialsMode = DEFAULT_CREDENTIALS_MODE

    /** What was loaded, for reset: the editable values of the properties. */
    private data class Snapshot(
        val port: Int?,
        val charset: String?,
        val colorScheme: String?,
        val username: String?,
        val password: String?,
        val identity: Identity?,
    )

    /** [properties] are edited by the section; [groupProperties] are those of its [group], shown as inherited. */
    fun onPropertiesLoaded(properties: TelnetProperties, groupProperties: TelnetProperties?, group: GroupDBModel?) {
        this.properties = properties
        this.groupProperties = groupProperties
        this.group = group
        val identity = properties.identity
        saved = Snapshot(
            properties.port, properties.charset, properties.colorScheme,
            identity?.username, identity?.password, identity,
        )
        render()
    }

    private fun render() {
        val identity = properties?.identity
        val inherited = groupProperties?.identity
        val isLinkedIdentity = identity?.isVisible == true
        viewState.setIdentityMode(
            if (isLinkedIdentity) IdentityEditorLayout.IdentityEditorMode.IDENTITY else IdentityEditorLayout.IdentityEditorMode.CREDENTIALS,
        )
        if (isLinkedIdentity) {
            viewState.showIdentityName(identity?.title)
            viewState.showIdentityPassword(identity?.password)
        }
        viewState.showUsername(identity?.username)
        viewState.showPassword(identity?.password)
        viewState.showIdentityKey(identity?.sshKey?.label)
        val groupTitle = group?.title
        if (groupTitle != null) {
            if (inherited?.username != null) viewState.showInheritedUsername(groupTitle)
            if (inherited?.isVisible == true) {
                viewState.showInheritedIdentity(groupTitle)
                viewState.showInheritedHost(groupTitle)
            }
        }
        viewState.setPasswordHintVisible(identity?.password == null && inherited?.password != null)
        viewState.setIconState(IdentityEditorLayout.IconState.USERNAME, !identity?.username.isNullOrEmpty())
        viewState.setIconState(IdentityEditorLayout.IconState.PASSWORD, !identity?.password.isNullOrEmpty())
        viewState.setIconState(IdentityEditorLayout.IconState.KEY, identity?.sshKey != null)
        viewState.setIconState(IdentityEditorLayout.IconState.IDENTITY, isLinkedIdentity)
        // Telnet signs in with a username and password only; the editors take no key picked for it.
        viewState.setKeyVisible(false)
        applyIdentityEnabled()
        viewState.showCredentialsMode(credentialsMode)
    }

    private fun applyIdentityEnabled() {
        viewState.setUsernameExpandable(identityEnabled)
        viewState.setPasswordEnabled(identityEnabled)
        viewState.setKeyEnabled(identityEnabled)
        viewState.setIdentityVisible(identityEnabled)
    }

    private fun inheritedMessage(): String? =
        group?.title?.let { TermiusApplication.getInstance().getString(R.string.inherited_from_group, it) }

    /** Shows the charset row: the own charset, else the group's (marked inherited), else UTF-8. */
    fun refreshCharset() {
        val own = properties?.charset
        val inherited = groupProperties?.charset
        viewState.showErrorDialog(own ?: inherited ?: DEFAULT_CHARSET, if (own == null && inherited != null) inheritedMessage() else null)
    }

    /** Shows the colour scheme row: the own scheme, else the group's (marked inherited), else the app's setting. */
    fun refreshColorScheme() {
        val own = properties?.colorScheme
        val inherited = groupProperties?.colorScheme
        val appScheme = TermiusStorage.getInstance().preferences
            .getString(COLOR_SCHEME_SETTING, TerminalThemesRepository.defaultTheme().name)
            ?: TerminalThemesRepository.defaultTheme().name
        viewState.showConfirmation(own ?: inherited ?: appScheme, if (own == null && inherited != null) inheritedMessage() else null)
    }

    /** The charset row opens the charset picker. */
    fun onCharsetClicked() = viewState.clearFields()

    /** The colour scheme row opens the colour scheme picker. */
    fun onColorSchemeClicked() = viewState.finishActivity()

    fun onCharsetSelected(charset: String?) {
        properties?.charset = charset
    }

    fun onColorSchemeSelected(colorScheme: String?) {
        properties?.colorScheme = colorScheme
    }

    private fun editableIdentity(): Identity? {
        val props = properties ?: return null
        return props.identity ?: Identity().also { props.identity = it }
    }

    fun onUsernameChanged(username: String) {
        editableIdentity()?.username = username.ifEmpty { null }
        viewState.setIconState(IdentityEditorLayout.IconState.USERNAME, username.isNotEmpty())
    }

    fun onPasswordChanged(password: String) {
        editableIdentity()?.password = password.ifEmpty { null }
        viewState.setIconState(IdentityEditorLayout.IconState.PASSWORD, password.isNotEmpty())
        viewState.setPasswordHintVisible(password.isEmpty() && groupProperties?.identity?.password != null)
    }

    /** Reveals or hides the linked identity's password together with the own password field. */
    fun onRevealPasswordChanged(isRevealed: Boolean) = viewState.setIdentityPasswordVisible(isRevealed)

    /** The linked identity's row switches to editing the own credentials. */
    fun onIdentityContainerClicked() = viewState.setIdentityMode(IdentityEditorLayout.IdentityEditorMode.CREDENTIALS)

    /** Opens the editor's identity picker (the group editor's, for Telnet); without one, shows the linked identity's row. */
    var onPickIdentity: (() -> Unit)? = null

    fun onAttachIdentityClicked() = onPickIdentity?.invoke() ?: viewState.setIdentityMode(IdentityEditorLayout.IdentityEditorMode.IDENTITY)

    /** An identity picked for the section: it signs in with that identity's credentials. */
    fun onIdentitySelected(identity: Identity) {
        properties?.identity = identity
        render()
    }

    /** Drops the linked identity: the section keeps its own (empty) credentials. */
    fun onDetachIdentityClicked() {
        properties?.identity = null
        render()
    }

    /** Asks the editor screen for a key used by this connection only. */
    fun onAttachKeyClicked() = viewState.saveKeyEnabled(true)

    /** Asks the editor screen for keys shared with the identity (multikey). */
    fun onMultikeyClicked() = viewState.saveKeyEnabled(false)

    fun onDetachKeyClicked() {
        properties?.identity?.sshKey = null
        viewState.showIdentityKey(null)
        viewState.setIconState(IdentityEditorLayout.IconState.KEY, false)
    }

    /** Whether the credentials may be edited ([launchedFromConnectBot]: opened to fix a failed login, credentials stay editable). */
    fun setIdentityEnabled(isEnabled: Boolean, launchedFromConnectBot: Boolean) {
        identityEnabled = isEnabled || launchedFromConnectBot
        applyIdentityEnabled()
    }

    /** The credentials sharing row opens the vault flow, where the mode is chosen. */
    fun onCredentialsModeClicked() {
        val vault = vaultKeyId ?: return
        viewState.openVaultFlow(VaultFlowData(vault, credentialsMode), true)
    }

    fun setCredentialsMode(credentialsMode: String) {
        this.credentialsMode = credentialsMode
        viewState.showCredentialsMode(credentialsMode)
    }

    /** The group whose Telnet config this section saves (group editors). */
    fun setGroupId(groupId: Long) {
        this.groupId = groupId
    }

    override fun validateRequiredFields(): Boolean = true

    /** Saving goes through the PIN screen first. */
    fun onSaveClicked() {
        viewState.showProgress()
        viewState.showSuccess()
    }

    /** Connecting saves the section first, the same way. */
    fun onConnectClicked() = onSaveClicked()

    /** Puts back the values loaded last and shows them again. */
    fun onResetClicked() {
        val props = properties ?: return
        val snapshot = saved ?: return
        props.port = snapshot.port
        props.charset = snapshot.charset
        props.colorScheme = snapshot.colorScheme
        props.identity = snapshot.identity?.also {
            it.username = snapshot.username
            it.password = snapshot.password
        }
        render()
        refreshCharset()
        refreshColorScheme()
    }

    override fun onPinSuccessfullyChecked() {
        saveGroupConfig()
        val props = properties
        if (props != null) {
            saved = Snapshot(props.port, props.charset, props.colorScheme, props.identity?.username, props.identity?.password, props.identity)
        }
        viewState.hideProgress()
    }

    /** Writes port, charset and colour scheme into the group's Telnet config, creating it when the group has none. */
    private fun saveGroupConfig() {
        val id = groupId ?: return
        val props = properties ?: return
        val db = DatabaseProvider.getInstance()
        val groupModel = db.groupDBAdapter.getItemByLocalId(id) ?: return
        val existing = groupModel.telnetConfigId?.let { db.telnetConfigDBAdapter.getItemByLocalId(it) }
        val config = existing ?: TelnetConfigDBModel()
        config.port = props.port
        config.charset = props.charset
        config.colorScheme = props.colorScheme
        if (existing != null) {
            db.telnetConfigDBAdapter.updateItem(config)
        } else {
            groupModel.telnetConfigId = db.telnetConfigDBAdapter.insertItem(config)
            db.groupDBAdapter.updateItem(groupModel)
        }
        // A stored identity (picked, or loaded with the config) is the config's identity link (one per config);
        // with none, or with credentials typed for the section, the link goes.
        val identityId = props.identity?.id?.takeIf { it >= 0 }
        val links = db.telnetConfigIdentityDBAdapter
        val own = links.getItemListWhichNotDeleted().filter { it.telnetConfigId == groupModel.telnetConfigId }
        if (own.none { it.identityId == identityId }) {
            own.forEach { it.status = SyncableModel.STATUS_DELETED; links.updateItem(it) }
            if (identityId != null) {
                links.insertItem(TelnetConfigIdentityDBModel(groupModel.telnetConfigId, identityId).apply { status = SyncableModel.STATUS_UPDATED })
            }
        }
    }

    private companion object {
        const val DEFAULT_CHARSET = "UTF-8"
        const val DEFAULT_CREDENTIALS_MODE = "no_credentials_sharing"
        const val COLOR_SCHEME_SETTING = "color_scheme_settings"
    }
}
