/*
 * Holds one snippet-to-host link row with the base sync bookkeeping, mapped to and from the
 * snippet_id and host_id columns. Equality is defined by the pair of ids alone, so collections
 * match links whatever their local id or sync status.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

import java.util.Objects;

/**
 * Links one snippet to one host it runs on.
 */
public class SnippetHostDBModel extends SyncableModel {
    public static final String SNIPPET_ID = "snippet_id";
    public static final String HOST_ID = "host_id";

    public static final Creator<SnippetHostDBModel> CREATOR = creator(SnippetHostDBModel::new, SnippetHostDBModel[]::new);

    private Long snippetId;
    private Long hostId;

    public SnippetHostDBModel() {
    }

    public SnippetHostDBModel(Long snippetId, Long hostId) {
        this.snippetId = snippetId;
        this.hostId = hostId;
    }

    public SnippetHostDBModel(ContentValues values) {
        super(values);
        snippetId = values.getAsLong(SNIPPET_ID);
        hostId = values.getAsLong(HOST_ID);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(SNIPPET_ID, snippetId);
        values.put(HOST_ID, hostId);
        return values;
    }

    public Long getSnippetId() {
        return snippetId;
    }

    public void setSnippetId(Long snippetId) {
        this.snippetId = snippetId;
    }

    public Long getHostId() {
        return hostId;
    }

    public void setHostId(Long hostId) {
        this.hostId = hostId;
    }

    @Override
    public boolean equals(Object o) {
        // Only the ids are compared. Links (5, 7) with local ids 10 and 0 are equal, and two null
        // host ids match, since Objects.equals treats two nulls as equal.
        if (this == o) return true;
        if (!(o instanceof SnippetHostDBModel)) return false;
        SnippetHostDBModel other = (SnippetHostDBModel) o;
        return Objects.equals(snippetId, other.snippetId) && Objects.equals(hostId, other.hostId);
    }

    @Override
    public int hashCode() {
        // The hash is built from the same two ids as equals. Changing either id while the link
        // sits in a hash set leaves it in the wrong bucket.
        return Objects.hash(snippetId, hostId);
    }
}
