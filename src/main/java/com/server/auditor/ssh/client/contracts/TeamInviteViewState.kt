/*
 * Records every TeamInviteView call as a Moxy command, forwards it to each attached view and keeps
 * it for views that attach later. run builds a command from a tag, a strategy and a lambda,
 * applies the strategy to the queue, and calls the lambda on every attached view. Calls default to
 * AddToEndSingleTagStrategy, so paired calls that share a tag leave only the later one of the pair
 * queued.
 */
package com.server.auditor.ssh.client.contracts

import com.server.auditor.ssh.client.models.teams.TeamMemberInvitation
import com.server.auditor.ssh.client.widget.ProgressButton
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Queues each call as a command for a view that attaches later: the latest of each state by tag,
 * and every invitation shown.
 */
class TeamInviteViewState : MvpViewState<TeamInviteView>(), TeamInviteView {

    /**
     * A single class serves all calls, so queued commands can be told apart only by tag.
     */
    private class Command(
        tag: String,
        strategy: Class<out StateStrategy>,
        private val call: (TeamInviteView) -> Unit,
    ) : ViewCommand<TeamInviteView>(tag, strategy) {
        override fun apply(mvpView: TeamInviteView) = call(mvpView)
    }

    /**
     * The default strategy keeps one command per tag. With no view attached, the command just
     * stays queued and afterApply is skipped.
     */
    private fun run(tag: String, strategy: Class<out StateStrategy> = AddToEndSingleTagStrategy::class.java, call: (TeamInviteView) -> Unit) {
        val command = Command(tag, strategy, call)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) call(view)
        viewCommands.afterApply(command)
    }

    override fun setRemoveEnabled(isEnabled: Boolean) = run("setRemoveEnabled") { it.setRemoveEnabled(isEnabled) }

    override fun setLoading(isVisible: Boolean) = run("setLoading") { it.setLoading(isVisible) }

    override fun showInvitationList(invites: List<*>, totalInvites: Int) =
        run("invitations") { it.showInvitationList(invites, totalInvites) }

    /**
     * AddToEndStrategy never removes earlier commands, so the queue grows by one command per call
     * and a reattached view gets them all in order.
     */
    override fun showInvitation(invite: TeamMemberInvitation) =
        run("showInvitation", AddToEndStrategy::class.java) { it.showInvitation(invite) }

    override fun setVisible(visible: Boolean) = run("setVisible") { it.setVisible(visible) }

    override fun setSendButtonEnabled(isEnabled: Boolean) = run("setSendButtonEnabled") { it.setSendButtonEnabled(isEnabled) }

    override fun showInviteProgress() = run("inviteProgress") { it.showInviteProgress() }

    /**
     * Shares its tag with showInviteProgress, so after show then hide only hideInviteProgress is
     * replayed.
     */
    override fun hideInviteProgress() = run("inviteProgress") { it.hideInviteProgress() }

    override fun showEmptyInvites() = run("emptyInvites") { it.showEmptyInvites() }

    /**
     * Paired with showEmptyInvites under one tag, so only the later of the two is replayed.
     */
    override fun hideEmptyInvites() = run("emptyInvites") { it.hideEmptyInvites() }

    override fun setSelectAllEnabled(isEnabled: Boolean) = run("setSelectAllEnabled") { it.setSelectAllEnabled(isEnabled) }

    /**
     * Shares the invitations tag with showInvitationList, so whichever of the two was called last
     * is the only one replayed.
     */
    override fun showInvitationsPage(pageIndex: Int, invites: List<*>, emailFilter: String) =
        run("invitations") { it.showInvitationsPage(pageIndex, invites, emailFilter) }

    override fun setInviteButtonState(state: ProgressButton.ButtonState) =
        run("setInviteButtonState") { it.setInviteButtonState(state) }

    override fun showCount(count: Int) = run("showCount") { it.showCount(count) }
}
