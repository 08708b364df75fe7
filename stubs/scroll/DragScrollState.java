// Decompiler's name (in package scroll) of androidx.compose.foundation.gestures.Scrollable2DState: wraps the real one.
package scroll;

import androidx.compose.foundation.gestures.Scrollable2DState;

public final class DragScrollState {
    private final Scrollable2DState state;

    public DragScrollState(Scrollable2DState state) {
        this.state = state;
    }

    /** The real state. */
    public Scrollable2DState getState() {
        return state;
    }

    /** isScrollInProgress */
    public boolean isScrolling() {
        return state.isScrollInProgress();
    }
}
