/*
 * Renders a promotional banner inside a Surface whose background is the brand theme color, with
 * prebuilt banner content, a light gray button that calls onClick and a dismiss button that calls
 * onDismissRequest. enableSyncPromotion folds the caller's change flags and the $default mask into
 * $dirty, skips all work when every argument is unchanged, and otherwise builds three nested
 * composable lambdas handed down to Surface and PromoBannerLayout. On every path it closes its
 * restart group and registers enableSyncPromotion$lambda$1, so the runtime can rerun this function
 * alone with the same arguments.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.coroutines.Unit;
import app.ui.components2.ComposeButtonKt;

import functions.Action0;
import functions.Action2;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdas;

import layout.Paddings;

import material.AppTheme;
import material.ColorUtils;
import material.Surface;


import theme.BrandTheme;

import androidx.compose.ui.Modifier;

import units.Dimensions;

public abstract class SessionLogsEnableSyncPromotionKt {
    /**
     * Each argument owns a two-bit slot in $changed and $dirty (bits 1-2, 4-5 and 7-8), where 4
     * means changed and 2 means unchanged. Bits 0, 1 and 2 of $default mark onClick,
     * onDismissRequest and modifier as defaulted, but only modifier gets a substitute value.
     */
    public static final void enableSyncPromotion(final Action0 onClick, final Action0 onDismissRequest, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer $composer2 = $composer.startRestartGroup(-1627338109);
        // A defaulted argument is not compared; its slot is filled with 6, whose low bit counts as
        // unchanged in the skip test.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // changedInstance compares by identity with the value stored last time, so a new
            // lambda instance for onClick counts as a change even if it behaves the same.
            $dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(onDismissRequest) ? 32 : 16;
        }
        // Kept in a local because it is read twice: once here to set the flags, and again after
        // the skip test to swap in Modifier.Companion.
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // With all three inputs unchanged, $dirty is 2 | 16 | 128 = 146 and bit 0 is clear, so the
        // body is skipped. If onClick changed, its slot holds 4, bit 1 is clear and the test
        // fails.
        if (($dirty & 0x93) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The default modifier is substituted only when the body actually runs, never on the
            // skip path.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // Trace events are emitted only while tracing is active, and each start is paired with
            // the traceEventEnd after the Surface call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1627338109, $dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsEnableSyncPromotion (SessionLogsEnableSyncPromotion.kt:34)");
            }
            long backgroundColor = BrandTheme.INSTANCE.getColors($composer2, 6).getBackground();
            // The content color is derived from the AppTheme surface color, not from the brand
            // background passed alongside it.
            long contentColor = ColorUtils.contentColorFor(AppTheme.INSTANCE.getColors($composer2, AppTheme.$stable).getSurface(), $composer2, 0);
            // $dirty >> 6 & 0xe moves the modifier's slot from bits 7-9 down to bits 1-3, matching
            // modifier as Surface's first parameter.
            Surface.Surface(modifier2, g0.g_2.c(Dimensions.dp(10)), backgroundColor, contentColor, 0.0f, 0.0f, null, ComposableLambdas.rememberComposableLambda(90875294, true, new Action2() {
                public final void invoke(Composer composer, int changed) {
                    // The lambda body is skipped when the runtime reports its inputs unchanged
                    // (low bits equal 2) and skipping is allowed.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(90875294, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsEnableSyncPromotion.<anonymous> (SessionLogsEnableSyncPromotion.kt:41)");
                    }
                    // PromoBannerLayout receives, in order, a prebuilt content lambda from the
                    // singletons holder, a lambda drawing the action button, a lambda drawing the
                    // dismiss button, and a modifier padded by 15dp and 10dp.
                    PromoBannerLayoutKt.PromoBannerLayout(SessionLogsEnableSyncPromotionSingletons.INSTANCE.getLambda$2017642929$app_release(), ComposableLambdas.rememberComposableLambda(1049682000, true, new Action2() {
                        public final void invoke(Composer composer2, int changed2) {
                            if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                                composer2.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1049682000, changed2, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsEnableSyncPromotion.<anonymous>.<anonymous> (SessionLogsEnableSyncPromotion.kt:50)");
                            }
                            // onClick is captured from the enclosing call, so tapping this button
                            // calls the caller's action directly.
                            ComposeButtonKt.lightGrayButton(onClick, Modifier.Companion, false, SessionLogsEnableSyncPromotionSingletons.INSTANCE.getLambda$_775886268$app_release(), composer2, 3120, 4);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        // Generic two-argument entry point: unboxes the Integer flags, delegates
                        // to the typed invoke and returns Unit.
                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            invoke((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }
                    }, composer, 54), ComposableLambdas.rememberComposableLambda(81721071, true, new Action2() {
                        public final void invoke(Composer composer2, int changed2) {
                            if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                                composer2.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(81721071, changed2, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsEnableSyncPromotion.<anonymous>.<anonymous> (SessionLogsEnableSyncPromotion.kt:65)");
                            }
                            // onDismissRequest::invoke wraps the captured action in a new function
                            // object for the dismiss button.
                            DismissPromotionButtonKt.dismissPromotionButton(onDismissRequest::invoke, null, composer2, 0, 2);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            invoke((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }
                    }, composer, 54), Paddings.padding(Modifier.Companion, Dimensions.dp(15), Dimensions.dp(10)), composer, 3510, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, $dirty >> 6 & 0xe | 0xc00000, 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means the runtime can restart just this function; the registered lambda
        // reruns it with the same arguments.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // modifier2 is reassigned above, so this final copy is what the lambda captures,
            // because Java captures only effectively final locals.
            final Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((composer, changed) -> { enableSyncPromotion$lambda$1(onClick, onDismissRequest, modifier3, $changed, $default, (Composer) composer, (Integer) changed); return kotlin.Unit.INSTANCE; });
        }
    }

    // Re-invokes the composable on recomposition with the original arguments.
    private static final Unit enableSyncPromotion$lambda$1(Action0 onClick, Action0 onDismissRequest, Modifier modifier, int changed, int defaults, Composer composer, int ignoredChanged) {
        // ORing in bit 0 sets the bit the skip test requires to be clear, and $default is passed
        // unchanged so a missing modifier is substituted again.
        enableSyncPromotion(onClick, onDismissRequest, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
