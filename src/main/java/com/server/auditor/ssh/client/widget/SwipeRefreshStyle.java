/*
 * A static helper with no instances; apply gives any SwipeRefreshLayout the single spinner colour
 * palette_dark_blue_solid.
 */
package com.server.auditor.ssh.client.widget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.server.auditor.ssh.client.R;

/** The app's look of pull-to-refresh spinners. */
public final class SwipeRefreshStyle {

    private SwipeRefreshStyle() {
    }

    public static void apply(SwipeRefreshLayout layout) {
        layout.setColorSchemeResources(R.color.palette_dark_blue_solid);
    }
}
