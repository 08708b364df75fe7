/*
 * Composable top app bar for the logs storage screen. It shows a title from
 * LogsStorageTopAppBarComposableSingletons and a navigation icon button that calls onNavigateBack.
 * LogsStorageScreenTopAppBar builds dirty flags from the changed and defaults masks, skips when
 * nothing changed, and otherwise draws the bar through d0_2.o. At the end it registers a restart
 * lambda, which calls the function again through restartTopAppBar and recomposeTopAppBar with
 * changed | 1.
 */
package app.sessionlogs.presentation;

import a1.c5_2;
import a1.d0_2;
import a1.pg_2;
import a1.rg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import b2.m_2;

import gw.t_2;

import j2.r1_2;

import app.coroutines.m0_2;

public abstract class LogsStorageScreenKt {
    /**
     * Entry point used by the restart lambda; it forwards every argument unchanged.
     */
    public static m0_2 restartTopAppBar(fw.a_2 onNavigateBack, m_2 modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        return recomposeTopAppBar(onNavigateBack, modifier, changed, defaults, composer, scopeChanged);
    }

    private static final m0_2 recomposeTopAppBar(fw.a_2 onNavigateBack, m_2 modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        // Sets the lowest bit of the original changed flags before passing them through
        // RecomposeScopeImplKt.updateChangedFlags.
        LogsStorageScreenTopAppBar(onNavigateBack, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return m0_2.a;
    }

    public static final void LogsStorageScreenTopAppBar(fw.a_2 onNavigateBack, m_2 modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        m_2 currentModifier = modifier;
        t_2.g(onNavigateBack, "onNavigateBack");
        Composer restartComposer = composer.startRestartGroup(-1610824847);
        // If bit 1 of defaults marks onNavigateBack as defaulted, its slot is set to 6. Otherwise,
        // when the caller left its two bits at 0, changedInstance chooses 4 (changed) or 2 (same).
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= restartComposer.changedInstance(onNavigateBack) ? 4 : 2;
        }
        // Same pattern for modifier in the next slot (16/32/48), using changed() instead of
        // changedInstance(); e.g. defaults = 2 sets 48 and later swaps in m_2.a_5.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(currentModifier) ? 32 : 16;
        }
        // Mask 19 covers the lowest bit and both parameter slots. The body is skipped only when
        // these read 18 (2 + 16, both unchanged) and the composer is skipping.
        if ((dirty & 19) != 18 || !restartComposer.getSkipping()) {
            if ((defaults & 2) != 0) {
                // The default modifier is applied only inside the executed branch, so a skipped
                // pass keeps whatever the caller passed.
                currentModifier = m_2.a_5;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1610824847, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.LogsStorageScreenTopAppBar (LogsStorageScreenTopAppBar.kt:32)");
            }
            rg topAppBarDefaults = rg.a;
            r1_2.a_2 colorCompanion = r1_2.b;
            pg_2 colors = topAppBarDefaults.e(colorCompanion.f(), colorCompanion.f(), 0L, 0L, 0L, restartComposer, rg.k << 15 | 0x36, 28);
            // The icon lambda is wrapped with u1.m_2.d under its own key and captures
            // onNavigateBack. dirty & 0x70 passes on only the modifier's slot bits.
            d0_2.o(LogsStorageTopAppBarComposableSingletons.INSTANCE.getTitleLambda(), currentModifier, u1.m_2.d(-1704700328, true, new fw.p_2() {
                public final void content(Composer iconComposer, int iconChanged) {
                    // Inner skip test: the lambda returns early when its low two bits equal 2 and
                    // the composer is skipping.
                    if ((iconChanged & 3) == 2 && iconComposer.getSkipping()) {
                        iconComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1704700328, iconChanged, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.LogsStorageScreenTopAppBar.<anonymous> (LogsStorageScreenTopAppBar.kt:49)");
                    }
                    // Clicking the icon button calls onNavigateBack directly, and the icon graphic
                    // comes from getNavigationIconLambda.
                    c5_2.c(onNavigateBack, null, false, null, null, null, LogsStorageTopAppBarComposableSingletons.INSTANCE.getNavigationIconLambda(), iconComposer, 1572864, 62);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object iconComposer, Object iconChanged) {
                    content((Composer) iconComposer, ((Number) iconChanged).intValue());
                    return m0_2.a;
                }
            }, restartComposer, 54), null, 0.0f, null, colors, null, restartComposer, dirty & 0x70 | 0x186, 184);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted. The lambda captures the original
        // changed and defaults along with the resolved modifier, so a restart repeats the same
        // call.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            m_2 finalModifier = currentModifier;
            scope.updateScope((scopeComposer, scopeChanged) -> { restartTopAppBar(onNavigateBack, finalModifier, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged); return kotlin.Unit.INSTANCE; });
        }
    }
}
