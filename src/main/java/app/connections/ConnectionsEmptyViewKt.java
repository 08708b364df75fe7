/*
 * Shows the empty state for connections: a full-size box holds a rounded, padded column with a
 * title string, a message string and a stack of ActionShortcutCell rows separated by spacers. In
 * order, the rows connect locally, add a host (only when canViewHosts is false), connect via SFTP,
 * discover local devices and start a serial connection. Each row's click goes to the matching
 * callback. Only the serial row passes a flag, isSerialConnectEnabled, as its
 * enableActionDrawable. Change tracking uses the same 3-bit slots as ActionShortcutCell, and each
 * callback's slot is shifted to 0x1C00 for the row that uses it.
 */
package app.connections;

import a1.vf_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import b2.j_2;
import b2.m_2;

import com.server.auditor.ssh.client.R;

import g0.g_2;

import gw.t_2;

import l3.f4_2;

import app.coroutines.m0_2;

import z.b2_2;
import z.i0_2;
import z.i_2;
import z.t2_2;
import z.w_2;
import z.x_2;

import z2.s0_2;

public abstract class ConnectionsEmptyViewKt {
    public static final void ConnectionsEmptyView(
    fw.a_2 onAddHostClick,
    fw.a_2 onLocalConnectClick,
    fw.a_2 onDiscoverLocalDevicesClick,
    fw.a_2 onStartSerialConnectClick,
    fw.a_2 onConnectViaSFTP,
    boolean isSerialConnectEnabled,
    boolean canViewHosts,
    m_2 modifier,
    r_2 parentComposer,
    int changed,
    int defaults) {
        // The slots in dirty are three bits each, starting at bit 1: onAddHostClick 0xE,
        // onLocalConnectClick 0x70, onDiscoverLocalDevicesClick 0x380, onStartSerialConnectClick
        // 0x1C00, onConnectViaSFTP 0xE000, isSerialConnectEnabled 0x70000, canViewHosts 0x380000
        // and modifier 0x1C00000.
        int dirty;
        t_2.g(onAddHostClick, "onAddHostClick");
        t_2.g(onLocalConnectClick, "onLocalConnectClick");
        t_2.g(onDiscoverLocalDevicesClick, "onDiscoverLocalDevicesClick");
        t_2.g(onStartSerialConnectClick, "onStartSerialConnectClick");
        t_2.g(onConnectViaSFTP, "onConnectViaSFTP");

        r_2 iComposer = parentComposer.h(1545436695);

        // Collect which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (iComposer.G(onAddHostClick) ? 4 : 2);
        } else {
            dirty = changed;
        }

        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= iComposer.G(onLocalConnectClick) ? 0x20 : 0x10;
        }

        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= iComposer.G(onDiscoverLocalDevicesClick) ? 0x100 : 0x80;
        }

        if ((defaults & 8) != 0) {
            dirty |= 0xC00;
        } else if ((changed & 0xC00) == 0) {
            dirty |= iComposer.G(onStartSerialConnectClick) ? 0x800 : 0x400;
        }

        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= iComposer.G(onConnectViaSFTP) ? 0x4000 : 0x2000;
        }

        if ((defaults & 32) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= iComposer.b(isSerialConnectEnabled) ? 0x20000 : 0x10000;
        }

        if ((defaults & 64) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= iComposer.b(canViewHosts) ? 0x100000 : 0x80000;
        }

        // Only modifier gets a substitute value below. The other defaults bits only fill their
        // slot with 6, and those parameters are used as passed.
        int modifierDefault = defaults & 128;
        if (modifierDefault != 0) {
            dirty |= 0xC00000;
        } else if ((changed & 0xC00000) == 0) {
            dirty |= iComposer.W(modifier) ? 0x800000 : 0x400000;
        }

        // Skip when nothing changed and skipping is allowed
        if ((dirty & 0x492493) == 0x492492 && iComposer.i()) {
            iComposer.M();
        } else {
            if (modifierDefault != 0) {
                modifier = m_2.a_5;
            }

            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1545436695, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.connections.presentation.ConnectionsEmptyView (ConnectionsEmptyView.kt:39)");
            }

            b2.c_2.a_2 alignment = b2.c_2.a;
            b2.c_2 center = alignment.m();

            m_2 fillMaxSize = d_2.h(modifier, 0.0f, 1, null);

            s0_2 boxMeasurePolicy = z.r_2.i(center, false);
            long compositeKey = androidx.compose.runtime.m_2.b(iComposer, 0);
            int compositeKeyHash = Long.hashCode(compositeKey);

            androidx.compose.runtime.e0_2 local = iComposer.t();
            m_2 boxModifier = j_2.e(iComposer, fillMaxSize);

            androidx.compose.ui.node.c_2.a_2 composeUiNode = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 factory = composeUiNode.b();

            if (iComposer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            iComposer.J();

            if (iComposer.f()) {
                iComposer.a(factory);
            } else {
                iComposer.u();
            }

            r_2 boxUpdater = r6_2.c(iComposer);

            r6_2.i(boxUpdater, boxMeasurePolicy, composeUiNode.d());
            r6_2.i(boxUpdater, local, composeUiNode.f());
            r6_2.i(boxUpdater, compositeKeyHash, composeUiNode.c());
            r6_2.g(boxUpdater, composeUiNode.a());
            r6_2.i(boxUpdater, boxModifier, composeUiNode.e());

            w_2 boxScope = x_2.a;

            i_2.n_2 topToBottom = i_2.a.h();
            b2.c_2.b_2 start = alignment.k();

            m_2.a_2 companion = m_2.a_5;
            // spacing (10) serves both the padding of paddedModifier and every spacer between the
            // column's entries.
            float spacing = 10;
            m_2 paddedModifier = b2_2.n(companion, x3.h_2.m(spacing));

            jm.a_2 theme = jm.a_2.a;

            m_2 scrollable = d_2.y(t.i_2.c(paddedModifier, theme.a(iComposer, 6).l(), g_2.c(x3.h_2.m((float) 16))), null, false, 3, null);

            m_2 roundedRelatedModifier = b2_2.n(scrollable, x3.h_2.m((float) 15));

            m_2 content = boxScope.d(roundedRelatedModifier, alignment.e());

            s0_2 columnMeasurePolicy = z.e0_2.a(topToBottom, start, iComposer, 0x36);

            long columnCompositeKey = androidx.compose.runtime.m_2.b(iComposer, 0);
            int columnCompositeKeyHash = Long.hashCode(columnCompositeKey);

            // local and factory are read again for the column, the second node opened inside the
            // box, so the column gets its own key hash, locals and modifier.
            local = iComposer.t();
            m_2 columnModifier = j_2.e(iComposer, content);

            factory = composeUiNode.b();

            if (iComposer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            iComposer.J();

            if (iComposer.f()) {
                iComposer.a(factory);
            } else {
                iComposer.u();
            }

            r_2 columnUpdater = r6_2.c(iComposer);

            r6_2.i(columnUpdater, columnMeasurePolicy, composeUiNode.d());
            r6_2.i(columnUpdater, local, composeUiNode.f());
            r6_2.i(columnUpdater, columnCompositeKeyHash, composeUiNode.c());
            r6_2.g(columnUpdater, composeUiNode.a());
            r6_2.i(columnUpdater, columnModifier, composeUiNode.e());

            i0_2 columnScope = i0_2.a;

            String textTitle = g3.h_2.b(R.string.nes_connections_empty_title, iComposer, 6);

            f4_2 titleStyle = theme.b(iComposer, 6).n();

            vf_2.j(textTitle, null, theme.a(iComposer, 6).t(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, iComposer, 0, 0, 131066);

            t2_2.a(d_2.i(companion, x3.h_2.m(spacing)), iComposer, 6);

            String textMessage = g3.h_2.b(R.string.nes_connections_empty_message, iComposer, 6);

            f4_2 messageStyle = theme.b(iComposer, 6).a();
            vf_2.j(textMessage, null, theme.a(iComposer, 6).u(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, iComposer, 0, 0, 131066);

            t2_2.a(d_2.i(companion, x3.h_2.m(spacing)), iComposer, 6);

            String textConnectLocal = g3.h_2.b(R.string.nes_connections_empty_connect_local, iComposer, 6);

            o2.d_2.b_2 vectorCompanion = o2.d_2.k;
            o2.d_2 connectLocal = g3.i_2.b(vectorCompanion, R.drawable.ic_hosts_new_local, iComposer, 0x36);
            // (dirty << 6) & 0x1C00 moves onLocalConnectClick's slot from 0x70 to 0x1C00, the
            // onActionClick slot of ActionShortcutCell. defaults 20 (4 | 16) marks
            // enableActionDrawable and modifier as defaulted, so the callee uses false and
            // m_2.a_5. title and imageVector get empty slots and are compared by the callee.
            ActionShortcutCellKt.ActionShortcutCell(textConnectLocal, connectLocal, false, onLocalConnectClick, null, iComposer, (dirty << 6) & 0x1C00, 20);

            t2_2.a(d_2.i(companion, x3.h_2.m(spacing)), iComposer, 6);
            iComposer.X(-1178750743);

            // The row's spacer sits inside the same branch, so hiding the add-host row leaves no
            // extra gap.
            if (!canViewHosts) {
                String textAddHost = g3.h_2.b(R.string.nes_connections_empty_add_host, iComposer, 6);

                o2.d_2 addHost = g3.i_2.b(vectorCompanion, R.drawable.ic_nav_hosts, iComposer, 0x36);

                // onAddHostClick sits in the first slot (0xE), and shifting it left by 9 lands it
                // on 0x1C00. Example: a changed value 0x4 becomes 0x800.
                ActionShortcutCellKt.ActionShortcutCell(textAddHost, addHost, false, onAddHostClick, null, iComposer, (dirty << 9) & 0x1C00, 20);

                t2_2.a(d_2.i(companion, x3.h_2.m(spacing)), iComposer, 6);
            }
            iComposer.R();

            String textConnectViaSFTP = g3.h_2.b(R.string.sftp_tab_context_action_connect_sftp, iComposer, 6);

            o2.d_2 connectViaSFTP = g3.i_2.b(vectorCompanion, R.drawable.ic_sftp_file_folder, iComposer, 0x36);
            // onConnectViaSFTP's slot 0xE000 shifted right by 3 becomes 0x1C00.
            ActionShortcutCellKt.ActionShortcutCell(textConnectViaSFTP, connectViaSFTP, false, onConnectViaSFTP, null, iComposer, (dirty >> 3) & 0x1C00, 20);

            t2_2.a(d_2.i(companion, x3.h_2.m(spacing)), iComposer, 6);

            String textDiscoverLocal = g3.h_2.b(R.string.nes_connections_empty_discover_local_devices, iComposer, 6);

            o2.d_2 discoverLocal = g3.i_2.b(vectorCompanion, R.drawable.ic_discover_local_hosts, iComposer, 0x36);
            // onDiscoverLocalDevicesClick's slot 0x380 shifted left by 3 becomes 0x1C00.
            ActionShortcutCellKt.ActionShortcutCell(textDiscoverLocal, discoverLocal, false, onDiscoverLocalDevicesClick, null, iComposer, (dirty << 3) & 0x1C00, 20);

            t2_2.a(d_2.i(companion, x3.h_2.m(spacing)), iComposer, 6);

            String textStartConnectSerial = g3.h_2.b(R.string.nes_connections_empty_start_serial_connect, iComposer, 6);

            o2.d_2 serialConnectIcon = g3.i_2.b(vectorCompanion, R.drawable.ic_serial_connect, iComposer, 0x36);
            // onStartSerialConnectClick already sits at 0x1C00, and isSerialConnectEnabled's slot
            // 0x70000 shifted right by 9 becomes 0x380, the enableActionDrawable slot. defaults 16
            // marks only the modifier, so isSerialConnectEnabled reaches the row as given and
            // decides whether the trailing drawable appears.
            ActionShortcutCellKt.ActionShortcutCell(textStartConnectSerial, serialConnectIcon, isSerialConnectEnabled, onStartSerialConnectClick, null, iComposer, (dirty & 0x1C00) | ((dirty >> 9) & 0x380), 16);

            // Two x() calls follow, matching the two J() calls made for the column and the box.
            iComposer.x();

            iComposer.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 scope = iComposer.l();
        if (scope != null) {
            // Copied into an effectively final local because modifier may be reassigned above, and
            // a Java lambda cannot capture it otherwise.
            m_2 viewModifier = modifier;
            scope.a((composer, force) -> restartConnectionsEmptyView(onAddHostClick, onLocalConnectClick, onDiscoverLocalDevicesClick,
                    onStartSerialConnectClick, onConnectViaSFTP, isSerialConnectEnabled, canViewHosts, viewModifier, changed, defaults,
                    (r_2) composer, (Integer) force));
        }
    }

    /**
     * Calls ConnectionsEmptyView again with the same arguments and defaults. changed | 1 sets bit
     * 0, which the skip test requires to be clear, before it passes through e4_2.a. force is not
     * used.
     */
    private static final m0_2 restartConnectionsEmptyView(fw.a_2 onAddHostClick, fw.a_2 onLocalConnectClick,
            fw.a_2 onDiscoverLocalDevicesClick, fw.a_2 onStartSerialConnectClick, fw.a_2 onConnectViaSFTP,
            boolean isSerialConnectEnabled, boolean canViewHosts, m_2 modifier, int changed, int defaults, r_2 composer,
            int force) {
        ConnectionsEmptyView(onAddHostClick, onLocalConnectClick, onDiscoverLocalDevicesClick, onStartSerialConnectClick,
                onConnectViaSFTP, isSerialConnectEnabled, canViewHosts, modifier, composer, e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }
}
