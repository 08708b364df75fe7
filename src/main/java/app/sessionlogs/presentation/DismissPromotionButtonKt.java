/*
 * Draws a tinted dismiss icon for a promotion banner as a restartable composable.
 * dismissPromotionButton works out which arguments changed and skips the body when none did.
 * Otherwise it fills in the default modifier, builds the tint and a remembered interaction source,
 * and passes everything to w1_2.d. On exit it registers recomposeDismissPromotionButton so Compose
 * can replay the call with the same arguments.
 */
package app.sessionlogs.presentation;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import b2.m_2;

import colors.ThemeColorsKt;

import palette.FixedColors;

import fw.a_2;

import gw.t_2;

import icons.AppIcons;
import icons.DismissIconKt;

import j2.s1_2;

import o2.d_2;

import app.coroutines.m0_2;

import t.w1_2;

public abstract class DismissPromotionButtonKt {
    public static final void dismissPromotionButton(final a_2 onDismissClick, m_2 modifier, Composer composer, final int flags, final int maskParam) {
        int dirty;
        Object objRememberedValue;
        t_2.g(onDismissClick, "onDismissClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(2122151747);
        // Work out which arguments changed so the group can be skipped.
        if ((maskParam & 1) != 0) {
            // Bit 1 of maskParam marks onDismissClick as defaulted, so its field is filled with 6
            // (static) without comparing; otherwise changedInstance sets 4 for changed or 2 for
            // same.
            dirty = flags | 6;
        } else if ((flags & 6) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(onDismissClick) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((maskParam & 2) != 0) {
            dirty |= 48;
        } else if ((flags & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        // Example: with flags 0 and maskParam 2, an unchanged callback gives 2 and the defaulted
        // modifier adds 48. Then dirty is 50, and 50 & 19 is 18, so the call may skip; a forced
        // call sets bit 0, which blocks the skip.
        if ((dirty & 19) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if ((maskParam & 2) != 0) {
                // The default is filled in only after the skip check, so a skipped call never
                // reads it; the restart lambda captures this reassigned value.
                modifier = m_2.a_5;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2122151747, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsDismissPromotionButton (SessionLogsDismissPromotionButton.kt:25)");
            }
            d_2 icon = DismissIconKt.getDismissIcon(AppIcons.INSTANCE);
            s1_2 tintFilter = s1_2.a_2.b(s1_2.b, ThemeColorsKt.themed(FixedColors.lightTint(), FixedColors.darkTint(), composerStartRestartGroup, 54), 0, 2, null);
            // Keep one interaction source across recompositions.
            composerStartRestartGroup.startReplaceGroup(1849434622);
            objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = x.l_2.a();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            x.m_2 interactionSource = (x.m_2) objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            // b_2.m combines the caller's modifier, the remembered interaction source and
            // onDismissClick, and the result is the modifier drawn with the icon and tint.
            w1_2.d(icon, null, androidx.compose.foundation.b_2.m(modifier, interactionSource, null, false, null, null, onDismissClick, 28, null), null, null, 0.0f, tintFilter, composerStartRestartGroup, 48, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // modifier is reassigned above, and a Java lambda can capture only effectively final
            // locals, so a copy is needed.
            final m_2 modifier2 = modifier;
            scopeUpdateScopeEndRestartGroup.updateScope((given0, given1) -> { recomposeDismissPromotionButton(onDismissClick, modifier2, flags, maskParam, (Composer) given0, (Integer) given1); return kotlin.Unit.INSTANCE; });
        }
    }

    private static final m0_2 recomposeDismissPromotionButton(final a_2 onDismissClick, final m_2 modifier, final int flags, final int maskParam, Composer composer, int changed) {
        // OR-ing in 1 sets the forced bit, so the skip test in dismissPromotionButton cannot match
        // 18 and the body re-runs with the original mask.
        dismissPromotionButton(onDismissClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), maskParam);
        return m0_2.a;
    }
}
