// Minified name of androidx.compose.ui.window.DialogProperties: wraps the real one.
package androidx.compose.ui.window;

/**
 * Wraps a real DialogProperties that each constructor builds from its arguments; in the
 * constructors taking a mask, a set bit replaces that argument with a fixed value, so mask 1 makes
 * dismissOnBackPress true whatever is passed.
 */
public final class m_2 {
    private final DialogProperties properties;

    /** DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth) with its $default mask. */
    public m_2(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth, int mask, Object marker) {
        this(new DialogProperties((mask & 1) != 0 || dismissOnBackPress, (mask & 2) != 0 || dismissOnClickOutside,
                (mask & 4) != 0 || usePlatformDefaultWidth));
    }

    /** DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth) */
    public m_2(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        this(new DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth));
    }

    /**
     * DialogProperties(dismissOnBackPress, dismissOnClickOutside, securePolicy, usePlatformDefaultWidth,
     * decorFitsSystemWindows, windowTitle, windowSoftInputMode, windowToken) with its $default mask.
     */
    public m_2(boolean dismissOnBackPress, boolean dismissOnClickOutside, Object securePolicy,
            boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows, String windowTitle, int softInputMode,
            Object windowToken, int mask, Object marker) {
        this(properties(dismissOnBackPress, dismissOnClickOutside, securePolicy, usePlatformDefaultWidth,
                decorFitsSystemWindows, windowTitle, softInputMode, windowToken, mask));
    }

    private m_2(DialogProperties properties) {
        this.properties = properties;
    }

    private static DialogProperties properties(boolean back, boolean outside, Object securePolicy, boolean platformWidth,
            boolean decorFits, String title, int softInputMode, Object token, int mask) {
        boolean b = (mask & 1) != 0 || back;
        boolean o = (mask & 2) != 0 || outside;
        SecureFlagPolicy policy = (mask & 4) != 0 ? SecureFlagPolicy.Inherit : (SecureFlagPolicy) securePolicy;
        boolean w = (mask & 8) != 0 || platformWidth;
        boolean d = (mask & 16) != 0 || decorFits;
        return new DialogProperties(b, o, policy, w, d, (mask & 32) != 0 ? "" : title, (mask & 64) != 0 ? 2 : softInputMode,
                (mask & 128) != 0 ? null : (android.os.IBinder) token);
    }

    /** The real DialogProperties. */
    public DialogProperties getProperties() {
        return properties;
    }
}
