package com.server.auditor.ssh.client.fragments.hostngroups;

import android.graphics.Point;

/**
 * Handles taps on the rows of a list: a tap opens the row (or, in edit mode, checks it) and a long
 * press at a point may start a selection. Each call gets the row so it can be shown checked.
 */
public interface OnItemInteractListener {
    void onItemClick(int position, CheckedChangeListener checkedChangeListener);

    boolean onItemLongPress(int position, Point point, CheckedChangeListener checkedChangeListener);

    boolean onCheckedChange(int position, CheckedChangeListener checkedChangeListener);

    /** Whether the row at position is checked now (shown so when it is bound). */
    default boolean isItemChecked(int position) {
        return false;
    }
}
