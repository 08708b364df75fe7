/*
 * Immutable bookmark holding a free-text comment and an integer status, compared by both fields;
 * SessionLogDbModel reads the status to decide whether a log counts as bookmarked.
 */
package app.storage;

import java.util.Objects;

public final class SessionLogBookmark {

    private final String comment;

    private final int status;

    public SessionLogBookmark(String comment, int status) {
        this.comment = comment;
        this.status = status;
    }

    /**
     * Ignores the current instance's fields entirely and builds a new bookmark from the two
     * arguments, so callers must pass every value, including unchanged ones.
     */
    public SessionLogBookmark copy(String comment, int status) {
        return new SessionLogBookmark(comment, status);
    }

    public String getComment() {
        return comment;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionLogBookmark)) {
            return false;
        }
        SessionLogBookmark other = (SessionLogBookmark) o;
        if (!Objects.equals(comment, other.comment)) {
            return false;
        }
        return status == other.status;
    }

    @Override
    public int hashCode() {
        return comment.hashCode() * 31 + Integer.hashCode(status);
    }

    @Override
    public String toString() {
        return "SessionLogBookmark(comment=" + comment + ", status=" + status + ")";
    }
}
