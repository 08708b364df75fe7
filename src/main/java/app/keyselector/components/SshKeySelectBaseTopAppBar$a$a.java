package app.keyselector.components;

import androidx.compose.runtime.c3_2;

import fw.Function0;
import fw.Function2;

/**
 * The search bar's focus effect (run by LaunchedEffect on each change of the focus flag): once the
 * search field has focus, the search is reported as shown.
 */
final class SshKeySelectBaseTopAppBar$a$a implements Function2 {
    private final Function0 onSearchShown;
    private final c3_2 focusedState;

    SshKeySelectBaseTopAppBar$a$a(Function0 onSearchShown, c3_2 focusedState, kotlin.coroutines.Continuation<?> completion) {
        this.onSearchShown = onSearchShown;
        this.focusedState = focusedState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (Boolean.TRUE.equals(focusedState.getValue())) {
            onSearchShown.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
