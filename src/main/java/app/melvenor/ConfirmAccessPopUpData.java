/*
 * Immutable value object describing one confirm-access pop-up: the notification id it belongs to,
 * the team member's user id, username and full name, and the avatar's color resource, initials and
 * optional image Uri. The constructor and copy reject null strings through Kotlin's parameter
 * checks, while the Uri alone may be null. copy$default builds a partial copy by taking each field
 * from the original wherever its mask bit is set, then delegates to copy. equals and hashCode
 * cover the same seven fields in the same order, so any new field has to be added to both to keep
 * equal objects hashing alike.
 */
package app.melvenor;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmAccessPopUpData {
    private final int avatarColorResId;
    private final Uri avatarUri;
    private final String avatarInitials;
    private final int notificationId;

    public final int getNotificationId() {
        return this.notificationId;
    }

    /**
     * Username, full name and initials throw on null before any field is assigned; avatarUri is
     * stored as given and may be null, which hashCode and equals both allow for.
     */
    public ConfirmAccessPopUpData(int notificationId, int teamMemberUserId, String teamMemberUsername, String teamMemberFullName, int avatarColorResId, String avatarInitials, Uri avatarUri) {
        Intrinsics.checkNotNullParameter(teamMemberUsername, "teamMemberUsername");
        Intrinsics.checkNotNullParameter(teamMemberFullName, "teamMemberFullName");
        Intrinsics.checkNotNullParameter(avatarInitials, "avatarInitials");
        this.notificationId = notificationId;
        this.teamMemberUserId = teamMemberUserId;
        this.teamMemberUsername = teamMemberUsername;
        this.teamMemberFullName = teamMemberFullName;
        this.avatarColorResId = avatarColorResId;
        this.avatarInitials = avatarInitials;
        this.avatarUri = avatarUri;
    }

    public final int getTeamMemberUserId() {
        return this.teamMemberUserId;
    }

    private final int teamMemberUserId;
    private final String teamMemberUsername;

    public final String getTeamMemberUsername() {
        return this.teamMemberUsername;
    }

    private final String teamMemberFullName;

    public final String getTeamMemberFullName() {
        return this.teamMemberFullName;
    }

    public final int getAvatarColorResId() {
        return this.avatarColorResId;
    }

    public final Uri getAvatarUri() {
        return this.avatarUri;
    }

    public final String getAvatarInitials() {
        return this.avatarInitials;
    }

    /**
     * Returns a new instance rather than changing this one; every argument is used as passed, so
     * fields meant to stay unchanged must be supplied by the caller or through copy$default.
     */
    public final ConfirmAccessPopUpData copy(int notificationId, int teamMemberUserId, String teamMemberUsername, String teamMemberFullName, int avatarColorResId, String avatarInitials, Uri avatarUri) {
        Intrinsics.checkNotNullParameter(teamMemberUsername, "teamMemberUsername");
        Intrinsics.checkNotNullParameter(teamMemberFullName, "teamMemberFullName");
        Intrinsics.checkNotNullParameter(avatarInitials, "avatarInitials");
        return new ConfirmAccessPopUpData(notificationId, teamMemberUserId, teamMemberUsername, teamMemberFullName, avatarColorResId, avatarInitials, avatarUri);
    }

    /**
     * Each mask bit selects the original's value for one parameter, in constructor order: 1
     * notificationId, 2 teamMemberUserId, 4 username, 8 full name, 16 color, 32 initials, 64 Uri.
     * For example mask 65 (64 + 1) keeps the original notification id and Uri and takes the other
     * five from the arguments. A clear bit uses the passed argument as is.
     */
    public static ConfirmAccessPopUpData copy$default(ConfirmAccessPopUpData confirmAccessPopUpData, int notificationId, int teamMemberUserId, String teamMemberUsername, String teamMemberFullName, int avatarColorResId, String avatarInitials, Uri avatarUri, int mask, Object marker) {
        if ((mask & 1) != 0) {
            notificationId = confirmAccessPopUpData.notificationId;
        }
        if ((mask & 2) != 0) {
            teamMemberUserId = confirmAccessPopUpData.teamMemberUserId;
        }
        if ((mask & 4) != 0) {
            teamMemberUsername = confirmAccessPopUpData.teamMemberUsername;
        }
        if ((mask & 8) != 0) {
            teamMemberFullName = confirmAccessPopUpData.teamMemberFullName;
        }
        if ((mask & 16) != 0) {
            avatarColorResId = confirmAccessPopUpData.avatarColorResId;
        }
        if ((mask & 32) != 0) {
            avatarInitials = confirmAccessPopUpData.avatarInitials;
        }
        if ((mask & 64) != 0) {
            avatarUri = confirmAccessPopUpData.avatarUri;
        }

        String initials = avatarInitials;
        Uri avatar = avatarUri;

        int colorResId = avatarColorResId;
        String fullName = teamMemberFullName;

        String username = teamMemberUsername;

        return confirmAccessPopUpData.copy(notificationId, teamMemberUserId, username, fullName, colorResId, initials, avatar);
    }

    @Override
    public String toString() {
        return "ConfirmAccessPopUpData(notificationId=" + this.notificationId + ", teamMemberUserId=" + this.teamMemberUserId + ", teamMemberUsername=" + this.teamMemberUsername + ", teamMemberFullName=" + this.teamMemberFullName + ", avatarColorResId=" + this.avatarColorResId + ", avatarInitials=" + this.avatarInitials + ", avatarURI=" + this.avatarUri + ")";
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the fields in constructor parameter order; the trailing
        // multiply by 31 leaves room for the nullable Uri, which adds 0 when absent.
        int hashCode = ((((((((((Integer.hashCode(this.notificationId) * 31) + Integer.hashCode(this.teamMemberUserId)) * 31) + this.teamMemberUsername.hashCode()) * 31) + this.teamMemberFullName.hashCode()) * 31) + Integer.hashCode(this.avatarColorResId)) * 31) + this.avatarInitials.hashCode()) * 31;
        Uri uri = this.avatarUri;
        return hashCode + (uri == null ? 0 : uri.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut first, then a type check, then a field-by-field comparison that stops
        // at the first difference, with Intrinsics.areEqual treating two null Uris as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmAccessPopUpData)) {
            return false;
        }
        ConfirmAccessPopUpData confirmAccessPopUpData = (ConfirmAccessPopUpData) other;
        if (this.notificationId != confirmAccessPopUpData.notificationId) {
            return false;
        }
        if (this.teamMemberUserId != confirmAccessPopUpData.teamMemberUserId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamMemberUsername, confirmAccessPopUpData.teamMemberUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamMemberFullName, confirmAccessPopUpData.teamMemberFullName)) {
            return false;
        }
        if (this.avatarColorResId != confirmAccessPopUpData.avatarColorResId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarInitials, confirmAccessPopUpData.avatarInitials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUri, confirmAccessPopUpData.avatarUri)) {
            return false;
        }
        return true;
    }
}
