/*
 * Holds the data shown for one session log entry: the connection id, the account behind the
 * session, host icon, name and tags, date and time-range text, device and IP text, and the
 * bookmark state. Instances are immutable. A change is made with copy, which builds a new item
 * from all ten values, or with copy$default, which takes from the old item every value whose mask
 * bit is set. equals and hashCode cover all ten fields, so two items are equal only when every
 * field matches, including user and bookmarkState, whose own equality decides the result.
 */
package app.logs;

import icons.HostIcon;

import gw.Intrinsics;

public final class SessionLogItem {

    /**
     * The only primitive field. equals compares it with != and hashCode hashes it with
     * Long.hashCode.
     */
    private final long lastConnectionId;
    /**
     * A UserAccountState, such as AccountData or the NoAccountData singleton. Its own equals
     * decides whether two items match on this field.
     */
    private final UserAccountState user;
    private final HostIcon hostIcon;
    private final String hostname;
    private final String hostTags;
    /**
     * Kept as text. This class neither parses nor reformats it, and equality compares the strings
     * exactly.
     */
    private final String sessionCreationDate;
    private final String sessionTimeRange;
    private final String userDeviceName;
    private final String userIpAddress;
    /**
     * Bookmarked or NotBookmarked. It carries both the bookmark status and whether the entry can
     * be edited.
     */
    private final SessionLogItemBookmarkState bookmarkState;

    /**
     * Stores the ten values as given, with no parsing or trimming, so any date or range formatting
     * has to happen before construction.
     */
    public SessionLogItem(long lastConnectionId, UserAccountState user, HostIcon hostIcon, String hostname, String hostTags, String sessionCreationDate, String sessionTimeRange, String userDeviceName, String userIpAddress, SessionLogItemBookmarkState bookmarkState) {
        Intrinsics.g(user, "user");
        Intrinsics.g(hostIcon, "hostIcon");
        Intrinsics.g(hostname, "hostname");
        Intrinsics.g(hostTags, "hostTags");
        Intrinsics.g(sessionCreationDate, "sessionCreationDate");
        Intrinsics.g(sessionTimeRange, "sessionTimeRange");
        Intrinsics.g(userDeviceName, "userDeviceName");
        Intrinsics.g(userIpAddress, "userIpAddress");
        Intrinsics.g(bookmarkState, "bookmarkState");
        this.lastConnectionId = lastConnectionId;
        this.user = user;
        this.hostIcon = hostIcon;
        this.hostname = hostname;
        this.hostTags = hostTags;
        this.sessionCreationDate = sessionCreationDate;
        this.sessionTimeRange = sessionTimeRange;
        this.userDeviceName = userDeviceName;
        this.userIpAddress = userIpAddress;
        this.bookmarkState = bookmarkState;
    }

    // Each set bit in mask keeps the corresponding value of item instead of the given argument
    public static SessionLogItem copy$default(SessionLogItem item, long lastConnectionId, UserAccountState user, HostIcon hostIcon, String hostname, String hostTags, String sessionCreationDate, String sessionTimeRange, String userDeviceName, String userIpAddress, SessionLogItemBookmarkState bookmarkState, int mask, Object marker) {
        // For example, mask 8 (binary 1000) keeps item.hostname and takes every other value from
        // the arguments. Mask 1023 sets all ten bits and yields a new item equal to item. The
        // marker argument is never read.
        return item.copy((mask & 1) != 0 ? item.lastConnectionId : lastConnectionId, (mask & 2) != 0 ? item.user : user, (mask & 4) != 0 ? item.hostIcon : hostIcon, (mask & 8) != 0 ? item.hostname : hostname, (mask & 16) != 0 ? item.hostTags : hostTags, (mask & 32) != 0 ? item.sessionCreationDate : sessionCreationDate, (mask & 64) != 0 ? item.sessionTimeRange : sessionTimeRange, (mask & 128) != 0 ? item.userDeviceName : userDeviceName, (mask & 256) != 0 ? item.userIpAddress : userIpAddress, (mask & 512) != 0 ? item.bookmarkState : bookmarkState);
    }

    /**
     * Passes all ten arguments to the constructor, so the result is a new object even when every
     * value matches this item.
     */
    public final SessionLogItem copy(long lastConnectionId, UserAccountState user, HostIcon hostIcon, String hostname, String hostTags, String sessionCreationDate, String sessionTimeRange, String userDeviceName, String userIpAddress, SessionLogItemBookmarkState bookmarkState) {
        Intrinsics.g(user, "user");
        Intrinsics.g(hostIcon, "hostIcon");
        Intrinsics.g(hostname, "hostname");
        Intrinsics.g(hostTags, "hostTags");
        Intrinsics.g(sessionCreationDate, "sessionCreationDate");
        Intrinsics.g(sessionTimeRange, "sessionTimeRange");
        Intrinsics.g(userDeviceName, "userDeviceName");
        Intrinsics.g(userIpAddress, "userIpAddress");
        Intrinsics.g(bookmarkState, "bookmarkState");
        return new SessionLogItem(lastConnectionId, user, hostIcon, hostname, hostTags, sessionCreationDate, sessionTimeRange, userDeviceName, userIpAddress, bookmarkState);
    }

    public final SessionLogItemBookmarkState getBookmarkState() {
        return this.bookmarkState;
    }

    public final HostIcon getHostIcon() {
        return this.hostIcon;
    }

    public final String getHostTags() {
        return this.hostTags;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. The cheap long
     * comparison runs before the object comparisons.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionLogItem)) {
            return false;
        }
        SessionLogItem sessionLogItem = (SessionLogItem) other;
        if (this.lastConnectionId != sessionLogItem.lastConnectionId) {
            return false;
        }
        if (!Intrinsics.c(this.user, sessionLogItem.user)) {
            return false;
        }
        if (!Intrinsics.c(this.hostIcon, sessionLogItem.hostIcon)) {
            return false;
        }
        if (!Intrinsics.c(this.hostname, sessionLogItem.hostname)) {
            return false;
        }
        if (!Intrinsics.c(this.hostTags, sessionLogItem.hostTags)) {
            return false;
        }
        if (!Intrinsics.c(this.sessionCreationDate, sessionLogItem.sessionCreationDate)) {
            return false;
        }
        if (!Intrinsics.c(this.sessionTimeRange, sessionLogItem.sessionTimeRange)) {
            return false;
        }
        if (!Intrinsics.c(this.userDeviceName, sessionLogItem.userDeviceName)) {
            return false;
        }
        if (!Intrinsics.c(this.userIpAddress, sessionLogItem.userIpAddress)) {
            return false;
        }
        if (!Intrinsics.c(this.bookmarkState, sessionLogItem.bookmarkState)) {
            return false;
        }
        return true;
    }

    public final String getHostname() {
        return this.hostname;
    }

    public final String getSessionCreationDate() {
        return this.sessionCreationDate;
    }

    public final long getLastConnectionId() {
        return this.lastConnectionId;
    }

    public int hashCode() {
        // Starts from Long.hashCode(lastConnectionId), then multiplies the running value by 31 and
        // adds the next field's hash, in the same order as equals, so equal items hash alike. With
        // ten fields, the id term ends up scaled by 31 to the ninth power, and bookmarkState is
        // added last, unscaled. Int overflow simply wraps.
        return (((((((((((((((((Long.hashCode(this.lastConnectionId) * 31) + this.user.hashCode()) * 31) + this.hostIcon.hashCode()) * 31) + this.hostname.hashCode()) * 31) + this.hostTags.hashCode()) * 31) + this.sessionCreationDate.hashCode()) * 31) + this.sessionTimeRange.hashCode()) * 31) + this.userDeviceName.hashCode()) * 31) + this.userIpAddress.hashCode()) * 31) + this.bookmarkState.hashCode();
    }

    public final String getSessionTimeRange() {
        return this.sessionTimeRange;
    }

    public final UserAccountState getUser() {
        return this.user;
    }

    public final String getUserDeviceName() {
        return this.userDeviceName;
    }

    public final String getUserIpAddress() {
        return this.userIpAddress;
    }

    public String toString() {
        long connectionId = this.lastConnectionId;
        UserAccountState userState = this.user;
        HostIcon icon = this.hostIcon;
        String host = this.hostname;
        String tags = this.hostTags;
        String creationDate = this.sessionCreationDate;
        String timeRange = this.sessionTimeRange;
        String deviceName = this.userDeviceName;
        String ipAddress = this.userIpAddress;
        SessionLogItemBookmarkState bookmark = this.bookmarkState;
        // The id is printed under the label sessionLogLastConnectionId, while every other label
        // matches its field name.
        return "SessionLogItem(sessionLogLastConnectionId=" + connectionId + ", user=" + userState + ", hostIcon=" + icon + ", hostname=" + host + ", hostTags=" + tags + ", sessionCreationDate=" + creationDate + ", sessionTimeRange=" + timeRange + ", userDeviceName=" + deviceName + ", userIpAddress=" + ipAddress + ", bookmarkState=" + bookmark + ")";
    }
}
