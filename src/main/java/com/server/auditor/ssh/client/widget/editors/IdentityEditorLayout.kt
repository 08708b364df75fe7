/*
 * Builds its whole view tree in code. The progress bar, the empty-state text, the identity block,
 * the credentials block (which holds the key row), the sharing-mode selector and the multikey
 * button are stacked in that order. setMode chooses which of the two blocks shows, and the other
 * setters fill single views or toggle their visibility and enabled state. The host screen drives
 * the editor only through these calls and gets edits back through the listener setters. An
 * inherited username or the inherited-password note shows only when its expandable flag agrees, so
 * the flag and the value may be set in either order.
 */
package com.server.auditor.ssh.client.widget.editors

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.widget.sharingmodeselector.CredentialsModeSelectorView

/**
 * The credentials part of a host, group or config editor: either a linked identity (its name and
 * host, attach/detach) or the own username, password and key (attach/detach), the credentials
 * sharing mode and the multikey button, with hints for values inherited from a group.
 */
class IdentityEditorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Which credentials the editor shows: the own username/password/key, or a linked identity. */
    enum class IdentityEditorMode {
        CREDENTIALS,
        IDENTITY,
    }

    /** The field an icon belongs to; an active icon marks a field that holds a value. */
    enum class IconState {
        USERNAME,
        PASSWORD,
        KEY,
        IDENTITY,
    }

    /** An input of the editor: the own username, password and key, or the linked identity. */
    enum class Field {
        USERNAME,
        PASSWORD,
        KEY,
        IDENTITY,
    }

    /** A block of the editor: the linked identity, the own credentials, or the key row. */
    enum class Section {
        IDENTITY,
        CREDENTIALS,
        KEY,
    }

    /** The editor the credentials part sits in. */
    enum class EditorLayout {
        HOST,
        GROUP,
        CONFIG,
    }

    /**
     * Both start hidden, and setMode hides them again, so calling it ends a loading or empty
     * state.
     */
    private val progress = ProgressBar(context)
    private val emptyState = TextView(context).apply { setText(R.string.identity_editor_empty) }

    private val identityContainer = LinearLayout(context).apply { orientation = VERTICAL }
    private val identityName = TextView(context)
    private val identityHost = TextView(context)
    /**
     * Starts hidden until setIdentityPasswordVisible shows it, and setIdentityPassword fills it
     * with bullets rather than the password's characters.
     */
    private val identityPassword = TextView(context)
    private val inheritedIdentity = TextView(context)
    private val inheritedHost = TextView(context)
    private val attachIdentityButton = Button(context).apply { setText(R.string.identity_editor_attach_identity) }
    private val detachIdentityButton = Button(context).apply { setText(R.string.identity_editor_detach_identity) }

    private val credentialsContainer = LinearLayout(context).apply { orientation = VERTICAL }
    private val usernameInput = EditText(context).apply { setHint(R.string.identity_editor_username_hint) }
    private val inheritedUsername = TextView(context)
    private val passwordInput = EditText(context).apply {
        setHint(R.string.identity_editor_password_hint)
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
    /**
     * Its tag holds the last value passed to setPasswordHintVisible, so setPasswordHintExpandable
     * can recompute the visibility later; before any such call the tag is null and the note stays
     * hidden.
     */
    private val passwordHint = TextView(context).apply { setText(R.string.identity_editor_password_inherited) }
    private val revealPasswordButton = CheckBox(context).apply { setText(R.string.identity_editor_show_password) }

    private val keyContainer = LinearLayout(context).apply { orientation = HORIZONTAL }
    private val keyName = TextView(context)
    private val attachKeyButton = Button(context).apply { setText(R.string.identity_editor_attach_key) }
    private val detachKeyButton = Button(context).apply { setText(R.string.identity_editor_detach_key) }

    private val credentialsModeSelector = CredentialsModeSelectorView(context)
    private val multikeyButton = Button(context).apply { setText(R.string.identity_editor_multikey) }

    /**
     * Kept so that a later setInheritedUsername still honours the last expandable setting.
     */
    private var usernameHintExpandable = false
    private var passwordHintExpandable = false

    init {
        orientation = VERTICAL
        identityContainer.addView(identityName)
        identityContainer.addView(identityHost)
        identityContainer.addView(identityPassword)
        identityContainer.addView(inheritedIdentity)
        identityContainer.addView(inheritedHost)
        identityContainer.addView(detachIdentityButton)
        // Own credentials can be swapped for an identity; a linked identity can be detached.
        credentialsContainer.addView(attachIdentityButton)
        credentialsContainer.addView(usernameInput)
        credentialsContainer.addView(inheritedUsername)
        credentialsContainer.addView(passwordInput)
        credentialsContainer.addView(passwordHint)
        credentialsContainer.addView(revealPasswordButton)
        keyContainer.addView(keyName)
        keyContainer.addView(attachKeyButton)
        keyContainer.addView(detachKeyButton)
        credentialsContainer.addView(keyContainer)
        // The list order is the top-to-bottom order of the editor.
        listOf(progress, emptyState, identityContainer, credentialsContainer, credentialsModeSelector, multikeyButton)
            .forEach { addView(it) }
        // Loading, empty and inherited views start hidden and appear only through their setters.
        listOf(progress, emptyState, inheritedIdentity, inheritedHost, inheritedUsername, passwordHint, identityPassword)
            .forEach { it.visibility = GONE }
        // Switches the field between masked and visible text without changing the text itself.
        // Moving the selection to the end puts the cursor after the last character, e.g. at 6 for
        // a six-character password.
        revealPasswordButton.setOnCheckedChangeListener { _, isChecked ->
            passwordInput.inputType = InputType.TYPE_CLASS_TEXT or
                if (isChecked) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
            passwordInput.setSelection(passwordInput.text.length)
        }
        // Starts on the own credentials, with the identity block and its detach button hidden.
        setMode(IdentityEditorMode.CREDENTIALS)
    }

    /** While loading: only the progress shows. */
    fun showProgress() {
        // The containers keep their visibility, so the loading state only adds the progress bar
        // above them.
        progress.visibility = VISIBLE
        emptyState.visibility = GONE
    }

    fun hideProgress() {
        progress.visibility = GONE
    }

    /** Nothing to show (e.g. no identity could be loaded). */
    fun showEmptyState() {
        progress.visibility = GONE
        emptyState.visibility = VISIBLE
    }

    fun setMode(mode: IdentityEditorMode) {
        progress.visibility = GONE
        emptyState.visibility = GONE
        // Exactly one of the two blocks is visible after this call.
        identityContainer.visibility = if (mode == IdentityEditorMode.IDENTITY) VISIBLE else GONE
        credentialsContainer.visibility = if (mode == IdentityEditorMode.CREDENTIALS) VISIBLE else GONE
        // The detach button sits inside identityContainer, so it follows the same mode.
        detachIdentityButton.visibility = identityContainer.visibility
    }

    fun setIconState(iconState: IconState, isActive: Boolean) {
        // Username and password mark their input fields, while key and identity mark the texts
        // showing the key and identity names.
        val view: View = when (iconState) {
            IconState.USERNAME -> usernameInput
            IconState.PASSWORD -> passwordInput
            IconState.KEY -> keyName
            IconState.IDENTITY -> identityName
        }
        view.isActivated = isActive
    }

    fun setOnCredentialsModeSelectorCallback(listener: CredentialsModeSelectorView.OnCredentialsModeSelectedListener?) {
        credentialsModeSelector.setOnModeSelectedListener(listener)
    }

    fun setCredentialsMode(credentialsMode: String) {
        credentialsModeSelector.setMode(credentialsMode)
    }

    fun setCredentialsVisible(isVisible: Boolean) {
        credentialsModeSelector.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setOnMultikeyClickListener(listener: OnClickListener?) = multikeyButton.setOnClickListener(listener)

    fun setOnAttachIdentityButtonClickListener(listener: OnClickListener?) = attachIdentityButton.setOnClickListener(listener)

    fun setOnDetachIdentityButtonClickListener(listener: OnClickListener?) = detachIdentityButton.setOnClickListener(listener)

    fun setOnIdentityContainerClickListener(listener: OnClickListener?) = identityContainer.setOnClickListener(listener)

    fun setOnAttachKeyButtonClickListener(listener: OnClickListener?) = attachKeyButton.setOnClickListener(listener)

    fun setOnDetachKeyButtonClickListener(listener: OnClickListener?) = detachKeyButton.setOnClickListener(listener)

    fun setOnRevealPasswordButtonClickListener(listener: CompoundButton.OnCheckedChangeListener) {
        // Replaces the listener set in init, so it repeats the masking switch and the cursor move
        // before passing the change on. The given listener therefore sees the field already
        // switched.
        revealPasswordButton.setOnCheckedChangeListener { button, isChecked ->
            passwordInput.inputType = InputType.TYPE_CLASS_TEXT or
                if (isChecked) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
            passwordInput.setSelection(passwordInput.text.length)
            listener.onCheckedChanged(button, isChecked)
        }
    }

    /**
     * Each call adds another watcher, and earlier ones stay attached.
     */
    fun setOnUsernameChangedListener(listener: (Editable?) -> Unit) = usernameInput.addTextChangedListener(watcher(listener))

    fun setOnPasswordChangedListener(listener: (Editable?) -> Unit) = passwordInput.addTextChangedListener(watcher(listener))

    /**
     * Forwards only the text after each change and ignores the before and during callbacks.
     */
    private fun watcher(listener: (Editable?) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) = listener(s)
    }

    fun setIdentityName(name: String?) {
        identityName.text = name
    }

    fun setIdentityHost(host: String?) {
        identityHost.text = host
    }

    fun setIdentityPassword(password: String?) {
        // One bullet per character, e.g. "abc" becomes three bullets; null clears the text.
        identityPassword.text = password?.let { "•".repeat(it.length) }
    }

    fun setIdentityPasswordVisible(isVisible: Boolean) {
        identityPassword.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setIdentityVisible(isVisible: Boolean) {
        // Controls only the attach button, which sits in the credentials block and so shows only
        // in CREDENTIALS mode.
        attachIdentityButton.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setInheritedIdentity(inheritanceName: String) = showInherited(inheritedIdentity, inheritanceName)

    fun setInheritedHost(inheritanceName: String) = showInherited(inheritedHost, inheritanceName)

    fun setInheritedUsername(inheritanceName: String) {
        // showInherited makes the view visible, and this line overrides that with the expandable
        // flag, so the text is stored even while hidden.
        showInherited(inheritedUsername, inheritanceName)
        inheritedUsername.visibility = if (usernameHintExpandable) VISIBLE else GONE
    }

    private fun showInherited(view: TextView, inheritanceName: String) {
        // The group title is the argument of the same inherited_from_group string the port row
        // uses.
        view.text = context.getString(R.string.inherited_from_group, inheritanceName)
        view.visibility = VISIBLE
    }

    fun setKey(keyId: String?) {
        keyName.text = keyId
        // Without a key there is nothing to detach, so the detach button hides; the attach button
        // stays visible either way.
        detachKeyButton.visibility = if (keyId == null) GONE else VISIBLE
    }

    fun setKeyEnabled(isEnabled: Boolean) {
        // Both buttons change together, whether or not a key is attached.
        attachKeyButton.isEnabled = isEnabled
        detachKeyButton.isEnabled = isEnabled
    }

    /** The key row and the multikey button. */
    fun setKeyVisible(isVisible: Boolean) {
        keyContainer.visibility = if (isVisible) VISIBLE else GONE
        multikeyButton.visibility = keyContainer.visibility
    }

    fun setUsername(username: String?) {
        // Skips setText when the text already matches, with null counting as empty. setText would
        // call the watchers added by setOnUsernameChangedListener again and move the cursor, so
        // this lets the screen push a value back while the user is typing.
        if (usernameInput.text.toString() != (username ?: "")) usernameInput.setText(username)
    }

    /** Whether the inherited username shows under an empty field. */
    fun setUsernameHintExpandable(isExpandable: Boolean) {
        usernameHintExpandable = isExpandable
        // Shows the inherited name only when a text is already set; e.g. passing true before any
        // setInheritedUsername keeps it hidden until that call.
        inheritedUsername.visibility = if (isExpandable && !inheritedUsername.text.isNullOrEmpty()) VISIBLE else GONE
    }

    fun setUsernameExpandable(isEnabled: Boolean) {
        // Toggles only whether the username field accepts input.
        usernameInput.isEnabled = isEnabled
    }

    fun setPassword(password: String?) {
        // Same guard as setUsername, here for the password watchers.
        if (passwordInput.text.toString() != (password ?: "")) passwordInput.setText(password)
    }

    /** Whether the inherited-password note shows under an empty field. */
    fun setPasswordHintExpandable(isExpandable: Boolean) {
        passwordHintExpandable = isExpandable
        // tag == true is false for a null tag, so the note needs both this flag and
        // setPasswordHintVisible(true).
        passwordHint.visibility = if (isExpandable && passwordHint.tag == true) VISIBLE else GONE
    }

    fun setPasswordHintVisible(isVisible: Boolean) {
        passwordHint.tag = isVisible
        passwordHint.visibility = if (isVisible && passwordHintExpandable) VISIBLE else GONE
    }

    fun setPasswordEnabled(isEnabled: Boolean) {
        // The reveal toggle follows the field, so it cannot be switched while the field is
        // disabled.
        passwordInput.isEnabled = isEnabled
        revealPasswordButton.isEnabled = isEnabled
    }
}
