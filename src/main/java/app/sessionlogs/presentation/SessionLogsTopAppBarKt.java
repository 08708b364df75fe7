/*
 * Draws a top bar, or emits nothing when isVisible is false. SessionLogsTopAppBar records changes
 * for its four arguments and skips when all are unchanged. Otherwise it passes a title from
 * SessionLogsTopAppBarSingletons, the modifier, a back navigation slot and colors built from
 * MaterialTheme to a1.d0_2.o. The back slot is VaultsTopBarBackNavItem, given vaultsSelectorState
 * and onNavigateBack.
 */
package app.sessionlogs.presentation;

import androidx.compose.material3.AppBarKt;
import material3.MaterialTheme;
import material3.TopAppBarColors;
import material3.TopAppBarDefaults;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui.components.VaultsTopBarBackNavItemKt;

import functions.Function0;
import functions.Function2;

import lambdas.ComposableLambdaKt;

import app.coroutines.Unit;

import androidx.compose.ui.Modifier;

import vaults.VaultsState;

/**
 * Keeps no state; the bar composable and its restart helper are reached through static calls.
 */
public abstract class SessionLogsTopAppBarKt {

    /**
     * The flag pairs sit at 6, 48, 384 and 3072 for isVisible, vaultsSelectorState, onNavigateBack
     * and modifier. Defaults bits 1, 2, 4 and 8 mark the same arguments as defaulted, which sets
     * their full pair, and only the modifier gets a replacement value.
     */
    public static final void SessionLogsTopAppBar(
            final boolean isVisible,
            final VaultsState vaultsSelectorState,
            final Function0 onNavigateBack,
            final Modifier modifier,
            Composer composer,
            final int changed,
            final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1305747030);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(isVisible) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // vaultsSelectorState is compared by identity through changedInstance, so an equal but
            // new state object counts as changed.
            dirty |= restartComposer.changedInstance(vaultsSelectorState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onNavigateBack) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            actualModifier = modifier;
        } else if ((changed & 3072) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024: the force bit must be clear and each of the four pairs
        // at 2 or 6. Example: defaults 8 with the other arguments unchanged gives 2 | 16 | 128 |
        // 3072 = 3218, and 3218 & 1171 = 1170.
        if ((dirty & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1305747030, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsTopAppBar (SessionLogsTopAppBar.kt:31)");
            }
            // When isVisible is false nothing is emitted, but tracing is still closed and the
            // restart scope is registered below, so the bar can be drawn on a later run.
            if (isVisible) {
                TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.a;
                MaterialTheme materialTheme = MaterialTheme.a;
                int themeStable = MaterialTheme.b;
                // Colors come from TopAppBarDefaults.e with two MaterialTheme colors; the other
                // color arguments are passed as 0L.
                TopAppBarColors colors = topAppBarDefaults.e(materialTheme.a(restartComposer, themeStable).Z(), materialTheme.a(restartComposer, themeStable).R(), 0L, 0L, 0L, restartComposer, TopAppBarDefaults.k << 15, 28);
                // ((dirty >> 6) & 112) moves the modifier's pair from 3072 into the second slot,
                // where actualModifier sits in this call: 2048 becomes 32 and 1024 becomes 16.
                a1.d0_2.o(SessionLogsTopAppBarSingletons.INSTANCE.getTitle(), actualModifier, ComposableLambdaKt.d(915359084, true, new Function2() {
                    public final Unit content(Composer innerComposer, int innerChanged) {
                        if ((innerChanged & 3) != 2 || !innerComposer.getSkipping()) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(915359084, innerChanged, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsTopAppBar.<anonymous> (SessionLogsTopAppBar.kt:49)");
                            }
                            // The back item gets vaultsSelectorState and a method reference to
                            // onNavigateBack, so pressing it calls the callback captured for this
                            // composition.
                            VaultsTopBarBackNavItemKt.VaultsTopBarBackNavItem(false, vaultsSelectorState, onNavigateBack::invoke, androidx.compose.runtime.r_2.of(innerComposer), 0, 1);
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
                }, restartComposer, 54), null, 0.0f, null, colors, null, restartComposer, ((dirty >> 6) & 112) | 390, 184);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // scopeModifier is taken after defaulting, so the rerun passes Modifier.Companion when the
        // default was applied; defaults is passed too.
        final Modifier scopeModifier = actualModifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return rerunSessionLogsTopAppBar(isVisible, vaultsSelectorState, onNavigateBack, scopeModifier, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Reruns the bar with the stored arguments; changed | 1 sets the force bit, so the 1171 mask
     * test fails and the body runs instead of being skipped.
     */
    private static final Unit rerunSessionLogsTopAppBar(boolean isVisible, VaultsState vaultsSelectorState, Function0 onNavigateBack, Modifier modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        SessionLogsTopAppBar(isVisible, vaultsSelectorState, onNavigateBack, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.a;
    }
}
