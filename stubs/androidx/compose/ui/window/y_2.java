// Minified name of androidx.compose.ui.window.PopupProperties: wraps the real one.
package androidx.compose.ui.window;

public final class y_2 {
    private final PopupProperties properties;

    /**
     * PopupProperties(focusable, dismissOnBackPress, dismissOnClickOutside, excludeFromSystemGesture,
     * clippingEnabled) with its $default mask.
     */
    public y_2(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside,
            boolean excludeFromSystemGesture, boolean clippingEnabled, int mask, Object marker) {
        this.properties = new PopupProperties((mask & 1) == 0 && focusable, (mask & 2) != 0 || dismissOnBackPress,
                (mask & 4) != 0 || dismissOnClickOutside, (mask & 8) != 0 || excludeFromSystemGesture,
                (mask & 16) != 0 || clippingEnabled);
    }

    /** The real PopupProperties. */
    public PopupProperties getProperties() {
        return properties;
    }
}
