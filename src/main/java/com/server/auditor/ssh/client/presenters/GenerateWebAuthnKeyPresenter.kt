package com.server.auditor.ssh.client.presenters

import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.EditKeyView
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.help.AuthCallbackModel
import com.server.auditor.ssh.client.interactors.StatusInteractor
import com.server.auditor.ssh.client.interactors.WebAuthnKeyInteractor
import com.server.auditor.ssh.client.navigation.sshkey.EditKeyData
import com.server.auditor.ssh.client.widget.ProgressButton
import java.util.UUID
import moxy.MvpPresenter
import org.json.JSONException

/**
 * Generates an SSH key on a FIDO2 authenticator: the user names the key (and may give it a
 * passphrase), Generate asks the authenticator for a credential, and Save opens the new key in the
 * key editor, which stores it. Generating needs the network; authenticator errors are shown as
 * messages.
 *
 * The generator fragment binds EditKeyView's calls to its own views: close() sets up the inputs,
 * setKeyEditable the Generate controls, setProgressVisible the passphrase field, setGenerateEnabled
 * the offline notice, setSaveEnabled the name field, setCommentVisible the Save button,
 * setPassphraseVisible the passphrase check box, hideKeyForm / showKeyGenerated mask and show the
 * passphrase, showError the name hint, showHelpArticle a message and showKeyAlert the
 * authenticator's screen.
 */
class GenerateWebAuthnKeyPresenter(private val funnelId: String) : MvpPresenter<EditKeyView>() {

    private var name = ""
    private var passphrase = ""
    private var isPassphraseMasked = true
    private var isOnline = true
    private var isGenerating = false
    private var generatedKey: SshKeyDBModel? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.close()
        viewState.setSaveEnabled(true)
        viewState.setProgressVisible(true)
        viewState.hideKeyForm()
        viewState.setPassphraseVisible(false)
        viewState.setCommentVisible(false)
        viewState.setGenerateEnabled(false)
        viewState.setButtonState(ProgressButton.ButtonState.Default)
        updateGenerateControls()
    }

    fun onNameChanged(newName: String) {
        name = newName
        if (name.isBlank()) viewState.showError(DEFAULT_NAME)
    }

    fun onPassphraseChanged(newPassphrase: String) {
        passphrase = newPassphrase
        viewState.setPassphraseVisible(passphrase.isNotEmpty())
    }

    fun onPassphraseToggleClicked() {
        isPassphraseMasked = !isPassphraseMasked
        if (isPassphraseMasked) viewState.hideKeyForm() else viewState.showKeyGenerated()
    }

    fun onStatus(status: StatusInteractor.Status) {
        if (status == StatusInteractor.Status.Initial) return
        isOnline = status == StatusInteractor.Status.Online
        viewState.setGenerateEnabled(!isOnline)
        updateGenerateControls()
    }

    fun onGenerateClicked() {
        if (!isOnline || isGenerating) return
        isGenerating = true
        generatedKey = null
        updateGenerateControls()
        viewState.setCommentVisible(false)
        viewState.setButtonState(ProgressButton.ButtonState.Indeterminate)
        viewState.showProgress()
        viewState.showKeyAlert(UUID.randomUUID().toString(), keyName())
    }

    /** The authenticator registered a credential (WebAuthn JSON): it becomes the new SSH key. */
    fun onCredentialCreated(credentialJson: String) {
        val key = try {
            WebAuthnKeyInteractor.createSshKey(credentialJson, keyName(), passphrase)
        } catch (e: IllegalArgumentException) {
            onUnexpectedError()
            return
        } catch (e: JSONException) {
            onUnexpectedError()
            return
        }
        isGenerating = false
        generatedKey = key
        updateGenerateControls()
        viewState.setButtonState(ProgressButton.ButtonState.Complete)
        viewState.setCommentVisible(true)
    }

    /** Save: the generated key goes to the key editor as a new key. */
    fun onSaveClicked() {
        val key = generatedKey ?: return
        key.label = keyName()
        viewState.showKeyData(EditKeyData(key, "import_key_action", "", 0), funnelId)
    }

    fun onCancelled() = onFailed(null)

    fun onNetworkError() = onFailed(R.string.webauthn_key_error_network)

    fun onSecurityError() = onFailed(R.string.webauthn_key_error_security)

    fun onTimeoutError() = onFailed(R.string.webauthn_key_error_timeout)

    fun onUnknownError() = onFailed(R.string.webauthn_key_error_unknown)

    fun onUnexpectedError() = onFailed(R.string.webauthn_key_error_unexpected)

    /** Generating ended without a key; message (a string resource) is shown when given. */
    private fun onFailed(message: Int?) {
        isGenerating = false
        updateGenerateControls()
        viewState.setButtonState(ProgressButton.ButtonState.Default)
        message?.let { viewState.showHelpArticle(AuthCallbackModel.ResourceMessage(it)) }
    }

    private fun updateGenerateControls() {
        viewState.setKeyEditable(isOnline && !isGenerating)
    }

    private fun keyName(): String = name.trim().ifEmpty { DEFAULT_NAME }

    private companion object {
        const val DEFAULT_NAME = "FIDO2 key"
    }
}
