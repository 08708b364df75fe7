// Minified name of androidx.compose.ui.focus.FocusState: wraps the real one.
package h2;

import androidx.compose.ui.focus.FocusState;

public final class l0_2 {
    private final FocusState state;

    private l0_2(FocusState state) {
        this.state = state;
    }

    public static l0_2 of(FocusState state) {
        return state == null ? null : new l0_2(state);
    }

    /** The real FocusState. */
    public FocusState getState() {
        return state;
    }

    /** isFocused */
    public boolean b() {
        return state.isFocused();
    }
}
