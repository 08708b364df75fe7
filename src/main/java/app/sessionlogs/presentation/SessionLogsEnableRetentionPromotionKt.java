/*
 * Draws a promotion banner with a message, an action button and a dismiss control.
 * SessionLogsEnableRetentionPromotion works out which of onClick, onDismissRequest and modifier
 * changed, and falls back to Modifier.Companion when modifier is defaulted. It then passes a
 * background, a content color and a banner body to a1.se_2.c. The body is PromoBannerLayout fed
 * with the message from SessionLogsPromotionComposables and the PromotionButtonContent and
 * PromotionDismissContent slots.
 */
package app.sessionlogs.presentation;

import androidx.compose.material3.ColorSchemeKt;
import material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import functions.Function0;
import functions.Function2;

import lambdas.ComposableLambdaKt;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.coroutines.Unit;

import theme.AppTheme;

import androidx.compose.ui.Modifier;

import unit.Dp;

/**
 * Keeps no state; the banner composable and its restart helper are used through static calls.
 */
public abstract class SessionLogsEnableRetentionPromotionKt {

    /**
     * Defaults bits 1, 2 and 4 mark onClick, onDismissRequest and modifier as left at their
     * default. A defaulted argument gets its full pair (6, 48 or 384), so it never blocks
     * skipping; only a defaulted modifier is given a replacement value.
     */
    public static final void SessionLogsEnableRetentionPromotion(
            final Function0 onClick,
            final Function0 onDismissRequest,
            final Modifier modifier,
            Composer composer,
            final int changed,
            final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(450521391);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            actualModifier = modifier;
        } else if ((changed & 384) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 147 covers the force bit and the low bit of each pair, so each argument must be 2 or 6
        // here. Example: defaults 4 with both callbacks unchanged gives 2 | 16 | 384 = 402, and
        // 402 & 147 = 146, so the call may skip.
        if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is swapped in only on the running path. When the call is skipped,
            // actualModifier keeps the value passed in.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(450521391, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsEnableRetentionPromotion (SessionLogsEnableRetentionPromotion.kt:34)");
            }
            // The background comes from the theme's promotionBackground; the content color is
            // taken from a MaterialTheme color through a1.w1_2.g.
            long background = AppTheme.INSTANCE.getColors(restartComposer, 6).getPromotionBackground();
            long contentColor = a1.w1_2.g(MaterialTheme.a.a(restartComposer, MaterialTheme.b).a(), restartComposer, 0);
            // ((dirty >> 6) & 14) moves the modifier's pair from 384 into the first slot, where
            // actualModifier sits in this call; for example, changed 256 becomes 4.
            a1.se_2.c(actualModifier, g0.g_2.c(Dp.m(10)), background, contentColor, 0.0f, 0.0f, null, ComposableLambdaKt.d(-1425187190, true, new Function2() {
                public final Unit content(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 3) != 2 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1425187190, innerChanged, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsEnableRetentionPromotion.<anonymous> (SessionLogsEnableRetentionPromotion.kt:41)");
                        }
                        // Each slot lambda is keyed with the same id its class uses for tracing
                        // (-2076745028 for the button, 1651310235 for dismiss), and the two
                        // capture this call's onClick and onDismissRequest respectively. The
                        // banner's modifier is built by z.b2_2.o with Dp values 15 and 10.
                        PromoBannerLayoutKt.PromoBannerLayout(SessionLogsPromotionComposables.INSTANCE.getMessageContent(), ComposableLambdaKt.d(-2076745028, true, new PromotionButtonContent(onClick), innerComposer, 54), ComposableLambdaKt.d(1651310235, true, new PromotionDismissContent(onDismissRequest), innerComposer, 54), z.b2_2.o(Modifier.Companion, Dp.m(15), Dp.m(10)), innerComposer, 3510, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                    return Unit.a;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    return content((Composer) obj, ((Number) obj2).intValue());
                }
            }, restartComposer, 54), restartComposer, ((dirty >> 6) & 14) | 12582912, 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // scopeModifier holds the modifier after defaulting, and defaults is passed along too,
            // so the rerun repeats this run's choice.
            final Modifier scopeModifier = actualModifier;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return rerunSessionLogsEnableRetentionPromotion(onClick, onDismissRequest, scopeModifier, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Reruns the banner with the stored arguments and defaults; changed | 1 sets the force bit, so
     * the skip test fails and the body is drawn again.
     */
    private static final Unit rerunSessionLogsEnableRetentionPromotion(Function0 onClick, Function0 onDismissRequest, Modifier modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        SessionLogsEnableRetentionPromotion(onClick, onDismissRequest, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.a;
    }
}
