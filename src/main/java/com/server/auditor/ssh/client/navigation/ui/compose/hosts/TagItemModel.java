/*
 * Holds one tag entry made of an id, a name and a selection flag in final fields. equals, hashCode
 * and toString are each built from all three fields.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import gw.t_2;

public final class TagItemModel {
    private final long id;
    private final boolean isSelected;
    private final String name;

    public TagItemModel(long id, String name, boolean isSelected) {
        t_2.g(name, "name");
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagItemModel)) {
            return false;
        }
        TagItemModel tagItemModel = (TagItemModel) other;
        // Two models are equal only when the ids match, t_2.c accepts both names and the flags
        // match, so tags that differ only in selection are unequal.
        return this.id == tagItemModel.id && t_2.c(this.name, tagItemModel.name) && this.isSelected == tagItemModel.isSelected;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31. For example, id 1, name "a" (hash 97) and
        // selected true (hash 1231) give (1*31+97)*31+1231 = 5199.
        return (((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + Boolean.hashCode(this.isSelected);
    }

    @Override
    public String toString() {
        long id = this.id;
        // Produces, for example, TagItemModel(id=1, name=a, isSelected=true).
        return "TagItemModel(id=" + id + ", name=" + this.name + ", isSelected=" + this.isSelected + ")";
    }
}
