/*
 * Draws a tab's context menu as a popup anchored top-start at the given offset. TerminalTabPopup
 * folds its caller flags and default bits into two dirty words, one three-bit slot per parameter,
 * and returns early when no slot reports a change. Otherwise it passes c_2.c a content lambda that
 * draws a rounded surface, tinted or themed, holding TabPopupBody; each row of that body comes
 * back here through TerminalTabPopupItem. Both composable methods register a restart lambda
 * through endRestartGroup and updateScope, and that lambda re-enters them with the saved
 * arguments.
 */
package app.ui.components;

import androidx.compose.foundation.b_2;
import z.i_2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import a1.IconKt;
import androidx.compose.material3.SurfaceKt;
import a1.TextKt;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.Alignment;
import b2.j_2;
import androidx.compose.ui.Modifier;
import j2.r1_2;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import x3.h_2;
import x3.n_2;
import androidx.compose.ui.window.c_2;
import androidx.compose.ui.window.PopupProperties;

import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

public abstract class TerminalTabPopupKt {
    /**
     * Bits in defaults mark parameters as defaulted. Only bit 1 (offset) and bit 8 (hideClone)
     * change the value used; the other bits just fill their dirty slot. changed holds ten
     * three-bit slots and changed1 four, in parameter order.
     */
    public static final void TerminalTabPopup(long offset, boolean useTint, TypedSessionId connectionId,
            boolean hideClone, boolean isTerminalSession, long backgroundColor, long terminalColor,
            Function0<Unit> onDismissRequest, Function1<? super TypedSessionId, Unit> onCloneViaTerminalClick,
            Function1<? super TypedSessionId, Unit> onCloneViaSftpClick,
            Function1<? super TypedSessionId, Unit> onChangeTitleClick, Function0<Unit> onShowTerminalGuideClick,
            Function1<? super TypedSessionId, Unit> onChangeColorSchemeClick,
            Function1<? super TypedSessionId, Unit> onCloseClick, r_2 composer, int changed, int changed1,
            int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        // The key 1408183139 given to h matches the traceEventStart key below. Every path,
        // including the skip, reaches endRestartGroup at the end.
        r_2 restartComposer = composer.h(1408183139);
        int offsetDefault = defaults & 1;
        // Slot rule, shown for offset: a defaulted offset sets slot bits 6. Otherwise, if the
        // caller left slot 0 empty, the result of changed(offset) adds 4 when true and 2 when
        // false. Each later parameter repeats this three bits higher, e.g. useTint uses 0x30 with
        // 32 or 16.
        if (offsetDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(offset) ? 4 : 2);
        }
        // unchanged16, unchanged128 and unchanged1024 are the no-change values for slots 1 to 3,
        // reused for the changed1 slots at the same bit positions.
        int unchanged16 = 16;
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(useTint) ? 32 : 16;
        }
        int unchanged128 = 128;
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // connectionId is compared with W, while primitives use changed() and the callbacks
            // below use G.
            dirty |= restartComposer.W(connectionId) ? 256 : 128;
        }
        int hideCloneDefault = defaults & 8;
        int unchanged1024 = 1024;
        if (hideCloneDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(hideClone) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(isTerminalSession) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(backgroundColor) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(terminalColor) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.G(onDismissRequest) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.G(onCloneViaTerminalClick) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            // 0x30000000 is the tenth and last slot of dirty; the four remaining callbacks start
            // again at the low bits of dirty1.
            dirty |= restartComposer.G(onCloneViaSftpClick) ? 536870912 : 268435456;
        }
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.G(onChangeTitleClick) ? 4 : 2);
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.G(onShowTerminalGuideClick) ? 32 : unchanged16;
        }
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.G(onChangeColorSchemeClick) ? 256 : unchanged128;
        }
        if ((defaults & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= restartComposer.G(onCloseClick) ? 2048 : unchanged1024;
        }
        // Skip when nothing changed since the last composition
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x493) == 1170 && restartComposer.i()) {
            restartComposer.M();
        } else {
            boolean resolvedHideClone = false;
            // A defaulted offset becomes a long whose two 32-bit halves are both zero, packed as
            // hi << 32 | lo & 0xffffffffL and passed through n_2.f.
            if (offsetDefault != 0) {
                long zero = 0;
                offset = n_2.f(zero << 32 | zero & 0xffffffffL);
            }
            // hideClone falls back to false when bit 8 of defaults is set; e.g. defaults 8 with
            // hideClone true still resolves to false.
            if (hideCloneDefault == 0) {
                resolvedHideClone = hideClone;
            }
            if (t_2.k()) {
                t_2.traceEventStart(1408183139, dirty, dirty1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.components.TerminalTabPopup (TerminalTabPopup.kt:55)");
            }
            Alignment alignment = Alignment.Companion.getTopStart();
            androidx.compose.ui.window.y_2 properties = new androidx.compose.ui.window.y_2(false, true, true, false, false, 25, null);
            // Copied to a final local because the anonymous Function2 below can only capture
            // effectively final variables, and resolvedHideClone is assigned twice.
            final boolean hideCloneFinal = resolvedHideClone;
            Function2 popupContent = new Function2() {
                public final void invoke(r_2 popupComposer, int popupChanged) {
                    // Worked mask: popupChanged 2 meets 2 & 3 == 2 and may return via M() when
                    // popupComposer.i() is true; 3 always redraws the surface.
                    if ((popupChanged & 3) == 2 && popupComposer.i()) {
                        popupComposer.M();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.traceEventStart(-380055034, popupChanged, -1,
                                "com.server.auditor.ssh.client.navigation.ui.compose.components.TerminalTabPopup.<anonymous> (TerminalTabPopup.kt:67)");
                    }
                    // Corner radius 20 units; the shape goes with shadow elevation 3 and a
                    // 230-unit modifier to a1.se_2.c.
                    RoundedCornerShape shape = g0.g_2.c(h_2.m(20)).getRoundedShape();
                    popupComposer.X(-160664565);
                    // Tinted popups blend a faint terminal colour over the background colour
                    long surfaceColor = useTint
                            ? j2.t1_2.g(r1_2.n(terminalColor, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), backgroundColor)
                            : AppTheme.INSTANCE.getColors(popupComposer, 6).getPopupBackground();
                    popupComposer.R();
                    float shadowElevation = h_2.m(3);
                    // The content wraps a new TabPopupBody under key -1713302815, the same key its
                    // invoke traces with. It receives hideCloneFinal, not the raw hideClone
                    // argument.
                    a1.se_2.c(d_2.u(Modifier.Companion, h_2.m(230)), shape, surfaceColor, 0L, 0.0F,
                            shadowElevation, null,
                            u1.m_2.d(-1713302815, true,
                                    new TabPopupBody(hideCloneFinal, terminalColor, useTint, onDismissRequest,
                                            connectionId, onCloneViaTerminalClick, onCloneViaSftpClick,
                                            isTerminalSession, onChangeColorSchemeClick, onChangeTitleClick,
                                            onShowTerminalGuideClick, onCloseClick),
                                    popupComposer, 54),
                            popupComposer, 12779526, 88);
                    if (t_2.k()) {
                        t_2.o();
                    }
                }

                @Override
                public Object invoke(Object popupComposer, Object popupChanged) {
                    invoke((r_2) popupComposer, ((Number) popupChanged).intValue());
                    return Unit.INSTANCE;
                }
            };
            // The parameter is overwritten with the resolved value so the restart lambda re-enters
            // with it rather than the caller's argument.
            hideClone = hideCloneFinal;
            // Flag remap worked: dirty << 3 & 0x70 moves offset's slot (bits 6) into 0x30, the
            // second slot, matching offset as c_2.c's second argument. dirty >> 15 & 0x380 moves
            // onDismissRequest's 0xc00000 to 0x180, the third slot, matching its third position.
            c_2.c(b2.c_2.of(alignment), offset, onDismissRequest, properties,
                    u1.m_2.d(-380055034, true, popupContent, restartComposer, 54),
                    restartComposer, dirty << 3 & 0x70 | 0x6c06 | dirty >> 15 & 0x380, 0);
            if (t_2.k()) {
                t_2.o();
            }
        }
        // Runs after both the skip and the compose path; a null scope means no restart lambda is
        // registered.
        ScopeUpdateScope scope = restartComposer.getComposer().endRestartGroup();
        if (scope != null) {
            // offset and hideClone are reassigned above, so they are copied into fresh locals the
            // lambda can capture.
            long offsetValue = offset;
            boolean hideCloneValue = hideClone;
            // On restart the call re-enters with the original changed words and defaults, after
            // the restart path below sets bit 0 of the first one.
            scope.updateScope((nextComposer, force) -> recomposeTabPopup(offsetValue, useTint, connectionId,
                    hideCloneValue, isTerminalSession, backgroundColor, terminalColor, onDismissRequest,
                    onCloneViaTerminalClick, onCloneViaSftpClick, onChangeTitleClick, onShowTerminalGuideClick,
                    onChangeColorSchemeClick, onCloseClick, changed, changed1, defaults, (r_2) androidx.compose.runtime.r_2.of(nextComposer),
                    (Integer) force));
        }
    }

    /**
     * Draws one clickable row: icon, spacer and text inside a Row padded 20 units at start and end
     * and 10 at top and bottom. tintColor replaces the theme icon and text colours only when
     * useTint is true.
     */
    private static final void TerminalTabPopupItemContent(Painter icon, long tintColor, boolean useTint, String title,
            Function0<Unit> onClick, r_2 composer, int changed) {
        int dirty = changed;
        r_2 restartComposer = composer.h(-1457182561);
        if ((changed & 6) == 0) {
            // The icon slot is compared with W when bit 8 of changed is clear and with G when it
            // is set; either way 4 marks a change and 2 none.
            dirty = (((changed & 8) == 0 ? restartComposer.W(icon) : restartComposer.G(icon)) ? 4 : 2) | changed;
        }
        long color = tintColor;
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(tintColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(useTint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.W(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.G(onClick) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the middle bit of each of the five slots; 0x2492 means none
        // reported a change. Worked: if G(onClick) returned true, slot 4 holds 16384 rather than
        // 8192, bit 13 is clear, and the row is redrawn.
        if ((dirty & 0x2493) == 9362 && restartComposer.i()) {
            restartComposer.M();
        } else {
            if (t_2.k()) {
                t_2.traceEventStart(-1457182561, dirty, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.components.TerminalTabPopupItem (TerminalTabPopup.kt:197)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // onClick goes into the first modifier of the chain; paddedRow is derived from
            // clickableRow afterwards, so the padding wraps the clickable modifier.
            Modifier clickableRow = d_2.h(b_2.q(b2.m_2.of(companion), false, null, null, null, onClick, 15, null).getModifier(),
                    0.0F, 1, null);
            float horizontalPadding = 20;
            float start = h_2.m(horizontalPadding);
            float end = h_2.m(horizontalPadding);
            float verticalPadding = 10;
            Modifier paddedRow = z.b2_2.q(clickableRow, start, h_2.m(verticalPadding), end, h_2.m(verticalPadding));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = layout.Rows.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            // compositeKeyHash, localMap and materializedModifier are read before the node calls
            // and written through the updater below.
            int compositeKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            androidx.compose.runtime.e0_2 localMap = restartComposer.t();
            Modifier materializedModifier = b2.m_2.unwrap(j_2.e(restartComposer, b2.m_2.of(paddedRow)));
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            Function0 nodeFactory = node.b();
            if (restartComposer.k() == null) {
                m_2.d();
            }
            // Emit the Row layout node and apply its properties
            restartComposer.J();
            // Both branches of f() are followed by the same five updater writes, so measure
            // policy, local map, key hash and modifier are set either way.
            if (restartComposer.f()) {
                restartComposer.a(nodeFactory);
            } else {
                restartComposer.u();
            }
            r_2 updater = r6_2.c(restartComposer);
            r6_2.i(updater, measurePolicy, node.d());
            r6_2.i(updater, localMap, node.f());
            r6_2.i(updater, compositeKeyHash, node.c());
            r6_2.g(updater, node.a());
            r6_2.i(updater, materializedModifier, node.e());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Icon size is 16 units; title is passed to IconKt.d as well as to the text.
            Modifier iconModifier = d_2.p(companion, h_2.m(16));
            restartComposer.X(-967978239);
            // With useTint false the icon uses the theme icon colour, and tintColor is ignored.
            long iconTint = useTint ? color : AppTheme.INSTANCE.getColors(restartComposer, 6).getIconColor();
            restartComposer.R();
            // Flag remap worked: dirty & 0xe keeps icon's slot first, and dirty >> 6 & 0x70 moves
            // title's 0xc00 slot to 0x30, matching title as IconKt.d's second argument.
            IconKt.d(icon, title, iconModifier, iconTint, restartComposer,
                    Painter.$stable | 0x180 | dirty & 0xe | dirty >> 6 & 0x70, 0);
            // The spacer reuses verticalPadding, so it is 10 units like the row's top and bottom
            // padding.
            SpacerKt.Spacer(d_2.u(companion, h_2.m(verticalPadding)), androidx.compose.runtime.r_2.unwrap(restartComposer), 6);
            AppTheme theme = AppTheme.INSTANCE;
            TextStyle textStyle = l3.f4_2.unwrap(theme.getTypography(restartComposer, 6).getBody());
            restartComposer.X(-967966913);
            long textColor = useTint ? color : theme.getColors(restartComposer, 6).getTextColor();
            restartComposer.R();
            // dirty >> 9 & 0xe moves title's slot from 0xc00 to 0x6, the first slot, matching
            // title as TextKt.j's first argument.
            TextKt.j(title, d_2.h(companion, 0.0F, 1, null), textColor, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyle, restartComposer, dirty >> 9 & 0xe | 0x30, 0, 131064);
            restartComposer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        // Registered on both the skip and draw paths; the lambda re-enters through
        // recomposeTabPopupItem with the caller's original changed word.
        ScopeUpdateScope scope = restartComposer.getComposer().endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> recomposeTabPopupItem(icon, tintColor, useTint, title, onClick,
                    changed, (r_2) androidx.compose.runtime.r_2.of(nextComposer), (Integer) force));
        }
    }

    /**
     * Re-entry path for the row: bit 0 is set on changed and the result goes through
     * updateChangedFlags before the row draws again.
     */
    private static final Unit recomposeTabPopupItem(Painter icon, long tintColor, boolean useTint, String title,
            Function0<Unit> onClick, int changed, r_2 composer, int force) {
        TerminalTabPopupItemContent(icon, tintColor, useTint, title, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Re-enters TerminalTabPopup with the saved arguments. Only the first changed word gets | 1,
     * and defaults is passed unchanged, so offset and hideClone go through the same resolution
     * again.
     */
    private static final Unit recomposeTabPopup(long offset, boolean useTint, TypedSessionId connectionId,
            boolean hideClone, boolean isTerminalSession, long backgroundColor, long terminalColor,
            Function0<Unit> onDismissRequest, Function1<? super TypedSessionId, Unit> onCloneViaTerminalClick,
            Function1<? super TypedSessionId, Unit> onCloneViaSftpClick,
            Function1<? super TypedSessionId, Unit> onChangeTitleClick, Function0<Unit> onShowTerminalGuideClick,
            Function1<? super TypedSessionId, Unit> onChangeColorSchemeClick,
            Function1<? super TypedSessionId, Unit> onCloseClick, int changed, int changed1, int defaults,
            r_2 composer, int force) {
        TerminalTabPopup(offset, useTint, connectionId, hideClone, isTerminalSession, backgroundColor, terminalColor,
                onDismissRequest, onCloneViaTerminalClick, onCloneViaSftpClick, onChangeTitleClick,
                onShowTerminalGuideClick, onChangeColorSchemeClick, onCloseClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry used by every item class; it forwards the caller's changed flags unchanged to
     * the private implementation.
     */
    public static final void TerminalTabPopupItem(Painter icon, long tintColor, boolean useTint, String title,
            Function0<Unit> onClick, r_2 composer, int changed) {
        TerminalTabPopupItemContent(icon, tintColor, useTint, title, onClick, composer, changed);
    }
}
