// Minified name of androidx.compose.ui.input.pointer.PointerInputChange: wraps the real one.
package v2;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class c0_2 {
    private final PointerInputChange change;

    private c0_2(PointerInputChange change) {
        this.change = change;
    }

    public static c0_2 of(PointerInputChange change) {
        return change == null ? null : new c0_2(change);
    }

    /** The real PointerInputChange. */
    public PointerInputChange getChange() {
        return change;
    }
}
