/*
 * Chooses how to draw the connections navigation icon from a list of connection styles: many,
 * three, two, one or none. The lambda stored in ComposableSingletonsNavConnectionsDynamicIcons
 * reaches this through invoke, which unboxes the flags and delegates to renderConnectionsIcons.
 */
package app.ui.components;

import androidx.compose.runtime.r_2;

import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HomeScreenBottomNavItem;
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStyle;
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStylesState;

import fw.q_2;

import gw.t_2;

import sv.v_2;

final class ConnectionsDynamicIconsLambda implements q_2 {
    public static final ConnectionsDynamicIconsLambda INSTANCE = new ConnectionsDynamicIconsLambda();

    public final void renderConnectionsIcons(ConnectionStylesState connectionStylesToCollect, r_2 composer, int changed) {
        t_2.g(connectionStylesToCollect, "connectionStylesToCollect");
        // Only the state parameter's slot (mask 6) is filled: 4 if the composer reports it
        // differs, 2 if it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.W(connectionStylesToCollect) ? 4 : 2;
        }
        // 0x13 covers the force bit 1, the 'same' bit 2 and bit 16; a result of 18 means no forced
        // run, so only composer.M() runs if composer.i() holds.
        if ((changed & 0x13) == 18 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(553813690, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.ComposableSingletons$NavConnectionsDynamicIconsKt.lambda$553813690.<anonymous> (NavConnectionsDynamicIcons.kt:50)");
        }
        java.util.List list = connectionStylesToCollect.getConnectionStyles();
        int size = list.size();
        // Every branch below also requires the styles it passes to be non-null, so a missing or
        // null element makes it fall through; for example, size 2 with a null second element ends
        // at the plain NavIcon.
        ConnectionStyle first = (ConnectionStyle) v_2.o0(list, 0);
        ConnectionStyle second = (ConnectionStyle) v_2.o0(list, 1);
        ConnectionStyle third = (ConnectionStyle) v_2.o0(list, 2);
        // With more than three connections only the first two styles are drawn, plus the total;
        // five styles give ManyConnectionIcons(first, second, 5).
        if (size > 3 && first != null && second != null) {
            composer.X(-360974606);
            ManyConnectionIcons.ManyConnectionIcons(first, second, size, composer, 0);
            composer.R();
        } else if (size == 3 && first != null && second != null && third != null) {
            composer.X(-360965640);
            NavThreeConnectionsKt.NavThreeConnections(first, second, third, composer, 0);
            composer.R();
        } else if (size == 2 && first != null && second != null) {
            composer.X(-360957148);
            TwoConnectionIcons.TwoConnectionIcons(first, second, composer, 0);
            composer.R();
        } else if (size == 1 && first != null) {
            composer.X(-360950973);
            SingleConnectionIcon.SingleConnectionIcon(first, composer, 0);
            composer.R();
        } else {
            // An empty list, or any list whose needed elements are null, lands here on the plain
            // Connections nav icon.
            composer.X(-360948858);
            NavIconKt.NavIcon(HomeScreenBottomNavItem.Connections.INSTANCE, composer, 0);
            composer.R();
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    /**
     * The first argument is the ConnectionStylesState despite the parameter name; the third
     * carries the boxed flags.
     */
    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        renderConnectionsIcons((ConnectionStylesState) modifier, (r_2) composer, ((Number) changed).intValue());
        return rv.m0_2.a;
    }
}
