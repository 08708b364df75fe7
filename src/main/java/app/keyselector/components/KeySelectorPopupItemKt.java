/*
 * Composes one clickable popup row: a column with a top gap, a horizontal row holding the icon and
 * the title, and a bottom gap. topSpacing and bottomSpacing fall back to 5 when their defaults
 * bits (16 and 32) are set. The click lambda is remembered and rebuilt only when onClickAction's
 * dirty slot reads as different or nothing is stored yet. Dirty flags decide whether the whole
 * call is skipped and which slots are forwarded to the icon and text callees. A second entry point
 * taking the r_2 composer unwraps it with getComposer and delegates here.
 */
package app.keyselector.components;

import androidx.compose.foundation.b_2;
import z.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;

import a1.g5_2;
import a1.vf_2;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import fw.a_2;

import gw.t_2;

import l3.f4_2;

import o2.d_2;

import theme.AppTheme;

import w3.v_2;

import z.b2_2;
import z.e0_2;
import z.i0_2;
import z.i_2;
import z.n2_2;
import z.q2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

public abstract class KeySelectorPopupItemKt {

    /**
     * changed packs the six parameters in 3-bit slots starting at bit 1, with bit 0 reserved. Bit
     * n of defaults marks parameter n as defaulted. iconImage, itemTitle and onClickAction must be
     * non-null.
     */
    public static final void KeySelectorPopupItem(m_2 modifier, d_2 iconImage, String itemTitle, a_2 onClickAction, int topSpacing, int bottomSpacing, Composer composer, final int changed, final int defaults) {
        m_2 modifier2;
        t_2.g(iconImage, "iconImage");
        t_2.g(itemTitle, "itemTitle");
        t_2.g(onClickAction, "onClickAction");
        Composer restartedComposer = composer.startRestartGroup(1828202803);
        // Each parameter takes a 3-bit slot in the dirty flags
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty |= restartedComposer.changed(modifier2) ? 4 : 2;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartedComposer.changed(iconImage) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartedComposer.changed(itemTitle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartedComposer.changedInstance(onClickAction) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartedComposer.changed(topSpacing) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartedComposer.changed(bottomSpacing) ? 131072 : 65536;
        }
        // 74899 covers bit 0 plus the low bit of each of the six slots. The call skips only when
        // all six read same or static and bit 0 is clear, and the composer also reports that
        // skipping is allowed.
        if ((dirty & 74899) == 74898 && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                modifier2 = m_2.a_5;
            }
            // The defaults are resolved after the skip test and written back into the parameters.
            // The restart lambda captures these resolved values.
            if ((defaults & 16) != 0) {
                topSpacing = 5;
            }
            if ((defaults & 32) != 0) {
                bottomSpacing = 5;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1828202803, dirty, -1, "com.server.auditor.ssh.client.ui.keyselector.components.KeySelectorPopupItem (KeySelectorPopupItem.kt:37)");
            }
            m_2 fillWidthModifier = SizeKt.h(modifier2, 0.0F, 1, null);
            restartedComposer.startReplaceGroup(5004770);
            // 7168 (0x1c00) is slot 3 (onClickAction); 2048 means different.
            boolean clickActionChanged = (dirty & 7168) == 2048;
            Object rememberedClick = restartedComposer.rememberedValue();
            if (clickActionChanged || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = (a_2) () -> notifyItemClicked(onClickAction);
                restartedComposer.updateRememberedValue(rememberedClick);
            }
            a_2 onItemClick = (a_2) rememberedClick;
            restartedComposer.endReplaceGroup();
            // The remembered onItemClick is placed in the modifier chain after fillWidthModifier,
            // so it applies across the full width before the vertical padding is added.
            m_2 clickableModifier = b_2.q(fillWidthModifier, false, null, null, null, onItemClick, 15, null);
            float smallSpacing = 10;
            // smallSpacing (10) is reused later for the gap between the icon and the title.
            m_2 paddedModifier = b2_2.p(clickableModifier, 0.0F, x3.h_2.m(smallSpacing), 1, null);
            i_2 arrangement = i_2.a;
            i_2.n_2 verticalArrangement = arrangement.h();
            c_2.a_2 alignmentCompanion = c_2.a;
            s0_2 columnMeasurePolicy = e0_2.a(verticalArrangement, alignmentCompanion.k(), restartedComposer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartedComposer, 0));
            CompositionLocalMap columnLocalMap = restartedComposer.getCurrentCompositionLocalMap();
            m_2 columnModifier = j_2.e(restartedComposer, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            a_2 columnFactory = nodeCompanion.getConstructor()::invoke;
            // The applier check, create-or-reuse, and setter sequence is repeated for each of the
            // two nested nodes: column first, row second.
            if (restartedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(columnFactory);
            } else {
                restartedComposer.useNode();
            }
            Composer columnUpdater = r6_2.c(restartedComposer);
            r6_2.i(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            r6_2.i(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            r6_2.i(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            r6_2.g(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            r6_2.i(columnUpdater, columnModifier, nodeCompanion.getSetModifier());
            i0_2 columnScope = i0_2.a;
            // The element sized by topSpacing comes before the row inside the column. When
            // topSpacing is defaulted its height value is 5.
            t2_2.a(SizeKt.i(modifier2, x3.h_2.m(topSpacing)), restartedComposer, 0);
            c_2.c_3 verticalAlignment = alignmentCompanion.i();
            m_2.a_2 modifierCompanion = m_2.a_5;
            // Flag 48 is passed to this measure-policy call along with the vertical alignment.
            s0_2 rowMeasurePolicy = n2_2.b(arrangement.g(), verticalAlignment, restartedComposer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartedComposer, 0));
            CompositionLocalMap rowLocalMap = restartedComposer.getCurrentCompositionLocalMap();
            m_2 rowModifier = j_2.e(restartedComposer, modifierCompanion);
            a_2 rowFactory = nodeCompanion.getConstructor()::invoke;
            if (restartedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(rowFactory);
            } else {
                restartedComposer.useNode();
            }
            Composer rowUpdater = r6_2.c(restartedComposer);
            r6_2.i(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            r6_2.i(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            r6_2.i(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            r6_2.g(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            r6_2.i(rowUpdater, rowModifier, nodeCompanion.getSetModifier());
            r2_2 rowScope = r2_2.a;
            float largeSpacing = 20;
            // Within the row, the order is the largeSpacing element, icon, smallSpacing element,
            // title, and largeSpacing element.
            t2_2.a(SizeKt.u(modifier2, x3.h_2.m(largeSpacing)), restartedComposer, 0);
            AppTheme appTheme = AppTheme.INSTANCE;
            long iconTint = appTheme.getColors(restartedComposer, 6).getIconColor();
            // dirty >> 3 & 0xe moves iconImage's slot 1 (bits 4-6) to callee slot 0. 0x30 marks
            // the null second argument static.
            g5_2.e(iconImage, null, SizeKt.p(modifier2, x3.h_2.m(largeSpacing)), iconTint, restartedComposer, dirty >> 3 & 0xe | 0x30, 0);
            t2_2.a(SizeKt.u(modifier2, x3.h_2.m(smallSpacing)), restartedComposer, 0);
            f4_2 titleStyle = appTheme.getTypography(restartedComposer, 6).getBodyText();
            long titleColor = appTheme.getColors(restartedComposer, 6).getTextColor();
            int titleOverflow = v_2.a.b();
            // dirty >> 6 & 0xe moves itemTitle's slot 2 (bits 7-9) down to the callee's slot 0.
            // The rowScope weight call with 1.0F lets the title take the space left over in the
            // row.
            vf_2.j(itemTitle, q2_2.c(rowScope, modifier2, 1.0F, false, 2, null), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, titleOverflow, false, 1, 0, null, titleStyle, restartedComposer, dirty >> 6 & 0xe, 24960, 110584);
            t2_2.a(SizeKt.u(modifier2, x3.h_2.m(largeSpacing)), restartedComposer, 0);
            // The first endNode closes the row, and the bottomSpacing element after it belongs to
            // the column, which the second endNode closes.
            restartedComposer.endNode();
            t2_2.a(SizeKt.i(modifier2, x3.h_2.m(bottomSpacing)), restartedComposer, 0);
            restartedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // These final copies let the restart lambda capture the resolved spacing and modifier,
        // because the parameters were reassigned.
        final int finalBottomSpacing = bottomSpacing;
        final m_2 modifier3 = modifier2;
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            final int finalTopSpacing = topSpacing;
            scope.updateScope((nextComposer, changedFlags) -> { recomposeKeySelectorPopupItem(modifier3, iconImage, itemTitle, onClickAction, finalTopSpacing, finalBottomSpacing, changed, defaults, (Composer) nextComposer, (Integer) changedFlags); return kotlin.Unit.INSTANCE; });
        }
    }

    /** The popup items' entry (minified Composer r_2): the same item on the real Composer. */
    public static final void keySelectorPopupItem(m_2 modifier, d_2 iconImage, String itemTitle, a_2 onClickAction, int topSpacing, int bottomSpacing, androidx.compose.runtime.r_2 composer, int changed, int defaults) {
        // changed and defaults pass through unchanged, so slot meanings are the same for both
        // entry points.
        KeySelectorPopupItem(modifier, iconImage, itemTitle, onClickAction, topSpacing, bottomSpacing, composer.getComposer(), changed, defaults);
    }

    /**
     * This is the remembered row click; it forwards to onClickAction's a() with no arguments.
     */
    private static final rv.m0_2 notifyItemClicked(a_2 onClickAction) {
        onClickAction.a();
        return rv.m0_2.a;
    }

    /**
     * This is the re-run target for the restart scope. It is called with the original changed and
     * defaults, not the computed dirty value.
     */
    private static final rv.m0_2 recomposeKeySelectorPopupItem(m_2 modifier, d_2 iconImage, String itemTitle, a_2 onClickAction, int topSpacing, int bottomSpacing, int changed, int defaults, Composer composer, int changedFlags) {
        // changed | 1 sets the force bit, so the skip test fails and the re-run composes the body.
        KeySelectorPopupItem(modifier, iconImage, itemTitle, onClickAction, topSpacing, bottomSpacing, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return rv.m0_2.a;
    }
}
