// Minified name of androidx.activity.OnBackPressedDispatcherKt (addCallback): hands on to the real dispatcher.
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public final class h0_2 {
    private h0_2() {
    }

    /**
     * addCallback$default(dispatcher, owner, enabled, onBackPressed, mask, marker): mask bit 0 drops the
     * owner, bit 1 the enabled flag (then true); onBackPressed is called with the callback.
     */
    public static e0_2 b(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, boolean enabled,
            kotlin.jvm.functions.Function1 onBackPressed, int mask, Object marker) {
        LifecycleOwner callbackOwner = (mask & 1) != 0 ? null : owner;
        boolean callbackEnabled = (mask & 2) != 0 || enabled;
        e0_2 callback = new e0_2(callbackEnabled) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed.invoke(this);
            }
        };
        if (callbackOwner != null) {
            dispatcher.addCallback(callbackOwner, callback);
        } else {
            dispatcher.addCallback(callback);
        }
        return callback;
    }
}
