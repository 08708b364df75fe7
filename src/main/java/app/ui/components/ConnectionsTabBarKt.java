/*
 * Renders the connection tab bar as one Jetpack Compose row, and supplies the tab color helpers
 * and size constants that other tab components use. ConnectionsTabBar folds its 27 arguments into
 * three change bitmasks and skips its body when every slot reads unchanged. Otherwise it resolves
 * defaults and remembers three things: the popup's anchor width, the selected session id, and a
 * ConnectionStylesState built from the pages. It then emits a row of button items, a phone or
 * tablet connections bar, optional transfers and bell buttons, and the tab popup. The tab-menu
 * callbacks write the two remembered states, and the popup reads them back only on a pass where
 * isTabMenuExpanded is true.
 */
package app.ui.components;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import colors.AppColors;

import com.server.auditor.ssh.client.models.connections.ConnectionType;
import com.server.auditor.ssh.client.navigation.ui.compose.ComposeLocals;
import com.server.auditor.ssh.client.navigation.ui.compose.TabletDimens;
import com.server.auditor.ssh.client.navigation.ui.compose.components.BellState;
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStyle;
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStylesState;
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionTabBarItems;
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TabItem;
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId;

import fw.l_2;
import fw.p_2;

import j2.r1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sv.v_2;

import theme.AppTheme;

import vaults.VaultsState;

import x3.n_2;

import z.i_2;
import z.n2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

public abstract class ConnectionsTabBarKt {

    /**
     * Both heights are built once, through x3.h_2.m, from plain numbers (30 here and 50 below).
     * Callers read them through getTabItemHeight and getTabBarHeight.
     */
    private static final float tabItemHeight = x3.h_2.m(30);
    private static final float tabBarHeight = x3.h_2.m(50);

    public static final float getTabItemHeight() {
        return tabItemHeight;
    }

    /**
     * Chooses the text or icon color of a tab in this order. An explicit controlSchemeColor always
     * wins. Next, an inactive tab on a tablet gets AppColors.getPrimaryTab(). Every other case
     * falls back to the theme's tab text color. For example, a null scheme color with isTablet
     * true and isActive false yields the primary tab color. If that tab were active, it would
     * yield the theme color.
     */
    public static final long tabForegroundColor(r1_2 controlSchemeColor, boolean isActive, r_2 $composer, int $changed) {
        $composer.X(-1919913779);
        if (t_2.k()) {
            t_2.traceEventStart(-1919913779, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.tabForegroundColor (ConnectionsTabBar.kt:216)");
        }

        // The tablet flag comes from the LocalTabletDimens composition local. Any change to that
        // local therefore changes the result of this function.
        boolean isTablet = ((TabletDimens) $composer.p(ComposeLocals.getLocalTabletDimens())).isTablet();
        long color = controlSchemeColor != null ? controlSchemeColor.x() : isTablet && !isActive ? AppColors.getPrimaryTab() : AppTheme.INSTANCE.getColors($composer, 6).getTabText();
        if (t_2.k()) {
            t_2.o();
        }
        $composer.R();
        return color;
    }

    /**
     * Picks the background behind a tab icon. On a tablet it always returns r1_2.b.f(), whatever
     * scheme color is given. On other devices it returns a copy of the scheme color built by
     * r1_2.n with 0.2 as its first float, or the theme's tab icon background when there is no
     * scheme color.
     */
    public static final long tabIconBackgroundColor(r1_2 controlSchemeColor, r_2 $composer, int $changed) {
        $composer.X(-1431743635);
        if (t_2.k()) {
            t_2.traceEventStart(-1431743635, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.tabIconBackgroundColor (ConnectionsTabBar.kt:228)");
        }

        long color = ((TabletDimens) $composer.p(ComposeLocals.getLocalTabletDimens())).isTablet() ? r1_2.b.f()
                : controlSchemeColor != null ? r1_2.n(controlSchemeColor.x(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null) : AppTheme.INSTANCE.getColors($composer, 6).getTabIconBackground();
        if (t_2.k()) {
            t_2.o();
        }
        $composer.R();
        return color;
    }

    /**
     * Draws the whole tab bar. The trailing $changed, $changed1 and $changed2 carry the caller's
     * three-bit state for each argument, and $default has one bit per argument, in declaration
     * order, telling which arguments fall back to defaults. Bit 0 of $changed is kept apart from
     * the slots: the skip test needs it clear, and ConnectionsTabBarRecomposed sets it.
     */
    public static final void ConnectionsTabBar(
            ConnectionTabBarItems connectionTabBarItems,
            VaultsState vaultsSelectorState,
            TypedSessionId typedSessionId,
            boolean isCompactMode,
            r1_2 controlSchemeColor,
            r1_2 inactiveConnectionSchemeColor,
            boolean keepConnectionsTitles,
            fw.a_2 onTabClick,
            l_2 onSelected,
            boolean isTabMenuExpanded,
            l_2 onUpdateShowMorePopup,
            boolean isConnectionActive,
            fw.a_2 onAddClick,
            l_2 onCloneViaTerminalClick,
            l_2 onCloneViaSftpClick,
            l_2 onChangeTitleClick,
            l_2 onChangeColorSchemeClick,
            l_2 onCloseClick,
            fw.a_2 onRestartClick,
            fw.a_2 onTransfersClick,
            boolean isTransfersVisible,
            boolean isTransfersEnabled,
            boolean isTransfersActive,
            BellState bellState,
            fw.a_2 onBellClick,
            l_2 onNewConnectionVariantSelected,
            fw.a_2 onDismissNewConnectionVariantsPopup,
            r_2 $composer,
            int $changed,
            int $changed1,
            int $changed2,
            int $default) {
        gw.t_2.g(connectionTabBarItems, "connectionTabBarItems");
        gw.t_2.g(vaultsSelectorState, "vaultsSelectorState");
        gw.t_2.g(onUpdateShowMorePopup, "onUpdateShowMorePopup");
        gw.t_2.g(onAddClick, "onAddClick");
        gw.t_2.g(onCloneViaTerminalClick, "onCloneViaTerminalClick");
        gw.t_2.g(onCloneViaSftpClick, "onCloneViaSftpClick");
        gw.t_2.g(onChangeTitleClick, "onChangeTitleClick");
        gw.t_2.g(onChangeColorSchemeClick, "onChangeColorSchemeClick");
        gw.t_2.g(onCloseClick, "onCloseClick");
        gw.t_2.g(onNewConnectionVariantSelected, "onNewConnectionVariantSelected");
        gw.t_2.g(onDismissNewConnectionVariantsPopup, "onDismissNewConnectionVariantsPopup");
        r_2 $composer2 = $composer.h(-1717004016);

        // Track which parameters changed since the last composition
        int dirty = $changed;
        // Slot 0 occupies bits 1 to 3 and each later argument is three bits higher. A defaulted
        // argument gets 6. An argument with no caller info (slot bits zero) gets 4 when the
        // composer call returns true and 2 when it returns false. Otherwise the caller's bits are
        // kept. Example: if W(connectionTabBarItems) is false, slot 0 becomes 2.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = $changed | ($composer2.W(connectionTabBarItems) ? 4 : 2);
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= $composer2.G(vaultsSelectorState) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= $composer2.W(typedSessionId) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= $composer2.b(isCompactMode) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= $composer2.W(controlSchemeColor) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            dirty |= $composer2.W(inactiveConnectionSchemeColor) ? 131072 : 65536;
        }
        if (($default & 0x40) != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            dirty |= $composer2.b(keepConnectionsTitles) ? 1048576 : 524288;
        }
        if (($default & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            dirty |= $composer2.G(onTabClick) ? 8388608 : 4194304;
        }
        if (($default & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            dirty |= $composer2.G(onSelected) ? 67108864 : 33554432;
        }
        if (($default & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            dirty |= $composer2.b(isTabMenuExpanded) ? 536870912 : 268435456;
        }

        // The second mask covers arguments 11 to 20, from onUpdateShowMorePopup to
        // onTransfersClick, restarting at bits 1 to 3. The 0x400 bit of $default maps to the first
        // of these.
        int dirty1 = $changed1;
        if (($default & 0x400) != 0) {
            dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | ($composer2.G(onUpdateShowMorePopup) ? 4 : 2);
        }
        if (($default & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            dirty1 |= $composer2.b(isConnectionActive) ? 32 : 16;
        }
        if (($default & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            dirty1 |= $composer2.G(onAddClick) ? 256 : 128;
        }
        if (($default & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if (($changed1 & 0xc00) == 0) {
            dirty1 |= $composer2.G(onCloneViaTerminalClick) ? 2048 : 1024;
        }
        if (($default & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if (($changed1 & 0x6000) == 0) {
            dirty1 |= $composer2.G(onCloneViaSftpClick) ? 16384 : 8192;
        }
        if (($default & 0x8000) != 0) {
            dirty1 |= 0x30000;
        } else if (($changed1 & 0x30000) == 0) {
            dirty1 |= $composer2.G(onChangeTitleClick) ? 131072 : 65536;
        }
        if (($default & 0x10000) != 0) {
            dirty1 |= 0x180000;
        } else if (($changed1 & 0x180000) == 0) {
            dirty1 |= $composer2.G(onChangeColorSchemeClick) ? 1048576 : 524288;
        }
        if (($default & 0x20000) != 0) {
            dirty1 |= 0xc00000;
        } else if (($changed1 & 0xc00000) == 0) {
            dirty1 |= $composer2.G(onCloseClick) ? 8388608 : 4194304;
        }
        if (($default & 0x40000) != 0) {
            dirty1 |= 0x6000000;
        } else if (($changed1 & 0x6000000) == 0) {
            dirty1 |= $composer2.G(onRestartClick) ? 67108864 : 33554432;
        }
        if (($default & 0x80000) != 0) {
            dirty1 |= 0x30000000;
        } else if (($changed1 & 0x30000000) == 0) {
            dirty1 |= $composer2.G(onTransfersClick) ? 536870912 : 268435456;
        }

        // The third mask holds the last seven arguments, from isTransfersVisible to
        // onDismissNewConnectionVariantsPopup. Its mask in the skip test therefore spans only
        // seven slots, 0x92493.
        int dirty2 = $changed2;
        if (($default & 0x100000) != 0) {
            dirty2 = $changed2 | 6;
        } else if (($changed2 & 6) == 0) {
            dirty2 = $changed2 | ($composer2.b(isTransfersVisible) ? 4 : 2);
        }
        if (($default & 0x200000) != 0) {
            dirty2 |= 0x30;
        } else if (($changed2 & 0x30) == 0) {
            dirty2 |= $composer2.b(isTransfersEnabled) ? 32 : 16;
        }
        if (($default & 0x400000) != 0) {
            dirty2 |= 0x180;
        } else if (($changed2 & 0x180) == 0) {
            dirty2 |= $composer2.b(isTransfersActive) ? 256 : 128;
        }
        if (($default & 0x800000) != 0) {
            dirty2 |= 0xc00;
        } else if (($changed2 & 0xc00) == 0) {
            // The bell state is compared by ordinal, with -1 standing for a null state. Two
            // distinct states therefore never compare equal here.
            dirty2 |= $composer2.d(bellState == null ? -1 : bellState.ordinal()) ? 2048 : 1024;
        }
        if (($default & 0x1000000) != 0) {
            dirty2 |= 0x6000;
        } else if (($changed2 & 0x6000) == 0) {
            dirty2 |= $composer2.G(onBellClick) ? 16384 : 8192;
        }
        if (($default & 0x2000000) != 0) {
            dirty2 |= 0x30000;
        } else if (($changed2 & 0x30000) == 0) {
            dirty2 |= $composer2.G(onNewConnectionVariantSelected) ? 131072 : 65536;
        }
        if (($default & 0x4000000) != 0) {
            dirty2 |= 0x180000;
        } else if (($changed2 & 0x180000) == 0) {
            dirty2 |= $composer2.G(onDismissNewConnectionVariantsPopup) ? 1048576 : 524288;
        }

        TypedSessionId typedSessionId2;
        boolean keepConnectionsTitles2;
        fw.a_2 onTabClick2;
        l_2 onSelected2;
        fw.a_2 onRestartClick2;
        fw.a_2 onTransfersClick2;
        boolean isTransfersVisible2;
        boolean isTransfersEnabled2;
        boolean isTransfersActive2;
        BellState bellState2;
        fw.a_2 onBellClick2;
        // The masks 0x12492493 and 0x92493 select bit 0 plus the lowest bit of every slot, and the
        // expected values differ only by having bit 0 clear. The body is skipped only when all 27
        // slots hold 2 or 6, bit 0 is unset and i() returns true. A single slot of 4 forces the
        // full body to run.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x92493) == 599186 && $composer2.i()) {
            // On the skip path no defaults are resolved. The locals just take the passed values,
            // so the restart lambda below still has values to capture.
            $composer2.M();
            typedSessionId2 = typedSessionId;
            keepConnectionsTitles2 = keepConnectionsTitles;
            onTabClick2 = onTabClick;
            onSelected2 = onSelected;
            onRestartClick2 = onRestartClick;
            onTransfersClick2 = onTransfersClick;
            isTransfersVisible2 = isTransfersVisible;
            isTransfersEnabled2 = isTransfersEnabled;
            isTransfersActive2 = isTransfersActive;
            bellState2 = bellState;
            onBellClick2 = onBellClick;
        } else {
            // Defaults are applied per $default bit. typedSessionId becomes null, the three
            // transfer flags and keepConnectionsTitles become false, bellState becomes HIDDEN, and
            // each missing callback becomes a cached no-op.
            if (($default & 4) != 0) {
                typedSessionId2 = null;
            } else {
                typedSessionId2 = typedSessionId;
            }
            keepConnectionsTitles2 = ($default & 0x40) != 0 ? false : keepConnectionsTitles;
            if (($default & 0x80) != 0) {
                // The default tab-click handler does nothing. It is created only when the stored
                // value equals the Composer.Companion.getEmpty() marker, then stored, so later passes
                // reuse the same instance. The other no-op defaults below follow the same pattern.
                $composer2.X(1849434622);
                Object it = $composer2.E();
                if (it == r_2.a.a()) {
                    it = (fw.a_2) () -> emptyAction();
                    $composer2.v(it);
                }
                onTabClick2 = (fw.a_2) it;
                $composer2.R();
            } else {
                onTabClick2 = onTabClick;
            }
            if (($default & 0x100) != 0) {
                $composer2.X(1849434622);
                Object it2 = $composer2.E();
                if (it2 == r_2.a.a()) {
                    it2 = (l_2) sessionId -> ignoreSessionId((TypedSessionId) sessionId);
                    $composer2.v(it2);
                }
                onSelected2 = (l_2) it2;
                $composer2.R();
            } else {
                onSelected2 = onSelected;
            }
            if (($default & 0x40000) != 0) {
                $composer2.X(1849434622);
                Object it3 = $composer2.E();
                if (it3 == r_2.a.a()) {
                    it3 = (fw.a_2) () -> emptyRestartAction();
                    $composer2.v(it3);
                }
                onRestartClick2 = (fw.a_2) it3;
                $composer2.R();
            } else {
                onRestartClick2 = onRestartClick;
            }
            if (($default & 0x80000) != 0) {
                $composer2.X(1849434622);
                Object it4 = $composer2.E();
                if (it4 == r_2.a.a()) {
                    it4 = (fw.a_2) () -> emptyTransfersAction();
                    $composer2.v(it4);
                }
                onTransfersClick2 = (fw.a_2) it4;
                $composer2.R();
            } else {
                onTransfersClick2 = onTransfersClick;
            }
            isTransfersVisible2 = ($default & 0x100000) != 0 ? false : isTransfersVisible;
            isTransfersEnabled2 = ($default & 0x200000) != 0 ? false : isTransfersEnabled;
            isTransfersActive2 = ($default & 0x400000) != 0 ? false : isTransfersActive;
            // A defaulted bellState of HIDDEN is the same value that later suppresses the bell
            // button entirely.
            if (($default & 0x800000) != 0) {
                bellState2 = BellState.HIDDEN;
            } else {
                bellState2 = bellState;
            }
            if (($default & 0x1000000) != 0) {
                $composer2.X(1849434622);
                Object it5 = $composer2.E();
                if (it5 == r_2.a.a()) {
                    it5 = (fw.a_2) () -> emptyBellAction();
                    $composer2.v(it5);
                }
                onBellClick2 = (fw.a_2) it5;
                $composer2.R();
            } else {
                onBellClick2 = onBellClick;
            }
            if (t_2.k()) {
                t_2.traceEventStart(-1717004016, dirty, dirty1, "com.server.auditor.ssh.client.navigation.ui.compose.components.ConnectionsTabBar (ConnectionsTabBar.kt:65)");
            }
            $composer2.X(1849434622);
            Object availableWidthValue = $composer2.E();
            r_2.a_2 companion = r_2.a;
            if (availableWidthValue == companion.a()) {
                // The anchor width starts as an n_2 made from a long whose upper and lower 32-bit
                // halves are both zero. It stays at that value until a tab menu callback writes
                // the real width.
                long zero = 0;
                MutableState newState = b6_2.j(n_2.c(n_2.f(zero << 32 | zero & 0xffffffffL)), null, 2, null);
                $composer2.v(newState);
                availableWidthValue = newState;
            }
            MutableState<n_2> availableWidth$delegate = (MutableState<n_2>) availableWidthValue;
            $composer2.R();
            $composer2.X(1849434622);
            Object connectionIdValue = $composer2.E();
            if (connectionIdValue == companion.a()) {
                // The session-id state starts as a Terminal id with session 0 and
                // ConnectionType.none. The popup falls back to this value when isTabMenuExpanded
                // is true before any tab callback has run.
                connectionIdValue = b6_2.j(new TypedSessionId.Terminal(0, ConnectionType.none), null, 2, null);
                $composer2.v(connectionIdValue);
            }
            MutableState<TypedSessionId> connectionId$delegate = (MutableState<TypedSessionId>) connectionIdValue;
            $composer2.R();
            // isTablet alone decides between the phone and tablet bar below. It comes from the
            // same composition local that the color helpers read.
            boolean isTablet = ((TabletDimens) $composer2.p(ComposeLocals.getLocalTabletDimens())).isTablet();
            List pages = connectionTabBarItems.getPages();
            $composer2.X(-1633490746);
            boolean pagesChanged = $composer2.W(pages);
            // activeDirty is the isConnectionActive slot of dirty1. It equals 32 only when that
            // slot was marked changed. Defaulted (48) and unchanged (16) values do not trigger a
            // rebuild.
            int activeDirty = dirty1 & 0x70;
            boolean shouldReset = pagesChanged | activeDirty == 32;
            Object tabBarStateValue = $composer2.E();
            // The styles state is rebuilt when the pages report changed, when isConnectionActive
            // is marked changed, or when nothing has been stored yet. In any other pass the stored
            // ConnectionStylesState is reused.
            if (shouldReset || tabBarStateValue == companion.a()) {
                Iterable allItems = connectionTabBarItems.getPages();
                ArrayList connectionItems = new ArrayList<>();
                for (Object item : allItems) {
                    if (item instanceof TabItem.ConnectionItem) {
                        connectionItems.add(item);
                    }
                }
                // Port forwarding sessions get no tab
                ArrayList visibleItems = new ArrayList<>();
                Iterator iterator = connectionItems.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (!(((TabItem.ConnectionItem) item).getConnectionStyle().getTypedSessionId() instanceof TypedSessionId.PortForwarding)) {
                        visibleItems.add(item);
                    }
                }
                // Each visible item's ConnectionStyle is copied with copy$default and mask 1023,
                // which leaves all ten copy arguments at their defaults. Each entry therefore
                // carries the item's own field values, in page order.
                ArrayList styles = new ArrayList<>(v_2.z(visibleItems, 10));
                Iterator styleIterator = visibleItems.iterator();
                while (styleIterator.hasNext()) {
                    styles.add(ConnectionStyle.copy$default(((TabItem.ConnectionItem) styleIterator.next()).getConnectionStyle(), null, null, null, null, null, 0L, 0L, 0L, 0L,
                            false, 1023, null));
                }
                tabBarStateValue = new ConnectionStylesState(styles);
                $composer2.v(tabBarStateValue);
            }
            ConnectionStylesState tabBarState = (ConnectionStylesState) tabBarStateValue;
            $composer2.R();
            // The row fills the width, and its measure policy comes from n2_2.b with arrangement
            // and alignment values taken from i_2 and c_2. A layout node is then emitted, and it
            // stays open until x() near the end of the body.
            m_2 rowModifier = d_2.h(m_2.a_5, 0.0F, 1, null);
            s0_2 rowMeasurePolicy = n2_2.b(i_2.a.f(), c_2.a.i(), $composer2, 54);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b($composer2, 0));
            androidx.compose.runtime.e0_2 localMap = $composer2.t();
            m_2 materializedModifier = j_2.e($composer2, rowModifier);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 nodeFactory = nodeCompanion.b();
            // When k() returns null, androidx.compose.runtime.m_2.d() is called before the node is
            // started.
            if ($composer2.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            $composer2.J();
            // If f() is true, a new node is created through the node factory. Otherwise u() is
            // called instead. Both paths then go through the same property updates below.
            if ($composer2.f()) {
                $composer2.a(nodeFactory);
            } else {
                $composer2.u();
            }
            // The measure policy, local map, composite key hash and materialized modifier are
            // written to the node through r6_2. Each is paired with its own setter taken from the
            // node companion.
            r_2 rowUpdater = r6_2.c($composer2);
            r6_2.i(rowUpdater, rowMeasurePolicy, nodeCompanion.d());
            r6_2.i(rowUpdater, localMap, nodeCompanion.f());
            r6_2.i(rowUpdater, compositeKeyHash, nodeCompanion.c());
            r6_2.g(rowUpdater, nodeCompanion.a());
            r6_2.i(rowUpdater, materializedModifier, nodeCompanion.e());
            r2_2 rowScope = r2_2.a;
            $composer2.X(-1226365771);
            // Non-connection pages are drawn first, before the connection tabs, so their order in
            // getPages() is kept relative to each other.
            Iterable rowItems = connectionTabBarItems.getPages();
            ArrayList buttonItems = new ArrayList<>();
            for (Object item : rowItems) {
                if (!(item instanceof TabItem.ConnectionItem)) {
                    buttonItems.add(item);
                }
            }
            // Every item in this list failed the ConnectionItem test, so each one is either a
            // ButtonItem or falls through to the throw below.
            for (TabItem tabItem : (ArrayList<TabItem>) buttonItems) {
                $composer2.X(-1226365099);
                if (tabItem instanceof TabItem.ButtonItem) {
                    // With keepConnectionsTitles set, the button becomes a vaults selector
                    // followed by a 5-unit spacer. Otherwise it becomes a back button with a
                    // 10-unit spacer on each side.
                    if (keepConnectionsTitles2) {
                        $composer2.X(1301979890);
                        TabItem.ButtonItem buttonItem = (TabItem.ButtonItem) tabItem;
                        // The button's style is passed only while a connection is active, and null
                        // otherwise. The flags move parent slots into child slots. For example,
                        // dirty << 3 & 0x380 moves vaultsSelectorState from bits 4 to 6 into bits
                        // 7 to 9, TabVaultsButton's third slot. Likewise, dirty >> 12 & 0x1c00
                        // moves onTabClick from bits 22 to 24 into bits 10 to 12.
                        TabVaultsButtonKt.TabVaultsButton(buttonItem.getContent(), isConnectionActive ? buttonItem.getStyle() : null, vaultsSelectorState, onTabClick2, $composer2, dirty >> 12 & 0x1c00 | dirty << 3 & 0x380, 0);
                        t2_2.a(d_2.u(m_2.a_5, x3.h_2.m(5)), $composer2, 6);
                        $composer2.R();
                    } else {
                        $composer2.X(1302413580);
                        m_2.a_2 modifierCompanion = m_2.a_5;
                        float spacing = 10;
                        t2_2.a(d_2.u(modifierCompanion, x3.h_2.m(spacing)), $composer2, 6);
                        // dirty >> 18 & 0x70 takes the onTabClick slot and places it in bits 4 to
                        // 6, which is TabBackButton's second argument.
                        TabBackButtonKt.TabBackButton(((TabItem.ButtonItem) tabItem).getStyle(), onTabClick2, $composer2, dirty >> 18 & 0x70, 0);
                        t2_2.a(d_2.u(modifierCompanion, x3.h_2.m(spacing)), $composer2, 6);
                        $composer2.R();
                    }
                } else if (!(tabItem instanceof TabItem.ConnectionItem)) {
                    throw new rv.s_2();
                }
                $composer2.R();
            }
            $composer2.R();
            if (!isTablet) {
                $composer2.X(638446278);
                $composer2.X(-1746271574);
                // The cached menu callback is rebuilt only when the onUpdateShowMorePopup slot
                // reads 4, meaning changed, or when nothing has been stored yet. It captures the
                // two remembered states by reference, so old and new instances write the same
                // state objects.
                boolean invalid = (dirty1 & 0xe) == 4;
                Object it6 = $composer2.E();
                if (invalid || it6 == r_2.a.a()) {
                    it6 = (p_2) (sessionId, size) -> onConnectionSelected(onUpdateShowMorePopup, connectionId$delegate, availableWidth$delegate, (TypedSessionId) sessionId, (n_2) size);
                    $composer2.v(it6);
                }
                p_2 onOpenTabMenu = (p_2) it6;
                $composer2.R();
                // The phone bar gets the derived styles and both colors. The flag expression
                // re-packs slots, for example dirty << 15 & 0xe000000 moves isCompactMode into the
                // child's ninth slot, and slot 0 is set to 6 for the row scope.
                PhoneTabsConnectionsBarKt.phoneTabsConnectionsBar(rowScope, tabBarState, inactiveConnectionSchemeColor, controlSchemeColor, onSelected2, onOpenTabMenu, onCloseClick, onAddClick, isCompactMode, onDismissNewConnectionVariantsPopup, onNewConnectionVariantSelected, $composer2,
                        dirty2 << 9 & 0x70000000 | (6 | dirty >> 9 & 0x380 | dirty >> 3 & 0x1c00 | dirty >> 12 & 0xe000
                        | dirty1 >> 3 & 0x380000 | dirty1 << 15 & 0x1c00000 | dirty << 15 & 0xe000000), dirty2 >> 15 & 0xe, 0);
                $composer2.R();
            } else {
                $composer2.X(639263035);
                $composer2.X(-1746271574);
                boolean invalid = (dirty1 & 0xe) == 4;
                Object it7 = $composer2.E();
                if (invalid || it7 == r_2.a.a()) {
                    it7 = (p_2) (sessionId, size) -> onConnectionTapped(onUpdateShowMorePopup, connectionId$delegate, availableWidth$delegate, (TypedSessionId) sessionId, (n_2) size);
                    $composer2.v(it7);
                }
                p_2 onOpenTabMenu = (p_2) it7;
                $composer2.R();
                // The tablet bar takes isConnectionActive as an extra third argument, which the
                // phone bar does not. Its flag packing differs from the phone call for that
                // reason: dirty1 << 3 & 0x380 moves isConnectionActive into bits 7 to 9.
                TabletConnectionsBarKt.connectionsBar(rowScope, tabBarState, isConnectionActive, inactiveConnectionSchemeColor, controlSchemeColor, onSelected2, onOpenTabMenu, onCloseClick, onAddClick, isCompactMode, onDismissNewConnectionVariantsPopup, onNewConnectionVariantSelected, $composer2,
                        6 | dirty1 << 3 & 0x380 | dirty >> 6 & 0x1c00 | dirty & 0xe000 | dirty >> 9 & 0x70000 | dirty1 & 0x1c00000
                        | dirty1 << 18 & 0xe000000 | dirty << 18 & 0x70000000, dirty2 >> 18 & 0xe | dirty2 >> 12 & 0x70, 0);
                $composer2.R();
            }
            $composer2.X(-1226277240);
            if (isTransfersVisible2) {
                $composer2.X(5004770);
                // The wrapper that calls onTransfersClick2 is rebuilt only when the
                // onTransfersClick slot reads changed (the value 536870912). Otherwise the stored
                // wrapper, which still holds the earlier callback, is reused.
                boolean invalid = (dirty1 & 0x70000000) == 536870912;
                Object it8 = $composer2.E();
                if (invalid || it8 == r_2.a.a()) {
                    it8 = (fw.a_2) () -> invokeAction(onTransfersClick2);
                    $composer2.v(it8);
                }
                fw.a_2 onTransfersClick3 = (fw.a_2) it8;
                $composer2.R();
                int shiftedDirty2 = dirty2 << 3;
                // dirty >> 15 & 0xe moves inactiveConnectionSchemeColor into slot 0, and
                // activeDirty keeps isConnectionActive in slot 1. dirty2 << 3 lifts
                // isTransfersEnabled and isTransfersActive into slots 2 and 3. The button is
                // followed by a 10-unit spacer.
                TabTransfersButton.renderButton(inactiveConnectionSchemeColor, isConnectionActive, isTransfersEnabled2, isTransfersActive2, onTransfersClick3, $composer2, dirty >> 15 & 0xe | activeDirty | shiftedDirty2 & 0x380 | shiftedDirty2 & 0x1c00, 0);
                t2_2.a(d_2.u(m_2.a_5, x3.h_2.m(10)), $composer2, 6);
            }
            $composer2.R();
            $composer2.X(-1226263890);
            // The bell button appears for every state except HIDDEN. dirty2 >> 3 shifts bellState
            // and onBellClick down into the child's slots 2 and 3.
            if (bellState2 != BellState.HIDDEN) {
                int shiftedDirty2 = dirty2 >> 3;
                TabBellButtonKt.TabBellButton(inactiveConnectionSchemeColor, isConnectionActive, bellState2, onBellClick2, $composer2, dirty >> 15 & 0xe | activeDirty | shiftedDirty2 & 0x380 | shiftedDirty2 & 0x1c00, 0);
            }
            $composer2.R();
            $composer2.X(-1226254395);
            // The popup is composed only while the caller keeps isTabMenuExpanded true. It reads
            // the width and session id most recently written by onConnectionSelected or
            // onConnectionTapped.
            if (isTabMenuExpanded) {
                long availableWidth = readLongState(availableWidth$delegate);
                // Terminal actions require both an active connection and a Terminal session id. A
                // null typedSessionId also makes isActiveSession false.
                boolean isTerminalTabPage = isConnectionActive && typedSessionId2 instanceof TypedSessionId.Terminal;
                TypedSessionId selectedSessionId = readSessionIdState(connectionId$delegate);
                // isActiveSession compares only session numbers, so two ids with equal numbers but
                // different types still count as the same session.
                boolean isActiveSession = typedSessionId2 != null && typedSessionId2.getSessionId() == readSessionIdState(connectionId$delegate).getSessionId();
                boolean isSerialConnection = readSessionIdState(connectionId$delegate).getConnectionType() == ConnectionType.serial;
                $composer2.X(-1226240066);
                // Explicit scheme colors win over the theme's active and inactive tab colors.
                long activeColor = controlSchemeColor == null ? AppTheme.INSTANCE.getColors($composer2, 6).getTabActive() : controlSchemeColor.x();
                $composer2.R();
                $composer2.X(-1226236291);
                long inactiveColor = inactiveConnectionSchemeColor == null ? AppTheme.INSTANCE.getColors($composer2, 6).getTabInactive() : inactiveConnectionSchemeColor.x();
                $composer2.R();
                $composer2.X(5004770);
                // Dismissing the popup reports false through onUpdateShowMorePopup. This cached
                // wrapper is invalidated under the same rule as the tab-menu callback.
                boolean invalid = (dirty1 & 0xe) == 4;
                Object it9 = $composer2.E();
                if (invalid || it9 == r_2.a.a()) {
                    it9 = (fw.a_2) () -> invokeWithFalse(onUpdateShowMorePopup);
                    $composer2.v(it9);
                }
                fw.a_2 onDismissPopup = (fw.a_2) it9;
                $composer2.R();
                int shiftedDirty1 = dirty1 >> 12;
                // dirty1 << 15 & 0x7e000000 moves the two clone callbacks from slots 3 and 4 of
                // dirty1 into the popup's slots 8 and 9. The second flag word carries the title,
                // color-scheme and close callbacks.
                TerminalTabPopupKt.TerminalTabPopup(availableWidth, isTerminalTabPage, selectedSessionId, isSerialConnection, isActiveSession, activeColor, inactiveColor, onDismissPopup, onCloneViaTerminalClick, onCloneViaSftpClick, onChangeTitleClick, onRestartClick2, onChangeColorSchemeClick, onCloseClick, $composer2, dirty1 << 15 & 0x7e000000,
                        shiftedDirty1 & 0x380 | (dirty1 >> 15 & 0xe | dirty1 >> 21 & 0x70) | shiftedDirty1 & 0x1c00, 0);
            }
            $composer2.R();
            // x() closes the row node opened by J(), so every child above ends up inside the row.
            $composer2.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        // When l() returns a non-null b5_2, its a() receives a lambda that re-runs the bar with
        // the resolved values and the original flag words.
        b5_2 endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer, changed) -> ConnectionsTabBarRecomposed(connectionTabBarItems, vaultsSelectorState, typedSessionId2, isCompactMode, controlSchemeColor, inactiveConnectionSchemeColor, keepConnectionsTitles2, onTabClick2, onSelected2, isTabMenuExpanded, onUpdateShowMorePopup, isConnectionActive, onAddClick, onCloneViaTerminalClick, onCloneViaSftpClick, onChangeTitleClick, onChangeColorSchemeClick, onCloseClick, onRestartClick2, onTransfersClick2, isTransfersVisible2, isTransfersEnabled2, isTransfersActive2, bellState2, onBellClick2, onNewConnectionVariantSelected, onDismissNewConnectionVariantsPopup, $changed, $changed1, $changed2, $default, (r_2) composer, (Integer) changed));
        }
    }

    /**
     * This is the no-op default for onTabClick. The other empty helpers below play the same role
     * for restart, transfers and bell.
     */
    private static final rv.m0_2 emptyAction() {
        return rv.m0_2.a;
    }

    /**
     * Unwraps the remembered anchor width into the raw long passed to TerminalTabPopup.
     */
    private static final long readLongState(MutableState<n_2> mutableState) {
        return mutableState.getValue().r();
    }

    /**
     * Wraps the raw long back into an n_2 before storing it, the inverse of readLongState.
     */
    private static final void writeLongState(MutableState<n_2> mutableState, long value) {
        mutableState.setValue(n_2.c(value));
    }

    private static final TypedSessionId readSessionIdState(MutableState<TypedSessionId> mutableState) {
        return mutableState.getValue();
    }

    private static final void writeSessionIdState(MutableState<TypedSessionId> mutableState, TypedSessionId value) {
        mutableState.setValue(value);
    }

    /**
     * Used by the phone bar when a tab menu is requested. It records the tapped session, asks the
     * caller to show the popup, then stores the width. It always returns rv.m0_2.a.
     */
    private static final rv.m0_2 onConnectionSelected(l_2 onUpdateShowMorePopup, MutableState<TypedSessionId> connectionId$delegate, MutableState<n_2> availableWidth$delegate, TypedSessionId connectionId, n_2 availableWidth) {
        gw.t_2.g(connectionId, "connectionId");
        writeSessionIdState(connectionId$delegate, connectionId);
        onUpdateShowMorePopup.invoke(Boolean.TRUE);
        writeLongState(availableWidth$delegate, availableWidth.r());
        return rv.m0_2.a;
    }

    /**
     * This is the tablet bar's callback. It has the same body and write order as
     * onConnectionSelected.
     */
    private static final rv.m0_2 onConnectionTapped(l_2 onUpdateShowMorePopup, MutableState<TypedSessionId> connectionId$delegate, MutableState<n_2> availableWidth$delegate, TypedSessionId connectionId, n_2 availableWidth) {
        gw.t_2.g(connectionId, "connectionId");
        writeSessionIdState(connectionId$delegate, connectionId);
        onUpdateShowMorePopup.invoke(Boolean.TRUE);
        writeLongState(availableWidth$delegate, availableWidth.r());
        return rv.m0_2.a;
    }

    /**
     * Runs the given action once and returns rv.m0_2.a.
     */
    private static final rv.m0_2 invokeAction(fw.a_2 action) {
        action.a();
        return rv.m0_2.a;
    }

    /**
     * Hides the popup by passing Boolean.FALSE to onUpdateShowMorePopup.
     */
    private static final rv.m0_2 invokeWithFalse(l_2 onUpdateShowMorePopup) {
        onUpdateShowMorePopup.invoke(Boolean.FALSE);
        return rv.m0_2.a;
    }

    /**
     * This is the default for onSelected. It accepts a session id and returns without acting on
     * it.
     */
    private static final rv.m0_2 ignoreSessionId(TypedSessionId it) {
        gw.t_2.g(it, "it");
        return rv.m0_2.a;
    }

    /**
     * The restart entry. Every argument is forwarded unchanged except the flag words. $changed | 1
     * sets bit 0, which the skip test requires to be clear, so the restarted call never takes the
     * skip path.
     */
    private static final rv.m0_2 ConnectionsTabBarRecomposed(
            ConnectionTabBarItems connectionTabBarItems,
            VaultsState vaultsSelectorState,
            TypedSessionId typedSessionId,
            boolean isCompactMode,
            r1_2 controlSchemeColor,
            r1_2 inactiveConnectionSchemeColor,
            boolean keepConnectionsTitles,
            fw.a_2 onTabClick,
            l_2 onSelected,
            boolean isTabMenuExpanded,
            l_2 onUpdateShowMorePopup,
            boolean isConnectionActive,
            fw.a_2 onAddClick,
            l_2 onCloneViaTerminalClick,
            l_2 onCloneViaSftpClick,
            l_2 onChangeTitleClick,
            l_2 onChangeColorSchemeClick,
            l_2 onCloseClick,
            fw.a_2 onRestartClick,
            fw.a_2 onTransfersClick,
            boolean isTransfersVisible,
            boolean isTransfersEnabled,
            boolean isTransfersActive,
            BellState bellState,
            fw.a_2 onBellClick,
            l_2 onNewConnectionVariantSelected,
            fw.a_2 onDismissNewConnectionVariantsPopup,
            int $changed,
            int $changed1,
            int $changed2,
            int $default,
            r_2 composer,
            int changed) {
        // $default is passed through, so defaulted slots are marked 6 again and their defaults are
        // re-resolved on the restarted pass.
        ConnectionsTabBar(connectionTabBarItems, vaultsSelectorState, typedSessionId, isCompactMode, controlSchemeColor, inactiveConnectionSchemeColor, keepConnectionsTitles, onTabClick, onSelected, isTabMenuExpanded, onUpdateShowMorePopup, isConnectionActive, onAddClick, onCloneViaTerminalClick, onCloneViaSftpClick, onChangeTitleClick, onChangeColorSchemeClick, onCloseClick, onRestartClick, onTransfersClick, isTransfersVisible, isTransfersEnabled, isTransfersActive, bellState, onBellClick, onNewConnectionVariantSelected, onDismissNewConnectionVariantsPopup, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), RecomposeScopeImplKt.updateChangedFlags($changed2), $default);
        return rv.m0_2.a;
    }

    private static final rv.m0_2 emptyRestartAction() {
        return rv.m0_2.a;
    }

    private static final rv.m0_2 emptyTransfersAction() {
        return rv.m0_2.a;
    }

    private static final rv.m0_2 emptyBellAction() {
        return rv.m0_2.a;
    }

    /**
     * Returns the 50-unit bar height created once in the static field above.
     */
    public static final float getTabBarHeight() {
        return tabBarHeight;
    }
}
