/*
 * Records each ConfigEditorView call as a Moxy command and forwards it to attached views, using
 * one shared helper instead of a command class per call. Every override goes through one of two
 * helpers. state keeps the latest call per tag for replay, while once drops the call after it has
 * reached the attached views. Calls made with no view attached stay queued and run when a view
 * attaches.
 */
package com.server.auditor.ssh.client.contracts

import com.server.auditor.ssh.client.widget.editors.IdentityEditorLayout
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import vaultflow.VaultFlowData

/**
 * Moxy view state of ConfigEditorView: each call is recorded as a command and replayed to views
 * that attach later (row contents keep their last call, picker and flow requests run once).
 */
class ConfigEditorViewState : MvpViewState<ConfigEditorView>(), ConfigEditorView {

    /**
     * Builds an anonymous command whose apply re-runs the same lambda, so direct delivery and
     * later replay use identical code. Every command made here is an instance of one anonymous
     * class, so replacement must be keyed on the tag string, not on the class.
     */
    private fun command(tag: String, strategy: Class<out StateStrategy>, call: (ConfigEditorView) -> Unit) {
        val command = object : ViewCommand<ConfigEditorView>(tag, strategy) {
            override fun apply(view: ConfigEditorView) = call(view)
        }
        // The command is queued before the view check, so calls made with no view attached are
        // still replayed. afterApply runs only when views received the call, and that is where a
        // one-shot command leaves the queue.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) call(view)
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleTagStrategy removes any queued command with the same tag and appends the new
     * one, so each tag keeps only its newest call.
     */
    private fun state(tag: String, call: (ConfigEditorView) -> Unit) = command(tag, AddToEndSingleTagStrategy::class.java, call)

    /**
     * OneExecutionStateStrategy keeps the command only until it has been applied, then removes it,
     * so views that attach later do not repeat it.
     */
    private fun once(tag: String, call: (ConfigEditorView) -> Unit) = command(tag, OneExecutionStateStrategy::class.java, call)

    override fun showConfirmation(targetSyncName: String, title: String?) =
        state("showConfirmation") { it.showConfirmation(targetSyncName, title) }

    override fun showErrorDialog(targetSyncName: String, title: String?) =
        state("showErrorDialog") { it.showErrorDialog(targetSyncName, title) }

    override fun showSuccess() = once("showSuccess") { it.showSuccess() }

    /**
     * hideProgress, showEmptyState and showProgress share the "progress" tag, so only the latest
     * of the three survives. For example, showProgress then showEmptyState leaves just
     * showEmptyState for a view that attaches later.
     */
    override fun hideProgress() = state("progress") { it.hideProgress() }

    override fun clearFields() = once("clearFields") { it.clearFields() }

    override fun showEmptyState() = state("progress") { it.showEmptyState() }

    override fun finishActivity() = once("finishActivity") { it.finishActivity() }

    override fun showProgress() = state("progress") { it.showProgress() }

    override fun openVaultFlow(vaultFlowData: VaultFlowData, isTeamVault: Boolean) =
        once("openVaultFlow") { it.openVaultFlow(vaultFlowData, isTeamVault) }

    /**
     * These String parameters are nullable, so a null passes straight through to the view and is
     * replayed as null.
     */
    override fun showIdentityName(name: String?) = state("showIdentityName") { it.showIdentityName(name) }

    override fun showIdentityHost(host: String?) = state("showIdentityHost") { it.showIdentityHost(host) }

    override fun showIdentityPassword(password: String?) = state("showIdentityPassword") { it.showIdentityPassword(password) }

    /**
     * inheritanceName is non-null in this override, so a null passed from Java fails Kotlin's
     * parameter check before any command is queued.
     */
    override fun showInheritedIdentity(inheritanceName: String) =
        state("showInheritedIdentity") { it.showInheritedIdentity(inheritanceName) }

    override fun showInheritedHost(inheritanceName: String) = state("showInheritedHost") { it.showInheritedHost(inheritanceName) }

    override fun showIdentityKey(keyId: String?) = state("showIdentityKey") { it.showIdentityKey(keyId) }

    override fun showUsername(login: String?) = state("showUsername") { it.showUsername(login) }

    override fun setUsernameExpandable(isEnabled: Boolean) = state("setUsernameExpandable") { it.setUsernameExpandable(isEnabled) }

    override fun showPassword(password: String?) = state("showPassword") { it.showPassword(password) }

    override fun showInheritedUsername(inheritanceName: String) =
        state("showInheritedUsername") { it.showInheritedUsername(inheritanceName) }

    override fun setPasswordEnabled(isEnabled: Boolean) = state("setPasswordEnabled") { it.setPasswordEnabled(isEnabled) }

    override fun setKeyEnabled(isEnabled: Boolean) = state("setKeyEnabled") { it.setKeyEnabled(isEnabled) }

    override fun showCredentialsMode(credentialsMode: String) = state("showCredentialsMode") { it.showCredentialsMode(credentialsMode) }

    /**
     * Unlike the other setters this runs once, so a view attaching after delivery does not receive
     * it.
     */
    override fun saveKeyEnabled(connectionOnly: Boolean) = once("saveKeyEnabled") { it.saveKeyEnabled(connectionOnly) }

    override fun setIdentityMode(mode: IdentityEditorLayout.IdentityEditorMode) = state("setIdentityMode") { it.setIdentityMode(mode) }

    /**
     * The tag embeds the icon state, so each state keeps its own latest isActive value. Calls for
     * two different states both replay, while a second call for the same state replaces the first.
     */
    override fun setIconState(iconState: IdentityEditorLayout.IconState, isActive: Boolean) =
        state("setIconState$iconState") { it.setIconState(iconState, isActive) }

    override fun setKeyVisible(isVisible: Boolean) = state("setKeyVisible") { it.setKeyVisible(isVisible) }

    override fun setIdentityVisible(isVisible: Boolean) = state("setIdentityVisible") { it.setIdentityVisible(isVisible) }

    override fun setPasswordHintVisible(isVisible: Boolean) = state("setPasswordHintVisible") { it.setPasswordHintVisible(isVisible) }

    override fun setCredentialsVisible(isVisible: Boolean) = state("setCredentialsVisible") { it.setCredentialsVisible(isVisible) }

    override fun setIdentityPasswordVisible(isVisible: Boolean) =
        state("setIdentityPasswordVisible") { it.setIdentityPasswordVisible(isVisible) }
}
