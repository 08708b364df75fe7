// Minified name of androidx.activity.OnBackPressedCallback: is the real one.
package androidx.activity;

public abstract class e0_2 extends OnBackPressedCallback {
    public e0_2(boolean enabled) {
        super(enabled);
    }

    /** remove */
    public final void h() {
        remove();
    }

    /** setEnabled */
    public final void j(boolean enabled) {
        setEnabled(enabled);
    }
}
