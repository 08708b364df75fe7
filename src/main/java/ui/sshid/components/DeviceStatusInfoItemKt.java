/*
 * Draws one entry of a device list as a Compose layout: an outer column that holds a row and,
 * below it, an optional divider. Inside the row, a weighted column shows the device icon, a spacer
 * and the name section, and a status area follows that column. DeviceStatus decides the icon tint,
 * the name color, whether a hint row appears and which status view is drawn;
 * StateOfGenerationPasskeys only tints the ready icon. Every function follows the same steps: it
 * computes dirty bits from changed and defaults, skips its body when those bits and composer.i()
 * allow, otherwise emits nodes, and finally registers a lambda that calls it again with the same
 * arguments. Parents pass their children slices of their own dirty bits by shifting and masking,
 * so the order of each parameter list must stay in step with its callers.
 */
package ui.sshid.components;

import a1.f3_2;
import a1.g5_2;
import a1.vf_2;
import a1.yb_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.t_2;

import b2.m_2;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType;
import com.server.auditor.ssh.client.ui.sshid.data.enums.DeviceStatus;
import com.server.auditor.ssh.client.ui.sshid.data.enums.StateOfGenerationPasskeys;

import g0.g_2;

import l3.f4_2;

import palette.FixedColors;

import app.coroutines.m0_2;
import app.coroutines.s_2;

import theme.AppTheme;

import ui.melsalia.components.MelsaLiaGradientKt;

import themecolor.ThemeColorKt;

import w3.v_2;

import z.b2_2;
import z.d1_2;
import z.e0_2;
import z.f1_2;
import z.i0_2;
import z.i_2;
import z.n2_2;
import z.q2_2;
import z.r2_2;
import z.t2_2;
import z.x_2;

import z2.s0_2;

/**
 * Holds only static functions and no fields. Being abstract, the class cannot be instantiated
 * directly, so its methods are called without an instance.
 */
public abstract class DeviceStatusInfoItemKt {

    /**
     * In defaults each bit stands for one parameter in declaration order: 1 modifier, 2 type, 4
     * name, 8 status, 16 hideDivider, 32 deviceListState, 64 onLogoutCallback, 128 onRetryAction.
     * Only modifier and hideDivider get replacement values (m_2.a_5 and false) when their bit is
     * set. For the other six, a set bit only writes the defaulted code into dirty, and the passed
     * value is still used. In changed the caller can pre-fill any three-bit group; a group it
     * leaves at zero is worked out here.
     */
    public static final void DeviceStatusInfoItem(m_2 modifier,
                                                  UserDeviceType type,
                                                  String name,
                                                  DeviceStatus status,
                                                  boolean hideDivider,
                                                  StateOfGenerationPasskeys deviceListState,
                                                  fw.a_2 onLogoutCallback,
                                                  fw.a_2 onRetryAction,
                                                  androidx.compose.runtime.r_2 parentComposer,
                                                  int changed,
                                                  int defaults
    ) {
        // The returned composer, not parentComposer, is used for everything after this point,
        // including the restart scope read at the end. The same key is later passed to t_2.p.
        androidx.compose.runtime.r_2 composer = parentComposer.h(-962685114);
        // Each parameter owns a group of bits telling whether it changed or was left at its default.
        int dirty = changed;
        // Kept in a local because it is read twice: here for the bit code, and again after the
        // skip test to swap in m_2.a_5.
        int modifierDefault = defaults & 1;
        m_2 actualModifier = modifier;
        if (modifierDefault != 0) {
            // 6 sets both the 4 bit and the 2 bit of the group. The skip test below checks only
            // the 2 bit, so a defaulted parameter never stops the body from being skipped.
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            // When the caller left this group empty, composer.W chooses between 4 and 2, and only
            // 2 lets the skip test pass. If the caller already filled the group, its bits are kept
            // as given and W is not consulted.
            dirty |= composer.W(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // Enum parameters reach composer.d as ordinal ints, so a null type throws
            // NullPointerException here whenever this group has to be computed. The same applies
            // to status and deviceListState below.
            dirty |= composer.d(type.ordinal()) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.W(name) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.d(status.ordinal()) ? 2048 : 1024;
        }
        int hideDividerDefault = defaults & 16;
        if (hideDividerDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            // Each group starts three bits above the previous one: modifier 2/4, type 16/32, name
            // 128/256, status 1024/2048, hideDivider 8192/16384, deviceListState 65536/131072,
            // onLogoutCallback 524288/1048576, onRetryAction 4194304/8388608. Bit 0 belongs to the
            // caller's own flag.
            dirty |= composer.b(hideDivider) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.d(deviceListState.ordinal()) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.G(onLogoutCallback) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.G(onRetryAction) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the 2 bit of all eight groups
        // (2+16+128+1024+8192+65536+524288+4194304), and the mask adds bit 0. The test holds only
        // when bit 0 is clear and every group has its 2 bit set, meaning each value was either
        // defaulted (6) or unchanged (2). A single changed value, such as type coded 32 without
        // 16, fails it. composer.i() must also be true before composer.M() replaces the body.
        if ((4793491 & dirty) == 4793490 && composer.i()) {
            composer.M();
        } else {
            // Defaults are resolved only on the path that runs the body. On the skipped path,
            // actualModifier and hideDivider keep whatever was passed, possibly null and true. The
            // restart lambda captures those values, but because it hands back the original
            // defaults, the next run resolves them again.
            if (modifierDefault != 0) {
                actualModifier = m_2.a_5;
            }
            if (hideDividerDefault != 0) {
                hideDivider = false;
            }
            // t_2.k() is checked both before t_2.p and before t_2.o, so the start and end calls
            // stay paired. t_2.p receives the key given to h and the final dirty value.
            if (t_2.k()) {
                t_2.p(-962685114, dirty, -1, "com.server.auditor.ssh.client.ui.sshid.components.DeviceStatusInfoItem (DeviceStatusInfoItem.kt:61)");
            }
            m_2.a_2 modifierCompanion = m_2.a_5;
            i_2 arrangement = i_2.a;
            i_2.n_2 verticalArrangement = arrangement.h();
            b2.c_2.a_2 alignment = b2.c_2.a;
            // The outer column is built with arrangement.h(), alignment.k() and the plain m_2.a_5
            // modifier. The caller's modifier is not applied to this node.
            s0_2 columnMeasurePolicy = e0_2.a(verticalArrangement, alignment.k(), composer, 0);
            // Read before the node is opened, together with composer.t(). The hash is written into
            // the node by the third r6_2.i call below.
            int columnHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            androidx.compose.runtime.e0_2 localCompositionLocals = composer.t();
            m_2 columnModifier = b2.j_2.e(composer, modifierCompanion);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 columnFactory = nodeCompanion.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            // Opening a node: J starts it, then composer.a receives the factory from
            // nodeCompanion.b() when composer.f() is true, and composer.u is called otherwise.
            // Four nodes are opened this way here, and each is matched later by one composer.x(),
            // in reverse order.
            composer.J();
            if (composer.f()) {
                composer.a(columnFactory);
            } else {
                composer.u();
            }
            // The updater writes the properties in a fixed order: measure policy, composition
            // locals, key hash, the r6_2.g step with nodeCompanion.a(), then the materialized
            // modifier. The same five steps appear for every node in this file; only the values
            // change.
            androidx.compose.runtime.r_2 columnUpdater = r6_2.c(composer);
            r6_2.i(columnUpdater, columnMeasurePolicy, nodeCompanion.d());
            r6_2.i(columnUpdater, localCompositionLocals, nodeCompanion.f());
            r6_2.i(columnUpdater, columnHash, nodeCompanion.c());
            r6_2.g(columnUpdater, nodeCompanion.a());
            r6_2.i(columnUpdater, columnModifier, nodeCompanion.e());
            i0_2 columnScope = i0_2.a;
            b2.c_2.c_3 verticalAlignment = alignment.i();
            // The row takes arrangement.g() and the alignment.i() vertical alignment, and passes
            // 48 where the columns pass 0.
            s0_2 rowMeasurePolicy = n2_2.b(arrangement.g(), verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            androidx.compose.runtime.e0_2 localCompositionLocals_1 = composer.t();
            m_2 rowModifier = b2.j_2.e(composer, modifierCompanion);
            fw.a_2 rowFactory = nodeCompanion.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(rowFactory);
            } else {
                composer.u();
            }
            androidx.compose.runtime.r_2 rowUpdater = r6_2.c(composer);
            r6_2.i(rowUpdater, rowMeasurePolicy, nodeCompanion.d());
            r6_2.i(rowUpdater, localCompositionLocals_1, nodeCompanion.f());
            r6_2.i(rowUpdater, rowHash, nodeCompanion.c());
            r6_2.g(rowUpdater, nodeCompanion.a());
            r6_2.i(rowUpdater, rowModifier, nodeCompanion.e());
            r2_2 rowScope = r2_2.a;
            float horizontalPadding = x3.h_2.m(5);
            // Plain float converted by x3.h_2.m each time it is used. It is both the second
            // padding value and the size given to the spacer between the icon and the name
            // section.
            float spacing = 10;
            // The caller's modifier first goes through b2_2.o with 5 and 10 (both converted by
            // x3.h_2.m), and then through q2_2.c in rowScope with the factor 1.0F. The content
            // column therefore shares the row with the status view that follows it.
            m_2 contentModifier = q2_2.c(rowScope, b2_2.o(actualModifier, horizontalPadding, x3.h_2.m(spacing)), 1.0F, false, 2, null);
            s0_2 contentMeasurePolicy = e0_2.a(arrangement.h(), alignment.k(), composer, 0);
            int contentHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            androidx.compose.runtime.e0_2 localCompositionLocals_2 = composer.t();
            m_2 contentMaterialized = b2.j_2.e(composer, contentModifier);
            fw.a_2 contentFactory = nodeCompanion.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(contentFactory);
            } else {
                composer.u();
            }
            androidx.compose.runtime.r_2 contentUpdater = r6_2.c(composer);
            r6_2.i(contentUpdater, contentMeasurePolicy, nodeCompanion.d());
            r6_2.i(contentUpdater, localCompositionLocals_2, nodeCompanion.f());
            r6_2.i(contentUpdater, contentHash, nodeCompanion.c());
            r6_2.g(contentUpdater, nodeCompanion.a());
            r6_2.i(contentUpdater, contentMaterialized, nodeCompanion.e());
            b2.c_2.c_3 headerAlignment = alignment.i();
            // The header row repeats the outer row's arrangement and vertical alignment but uses
            // the plain modifier. Its children are the icon, the spacer and the name section.
            s0_2 headerMeasurePolicy = n2_2.b(arrangement.g(), headerAlignment, composer, 48);
            int headerHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            androidx.compose.runtime.e0_2 localCompositionLocals_3 = composer.t();
            m_2 headerModifier = b2.j_2.e(composer, modifierCompanion);
            fw.a_2 headerFactory = nodeCompanion.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(headerFactory);
            } else {
                composer.u();
            }
            androidx.compose.runtime.r_2 headerUpdater = r6_2.c(composer);
            r6_2.i(headerUpdater, headerMeasurePolicy, nodeCompanion.d());
            r6_2.i(headerUpdater, localCompositionLocals_3, nodeCompanion.f());
            r6_2.i(headerUpdater, headerHash, nodeCompanion.c());
            r6_2.g(headerUpdater, nodeCompanion.a());
            r6_2.i(headerUpdater, headerModifier, nodeCompanion.e());
            int shiftedDirty = dirty >> 3;
            // The icon call receives type's group as it stands (dirty & 112 already lies in
            // showDeviceIcon's second slot), plus status's group shifted down three bits from the
            // 7168 slot to 896. Example: an unchanged status coded 1024 in the parent becomes 1024
            // >> 3 = 128, the unchanged code of the child's third slot. The null modifier is fine
            // because defaults 1 makes the child use m_2.a_5.
            showDeviceIcon(null, type, status, composer, dirty & 112 | shiftedDirty & 896, 1);
            t2_2.a(d_2.u(actualModifier, x3.h_2.m(spacing)), composer, 0);
            // shiftedDirty & 1008 keeps the 112 and 896 slots. That moves name from 896 down to
            // 112 and status from 7168 down to 896, matching showMiddleSection's order of
            // modifier, name, status. Example: a changed name coded 256 becomes 32.
            showMiddleSection(null, name, status, composer, shiftedDirty & 1008, 1);
            // These two calls close the header row and then the content column. The status view
            // below therefore becomes the next child of the outer row, placed after the weighted
            // column.
            composer.x();
            composer.x();
            int statusDirty = dirty >> 6;
            // Four parent groups are remapped into showStatusView's order, which puts
            // onRetryAction before onLogoutCallback. Status 7168 >> 6 lands in 112.
            // deviceListState 65536/131072 >> 9 gives 128/256 in the 896 slot. onRetryAction
            // 4194304/8388608 >> 12 gives 1024/2048 in the 7168 slot. onLogoutCallback
            // 524288/1048576 >> 6 gives 8192/16384 in the 57344 slot. Swapping the two callbacks
            // in either place would pair each one with the other's bits.
            showStatusView(null, status, deviceListState, onRetryAction, onLogoutCallback, composer,
                    statusDirty & 112 | dirty >> 9 & 896 | dirty >> 12 & 7168 | statusDirty & 57344, 1);
            // Closes the outer row, so the divider below becomes the row's sibling inside the
            // outer column.
            composer.x();
            // X and R bracket the optional divider whether or not it is drawn. The calls stay
            // balanced for both values of hideDivider.
            composer.X(1918084035);
            if (!hideDivider) {
                // ThemeColorKt.themeColor receives both the main and the alternate fixed divider
                // colors; which one is used is decided there. The result and a thickness of 1 go
                // to f3_2.c.
                long dividerColor = ThemeColorKt.themeColor(FixedColors.getDividerColor(),
                        FixedColors.getDividerAlternateColor(), composer, 54);
                float dividerThickness = x3.h_2.m(1);
                f3_2.c(d_2.h(actualModifier, 0.0F, 1, null), dividerThickness, dividerColor, composer, 48, 0);
            }
            composer.R();
            // Closes the outer column, the last of the four nodes opened above.
            composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        // Java lambdas may capture only effectively final locals. hideDivider is a reassigned
        // parameter and actualModifier may be reassigned, so both are copied into finals. changed
        // and defaults are captured unchanged. When composer.l() returns null, no restart lambda
        // is registered.
        final m_2 modifierCopy = actualModifier;
        b5_2 scope = composer.l();
        if (scope != null) {
            final boolean hideDividerCopy = hideDivider;
            scope.a((nextComposer, force) -> DeviceStatusInfoItem$lambda$5(modifierCopy, type, name, status,
                    hideDividerCopy, deviceListState, onLogoutCallback, onRetryAction, changed, defaults,
                    (androidx.compose.runtime.r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart body for DeviceStatusInfoItem. It calls the function again with the captured
     * arguments and the composer it is handed. Before changed goes through e4_2.a, bit 0 is ORed
     * in, and the skip test requires that bit to be clear.
     */
    private static final m0_2 DeviceStatusInfoItem$lambda$5(m_2 $modifier,
                                                           UserDeviceType $type,
                                                           String $name,
                                                           DeviceStatus $status,
                                                           boolean $hideDivider,
                                                           StateOfGenerationPasskeys $deviceListState,
                                                           fw.a_2 $onLogoutCallback,
                                                           fw.a_2 $onRetryAction,
                                                           int $changed,
                                                           int $default,
                                                           androidx.compose.runtime.r_2 composer,
                                                           int force
    ) {
        DeviceStatusInfoItem($modifier, $type, $name, $status, $hideDivider, $deviceListState,
                $onLogoutCallback, $onRetryAction, composer, e4_2.a($changed | 1), $default);
        return m0_2.a;
    }

    /**
     * Draws at most one status view inside a box whose modifier goes through b2_2.o with 5 and 0.
     * Slots: modifier 14, status 112, deviceListState 896, onRetryAction 7168, onLogoutCallback
     * 57344; defaults bits 1, 2, 4, 8 and 16 follow the same order. Only the modifier is replaced
     * when its default bit is set.
     */
    private static final void showStatusView(m_2 modifier,
                                             DeviceStatus status,
                                             StateOfGenerationPasskeys deviceListState,
                                             fw.a_2 onRetryAction,
                                             fw.a_2 onLogoutCallback,
                                             androidx.compose.runtime.r_2 parentComposer,
                                             int changed,
                                             int defaults
    ) {
        int dirty = changed;
        androidx.compose.runtime.r_2 composer = parentComposer.h(-889476849);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.d(status.ordinal()) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.d(deviceListState.ordinal()) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.G(onRetryAction) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.G(onLogoutCallback) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the unchanged bit of all five slots, and 9363 adds bit 0.
        // Example: all five unchanged gives dirty & 9363 = 9362, so the body may be skipped. A
        // changed onRetryAction coded 2048 lacks the 1024 bit, so the test fails.
        if ((9363 & dirty) == 9362 && composer.i()) {
            composer.M();
        } else {
            if (modifierDefault != 0) {
                modifier = m_2.a_5;
            }
            if (t_2.k()) {
                t_2.p(-889476849, dirty, -1, "com.server.auditor.ssh.client.ui.sshid.components.StatusViewByParameters (DeviceStatusInfoItem.kt:200)");
            }
            m_2 modifierPadding = b2_2.o(modifier, x3.h_2.m(5), x3.h_2.m(0));
            s0_2 boxMeasurePolicy = z.r_2.i(b2.c_2.a.o(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            androidx.compose.runtime.e0_2 localCompositionLocals = composer.t();
            m_2 materializedModifier = b2.j_2.e(composer, modifierPadding);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 nodeFactory = nodeCompanion.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(nodeFactory);
            } else {
                composer.u();
            }
            androidx.compose.runtime.r_2 updater = r6_2.c(composer);
            r6_2.i(updater, boxMeasurePolicy, nodeCompanion.d());
            r6_2.i(updater, localCompositionLocals, nodeCompanion.f());
            r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
            r6_2.g(updater, nodeCompanion.a());
            r6_2.i(updater, materializedModifier, nodeCompanion.e());
            x_2 boxScope = x_2.a;
            // A null status throws NullPointerException at this switch. Each case opens its own
            // key with composer.X and closes it with R, and passes on only the bits of the
            // parameter its view takes, shifted into the child's 112 slot: onRetryAction 7168 >>
            // 6, deviceListState 896 >> 3, onLogoutCallback 57344 >> 9. Views that take no
            // argument get 0.
            switch (status) {
                case RETRY_GENERATION:
                    composer.X(-653429429);
                    showRetryView(null, onRetryAction, composer, dirty >> 6 & 112, 1);
                    composer.R();
                    break;
                case READY:
                    composer.X(-653284597);
                    // READY is the only case here that passes deviceListState on, so the
                    // generation state affects the drawing only in this case.
                    showReadyView(null, deviceListState, composer, dirty >> 3 & 112, 1);
                    composer.R();
                    break;
                case LOGOUT_IS_IN_PROGRESS:
                    composer.X(-653125567);
                    showLogoutInProgressView(null, composer, 0, 1);
                    composer.R();
                    break;
                case WAITING_FOR_COMPLETING:
                    composer.X(-653015703);
                    showLogoutView(null, onLogoutCallback, composer, dirty >> 9 & 112, 1);
                    composer.R();
                    break;
                case GENERATING:
                    composer.X(-652865663);
                    showGeneratingPasskeysView(null, composer, 0, 1);
                    composer.R();
                    break;
                case GENERATE_SUCCESS_MESSAGE:
                    composer.X(-652755613);
                    showSuccessGeneratedView(null, composer, 0, 1);
                    composer.R();
                    break;
                case GENERATE_ERROR_MESSAGE:
                    composer.X(-652649531);
                    showErrorGeneratedView(null, composer, 0, 1);
                    composer.R();
                    break;
                // Opens and closes its key without drawing, so the box stays empty. For this
                // status, the name text and device icon use the secondary foreground color
                // instead.
                case WAITING_FOR_MAIN_DEVICE:
                    composer.X(-652544007);
                    composer.R();
                    break;
                // Any DeviceStatus constant not listed above lands here. The key is opened and
                // closed before s_2 is thrown, so the composer.x() that closes the box is not
                // reached on this path.
                default:
                    composer.X(-298174252);
                    composer.R();
                    throw new s_2();
            }
            // Closes the box, whichever status view (or none) was placed inside it.
            composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        final m_2 modifierCopy = modifier;
        b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, force) -> showStatusView$lambda$4(modifierCopy, status, deviceListState,
                    onRetryAction, onLogoutCallback, changed, defaults,
                    (androidx.compose.runtime.r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart body for showStatusView. It passes status, deviceListState and both callbacks back
     * in their original order, with bit 0 ORed into changed.
     */
    private static final m0_2 showStatusView$lambda$4(m_2 $modifier,
                                                      DeviceStatus $status,
                                                      StateOfGenerationPasskeys $deviceListState,
                                                      fw.a_2 $onRetryAction,
                                                      fw.a_2 $onLogoutCallback,
                                                      int $changed,
                                                      int $default,
                                                      androidx.compose.runtime.r_2 composer,
                                                      int force
    ) {
        showStatusView($modifier, $status, $deviceListState, $onRetryAction, $onLogoutCallback, composer,
                e4_2.a($changed | 1), $default);
        return m0_2.a;
    }

    /**
     * Shows the localized log-out label as clickable text, using the theme's link typography and
     * secondary foreground color. A click runs onLogoutCallback through a stored lambda. Slots:
     * modifier 14 and onLogoutCallback 112. The skip test uses 19 (1+2+16) against 18 (2+16).
     */
    private static final void showLogoutView(m_2 modifier,
                                             fw.a_2 onLogoutCallback,
                                             androidx.compose.runtime.r_2 parentComposer,
                                             int changed,
                                             int defaults
    ) {
        int dirty = changed;
        androidx.compose.runtime.r_2 composer = parentComposer.h(21963665);
        int modifierDefault = defaults & 1;
        m_2 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.G(onLogoutCallback) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.i()) {
            composer.M();
        } else {
            if (modifierDefault != 0) {
                actualModifier = m_2.a_5;
            }
            if (t_2.k()) {
                t_2.p(21963665, dirty, -1, "com.server.auditor.ssh.client.ui.sshid.components.LogoutView (DeviceStatusInfoItem.kt:314)");
            }
            String text = g3.h_2.b(R.string.account_log_out, composer, 6);
            AppTheme appTheme = AppTheme.INSTANCE;
            f4_2 textStyle = appTheme.getTypography(composer, 6).getLink();
            long textColor = appTheme.getColors(composer, 6).getSecondaryForeground();
            int textAlign = w3.j_2.b.e();
            composer.X(5004770);
            // The click handler is remembered and only rebuilt when the callback changes.
            boolean callbackChanged = (dirty & 112) == 32;
            Object value = composer.E();
            // The test compares for equality with 32. A parent passing 16 (unchanged) or 48
            // (defaulted) in this slot keeps the stored lambda, along with the callback it
            // captured earlier. Only 32, or a slot still holding the r_2.a.a() marker, makes a new
            // one.
            if (callbackChanged || value == androidx.compose.runtime.r_2.a.a()) {
                value = (fw.a_2) () -> showLogoutView$lambda$2$lambda$1(onLogoutCallback);
                composer.v(value);
            }
            fw.a_2 onClick = (fw.a_2) value;
            composer.R();
            // The click handler is attached by androidx.compose.foundation.b_2.q to the caller's
            // modifier. The text alignment is w3.j_2.b.e(), wrapped by w3.j_2.h.
            vf_2.j(text, androidx.compose.foundation.b_2.q(actualModifier, false, null, null, null, onClick, 15, null),
                    textColor, null, 0L, null, null, null, 0L, null, w3.j_2.h(textAlign), 0L, 0, false, 1, 0, null,
                    textStyle, composer, 0, 24576, 113656);
            if (t_2.k()) {
                t_2.o();
            }
        }
        final m_2 modifierCopy = actualModifier;
        b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, force) -> showLogoutView$lambda$3(modifierCopy, onLogoutCallback, changed,
                    defaults, (androidx.compose.runtime.r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Body of the stored click lambda. It calls onLogoutCallback.a() and returns m0_2.a, the value
     * every lambda body in this file returns.
     */
    private static final m0_2 showLogoutView$lambda$2$lambda$1(fw.a_2 $onLogoutCallback) {
        $onLogoutCallback.a();
        return m0_2.a;
    }

    /**
     * Restart body for showLogoutView. It passes back the resolved modifier and the same callback,
     * so the click lambda is rebuilt only if the recomputed bits report the callback as changed.
     */
    private static final m0_2 showLogoutView$lambda$3(m_2 $modifier,
                                                      fw.a_2 $onLogoutCallback,
                                                      int $changed,
                                                      int $default,
                                                      androidx.compose.runtime.r_2 composer,
                                                      int force
    ) {
        showLogoutView($modifier, $onLogoutCallback, composer, e4_2.a($changed | 1), $default);
        return m0_2.a;
    }

    /**
     * Shows the ready icon at 14 by 14 (width and height set through d_2.u and d_2.i). Only its
     * tint depends on deviceListState. Slots: modifier 14 and deviceListState 112. Unlike its
     * siblings, dirty is assigned in all three modifier branches and not initialized first.
     */
    private static final void showReadyView(m_2 modifier,
                                            StateOfGenerationPasskeys deviceListState,
                                            androidx.compose.runtime.r_2 parentComposer,
                                            int changed,
                                            int defaults
    ) {
        androidx.compose.runtime.r_2 composer = parentComposer.h(-158835007);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.d(deviceListState.ordinal()) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.i()) {
            composer.M();
        } else {
            if (modifierDefault != 0) {
                modifier = m_2.a_5;
            }
            if (t_2.k()) {
                t_2.p(-158835007, dirty, -1, "com.server.auditor.ssh.client.ui.sshid.components.ReadyView (DeviceStatusInfoItem.kt:280)");
            }
            o2.d_2 painterReady = g3.i_2.b(o2.d_2.k, R.drawable.ssh_id_status_ready_icon, composer, 54);
            // The tint choice sits in its own key group. One branch reads theme colors through the
            // composer and the other reads nothing from it, and the X/R pair keeps both branches
            // balanced.
            composer.X(1978389622);
            // Example: ALL_DEVICES_ARE_READY gives the fixed color from j2.r1_2.b.g(). Every other
            // StateOfGenerationPasskeys value gives the theme's getMutedIconTint().
            long tintReady = deviceListState == StateOfGenerationPasskeys.ALL_DEVICES_ARE_READY ? j2.r1_2.b.g()
                    : AppTheme.INSTANCE.getColors(composer, 6).getMutedIconTint();
            composer.R();
            float iconSize = 14;
            g5_2.e(painterReady, null, d_2.i(d_2.u(modifier, x3.h_2.m(iconSize)), x3.h_2.m(iconSize)), tintReady,
                    composer, 48, 0);
            if (t_2.k()) {
                t_2.o();
            }
        }
        final m_2 modifierCopy = modifier;
        b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, force) -> showReadyView$lambda$6(modifierCopy, deviceListState, changed, defaults,
                    (androidx.compose.runtime.r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart body for showReadyView. Re-passing deviceListState lets the tint be chosen again on
     * the next run.
     */
    private static final m0_2 showReadyView$lambda$6(m_2 $modifier,
                                                     StateOfGenerationPasskeys $deviceListState,
                                                     int $changed,
                                                     int $default,
                                                     androidx.compose.runtime.r_2 composer,
                                                     int force
    ) {
        showReadyView($modifier, $deviceListState, composer, e4_2.a($changed | 1), $default);
        return m0_2.a;
    }

    /**
     * Shows a clickable row: the retry icon at 14 by 14 tinted with the theme foreground, a spacer
     * of 5, then the localized retry text in action typography and foreground color. The clickable
     * modifier is materialized onto the row node itself, so the icon, spacer and text share one
     * click target.
     */
    private static final void showRetryView(m_2 modifier,
                                            fw.a_2 onRetryAction,
                                            androidx.compose.runtime.r_2 parentComposer,
                                            int changed,
                                            int defaults
    ) {
        int dirty = changed;
        androidx.compose.runtime.r_2 composer = parentComposer.h(-619274161);
        int modifierDefault = defaults & 1;
        m_2 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.G(onRetryAction) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.i()) {
            composer.M();
        } else {
            if (modifierDefault != 0) {
                actualModifier = m_2.a_5;
            }
            if (t_2.k()) {
                t_2.p(-619274161, dirty, -1, "com.server.auditor.ssh.client.ui.sshid.components.RetryView (DeviceStatusInfoItem.kt:253)");
            }
            composer.X(5004770);
            // Follows the same rule as the log-out view. The stored lambda is replaced only when
            // onRetryAction's slot reads exactly 32 (changed) or when the value from composer.E()
            // is the r_2.a.a() marker.
            boolean actionChanged = (dirty & 112) == 32;
            Object value = composer.E();
            if (actionChanged || value == androidx.compose.runtime.r_2.a.a()) {
                value = (fw.a_2) () -> showRetryView$lambda$2$lambda$1(onRetryAction);
                composer.v(value);
            }
            fw.a_2 onClick = (fw.a_2) value;
            composer.R();
            m_2 clickableModifier = androidx.compose.foundation.b_2.q(actualModifier, false, null, null, null, onClick, 15, null);
            // Row layout with i_2.a.g() and b2.c_2.a.l(), flag 0. It is the node that receives
            // clickableModifier.
            s0_2 rowMeasurePolicy = n2_2.b(i_2.a.g(), b2.c_2.a.l(), composer, 0);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            androidx.compose.runtime.e0_2 localCompositionLocals = composer.t();
            m_2 materializedModifier = b2.j_2.e(composer, clickableModifier);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 nodeFactory = nodeCompanion.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(nodeFactory);
            } else {
                composer.u();
            }
            androidx.compose.runtime.r_2 updater = r6_2.c(composer);
            r6_2.i(updater, rowMeasurePolicy, nodeCompanion.d());
            r6_2.i(updater, localCompositionLocals, nodeCompanion.f());
            r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
            r6_2.g(updater, nodeCompanion.a());
            r6_2.i(updater, materializedModifier, nodeCompanion.e());
            r2_2 rowScope = r2_2.a;
            o2.d_2 painterRetry = g3.i_2.b(o2.d_2.k, R.drawable.ic_retry_generation, composer, 54);
            AppTheme appTheme = AppTheme.INSTANCE;
            long tintRetry = appTheme.getColors(composer, 6).getForeground();
            float iconSize = 14;
            g5_2.e(painterRetry, null, d_2.i(d_2.u(actualModifier, x3.h_2.m(iconSize)), x3.h_2.m(iconSize)), tintRetry,
                    composer, 48, 0);
            t2_2.a(d_2.u(actualModifier, x3.h_2.m(5)), composer, 0);
            String text = g3.h_2.b(R.string.ssh_id_pass_keys_retry, composer, 6);
            f4_2 textStyle = appTheme.getTypography(composer, 6).getAction();
            vf_2.j(text, null, appTheme.getColors(composer, 6).getForeground(), null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            // Closes the clickable row, after its three children have been emitted.
            composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        final m_2 modifierCopy = actualModifier;
        b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, force) -> showRetryView$lambda$3(modifierCopy, onRetryAction, changed, defaults,
                    (androidx.compose.runtime.r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Body of the stored retry lambda. It forwards to onRetryAction.a() and returns m0_2.a.
     */
    private static final m0_2 showRetryView$lambda$2$lambda$1(fw.a_2 $onRetryAction) {
        $onRetryAction.a();
        return m0_2.a;
    }

    /**
     * Restart body for showRetryView. It passes back the resolved modifier and the same
     * onRetryAction.
     */
    private static final m0_2 showRetryView$lambda$3(m_2 $modifier,
                                                     fw.a_2 $onRetryAction,
                                                     int $changed,
                                                     int $default,
                                                     androidx.compose.runtime.r_2 composer,
                                                     int force
    ) {
        showRetryView($modifier, $onRetryAction, composer, e4_2.a($changed | 1), $default);
        return m0_2.a;
    }

    /**
     * Shows the localized could-not-generate message, a spacer of 5, then the error icon at 14 by
     * 14 with the fixed tint j2.r1_2.b.g(). It takes no data, so its only slot is the modifier:
     * mask 3 (bit 0 plus the 2 bit) against 2.
     */
    private static final void showErrorGeneratedView(m_2 modifier, androidx.compose.runtime.r_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        androidx.compose.runtime.r_2 composer = parentComposer.h(1117752008);
        int modifierDefault = defaults & 1;
        m_2 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer.i()) {
            composer.M();
        } else {
            // Unlike the functions above, the default is resolved with a ternary. The effect is
            // the same: m_2.a_5 when bit 1 of defaults is set, otherwise the passed modifier.
            actualModifier = modifierDefault != 0 ? m_2.a_5 : actualModifier;
            if (t_2.k()) {
                t_2.p(1117752008, dirty, -1, "com.server.auditor.ssh.client.ui.sshid.components.ErrorGeneratedView (DeviceStatusInfoItem.kt:380)");
            }
            b2.c_2.c_3 verticalAlignment = b2.c_2.a.i();
            m_2.a_2 modifierCompanion = m_2.a_5;
            s0_2 rowMeasurePolicy = n2_2.b(i_2.a.g(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            androidx.compose.runtime.e0_2 localCompositionLocals = composer.t();
            m_2 materializedModifier = b2.j_2.e(composer, modifierCompanion);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 nodeFactory = nodeCompanion.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(nodeFactory);
            } else {
                composer.u();
            }
            androidx.compose.runtime.r_2 updater = r6_2.c(composer);
            r6_2.i(updater, rowMeasurePolicy, nodeCompanion.d());
            r6_2.i(updater, localCompositionLocals, nodeCompanion.f());
            r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
            r6_2.g(updater, nodeCompanion.a());
            r6_2.i(updater, materializedModifier, nodeCompanion.e());
            r2_2 rowScope = r2_2.a;
            String text = g3.h_2.b(R.string.ssh_id_pass_keys_could_not_generate, composer, 6);
            // J merges the theme's body style with the gradient style from MelsaLiaGradientKt, and
            // the result is handed to the text as its style. The success and generating views use
            // the same merge.
            f4_2 textStyle = AppTheme.INSTANCE.getTypography(composer, 6).getBody().J(MelsaLiaGradientKt.melsaLiaGradientStyle(composer, 0));
            vf_2.j(text, null, 0L, null, 0L, null, null, null, 0L, null, w3.j_2.h(w3.j_2.b.e()), 0L, 0, false, 1, 0,
                    null, textStyle, composer, 0, 24576, 113662);
            t2_2.a(d_2.u(actualModifier, x3.h_2.m(5)), composer, 0);
            o2.d_2 painterError = g3.i_2.b(o2.d_2.k, R.drawable.ic_generation_error, composer, 54);
            // Fixed tint from j2.r1_2.b.g(), the same value showReadyView uses when all devices
            // are ready.
            long tintError = j2.r1_2.b.g();
            float iconSize = 14;
            g5_2.e(painterError, null, d_2.i(d_2.u(actualModifier, x3.h_2.m(iconSize)), x3.h_2.m(iconSize)), tintError,
                    composer, 3120, 0);
            composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        final m_2 modifierCopy = actualModifier;
        b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, force) -> showErrorGeneratedView$lambda$51(modifierCopy, changed, defaults,
                    (androidx.compose.runtime.r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart body for showErrorGeneratedView. With no data parameters, only the modifier and the
     * two bit masks are carried.
     */
    private static final m0_2 showErrorGeneratedView$lambda$51(m_2 $modifier,
                                                               int $changed,
                                                               int $default,
                                                               androidx.compose.runtime.r_2 composer,
                                                               int force
    ) {
        showErrorGeneratedView($modifier, composer, e4_2.a($changed | 1), $default);
        return m0_2.a;
    }

    /**
     * Shows the localized generated message with the body style merged with the gradient style, a
     * spacer of 5, then the same drawable as showReadyView at 14 by 14. Here it always gets the
     * fixed tint and never the muted one.
     */
    private static final void showSuccessGeneratedView(m_2 modifier,
                                                       androidx.compose.runtime.r_2 parentComposer,
                                                       int changed,
                                                       int defaults
    ) {
        int dirty = changed;
        androidx.compose.runtime.r_2 composer = parentComposer.h(-1280965373);
        int modifierDefault = defaults & 1;
        m_2 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer.i()) {
            composer.M();
        } else {
            actualModifier = modifierDefault != 0 ? m_2.a_5 : actualModifier;
            if (t_2.k()) {
                t_2.p(-1280965373, dirty, -1, "com.server.auditor.ssh.client.ui.sshid.components.SuccessGeneratedView (DeviceStatusInfoItem.kt:353)");
            }
            b2.c_2.c_3 verticalAlignment = b2.c_2.a.i();
            m_2.a_2 modifierCompanion = m_2.a_5;
            s0_2 rowMeasurePolicy = n2_2.b(i_2.a.g(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            androidx.compose.runtime.e0_2 localCompositionLocals = composer.t();
            m_2 materializedModifier = b2.j_2.e(composer, modifierCompanion);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 nodeFactory = nodeCompanion.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(nodeFactory);
            } else {
                composer.u();
            }
            androidx.compose.runtime.r_2 updater = r6_2.c(composer);
            r6_2.i(updater, rowMeasurePolicy, nodeCompanion.d());
            r6_2.i(updater, localCompositionLocals, nodeCompanion.f());
            r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
            r6_2.g(updater, nodeCompanion.a());
            r6_2.i(updater, materializedModifier, nodeCompanion.e());
            r2_2 rowScope = r2_2.a;
            String text = g3.h_2.b(R.string.ssh_id_pass_keys_generated, composer, 6);
            f4_2 textStyle = AppTheme.INSTANCE.getTypography(composer, 6).getBody().J(MelsaLiaGradientKt.melsaLiaGradientStyle(composer, 0));
            vf_2.j(text, null, 0L, null, 0L, null, null, null, 0L, null, w3.j_2.h(w3.j_2.b.e()), 0L, 0, false, 1, 0,
                    null, textStyle, composer, 0, 24576, 113662);
            t2_2.a(d_2.u(actualModifier, x3.h_2.m(5)), composer, 0);
            o2.d_2 painterSuccess = g3.i_2.b(o2.d_2.k, R.drawable.ssh_id_status_ready_icon, composer, 54);
            long tintSuccess = j2.r1_2.b.g();
            float iconSize = 14;
            g5_2.e(painterSuccess, null, d_2.i(d_2.u(actualModifier, x3.h_2.m(iconSize)), x3.h_2.m(iconSize)),
                    tintSuccess, composer, 3120, 0);
            composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        final m_2 modifierCopy = actualModifier;
        b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, force) -> showSuccessGeneratedView$lambda$59(modifierCopy, changed, defaults,
                    (androidx.compose.runtime.r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart body for showSuccessGeneratedView. It re-enters with bit 0 set in changed and the
     * original defaults.
     */
    private static final m0_2 showSuccessGeneratedView$lambda$59(m_2 $modifier,
                                                                 int $changed,
                                                                 int $default,
                                                                 androidx.compose.runtime.r_2 composer,
                                                                 int force
    ) {
        showSuccessGeneratedView($modifier, composer, e4_2.a($changed | 1), $default);
        return m0_2.a;
    }

    /**
     * Shows the localized generating caption with the caption style merged with the gradient
     * style, a spacer of 5, then yb_2.p at size 14 (through d_2.p) with the fixed progress color
     * and a stroke width of 1.
     */
    private static final void showGeneratingPasskeysView(m_2 modifier, androidx.compose.runtime.r_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        androidx.compose.runtime.r_2 composer = parentComposer.h(882369432);
        int modifierDefault = defaults & 1;
        m_2 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer.i()) {
            composer.M();
        } else {
            actualModifier = modifierDefault != 0 ? m_2.a_5 : actualModifier;
            if (t_2.k()) {
                t_2.p(882369432, dirty, -1, "com.server.auditor.ssh.client.ui.sshid.components.GeneratingPasskeysView (DeviceStatusInfoItem.kt:331)");
            }
            b2.c_2.c_3 verticalAlignment = b2.c_2.a.i();
            m_2.a_2 modifierCompanion = m_2.a_5;
            s0_2 rowMeasurePolicy = n2_2.b(i_2.a.g(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            androidx.compose.runtime.e0_2 localCompositionLocals = composer.t();
            m_2 materializedModifier = b2.j_2.e(composer, modifierCompanion);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 nodeFactory = nodeCompanion.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(nodeFactory);
            } else {
                composer.u();
            }
            androidx.compose.runtime.r_2 updater = r6_2.c(composer);
            r6_2.i(updater, rowMeasurePolicy, nodeCompanion.d());
            r6_2.i(updater, localCompositionLocals, nodeCompanion.f());
            r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
            r6_2.g(updater, nodeCompanion.a());
            r6_2.i(updater, materializedModifier, nodeCompanion.e());
            r2_2 rowScope = r2_2.a;
            String text = g3.h_2.b(R.string.ssh_id_pass_keys_generating_passkeys, composer, 6);
            f4_2 textStyle = AppTheme.INSTANCE.getTypography(composer, 6).getCaption().J(MelsaLiaGradientKt.melsaLiaGradientStyle(composer, 0));
            vf_2.j(text, null, 0L, null, 0L, null, null, null, 0L, null, w3.j_2.h(w3.j_2.b.e()), 0L, 0, false, 1, 0,
                    null, textStyle, composer, 0, 24576, 113662);
            t2_2.a(d_2.u(actualModifier, x3.h_2.m(5)), composer, 0);
            // Taken from FixedColors rather than the theme. The same color feeds the indicator in
            // the middle section's hint row.
            long progressColor = FixedColors.getProgressIndicatorColor();
            float strokeWidth = x3.h_2.m(1);
            yb_2.p(d_2.p(actualModifier, x3.h_2.m(14)), progressColor, strokeWidth, 0L, 0, 0.0F, composer, 432, 56);
            composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        final m_2 modifierCopy = actualModifier;
        b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, force) -> showGeneratingPasskeysView$lambda$67(modifierCopy, changed, defaults,
                    (androidx.compose.runtime.r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart body for showGeneratingPasskeysView. It carries only the modifier and the bit masks.
     */
    private static final m0_2 showGeneratingPasskeysView$lambda$67(m_2 $modifier,
                                                                   int $changed,
                                                                   int $default,
                                                                   androidx.compose.runtime.r_2 composer,
                                                                   int force
    ) {
        showGeneratingPasskeysView($modifier, composer, e4_2.a($changed | 1), $default);
        return m0_2.a;
    }

    /**
     * Shows yb_2.p at size 14 with the theme's secondary foreground color and a stroke width of 1,
     * followed by a trailing spacer of 10. That is the reverse of the generating view, where the
     * spacer comes before the indicator. Only the modifier slot exists.
     */
    private static final void showLogoutInProgressView(m_2 modifier,
                                                       androidx.compose.runtime.r_2 parentComposer,
                                                       int changed,
                                                       int defaults
    ) {
        int dirty = changed;
        androidx.compose.runtime.r_2 composer = parentComposer.h(-1401927767);
        int modifierDefault = defaults & 1;
        m_2 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer.i()) {
            composer.M();
        } else {
            if (modifierDefault != 0) {
                actualModifier = m_2.a_5;
            }
            if (t_2.k()) {
                t_2.p(-1401927767, dirty, -1, "com.server.auditor.ssh.client.ui.sshid.components.LogoutIsInProgressView (DeviceStatusInfoItem.kt:298)");
            }
            m_2.a_2 modifierCompanion = m_2.a_5;
            s0_2 rowMeasurePolicy = n2_2.b(i_2.a.g(), b2.c_2.a.l(), composer, 0);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            androidx.compose.runtime.e0_2 localCompositionLocals = composer.t();
            m_2 materializedModifier = b2.j_2.e(composer, modifierCompanion);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 nodeFactory = nodeCompanion.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(nodeFactory);
            } else {
                composer.u();
            }
            androidx.compose.runtime.r_2 updater = r6_2.c(composer);
            r6_2.i(updater, rowMeasurePolicy, nodeCompanion.d());
            r6_2.i(updater, localCompositionLocals, nodeCompanion.f());
            r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
            r6_2.g(updater, nodeCompanion.a());
            r6_2.i(updater, materializedModifier, nodeCompanion.e());
            r2_2 rowScope = r2_2.a;
            long progressColor = AppTheme.INSTANCE.getColors(composer, 6).getSecondaryForeground();
            float strokeWidth = x3.h_2.m(1);
            yb_2.p(d_2.p(actualModifier, x3.h_2.m(14)), progressColor, strokeWidth, 0L, 0, 0.0F, composer, 384, 56);
            t2_2.a(d_2.u(actualModifier, x3.h_2.m(10)), composer, 0);
            composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        final m_2 modifierCopy = actualModifier;
        b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, force) -> showLogoutInProgressView$lambda$77(modifierCopy, changed, defaults,
                    (androidx.compose.runtime.r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart body for showLogoutInProgressView. It re-enters with the resolved modifier.
     */
    private static final m0_2 showLogoutInProgressView$lambda$77(m_2 $modifier,
                                                                 int $changed,
                                                                 int $default,
                                                                 androidx.compose.runtime.r_2 composer,
                                                                 int force
    ) {
        showLogoutInProgressView($modifier, composer, e4_2.a($changed | 1), $default);
        return m0_2.a;
    }

    /**
     * Builds a column holding the device name and, only for WAITING_FOR_COMPLETING, a hint row.
     * Slots: modifier 14, name 112, status 896. The skip test uses 147 (1+2+16+128) against 146.
     */
    private static final void showMiddleSection(m_2 modifier,
                                                String name,
                                                DeviceStatus status,
                                                androidx.compose.runtime.r_2 parentComposer,
                                                int changed,
                                                int defaults
    ) {
        int dirty = changed;
        androidx.compose.runtime.r_2 composer = parentComposer.h(-1643617070);
        int modifierDefault = defaults & 1;
        m_2 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.W(name) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.d(status.ordinal()) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.i()) {
            composer.M();
        } else {
            if (modifierDefault != 0) {
                actualModifier = m_2.a_5;
            }
            if (t_2.k()) {
                t_2.p(-1643617070, dirty, -1, "com.server.auditor.ssh.client.ui.sshid.components.MiddleSectionView (DeviceStatusInfoItem.kt:154)");
            }
            m_2.a_2 modifierCompanion = m_2.a_5;
            i_2 arrangement = i_2.a;
            i_2.n_2 verticalArrangement = arrangement.h();
            b2.c_2.a_2 alignment = b2.c_2.a;
            s0_2 columnMeasurePolicy = e0_2.a(verticalArrangement, alignment.k(), composer, 0);
            int columnHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            androidx.compose.runtime.e0_2 localCompositionLocals = composer.t();
            m_2 columnModifier = b2.j_2.e(composer, modifierCompanion);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 columnFactory = nodeCompanion.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(columnFactory);
            } else {
                composer.u();
            }
            androidx.compose.runtime.r_2 columnUpdater = r6_2.c(composer);
            r6_2.i(columnUpdater, columnMeasurePolicy, nodeCompanion.d());
            r6_2.i(columnUpdater, localCompositionLocals, nodeCompanion.f());
            r6_2.i(columnUpdater, columnHash, nodeCompanion.c());
            r6_2.g(columnUpdater, nodeCompanion.a());
            r6_2.i(columnUpdater, columnModifier, nodeCompanion.e());
            i0_2 columnScope = i0_2.a;
            AppTheme appTheme = AppTheme.INSTANCE;
            f4_2 nameStyle = appTheme.getTypography(composer, 6).getBody();
            long txtColor;
            // The name color follows the same rule as the icon tint: secondary foreground for
            // WAITING_FOR_MAIN_DEVICE and foreground for every other status. Each branch has its
            // own key.
            if (status == DeviceStatus.WAITING_FOR_MAIN_DEVICE) {
                composer.X(-1891089860);
                txtColor = appTheme.getColors(composer, 6).getSecondaryForeground();
                composer.R();
            } else {
                composer.X(-1891010562);
                txtColor = appTheme.getColors(composer, 6).getForeground();
                composer.R();
            }
            v_2.a_2 overflow = v_2.a;
            int nameOverflow = overflow.b();
            // dirty >> 3 & 14 moves name's slot from 112 down to 14, the text's slot in vf_2.j.
            // Example: an unchanged name coded 16 becomes 2. The modifier goes through d_2.C
            // before use.
            vf_2.j(name, d_2.C(actualModifier, null, false, 3, null), txtColor, null, 0L, null, null, null, 0L, null,
                    null, 0L, nameOverflow, false, 1, 0, null, nameStyle, composer, dirty >> 3 & 14, 24960, 110584);
            // The key group opens and closes whatever the status is, so X and R stay balanced when
            // the hint row is not drawn.
            composer.X(770291407);
            if (status == DeviceStatus.WAITING_FOR_COMPLETING) {
                b2.c_2.c_3 centerVertically = alignment.i();
                // The row's modifier comes from d1_2.b with f1_2.Max. The row holds the hint text,
                // whose modifier is scaled by q2_2.c with 1.0F in rowScope and then padded by 5
                // through b2_2.r, followed by yb_2.p at size 10.
                m_2 rowModifier = d1_2.b(actualModifier, f1_2.Max);
                s0_2 rowMeasurePolicy = n2_2.b(arrangement.g(), centerVertically, composer, 48);
                int rowHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
                androidx.compose.runtime.e0_2 localCompositionLocals_1 = composer.t();
                m_2 rowMaterialized = b2.j_2.e(composer, rowModifier);
                fw.a_2 rowFactory = nodeCompanion.b();
                if (composer.k() == null) {
                    androidx.compose.runtime.m_2.d();
                }
                composer.J();
                if (composer.f()) {
                    composer.a(rowFactory);
                } else {
                    composer.u();
                }
                androidx.compose.runtime.r_2 rowUpdater = r6_2.c(composer);
                r6_2.i(rowUpdater, rowMeasurePolicy, nodeCompanion.d());
                r6_2.i(rowUpdater, localCompositionLocals_1, nodeCompanion.f());
                r6_2.i(rowUpdater, rowHash, nodeCompanion.c());
                r6_2.g(rowUpdater, nodeCompanion.a());
                r6_2.i(rowUpdater, rowMaterialized, nodeCompanion.e());
                r2_2 rowScope = r2_2.a;
                String hint = g3.h_2.b(R.string.ssh_id_pass_keys_open_termius_to_continue, composer, 6);
                f4_2 hintStyle = appTheme.getTypography(composer, 6).getCaption().J(MelsaLiaGradientKt.melsaLiaGradientStyle(composer, 0));
                int hintOverflow = overflow.b();
                vf_2.j(hint, b2_2.r(q2_2.c(rowScope, actualModifier, 1.0F, false, 2, null), 0.0F, 0.0F, x3.h_2.m(5), 0.0F,
                        11, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, hintOverflow, false, 1, 0, null,
                        hintStyle, composer, 0, 24960, 110588);
                long progressColor = FixedColors.getProgressIndicatorColor();
                float strokeWidth = x3.h_2.m(1);
                yb_2.p(d_2.p(actualModifier, x3.h_2.m(10)), progressColor, strokeWidth, 0L, 0, 0.0F, composer, 432, 56);
                // The row's x stays inside the if, so J and x pair only when the row was actually
                // opened.
                composer.x();
            }
            composer.R();
            // Closes the name column opened at the start of the body.
            composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        final m_2 modifierCopy = actualModifier;
        b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, force) -> showMiddleSection$lambda$43(modifierCopy, name, status, changed, defaults,
                    (androidx.compose.runtime.r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart body for showMiddleSection. Name and status are passed back, so the color and the
     * hint row are chosen again on re-entry.
     */
    private static final m0_2 showMiddleSection$lambda$43(m_2 $modifier,
                                                          String $name,
                                                          DeviceStatus $status,
                                                          int $changed,
                                                          int $default,
                                                          androidx.compose.runtime.r_2 composer,
                                                          int force
    ) {
        showMiddleSection($modifier, $name, $status, composer, e4_2.a($changed | 1), $default);
        return m0_2.a;
    }

    /**
     * Builds a box sized 34 by 34 over the theme's icon background, with a modifier from t.i_2.c
     * and g_2.c(10), and places the device-type icon at 16 by 16 inside it. Slots: modifier 14,
     * type 112, status 896. The skip test uses 147 against 146, as in the middle section.
     */
    private static final void showDeviceIcon(m_2 modifier,
                                             UserDeviceType type,
                                             DeviceStatus status,
                                             androidx.compose.runtime.r_2 parentComposer,
                                             int changed,
                                             int defaults
    ) {
        int dirty = changed;
        androidx.compose.runtime.r_2 composer = parentComposer.h(1750585938);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.d(type.ordinal()) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.d(status.ordinal()) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.i()) {
            composer.M();
        } else {
            if (modifierDefault != 0) {
                modifier = m_2.a_5;
            }
            if (t_2.k()) {
                t_2.p(1750585938, dirty, -1, "com.server.auditor.ssh.client.ui.sshid.components.DeviceIcon (DeviceStatusInfoItem.kt:112)");
            }
            AppTheme appTheme = AppTheme.INSTANCE;
            m_2 backgroundModifier = t.i_2.c(modifier, appTheme.getColors(composer, 6).getIconBackground(), g_2.c(x3.h_2.m(10)));
            float backgroundSize = 34;
            m_2 sizedModifier = d_2.i(d_2.u(backgroundModifier, x3.h_2.m(backgroundSize)), x3.h_2.m(backgroundSize));
            s0_2 boxMeasurePolicy = z.r_2.i(b2.c_2.a.e(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            androidx.compose.runtime.e0_2 localCompositionLocals = composer.t();
            m_2 materializedModifier = b2.j_2.e(composer, sizedModifier);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 nodeFactory = nodeCompanion.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(nodeFactory);
            } else {
                composer.u();
            }
            androidx.compose.runtime.r_2 updater = r6_2.c(composer);
            r6_2.i(updater, boxMeasurePolicy, nodeCompanion.d());
            r6_2.i(updater, localCompositionLocals, nodeCompanion.f());
            r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
            r6_2.g(updater, nodeCompanion.a());
            r6_2.i(updater, materializedModifier, nodeCompanion.e());
            x_2 boxScope = x_2.a;
            o2.d_2 typeIcon;
            // A null type throws NullPointerException here. DESKTOP and FIDO have their own
            // drawables, and every other UserDeviceType goes to default and gets the mobile icon.
            // Each branch has its own key.
            switch (type) {
                case DESKTOP:
                    composer.X(2042654216);
                    typeIcon = g3.i_2.b(o2.d_2.k, R.drawable.ssh_id_desktop_icon, composer, 54);
                    composer.R();
                    break;
                case FIDO:
                    composer.X(2042791856);
                    typeIcon = g3.i_2.b(o2.d_2.k, R.drawable.ic_fido_key, composer, 54);
                    composer.R();
                    break;
                default:
                    composer.X(2042907145);
                    typeIcon = g3.i_2.b(o2.d_2.k, R.drawable.ssh_id_mobile_icon, composer, 54);
                    composer.R();
                    break;
            }
            float iconSize = 16;
            m_2 modifierIconSize = d_2.i(d_2.u(modifier, x3.h_2.m(iconSize)), x3.h_2.m(iconSize));
            long tint;
            // Example: WAITING_FOR_MAIN_DEVICE gives the secondary foreground. READY, GENERATING
            // or any other status gives the foreground.
            if (status == DeviceStatus.WAITING_FOR_MAIN_DEVICE) {
                composer.X(2043226848);
                tint = appTheme.getColors(composer, 6).getSecondaryForeground();
                composer.R();
            } else {
                composer.X(2043306146);
                tint = appTheme.getColors(composer, 6).getForeground();
                composer.R();
            }
            g5_2.e(typeIcon, null, modifierIconSize, tint, composer, 48, 0);
            // Closes the box, after the single icon child.
            composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        final m_2 modifierCopy = modifier;
        b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, force) -> showDeviceIcon$lambda$34(modifierCopy, type, status, changed, defaults,
                    (androidx.compose.runtime.r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart body for showDeviceIcon. It passes type and status back, so both the drawable and
     * the tint are chosen again on re-entry.
     */
    private static final m0_2 showDeviceIcon$lambda$34(m_2 $modifier,
                                                       UserDeviceType $type,
                                                       DeviceStatus $status,
                                                       int $changed,
                                                       int $default,
                                                       androidx.compose.runtime.r_2 composer,
                                                       int force
    ) {
        showDeviceIcon($modifier, $type, $status, composer, e4_2.a($changed | 1), $default);
        return m0_2.a;
    }
}
