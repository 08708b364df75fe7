// Minified name of androidx.compose.ui.state.ToggleableState: each constant stands for the real one.
package k3;

import androidx.compose.ui.state.ToggleableState;

public enum a_2 {
    On(ToggleableState.On),
    Off(ToggleableState.Off),
    Indeterminate(ToggleableState.Indeterminate);

    private final ToggleableState state;

    a_2(ToggleableState state) {
        this.state = state;
    }

    /** The real ToggleableState. */
    public ToggleableState getState() {
        return state;
    }
}
