// Minified name of androidx.compose.ui.platform.SoftwareKeyboardController: wraps the real one.
package androidx.compose.ui.platform;

/**
 * Exposes only hide of the wrapped controller; the real interface also has show.
 */
public final class t2_2 {
    private final SoftwareKeyboardController controller;

    private t2_2(SoftwareKeyboardController controller) {
        this.controller = controller;
    }

    public static t2_2 of(SoftwareKeyboardController controller) {
        return controller == null ? null : new t2_2(controller);
    }

    /** The real SoftwareKeyboardController. */
    public SoftwareKeyboardController getController() {
        return controller;
    }

    /** hide */
    public void a() {
        controller.hide();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t2_2 && ((t2_2) other).controller.equals(controller);
    }

    @Override
    public int hashCode() {
        return controller.hashCode();
    }
}
