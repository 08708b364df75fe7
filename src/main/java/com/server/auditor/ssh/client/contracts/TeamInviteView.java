/*
 * Moxy view contract for a team invitation screen: loading and progress indicators, empty-list
 * toggling, full or paged invitation lists with an email filter, counts, and the enabled state of
 * remove, send and select-all controls.
 */
package com.server.auditor.ssh.client.contracts;

import com.server.auditor.ssh.client.models.teams.TeamMemberInvitation;
import com.server.auditor.ssh.client.widget.ProgressButton;

import java.util.List;

import moxy.MvpView;

public interface TeamInviteView extends MvpView {

    void setRemoveEnabled(boolean isEnabled);

    void setLoading(boolean isVisible);

    /**
     * The List parameters here and in showInvitationsPage are raw, so element types go unchecked
     * at compile time and callers and implementations must agree on them.
     */
    void showInvitationList(List invites, int totalInvites);

    void showInvitation(TeamMemberInvitation invite);

    void setVisible(boolean visible);

    void setSendButtonEnabled(boolean isEnabled);

    void showInviteProgress();

    void hideInviteProgress();

    void showEmptyInvites();

    void hideEmptyInvites();

    void setSelectAllEnabled(boolean isEnabled);

    void showInvitationsPage(int pageIndex, List invites, String emailFilter);

    void setInviteButtonState(ProgressButton.ButtonState state);
    void showCount(int count);
}
