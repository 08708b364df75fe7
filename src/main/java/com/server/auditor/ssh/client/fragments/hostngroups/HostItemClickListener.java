package com.server.auditor.ssh.client.fragments.hostngroups;

import android.graphics.Point;

/** Clicks on the items of a host grid, by adapter position. */
public interface HostItemClickListener {

    void onItemClick(int position, SelectionViewHolder holder);

    /** A long click; point is where it happened, or null when not known. Returns whether it was handled. */
    boolean onItemLongClick(int position, Point point, SelectionViewHolder holder);

    /** A long press started from the item's own touch handling. Returns whether it was handled. */
    boolean onItemLongPress(int position, SelectionViewHolder holder);

    /** The grid was attached to the screen. */
    void onScreenShown();
}
