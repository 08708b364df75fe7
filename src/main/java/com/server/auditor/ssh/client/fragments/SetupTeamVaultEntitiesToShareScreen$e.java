package com.server.auditor.ssh.client.fragments;

import java.util.List;

/** The key of a section row: the key factory applied to the row's position and item. */
final class SetupTeamVaultEntitiesToShareScreen$e implements fw.l_2 {
    final fw.p_2 keyFactory;
    final List items;

    SetupTeamVaultEntitiesToShareScreen$e(fw.p_2 keyFactory, List items) {
        this.keyFactory = keyFactory;
        this.items = items;
    }

    public final Object keyAt(int index) {
        return this.keyFactory.invoke(Integer.valueOf(index), this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return keyAt(((Number) index).intValue());
    }
}
