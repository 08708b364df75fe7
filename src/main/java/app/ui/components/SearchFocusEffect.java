package app.ui.components;

import androidx.compose.runtime.MutableState;

/**
 * The effect the inline search field of a list's top bar runs whenever its focus changes: once the field has gained
 * focus (e.g. from a D-pad), the search is opened through the top bar's search click.
 */
final class SearchFocusEffect implements fw.p_2 {
    private final fw.a_2 onSearchClick;
    private final MutableState focusedState;

    SearchFocusEffect(fw.a_2 onSearchClick, MutableState focusedState, Object continuation) {
        this.onSearchClick = onSearchClick;
        this.focusedState = focusedState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (Boolean.TRUE.equals(focusedState.getValue())) {
            onSearchClick.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
