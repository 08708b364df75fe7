/*
 * Renders a selectable terminal-theme card: a rounded preview box made of three rows of coloured
 * bars that mimic terminal output, with the theme name below it, and a click callback that passes
 * the name to onSelect. terminalThemeHolder builds the card and calls drawThemePreview, which
 * stacks firstOutputLine, secondOutputLine and thirdOutputLine with spacers between them. Each
 * method first builds a dirty bitmask with one 3-bit slot per parameter and skips its body when
 * the mask test passes. Otherwise it emits nested nodes in strict open/close order. Finally it
 * registers a restart lambda that calls the same method again with the captured arguments.
 * isCompact travels down this chain and switches every size to its smaller value.
 */
package app.terminal.themes;

import a1.vf_2;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import fw.a_2;
import fw.l_2;

import g0.g_2;

import h0.j4_2;

import j2.r1_2;
import j2.t1_2;

import l3.f4_2;

import app.coroutines.m0_2;

import t.d0_2;
import t.i_2;

import w3.v_2;

import x3.h_2;

import z.b2_2;
import z.h0_2;
import z.i0_2;
import z.n2_2;
import z.q2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

/**
 * Every member is static and the class is abstract, so it is never instantiated with new; it only
 * groups these functions.
 */
public abstract class TerminalThemeComposables {

    /**
     * Emits one rounded bar whose colour is color. In changed, the slot 0x6 belongs to color and
     * 0x30 to isCompact.
     */
    private static final void firstOutputLine(long color, boolean isCompact, r_2 parentComposer, int changed) {
        r_2 composer = parentComposer.h(-1608612862);
        int dirty;
        // A zero slot means the caller recorded nothing for color, so composer.e(color) picks 4 or
        // 2 for it; otherwise the caller's bits are kept unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.b(isCompact) ? 32 : 16;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty & 0x13) == 18 && composer.i()) {
            // This branch runs only when dirty & 0x13 equals 18 (0x12), which means the color slot
            // holds 2, the isCompact slot holds 16 and bit 0 is clear, and composer.i() also
            // returns true. For example, dirty 0x14 fails the test because the color slot holds 4.
            composer.M();
        } else {
            // The t_2.p call here is paired with t_2.o below, and both run under the same t_2.k()
            // check, so a start is never left without its end.
            if (t_2.k()) {
                t_2.p(-1608612862, dirty, -1,
                        "com.server.auditor.ssh.client.ssh.terminal.FirstOutputLine (TerminalThemeHolder.kt:190)");
            }
            // The bar is 4 tall in compact mode and 7 otherwise. Both values pass through h_2.m
            // like every other size in this file.
            float height = h_2.m(isCompact ? (float) 4 : 7);
            // A single z.r_2.b call emits the bar. Its modifier is built from m_2.a_5 with a
            // horizontal inset of 5 and the fixed height, and the corner value 40 is larger than
            // either bar height.
            z.r_2.b(i_2.d(g2.h_2.a(d_2.i(d_2.h(b2_2.p(m_2.a_5, h_2.m(5), 0.0F, 2, null), 0.0F, 1, null), height),
                    g_2.c(h_2.m(40))), color, null, 2, null), composer, 0);
            if (t_2.k()) {
                t_2.o();
            }
        }
        // composer.l() can return null, and the restart lambda is registered only when it does
        // not. The lambda captures the original arguments and changed, not dirty.
        b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, ignored) -> restartFirstOutputLine(color, isCompact, changed, (r_2) nextComposer,
                    (Integer) ignored));
        }
    }

    /**
     * Calls firstOutputLine again with changed | 1 passed through e4_2.a. It returns m0_2.a so
     * that it matches the lambda's result type.
     */
    private static final m0_2 restartFirstOutputLine(long color, boolean isCompact, int changed, r_2 composer,
            int ignored) {
        firstOutputLine(color, isCompact, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    /**
     * Draws a full-width strip tinted with backgroundColor, holding two bars in color separated by
     * a spacer. The slots are color 0x6, backgroundColor 0x30 and isCompact 0x180.
     */
    private static final void secondOutputLine(long color, long backgroundColor, boolean isCompact,
            r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.h(273697785);
        if ((changed & 6) == 0) {
            dirty = (composer.e(color) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(backgroundColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.b(isCompact) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus the low bit of each of the three slots. The target 146 is 2 + 16 +
        // 128, so any slot recorded as 4, 32 or 256 forces the body to run.
        if ((dirty & 0x93) == 146 && composer.i()) {
            composer.M();
        } else {
            if (t_2.k()) {
                t_2.p(273697785, dirty, -1,
                        "com.server.auditor.ssh.client.ssh.terminal.SecondOutputLine (TerminalThemeHolder.kt:208)");
            }
            // Compact and regular sizes in pairs: strip height 8/14, corner 2/5, gap between bars
            // 4/6 and last bar width 22/35.
            float height = h_2.m(isCompact ? 8 : 14);
            float cornerRadius = h_2.m(isCompact ? (float) 2 : 5);
            float spacerWidth = h_2.m(isCompact ? (float) 4 : 6);
            float lastBlockWidth = h_2.m(isCompact ? 22 : 35);
            m_2.a_2 companion = m_2.a_5;
            // The outer node takes full width and the fixed strip height, and gets alignment.o()
            // from the same alignment object used below.
            m_2 outerModifier = d_2.i(d_2.h(companion, 0.0F, 1, null), height);
            c_2.a_2 alignment = c_2.a;
            s0_2 outerPolicy = z.r_2.i(alignment.o(), false);
            int outerKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            e0_2 outerLocals = composer.t();
            m_2 outerMaterialized = j_2.e(composer, outerModifier);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            a_2 outerFactory = node.b();
            // If composer.k() is null, androidx.compose.runtime.m_2.d() is called before the node
            // is opened.
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            // Every node here opens the same way: J, then a(factory) when composer.f() is true or
            // u() otherwise, then five r6_2 updates for policy, locals, key hash, node.a() and the
            // materialized modifier. Changing this order changes what each update pairs with.
            composer.J();
            if (composer.f()) {
                composer.a(outerFactory);
            } else {
                composer.u();
            }
            r_2 outerUpdater = r6_2.c(composer);
            r6_2.i(outerUpdater, outerPolicy, node.d());
            r6_2.i(outerUpdater, outerLocals, node.f());
            r6_2.i(outerUpdater, outerKeyHash, node.c());
            r6_2.g(outerUpdater, node.a());
            r6_2.i(outerUpdater, outerMaterialized, node.e());
            z.x_2 boxScope = z.x_2.a;
            // This middle node fills the width, and backgroundColor is passed with the corner
            // value cornerRadius, so the tint sits behind the bars.
            m_2 highlightModifier = i_2.d(g2.h_2.a(d_2.h(companion, 0.0F, 1, null), g_2.c(cornerRadius)),
                    backgroundColor, null, 2, null);
            s0_2 highlightPolicy = z.r_2.i(alignment.o(), false);
            int highlightKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            e0_2 highlightLocals = composer.t();
            m_2 highlightMaterialized = j_2.e(composer, highlightModifier);
            a_2 highlightFactory = node.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(highlightFactory);
            } else {
                composer.u();
            }
            r_2 highlightUpdater = r6_2.c(composer);
            r6_2.i(highlightUpdater, highlightPolicy, node.d());
            r6_2.i(highlightUpdater, highlightLocals, node.f());
            r6_2.i(highlightUpdater, highlightKeyHash, node.c());
            r6_2.g(highlightUpdater, node.a());
            r6_2.i(highlightUpdater, highlightMaterialized, node.e());
            m_2 rowBase = d_2.h(companion, 0.0F, 1, null);
            float padding = 3;
            // The row is inset by 3 on both axes, and n2_2.b receives alignment.l() for the cross
            // axis.
            m_2 rowModifier = b2_2.o(rowBase, h_2.m(padding), h_2.m(padding));
            s0_2 rowPolicy = n2_2.b(z.i_2.a.g(), alignment.l(), composer, 0);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            e0_2 rowLocals = composer.t();
            m_2 rowMaterialized = j_2.e(composer, rowModifier);
            a_2 rowFactory = node.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(rowFactory);
            } else {
                composer.u();
            }
            r_2 rowUpdater = r6_2.c(composer);
            r6_2.i(rowUpdater, rowPolicy, node.d());
            r6_2.i(rowUpdater, rowLocals, node.f());
            r6_2.i(rowUpdater, rowKeyHash, node.c());
            r6_2.g(rowUpdater, node.a());
            r6_2.i(rowUpdater, rowMaterialized, node.e());
            // The first bar receives 1.0F through q2_2.c on the row scope and has no fixed width,
            // while the last bar has the fixed lastBlockWidth. Both bars are 4 or 6 tall.
            m_2 firstBlock = d_2.i(q2_2.c(r2_2.a, companion, 1.0F, false, 2, null), h_2.m(isCompact ? 4 : 6));
            float blockRadius = 40;
            z.r_2.b(i_2.d(g2.h_2.a(firstBlock, g_2.c(h_2.m(blockRadius))), color, null, 2, null), composer, 0);
            t2_2.a(d_2.u(companion, spacerWidth), composer, 0);
            z.r_2.b(i_2.d(g2.h_2.a(d_2.i(d_2.u(companion, lastBlockWidth), h_2.m(isCompact ? 4 : 6)),
                    g_2.c(h_2.m(blockRadius))), color, null, 2, null), composer, 0);
            // The three x() calls close the row, the highlight and the outer node that were opened
            // at the three J() calls. Dropping or adding one would unbalance the nesting.
            composer.x();
            composer.x();
            composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        // Registers a restart with the original arguments when composer.l() returns a non-null
        // scope.
        b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, ignored) -> restartSecondOutputLine(color, backgroundColor, isCompact, changed,
                    (r_2) nextComposer, (Integer) ignored));
        }
    }

    /**
     * Calls secondOutputLine again with changed | 1 passed through e4_2.a.
     */
    private static final m0_2 restartSecondOutputLine(long color, long backgroundColor, boolean isCompact,
            int changed, r_2 composer, int ignored) {
        secondOutputLine(color, backgroundColor, isCompact, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    /**
     * Builds the card. Its ten parameters from name to modifier occupy ten 3-bit slots in changed,
     * from 0x6 up to 0x30000000. defaultFlags has one bit per parameter (0x1 to 0x200), and a set
     * bit fills that whole slot. Only isSelected (0x20), isCompact (0x80) and modifier (0x200) are
     * then replaced by false, false and m_2.a_5.
     */
    public static final void terminalThemeHolder(String name, long selectedBackgroundColor, long selectedBorderColor,
            long selectedTextColor, long unselectedTextColor, boolean isSelected, TerminalThemePreviewColors colors,
            boolean isCompact, l_2 onSelect, m_2 modifier, r_2 parentComposer, int changed, int defaultFlags) {
        int nameDirty = changed;
        gw.t_2.g(name, "name");
        gw.t_2.g(colors, "colors");
        gw.t_2.g(onSelect, "onSelect");
        r_2 composer = parentComposer.h(573845309);
        if ((defaultFlags & 1) != 0) {
            nameDirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The per-slot test uses a different composer call for each parameter type: W for
            // name, colors and modifier, e for the long colours, b for booleans, and G for
            // onSelect.
            nameDirty = (composer.W(name) ? 4 : 2) | changed;
        }
        int dirty;
        if ((defaultFlags & 2) != 0) {
            dirty = nameDirty | 0x30;
        } else {
            dirty = (changed & 0x30) == 0 ? nameDirty | (composer.e(selectedBackgroundColor) ? 32 : 16) : nameDirty;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.e(selectedBorderColor) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.e(selectedTextColor) ? 2048 : 1024;
        }
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.e(unselectedTextColor) ? 16384 : 8192;
        }
        // Kept in a local because the same bit decides at 281 whether isSelected is reset to
        // false.
        int isSelectedDefault = defaultFlags & 0x20;
        if (isSelectedDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.b(isSelected) ? 131072 : 65536;
        }
        if ((defaultFlags & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.W(colors) ? 1048576 : 524288;
        }
        int isCompactDefault = 0x80 & defaultFlags;
        if (isCompactDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.b(isCompact) ? 8388608 : 4194304;
        }
        if ((0x100 & defaultFlags) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.G(onSelect) ? 67108864 : 33554432;
        }
        int modifierDefault = defaultFlags & 0x200;
        m_2 modifier2;
        // modifier2 starts as the passed modifier in both branches and is swapped for m_2.a_5 only
        // inside the body when its default bit is set.
        if (modifierDefault != 0) {
            dirty |= 0x30000000;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((changed & 0x30000000) == 0) {
                dirty |= composer.W(modifier) ? 536870912 : 268435456;
            }
        }
        // 0x12492493 keeps bit 0 and the low bit of all ten slots, and 306783378 is 0x12492492. So
        // skipping needs every slot at 2 or 6 and bit 0 clear; a single slot recorded as 4, for
        // example a changed name, prevents it.
        if ((dirty & 0x12492493) == 306783378 && composer.i()) {
            composer.M();
        } else {
            if (isSelectedDefault != 0) {
                isSelected = false;
            }
            if (isCompactDefault != 0) {
                isCompact = false;
            }
            if (modifierDefault != 0) {
                modifier2 = m_2.a_5;
            }
            if (t_2.k()) {
                t_2.p(573845309, dirty, -1,
                        "com.server.auditor.ssh.client.ssh.terminal.TerminalThemeHolder (TerminalThemeHolder.kt:51)");
            }
            // The card gets 117 through d_2.w and 102 through d_2.i, applied on top of the
            // caller's modifier.
            m_2 size = d_2.i(d_2.w(modifier2, 0.0F, h_2.m(117), 1, null), h_2.m(102));
            float cornerRadius = 10;
            // When the card is not selected, the background and border both use r1_2.b.f() instead
            // of the selected colours. The border gets corner 11 while the background gets 10.
            m_2 background = i_2.d(g2.h_2.a(size, g_2.c(h_2.m(cornerRadius))),
                    isSelected ? selectedBackgroundColor : r1_2.b.f(), null, 2, null);
            float borderWidth = 1;
            m_2 bordered = d0_2.h(background, h_2.m(borderWidth), isSelected ? selectedBorderColor : r1_2.b.f(),
                    g_2.c(h_2.m(11)));
            // X(-1633490746) opens a group that composer.R() closes after the callback is read.
            // Keep the cached-callback steps between these two calls.
            composer.X(-1633490746);
            int nameFlags = dirty & 0xe;
            // Recreate the click callback when onSelect or name changed
            int invalid = ((0xe000000 & dirty) == 67108864 ? 1 : 0) | (nameFlags == 4 ? 1 : 0);
            // nameFlags == 4 means the name slot recorded a change, and (dirty & 0xe000000) ==
            // 0x4000000 means the same for the onSelect slot. Either one, or E() returning
            // r_2.a.a(), stores a new lambda through composer.v.
            Object cached = composer.E();
            if (invalid != 0 || cached == r_2.a.a()) {
                cached = (a_2) () -> selectTheme(onSelect, name);
                composer.v(cached);
            }
            a_2 onClick = (a_2) cached;
            composer.R();
            // onClick goes to b_2.q together with the bordered modifier, and the mask 15 is passed
            // for the other arguments.
            m_2 clickable = b_2.q(bordered, false, null, null, null, onClick, 15, null);
            s0_2 columnPolicy = z.e0_2.a(z.i_2.a.h(), c_2.a.g(), composer, 54);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            e0_2 columnLocals = composer.t();
            m_2 columnMaterialized = j_2.e(composer, clickable);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            a_2 columnFactory = node.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(columnFactory);
            } else {
                composer.u();
            }
            r_2 columnUpdater = r6_2.c(composer);
            r6_2.i(columnUpdater, columnPolicy, node.d());
            r6_2.i(columnUpdater, columnLocals, node.f());
            r6_2.i(columnUpdater, columnKeyHash, node.c());
            r6_2.g(columnUpdater, node.a());
            r6_2.i(columnUpdater, columnMaterialized, node.e());
            i0_2 columnScope = i0_2.a;
            m_2.a_2 companion = m_2.a_5;
            // The preview is 70 tall, full width, inset by 2, with a 1-wide outline mixed by
            // t1_2.g from uiColor at 0.2 over the background. dirty >> 18 & 0x7e moves the colors
            // slot (0x380000) to 0xe and the isCompact slot (0x1c00000) to 0x70, which are exactly
            // drawThemePreview's first two slots. For example, 0x100000 >> 18 = 4.
            drawThemePreview(colors, isCompact,
                    d0_2.h(b2_2.n(d_2.i(d_2.h(companion, 0.0F, 1, null), h_2.m(70)), h_2.m(2)), h_2.m(borderWidth),
                            t1_2.g(r1_2.n(colors.getUiColor(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null),
                                    colors.getBackground()),
                            g_2.c(h_2.m(cornerRadius))),
                    composer, dirty >> 18 & 0x7e, 0);
            float spacing = 5;
            t2_2.a(d_2.i(companion, h_2.m(spacing)), composer, 6);
            f4_2 textStyle = jm.a_2.a.b(composer, 6).a();
            int textAlign = w3.j_2.b.a();
            // The text rule is built from x3.w_2.f(10) and x3.w_2.f(12), with the remaining
            // arguments left to j4_2's defaults through the mask 4.
            j4_2 textRule = j4_2.a_2.b(j4_2.a, x3.w_2.f(10), x3.w_2.f(12), 0L, 4, null);
            int overflow = v_2.a.b();
            // The name text switches between the selected and unselected text colour on the same
            // isSelected flag that drives the background and border.
            long textColor = isSelected ? selectedTextColor : unselectedTextColor;
            // nameFlags | 0x30 passes the name's recorded slot straight to vf_2.j, so the text
            // call can reuse the check already done for name.
            vf_2.j(name, d_2.h(b2_2.p(companion, h_2.m(spacing), 0.0F, 2, null), 0.0F, 1, null), textColor, textRule,
                    0L, null, null, null, 0L, null, w3.j_2.h(textAlign), 0L, overflow, false, 1, 0, null, textStyle,
                    composer, nameFlags | 0x30, 24960, 109552);
            // The trailing spacer reuses cornerRadius (10) as its height.
            t2_2.a(d_2.i(companion, h_2.m(cornerRadius)), composer, 6);
            // This one x() closes the column node opened at 322.
            composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        b5_2 scope = composer.l();
        if (scope != null) {
            // isSelected, isCompact and modifier2 may have been reassigned above, and Java lambdas
            // need effectively final locals, so the copies made here are captured instead.
            boolean finalIsSelected = isSelected;
            boolean finalIsCompact = isCompact;
            m_2 finalModifier = modifier2;
            scope.a((nextComposer, ignored) -> restartTerminalThemeHolder(name, selectedBackgroundColor,
                    selectedBorderColor, selectedTextColor, unselectedTextColor, finalIsSelected, colors,
                    finalIsCompact, onSelect, finalModifier, changed, defaultFlags, (r_2) nextComposer,
                    (Integer) ignored));
        }
    }

    /**
     * Used by the cached click lambda; it hands the card's name to onSelect.
     */
    private static final m0_2 selectTheme(l_2 onSelect, String name) {
        onSelect.invoke(name);
        return m0_2.a;
    }

    private static final m0_2 restartTerminalThemeHolder(String name, long selectedBackgroundColor,
            long selectedBorderColor, long selectedTextColor, long unselectedTextColor, boolean isSelected,
            TerminalThemePreviewColors colors, boolean isCompact, l_2 onSelect, m_2 modifier, int changed,
            int defaultFlags, r_2 composer, int ignored) {
        // Calls terminalThemeHolder again with the captured values and changed | 1 through e4_2.a.
        // The original defaultFlags are passed unchanged.
        terminalThemeHolder(name, selectedBackgroundColor, selectedBorderColor, selectedTextColor,
                unselectedTextColor, isSelected, colors, isCompact, onSelect, modifier, composer,
                e4_2.a(changed | 1), defaultFlags);
        return m0_2.a;
    }

    /**
     * Draws the preview box filled with colors.getBackground() and holding a column of the three
     * output lines. defaultFlags bits 1, 2 and 4 belong to colors, isCompact and modifier, and
     * only the last two are replaced, by false and m_2.a_5.
     */
    public static final void drawThemePreview(TerminalThemePreviewColors colors, boolean isCompact, m_2 modifier,
            r_2 parentComposer, int changed, int defaultFlags) {
        int dirty = changed;
        gw.t_2.g(colors, "colors");
        r_2 composer = parentComposer.h(1366820625);
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.W(colors) ? 4 : 2) | changed;
        }
        int isCompactDefault = defaultFlags & 2;
        if (isCompactDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.b(isCompact) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        m_2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= composer.W(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // The body is skipped only when each slot holds its low value (2, 16, 128) and bit 0 is
        // clear, that is, when 146 = 0x92 remains under 0x93.
        if ((dirty & 0x93) == 146 && composer.i()) {
            composer.M();
        } else {
            if (isCompactDefault != 0) {
                isCompact = false;
            }
            if (modifierDefault != 0) {
                modifier2 = m_2.a_5;
            }
            if (t_2.k()) {
                t_2.p(1366820625, dirty, -1,
                        "com.server.auditor.ssh.client.ssh.terminal.TerminalThemePreview (TerminalThemeHolder.kt:136)");
            }
            // Corner 6/10, top gap 5/10 and side padding 5/10, for compact and regular.
            float cornerRadius = h_2.m(isCompact ? (float) 6 : 10);
            float topSpacing = h_2.m(isCompact ? (float) 5 : 10);
            float horizontalPadding = h_2.m(isCompact ? (float) 5 : 10);
            m_2 boxModifier = i_2.d(g2.h_2.a(modifier2, g_2.c(cornerRadius)), colors.getBackground(), null, 2,
                    null);
            c_2.a_2 alignment = c_2.a;
            s0_2 boxPolicy = z.r_2.i(alignment.o(), false);
            int boxKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            e0_2 boxLocals = composer.t();
            m_2 boxMaterialized = j_2.e(composer, boxModifier);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            a_2 boxFactory = node.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(boxFactory);
            } else {
                composer.u();
            }
            r_2 boxUpdater = r6_2.c(composer);
            r6_2.i(boxUpdater, boxPolicy, node.d());
            r6_2.i(boxUpdater, boxLocals, node.f());
            r6_2.i(boxUpdater, boxKeyHash, node.c());
            r6_2.g(boxUpdater, node.a());
            r6_2.i(boxUpdater, boxMaterialized, node.e());
            z.x_2 boxScope = z.x_2.a;
            m_2.a_2 companion = m_2.a_5;
            m_2 columnModifier = b2_2.p(d_2.h(companion, 0.0F, 1, null), horizontalPadding, 0.0F, 2, null);
            s0_2 columnPolicy = z.e0_2.a(z.i_2.a.h(), alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            e0_2 columnLocals = composer.t();
            m_2 columnMaterialized = j_2.e(composer, columnModifier);
            a_2 columnFactory = node.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(columnFactory);
            } else {
                composer.u();
            }
            r_2 columnUpdater = r6_2.c(composer);
            r6_2.i(columnUpdater, columnPolicy, node.d());
            r6_2.i(columnUpdater, columnLocals, node.f());
            r6_2.i(columnUpdater, columnKeyHash, node.c());
            r6_2.g(columnUpdater, node.a());
            r6_2.i(columnUpdater, columnMaterialized, node.e());
            i0_2 columnScope = i0_2.a;
            t2_2.a(d_2.i(companion, topSpacing), composer, 0);
            // dirty & 0x70 keeps only the isCompact slot, which is 0x30 in both methods. The
            // colour slot is zero, so firstOutputLine checks the colour itself.
            firstOutputLine(colors.getText(), isCompact, composer, dirty & 0x70);
            t2_2.a(d_2.i(companion, isCompact ? h_2.m(3) : h_2.m(5)), composer, 0);
            // The strip tint is colors.getSelection() adjusted with 0.5 through r1_2.n. dirty << 3
            // & 0x380 moves the isCompact slot from 0x70 to secondOutputLine's third slot.
            secondOutputLine(colors.getText(),
                    r1_2.n(colors.getSelection(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), isCompact, composer,
                    dirty << 3 & 0x380);
            t2_2.a(d_2.i(companion, h_2.m(!isCompact ? 4 : 3)), composer, 0);
            // colors.getHighlight() fills promptColor. dirty << 6 & 0x1c00 moves the isCompact
            // slot into thirdOutputLine's fourth slot, since 0x70 << 6 = 0x1c00.
            thirdOutputLine(colors.getText(), colors.getHighlight(), colors.getCursor(), isCompact,
                    composer, dirty << 6 & 0x1c00);
            t2_2.a(h0_2.c(columnScope, companion, 1.0F, false, 2, null), composer, 0);
            // The two x() calls close the column, then the box, in reverse order of opening.
            composer.x();
            composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        b5_2 scope = composer.l();
        if (scope != null) {
            // Copies of the possibly reassigned values, captured because the lambda needs
            // effectively final locals.
            boolean finalIsCompact = isCompact;
            m_2 finalModifier = modifier2;
            scope.a((nextComposer, ignored) -> restartThemePreview(colors, finalIsCompact, finalModifier, changed,
                    defaultFlags, (r_2) nextComposer, (Integer) ignored));
        }
    }

    private static final m0_2 restartThemePreview(TerminalThemePreviewColors colors, boolean isCompact,
            m_2 modifier, int changed, int defaultFlags, r_2 composer, int ignored) {
        // Calls drawThemePreview again with changed | 1 through e4_2.a and the original
        // defaultFlags.
        drawThemePreview(colors, isCompact, modifier, composer, e4_2.a(changed | 1), defaultFlags);
        return m0_2.a;
    }

    /**
     * Draws one row: a promptColor bar, two bars in color, then a cursorColor block, with gaps
     * between them and a trailing spacer that takes the remaining width. The four slots are 0x6,
     * 0x30, 0x180 and 0xc00.
     */
    private static final void thirdOutputLine(long color, long promptColor, long cursorColor, boolean isCompact,
            r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.h(-490126297);
        if ((changed & 6) == 0) {
            dirty = (composer.e(color) ? 4 : 2) | changed;
        }
        // Used only as the regular width of the third bar.
        int regularThirdBlockWidth = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(promptColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(cursorColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.b(isCompact) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and each slot's low bit, and 1170 is 2 + 16 + 128 + 1024, so skipping
        // needs all four slots at their low value.
        if ((dirty & 0x493) == 1170 && composer.i()) {
            composer.M();
        } else {
            if (t_2.k()) {
                t_2.p(-490126297, dirty, -1,
                        "com.server.auditor.ssh.client.ssh.terminal.ThirdOutputLine (TerminalThemeHolder.kt:263)");
            }
            // Row 6/9, bars 4/7, gaps 2/4, bar widths 16/26, 17/27 and 10/16, cursor 3/4, for
            // compact and regular.
            float lineHeight = h_2.m(isCompact ? 6 : 9);
            float blockHeight = h_2.m(isCompact ? (float) 4 : 7);
            float spacing;
            if (isCompact) {
                spacing = h_2.m(2);
            } else {
                spacing = h_2.m(4);
            }
            float promptWidth = h_2.m(isCompact ? (float) 16 : 26);
            float secondBlockWidth = h_2.m(isCompact ? 17 : 27);
            float thirdBlockWidth = h_2.m(isCompact ? 10 : regularThirdBlockWidth);
            float cursorWidth = h_2.m(isCompact ? (float) 3 : 4);
            m_2.a_2 companion = m_2.a_5;
            m_2 rowModifier = b2_2.p(d_2.i(d_2.h(companion, 0.0F, 1, null), lineHeight), h_2.m(3), 0.0F, 2, null);
            s0_2 rowPolicy = n2_2.b(z.i_2.a.g(), c_2.a.l(), composer, 0);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            e0_2 rowLocals = composer.t();
            m_2 rowMaterialized = j_2.e(composer, rowModifier);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            a_2 rowFactory = node.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(rowFactory);
            } else {
                composer.u();
            }
            r_2 rowUpdater = r6_2.c(composer);
            r6_2.i(rowUpdater, rowPolicy, node.d());
            r6_2.i(rowUpdater, rowLocals, node.f());
            r6_2.i(rowUpdater, rowKeyHash, node.c());
            r6_2.g(rowUpdater, node.a());
            r6_2.i(rowUpdater, rowMaterialized, node.e());
            r2_2 rowScope = r2_2.a;
            m_2 promptModifier = d_2.i(d_2.u(companion, promptWidth), blockHeight);
            float blockRadius = 40;
            z.r_2.b(i_2.d(g2.h_2.a(promptModifier, g_2.c(h_2.m(blockRadius))), promptColor, null, 2, null),
                    composer, 0);
            t2_2.a(d_2.u(companion, spacing), composer, 0);
            z.r_2.b(i_2.d(g2.h_2.a(d_2.i(d_2.u(companion, secondBlockWidth), blockHeight),
                    g_2.c(h_2.m(blockRadius))), color, null, 2, null), composer, 0);
            t2_2.a(d_2.u(companion, spacing), composer, 0);
            z.r_2.b(i_2.d(g2.h_2.a(d_2.i(d_2.u(companion, thirdBlockWidth), blockHeight),
                    g_2.c(h_2.m(blockRadius))), color, null, 2, null), composer, 0);
            t2_2.a(d_2.u(companion, spacing), composer, 0);
            // Unlike the three bars before it, the cursor block skips the g2.h_2.a step with
            // corner value 40, so it gets no rounded shape.
            z.r_2.b(i_2.d(d_2.i(d_2.u(companion, cursorWidth), blockHeight), cursorColor, null, 2, null), composer,
                    0);
            // q2_2.c with 1.0F on the row scope fills whatever width the fixed-width pieces leave.
            t2_2.a(q2_2.c(rowScope, companion, 1.0F, false, 2, null), composer, 0);
            // This single x() closes the row node opened at 554.
            composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, ignored) -> restartThirdOutputLine(color, promptColor, cursorColor, isCompact,
                    changed, (r_2) nextComposer, (Integer) ignored));
        }
    }

    private static final m0_2 restartThirdOutputLine(long color, long promptColor, long cursorColor,
            boolean isCompact, int changed, r_2 composer, int ignored) {
        // Calls thirdOutputLine again with changed | 1 through e4_2.a.
        thirdOutputLine(color, promptColor, cursorColor, isCompact, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }
}
