/*
 * Holds one tag-to-host link row with the base sync bookkeeping, mapped to the tag_id and host_id
 * columns. Equality and the hash use only those two ids, so the same link read twice with
 * different local ids or statuses counts as one in a set.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

import java.util.Objects;

/**
 * Links one tag to one host.
 */
public class TagHostDBModel extends SyncableModel {
    public static final String TAG_ID = "tag_id";
    public static final String HOST_ID = "host_id";

    public static final Creator<TagHostDBModel> CREATOR = creator(TagHostDBModel::new, TagHostDBModel[]::new);

    private Long tagId;
    private Long hostId;

    public TagHostDBModel() {
    }

    public TagHostDBModel(Long tagId, Long hostId) {
        this.tagId = tagId;
        this.hostId = hostId;
    }

    public TagHostDBModel(ContentValues values) {
        super(values);
        tagId = values.getAsLong(TAG_ID);
        hostId = values.getAsLong(HOST_ID);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(TAG_ID, tagId);
        values.put(HOST_ID, hostId);
        return values;
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public Long getHostId() {
        return hostId;
    }

    public void setHostId(Long hostId) {
        this.hostId = hostId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The check uses instanceof rather than a class comparison, so a subclass instance with
        // the same two ids also compares equal.
        if (!(o instanceof TagHostDBModel)) return false;
        TagHostDBModel other = (TagHostDBModel) o;
        // For example, a new TagHostDBModel(3, 8) equals a stored (3, 8) whose local id is 42.
        return Objects.equals(tagId, other.tagId) && Objects.equals(hostId, other.hostId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tagId, hostId);
    }
}
