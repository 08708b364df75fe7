/*
 * Describes the user behind a session log entry. Its nested implementations are AccountData and
 * the NoAccountData singleton. AccountData holds an id, an avatar URI, a placeholder resource id,
 * an email, a full name and initials. It is immutable and is changed through copy or the
 * mask-based copy$default. Its equality and hash cover all six fields, and avatarUri is the only
 * field that may be null. NoAccountData has a single instance, so identity and equality coincide
 * for it.
 */
package app.logs;

import android.net.Uri;

import gw.Intrinsics;

public interface UserAccountState {

    public static final class AccountData implements UserAccountState {

        private final long userId;

        /**
         * The only nullable field. The constructor does not pass it to Intrinsics.g, and hashCode
         * counts null as 0.
         */
        private final Uri avatarUri;

        private final int avatarPlaceholderResId;

        private final String userEmail;

        private final String userFullName;

        private final String userInitials;

        /**
         * userId, avatarUri and avatarPlaceholderResId are stored as given. Only the three strings
         * go through Intrinsics.g.
         */
        public AccountData(long userId, Uri avatarUri, int avatarPlaceholderResId, String userEmail, String userFullName, String userInitials) {
            Intrinsics.g(userEmail, "userEmail");
            Intrinsics.g(userFullName, "userFullName");
            Intrinsics.g(userInitials, "userInitials");
            this.userId = userId;
            this.avatarUri = avatarUri;
            this.avatarPlaceholderResId = avatarPlaceholderResId;
            this.userEmail = userEmail;
            this.userFullName = userFullName;
            this.userInitials = userInitials;
        }

        // Each set bit in mask keeps the corresponding value of accountData instead of the given argument
        public static AccountData copy$default(AccountData accountData, long userId, Uri avatarUri, int avatarPlaceholderResId, String userEmail, String userFullName, String userInitials, int mask, Object marker) {
            // For example, mask 6 (bits 2 and 4) keeps the avatarUri and avatarPlaceholderResId of
            // accountData and takes the other four values from the arguments. The marker is never
            // read.
            return accountData.copy((mask & 1) != 0 ? accountData.userId : userId, (mask & 2) != 0 ? accountData.avatarUri : avatarUri, (mask & 4) != 0 ? accountData.avatarPlaceholderResId : avatarPlaceholderResId, (mask & 8) != 0 ? accountData.userEmail : userEmail, (mask & 16) != 0 ? accountData.userFullName : userFullName, (mask & 32) != 0 ? accountData.userInitials : userInitials);
        }

        public final AccountData copy(long userId, Uri avatarUri, int avatarPlaceholderResId, String userEmail, String userFullName, String userInitials) {
            Intrinsics.g(userEmail, "userEmail");
            Intrinsics.g(userFullName, "userFullName");
            Intrinsics.g(userInitials, "userInitials");
            return new AccountData(userId, avatarUri, avatarPlaceholderResId, userEmail, userFullName, userInitials);
        }

        public final int getAvatarPlaceholderResId() {
            return this.avatarPlaceholderResId;
        }

        public final Uri getAvatarUri() {
            return this.avatarUri;
        }

        public final String getUserEmail() {
            return this.userEmail;
        }

        /**
         * Compares the primitives with != and the URI and strings with Intrinsics.c, in
         * declaration order, and stops at the first difference.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountData)) {
                return false;
            }
            AccountData accountData = (AccountData) other;
            if (this.userId != accountData.userId) {
                return false;
            }
            if (!Intrinsics.c(this.avatarUri, accountData.avatarUri)) {
                return false;
            }
            if (this.avatarPlaceholderResId != accountData.avatarPlaceholderResId) {
                return false;
            }
            if (!Intrinsics.c(this.userEmail, accountData.userEmail)) {
                return false;
            }
            if (!Intrinsics.c(this.userFullName, accountData.userFullName)) {
                return false;
            }
            if (!Intrinsics.c(this.userInitials, accountData.userInitials)) {
                return false;
            }
            return true;
        }

        public final String getUserFullName() {
            return this.userFullName;
        }

        public final long getUserId() {
            return this.userId;
        }

        public final String getUserInitials() {
            return this.userInitials;
        }

        public int hashCode() {
            // For userId 1 with a null URI, the running value after the first two fields is 1 * 31
            // + 0 = 31. Each later field multiplies by 31 and adds its own hash.
            int hashCode = Long.hashCode(this.userId) * 31;
            Uri uri = this.avatarUri;
            return ((((((((hashCode + (uri == null ? 0 : uri.hashCode())) * 31) + Integer.hashCode(this.avatarPlaceholderResId)) * 31) + this.userEmail.hashCode()) * 31) + this.userFullName.hashCode()) * 31) + this.userInitials.hashCode();
        }

        public String toString() {
            long id = this.userId;
            Uri uri = this.avatarUri;
            int placeholderResId = this.avatarPlaceholderResId;
            String email = this.userEmail;
            String fullName = this.userFullName;
            String initials = this.userInitials;
            return "AccountData(userId=" + id + ", avatarUri=" + uri + ", avatarPlaceholderResId=" + placeholderResId + ", userEmail=" + email + ", userFullName=" + fullName + ", userInitials=" + initials + ")";
        }
    }

    /**
     * A stateless singleton. The private constructor keeps INSTANCE as the only instance, so ==
     * and equals give the same answer.
     */
    public static final class NoAccountData implements UserAccountState {

        public static final NoAccountData INSTANCE = new NoAccountData();

        private NoAccountData() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoAccountData)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A fixed constant is enough because every NoAccountData equals every other.
            return -2077462332;
        }

        public String toString() {
            return "NoAccountData";
        }
    }
}
