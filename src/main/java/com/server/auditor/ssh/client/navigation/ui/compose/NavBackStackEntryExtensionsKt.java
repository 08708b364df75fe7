/*
 * Returns the value stored under key in the back stack entry's j() holder and removes that key
 * through f, so the read happens once. The result is handed to composer.v and returned, and later
 * calls return the held value without touching the entry.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import androidx.navigation.d0_2;

public abstract class NavBackStackEntryExtensionsKt {
    public static final Object consumeSavedState(final d0_2 $this$consumeSavedState, final String key, r_2 composer, int $changed) {
        gw.t_2.g($this$consumeSavedState, "<this>");
        gw.t_2.g(key, "key");
        composer.X(-1742609238);
        if (t_2.k()) {
            t_2.p(-1742609238, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.consumeSavedState (NavBackStackEntryExtensions.kt:15)");
        }
        composer.X(5004770);
        boolean invalid$iv = composer.W($this$consumeSavedState);
        Object value$iv = composer.E();
        // The read and removal run only when composer.W gives true for the entry or composer.E
        // returns r_2.a.a(); otherwise the value from E() is returned as is.
        if (invalid$iv || value$iv == r_2.a.a()) {
            value$iv = $this$consumeSavedState.j().c(key);
            $this$consumeSavedState.j().f(key);
            composer.v(value$iv);
        }
        composer.R();
        if (t_2.k()) {
            t_2.o();
        }
        composer.R();
        return value$iv;
    }
}
