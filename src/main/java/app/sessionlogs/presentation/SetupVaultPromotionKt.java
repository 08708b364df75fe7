/*
 * Renders the setup vault promotion banner as a restartable composable. setupVaultPromotion
 * compares onClick, onDismissRequest and modifier with the previous pass and skips when all are
 * unchanged. Otherwise it fills in the default modifier, reads the theme colours and calls se_2.c
 * with a content lambda. That lambda lays out PromoBannerLayout with a description, a slot
 * forwarding onClick and a slot forwarding onDismissRequest. On exit it registers
 * invokeSetupVaultPromotion to replay the call.
 */
package app.sessionlogs.presentation;

import a1.se_2;
import a1.w1_2;
import a1.y5_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import b2.m_2;

import fw.a_2;
import fw.p_2;

import g0.g_2;

import gw.t_2;

import app.coroutines.m0_2;

import theme.AppTheme;

import z.b2_2;

public abstract class SetupVaultPromotionKt {
    private static final m0_2 invokeSetupVaultPromotion(a_2 onClick, a_2 onDismissRequest, m_2 modifier, int flags, int maskParam, Composer composer, int changed) {
        // Setting bit 0 through flags | 1 forces a redraw, because the skip test can then never
        // yield 146.
        setupVaultPromotion(onClick, onDismissRequest, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), maskParam);
        return m0_2.a;
    }

    public static final void setupVaultPromotion(final a_2 onClick, final a_2 onDismissRequest, m_2 modifier, Composer composer, int flags, final int maskParam) {
        int dirty;
        long backgroundColor;
        long contentColor;
        t_2.g(onClick, "onClick");
        t_2.g(onDismissRequest, "onDismissRequest");
        Composer composerStartRestartGroup = composer.startRestartGroup(-707102735);
        // Work out which arguments changed so the group can be skipped.
        if ((maskParam & 1) != 0) {
            // Each argument owns a bit field: onClick mask 6 (4 changed, 2 same), onDismissRequest
            // 48 (32, 16), modifier 384 (256, 128); a maskParam bit fills a field without
            // comparing.
            dirty = flags | 6;
        } else if ((flags & 6) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(onClick) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((maskParam & 2) != 0) {
            dirty |= 48;
        } else if ((flags & 48) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((maskParam & 4) != 0) {
            dirty |= 384;
        } else if ((flags & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        // Example: three unchanged arguments give 2 | 16 | 128 = 146, and 146 & 147 = 146, so the
        // call may skip. A defaulted modifier adds 384, whose 128 bit still matches.
        if ((dirty & 147) == 146 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if ((maskParam & 4) != 0) {
                // Filled in after the skip check; modifier4 later captures this value for the
                // restart lambda.
                modifier = m_2.a_5;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-707102735, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsSetupVaultPromotion (SessionLogsSetupVaultPromotion.kt:29)");
            }
            backgroundColor = AppTheme.INSTANCE.colors(composerStartRestartGroup, 6).backgroundColor();
            contentColor = w1_2.g(y5_2.a.a(composerStartRestartGroup, y5_2.b).a(), composerStartRestartGroup, 0);
            // The flag argument shifts the modifier's field down by 6 into the first-argument
            // position (256 becomes 4), so se_2.c sees whether the modifier changed.
            se_2.c(modifier, g_2.c(x3.h_2.m(10)), backgroundColor, contentColor, 0.0f, 0.0f, null, u1.m_2.d(1011110668, true, new p_2() {
                public final void drawSetupVaultContent(Composer composer2, int changed) {
                    // Inverted skip test: the body runs unless the low two bits equal 2 and the
                    // composer can skip.
                    if ((changed & 3) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1011110668, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsSetupVaultPromotion.<anonymous> (SessionLogsSetupVaultPromotion.kt:36)");
                        }
                        // New slot objects are passed to u1.m_2.d on each pass under keys
                        // 1969917374 and 1001956445, the keys the slot classes trace under;
                        // onClick and onDismissRequest reach the slots only through these
                        // constructors.
                        PromoBannerLayoutKt.PromoBannerLayout(SetupVaultPromotionSingletons.INSTANCE.getDescriptionLambda()::invoke, u1.m_2.d(1969917374, true, new SetupVaultPromotionFirstSlot(onClick), composer2, 54), u1.m_2.d(1001956445, true, new SetupVaultPromotionSecondSlot(onDismissRequest), composer2, 54), b2_2.o(m_2.a_5, x3.h_2.m(15), x3.h_2.m(10)).getModifier(), composer2, 3510, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    drawSetupVaultContent((Composer) obj, ((Number) obj2).intValue());
                    return m0_2.a;
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, (dirty >> 6) & 14 | 12582912, 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final m_2 modifier4 = modifier;
            scopeUpdateScopeEndRestartGroup.updateScope((given0, given1) -> { invokeSetupVaultPromotion(onClick, onDismissRequest, modifier4, flags, maskParam, (Composer) given0, (Integer) given1); return kotlin.Unit.INSTANCE; });
        }
    }
}
