/*
 * Immutable value pairing a chunk index with that chunk's size in bytes; equality, hashing and
 * text are all built from both fields.
 */
package app.logs;

public final class SessionLogFileUploadChunkMetadata {
    private final int chunkIndex;
    private final long chunkSizeInBytes;

    public SessionLogFileUploadChunkMetadata(int chunkIndex, long chunkSizeInBytes) {
        this.chunkIndex = chunkIndex;
        this.chunkSizeInBytes = chunkSizeInBytes;
    }

    public final int getChunkIndex() {
        return this.chunkIndex;
    }

    public final long getChunkSizeInBytes() {
        return this.chunkSizeInBytes;
    }

    @Override
    public String toString() {
        return "SessionLogFileUploadChunkMetadata(chunkIndex=" + this.chunkIndex + ", chunkSizeInBytes=" + this.chunkSizeInBytes + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields as index times 31 plus the size hash. For index 2 and size 1024 the
        // result is 2*31 + 1024 = 1086, since Long.hashCode of a value below 2^32 is the value
        // itself.
        return Integer.hashCode(this.chunkIndex) * 31 + Long.hashCode(this.chunkSizeInBytes);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof SessionLogFileUploadChunkMetadata)) {
            return false;
        } else {
            SessionLogFileUploadChunkMetadata that = (SessionLogFileUploadChunkMetadata) other;
            // The index is compared first; both fields must match.
            if(this.chunkIndex != that.chunkIndex) {
                return false;
            } else {
                return this.chunkSizeInBytes == that.chunkSizeInBytes;
            }
        }
    }
}
