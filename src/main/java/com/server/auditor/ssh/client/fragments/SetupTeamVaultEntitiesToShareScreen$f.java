package com.server.auditor.ssh.client.fragments;

import java.util.List;

/** The content type of a section row: none (null) for every item of the list. */
final class SetupTeamVaultEntitiesToShareScreen$f implements fw.l_2 {
    final List items;

    SetupTeamVaultEntitiesToShareScreen$f(List items) {
        this.items = items;
    }

    public final Object contentTypeAt(int index) {
        this.items.get(index);
        return null;
    }

    @Override
    public Object invoke(Object index) {
        return contentTypeAt(((Number) index).intValue());
    }
}
