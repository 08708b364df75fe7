/*
 * An immutable pair of an invitation's id and the email address it was sent to, both fixed at
 * construction.
 */
package com.server.auditor.ssh.client.models.teams;

/** An invitation sent to join the team. */
public final class TeamMemberInvitation {
    private final long id;
    private final String email;

    public TeamMemberInvitation(long id, String email) {
        this.id = id;
        this.email = email;
    }

    public long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}
