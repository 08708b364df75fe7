/*
 * Locks the hosting Activity to one orientation while a composable is in the composition, and
 * reports whether a tablet resource flag is set. lockScreenOrientation remembers a callback for
 * DisposableEffect keyed on the context. That callback calls requestOrientation, which sets the
 * orientation and returns an OrientationResetEffect, and disposing that effect hands the
 * orientation back. getActivity unwraps the context to find the Activity for both steps.
 */
package app.ui.components2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.server.auditor.ssh.client.R;

import fw.l_2;

import gw.t_2;

import app.coroutines.m0_2;

public abstract class ScreenOrientation {

    /**
     * The orientation is applied as soon as the effect starts. The returned result resets it only
     * when disposed.
     */
    private static final DisposableEffectResult requestOrientation(Context context, int orientation, DisposableEffectScope $this$DisposableEffect) {
        t_2.g($this$DisposableEffect, "$this$DisposableEffect");
        getActivity(context).setRequestedOrientation(orientation);
        return new OrientationResetEffect(context);
    }

    public static final void lockScreenOrientation(final Context context, int orientation, Composer composer, final int changed, final int defaults) {
        int dirty;
        t_2.g(context, "<this>");
        Composer startRestartGroup = composer.startRestartGroup(1685314748);
        // When the sign bit of defaults is set, the context's flag bits are forced on without
        // asking the composer whether it changed.
        if ((defaults & Integer.MIN_VALUE) != 0) {
            dirty = changed | 6;
        } else {
            if ((changed & 6) == 0) {
                dirty = (startRestartGroup.changedInstance(context) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
        }
        // Bit 1 of defaults means the orientation was not given. It is then replaced by 1, so a
        // call with defaults 1 and orientation 0 locks to 1.
        int orientationDefault = defaults & 1;
        if (orientationDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(orientation) ? 32 : 16;
        }
        // Skips the body when neither argument is marked as changed and the composer can skip. The
        // restart scope is still registered below.
        if ((dirty & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (orientationDefault != 0) {
                orientation = 1;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1685314748, dirty, -1, "com.server.auditor.ssh.client.ui.components.LockScreenOrientation (ScreenUtil.kt:26)");
            }
            startRestartGroup.startReplaceGroup(-1633490746);
            // Either a new context instance or a changed orientation flag forces a new callback,
            // so the callback never keeps an old pair of values.
            boolean keysChanged = startRestartGroup.changedInstance(context) | ((dirty & 112) == 32);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (keysChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // Copied into a final local so that the anonymous callback can capture the current
                // value.
                final int requestedOrientation = orientation;
                rememberedValue = new l_2() {
                    @Override
                    public final Object invoke(Object obj) {
                        DisposableEffectResult requestOrientation;
                        requestOrientation = ScreenOrientation.requestOrientation(context, requestedOrientation, (DisposableEffectScope) obj);
                        return requestOrientation;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceGroup();
            // Keyed on the context alone. When that key changes, Compose disposes the old result,
            // which resets the orientation, before it runs the new callback.
            EffectsKt.DisposableEffect(context, (l_2) rememberedValue, startRestartGroup, dirty & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captures the orientation after any default has been applied, so a restart passes the
        // resolved value.
        final int lockedOrientation = orientation;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup can return null, and then no restart is registered.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new fw.p_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    m0_2 recomposeLockScreenOrientation;
                    recomposeLockScreenOrientation = ScreenOrientation.recomposeLockScreenOrientation(context, lockedOrientation, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                    return recomposeLockScreenOrientation;
                }
            });
        }
    }

    private static final m0_2 recomposeLockScreenOrientation(Context context, int orientation, int changed, int defaults, Composer composer, int scopeChanged) {
        // Re-enters lockScreenOrientation with the captured arguments, passing changed with its
        // lowest bit set through updateChangedFlags.
        lockScreenOrientation(context, orientation, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return m0_2.a;
    }

    /**
     * Reads R.bool.isTablet through the composer, so the answer follows the resource qualifiers
     * for the current configuration.
     */
    public static final boolean isTablet(Composer composer, int changed) {
        composer.startReplaceGroup(-1463524051);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1463524051, changed, -1, "com.server.auditor.ssh.client.ui.components.isTablet (ScreenUtil.kt:16)");
        }
        boolean booleanResource = g3.e_2.a(R.bool.isTablet, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return booleanResource;
    }

    /**
     * Walks down the chain of base contexts until it finds an Activity.
     */
    public static final Activity getActivity(Context context) {
        t_2.g(context, "<this>");
        // Each step unwraps one ContextWrapper, and a null base context fails the t_2.f check.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
            t_2.f(context, "getBaseContext(...)");
        }
        // Reached when the chain ends at a context that is neither an Activity nor a wrapper, as
        // with an application context.
        throw new IllegalStateException("No activity was present but it is required.".toString());
    }
}
