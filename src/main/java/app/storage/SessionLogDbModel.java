/*
 * Immutable record of one session log: the connection id it belongs to, a remote id, size,
 * checksum, disconnect and update times as strings, upload status, IP address, location and an
 * optional bookmark. A nine-argument constructor fills remoteId with -1, and copy builds a fresh
 * instance from a full set of arguments. hasBookmarkStatus reads the bookmark's status, and equals
 * and hashCode cover all ten fields.
 */
package app.storage;

import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogUploadStatus;

import java.util.Objects;

public final class SessionLogDbModel {

    private final long lastConnectionId;

    private final long remoteId;

    private final long size;

    private final String checksum;

    private final String disconnectedAt;

    private final String updatedAt;

    private final SessionLogUploadStatus uploadStatus;

    /**
     * ipAddress and location may be null; hashCode maps a null in either to 0.
     */
    private final String ipAddress;

    private final String location;

    /**
     * May be null; hasBookmarkStatus, equals, hashCode and toString all handle that case.
     */
    private final SessionLogBookmark bookmark;

    public SessionLogDbModel(
        long lastConnectionId,
        long remoteId,
        long size,
        String checksum,
        String disconnectedAt,
        String updatedAt,
        SessionLogUploadStatus uploadStatus,
        String ipAddress,
        String location,
        SessionLogBookmark bookmark
    ) {
        this.lastConnectionId = lastConnectionId;
        this.remoteId = remoteId;
        this.size = size;
        this.checksum = checksum;
        this.disconnectedAt = disconnectedAt;
        this.updatedAt = updatedAt;
        this.uploadStatus = uploadStatus;
        this.ipAddress = ipAddress;
        this.location = location;
        this.bookmark = bookmark;
    }

    public SessionLogDbModel(
        long lastConnectionId,
        long size,
        String checksum,
        String disconnectedAt,
        String updatedAt,
        SessionLogUploadStatus uploadStatus,
        String ipAddress,
        String location,
        SessionLogBookmark bookmark
    ) {
        // Delegates with remoteId -1, so a record built without a remote id still carries a
        // concrete value and compares unequal to one whose remoteId is any other number.
        this(
            lastConnectionId,
            -1L,
            size,
            checksum,
            disconnectedAt,
            updatedAt,
            uploadStatus,
            ipAddress,
            location,
            bookmark
        );
    }

    /**
     * Like the constructor, copy reads none of this instance's fields: every argument, unchanged
     * ones included, must be supplied.
     */
    public SessionLogDbModel copy(
        long lastConnectionId,
        long remoteId,
        long size,
        String checksum,
        String disconnectedAt,
        String updatedAt,
        SessionLogUploadStatus uploadStatus,
        String ipAddress,
        String location,
        SessionLogBookmark bookmark
    ) {
        return new SessionLogDbModel(
            lastConnectionId,
            remoteId,
            size,
            checksum,
            disconnectedAt,
            updatedAt,
            uploadStatus,
            ipAddress,
            location,
            bookmark
        );
    }

    public SessionLogBookmark getBookmark() {
        return bookmark;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getDisconnectedAt() {
        return disconnectedAt;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public long getLastConnectionId() {
        return lastConnectionId;
    }

    public String getLocation() {
        return location;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public long getSize() {
        return size;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public SessionLogUploadStatus getUploadStatus() {
        return uploadStatus;
    }

    /**
     * True only for a non-null bookmark whose status is exactly 0 or 1; a null bookmark or any
     * other status, e.g. 2 or -1, gives false.
     */
    public boolean hasBookmarkStatus() {
        if (bookmark == null) {
            return false;
        }
        int bookmarkStatus = bookmark.getStatus();
        return (bookmarkStatus == 0) || (bookmarkStatus == 1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionLogDbModel)) {
            return false;
        }
        SessionLogDbModel other = (SessionLogDbModel) o;
        if (lastConnectionId != other.lastConnectionId) {
            return false;
        }
        if (remoteId != other.remoteId) {
            return false;
        }
        if (size != other.size) {
            return false;
        }
        if (!Objects.equals(checksum, other.checksum)) {
            return false;
        }
        if (!Objects.equals(disconnectedAt, other.disconnectedAt)) {
            return false;
        }
        if (!Objects.equals(updatedAt, other.updatedAt)) {
            return false;
        }
        // Compared with != by identity rather than through equals.
        if (uploadStatus != other.uploadStatus) {
            return false;
        }
        if (!Objects.equals(ipAddress, other.ipAddress)) {
            return false;
        }
        if (!Objects.equals(location, other.location)) {
            return false;
        }
        return Objects.equals(bookmark, other.bookmark);
    }

    @Override
    public int hashCode() {
        // Folds the first seven fields with multiplier 31 in declaration order; checksum,
        // disconnectedAt, updatedAt and uploadStatus are dereferenced, so they must be non-null
        // when hashing.
        int result = ((((((Long.hashCode(lastConnectionId) * 31 + Long.hashCode(remoteId)) * 31
                + Long.hashCode(size)) * 31 + checksum.hashCode()) * 31 + disconnectedAt.hashCode()) * 31
                + updatedAt.hashCode()) * 31 + uploadStatus.hashCode()) * 31;
        // The three trailing fields may be null, each contributing 0 in that case before the next
        // multiply by 31.
        result = (result + (ipAddress == null ? 0 : ipAddress.hashCode())) * 31;
        result = (result + (location == null ? 0 : location.hashCode())) * 31;
        return result + (bookmark != null ? bookmark.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels itself SessionLogDBModel, with uppercase DB, so searches through logged output
        // must use that spelling.
        return "SessionLogDBModel(lastConnectionId=" + lastConnectionId + ", remoteId=" + remoteId + ", size=" + size
                + ", checksum=" + checksum + ", disconnectedAt=" + disconnectedAt + ", updatedAt=" + updatedAt
                + ", uploadStatus=" + uploadStatus + ", ipAddress=" + ipAddress + ", location=" + location
                + ", bookmark=" + bookmark + ")";
    }
}
