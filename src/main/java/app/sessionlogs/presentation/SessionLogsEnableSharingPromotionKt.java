/*
 * Shows a promotion for session log sharing. A container built by a1.se_2.c wraps a
 * PromoBannerLayout, whose button slot calls onClick and whose dismiss slot calls
 * onDismissRequest. The public function works as a Compose restart group. It folds per-parameter
 * change flags into $dirty and skips the body when nothing changed. It then registers a restart
 * lambda that re-enters through restartPromotion and promotionWithChangedFlags with the original
 * arguments.
 */
package app.sessionlogs.presentation;

import a1.w1_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import lambdas.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import x3.h_2;

import theme.BrandTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class SessionLogsEnableSharingPromotionKt {
    /**
     * Entry point for the restart lambda. It delegates to promotionWithChangedFlags and returns
     * Unit so it fits the Function2 expected by updateScope.
     */
    public static Unit restartPromotion(Function0 onClick, Function0 onDismissRequest, Modifier modifier, int changed, int defaultBits, Composer composer, int ignoredChanged) {
        return promotionWithChangedFlags(onClick, onDismissRequest, modifier, changed, defaultBits, composer, ignoredChanged);
    }

    public static final void SessionLogsEnableSharingPromotion(final Function0 onClick, final Function0 onDismissRequest, Modifier modifier, Composer composer, final int changed, final int defaultBits) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        // Opens a restart group with key 1777082671. Both branches below lead to endRestartGroup,
        // after either running the body or calling skipToGroupEnd.
        Composer composer2 = composer.startRestartGroup(1777082671);
        // Collect changed flags per parameter; a set bit in defaultBits means the parameter uses its default.
        if ((defaultBits & 1) != 0) {
            // A defaulted parameter gets flag 6 in its three-bit group. Otherwise, unless the
            // caller already supplied flags, the composer compares the instance and records 4 if
            // it changed or 2 if it is the same.
            $dirty |= 6;
        } else if ((changed & 6) == 0) {
            $dirty |= composer2.changedInstance(onClick) ? 4 : 2;
        }
        if ((defaultBits & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= composer2.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= composer2.changed(modifier) ? 256 : 128;
        }
        Modifier promotionModifier = modifier;
        // Mask 147 keeps bit 0 and the low bit of each parameter's group (2, 16, 128). A result of
        // 146 means no forced run and every parameter the same or defaulted. For example, 6 & 147
        // and 2 & 147 both give 2, while 4 & 147 gives 0.
        if ((($dirty & 147) != 146) || !composer2.getSkipping()) {
            // The default modifier is resolved only on the path that runs the body.
            promotionModifier = (defaultBits & 4) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1777082671, $dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsEnableSharingPromotion (SessionLogsEnableSharingPromotion.kt:29)");
            }
            // Both colours are read through the composer and passed as the third and fourth
            // arguments of se_2.c.
            long iconColor = BrandTheme.INSTANCE.getColors(composer2, 6).getBackground();
            long textColor = w1_2.g(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).a(), composer2, 0);
            // 12582912 is 6 shifted left by 21, which is flag 6 for the eighth argument, the
            // content lambda. The expression ($dirty >> 6) & 14 moves the modifier's group from
            // bits 7 to 9 down to bits 1 to 3. Mask 112 (bits 4, 5, 6) defaults the fifth to
            // seventh arguments.
            a1.se_2.c(promotionModifier, g0.g_2.c(h_2.m(10)), iconColor, textColor, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(646839306, true, new Function2() {
                public final void renderContent(Composer composer3, int changed3) {
                    if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(646839306, changed3, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsEnableSharingPromotion.<anonymous> (SessionLogsEnableSharingPromotion.kt:36)");
                    }
                    // The button and dismiss slots use the same keys as the traces in
                    // SharingPromotionTextContent and SharingPromotionActionContent. 3510 = 6 + 48
                    // + 384 + 3072 gives flag 6 to all four arguments.
                    PromoBannerLayoutKt.PromoBannerLayout(SessionLogsPromotionComposableSingletons.INSTANCE.getPromotionContent(), ComposableLambdaKt.rememberComposableLambda(1555425596, true, new SharingPromotionTextContent(onClick), composer3, 54),
                            ComposableLambdaKt.rememberComposableLambda(1419398299, true, new SharingPromotionActionContent(onDismissRequest), composer3, 54),
                            z.b2_2.o(Modifier.Companion, h_2.m(15), h_2.m(10)), composer3, 3510, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, composer2, 54), composer2, 12582912 | (($dirty >> 6) & 14), 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skipped path, promotionModifier keeps the caller's value without resolving a
            // default.
            composer2.skipToGroupEnd();
        }
        // A final copy is needed so the restart lambda can capture the modifier together with the
        // original changed and defaultBits.
        final Modifier r2 = promotionModifier;
        // Re-run this composable with the same arguments on recomposition.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The scope may be null, and then no restart lambda is registered.
            scope.updateScope((given0, given1) -> restartPromotion(onClick, onDismissRequest, r2, changed, defaultBits, (Composer) given0, ((Integer) given1).intValue()));
        }
    }

    private static final Unit promotionWithChangedFlags(Function0 action0, Function0 action1, Modifier modifier, int i, int i2, Composer composer, int i3) {
        // Sets bit 0 on the captured changed value and passes it through updateChangedFlags, so
        // the restarted call runs its body. The composer's own changed value, i3, is not passed
        // on.
        SessionLogsEnableSharingPromotion(action0, action1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
