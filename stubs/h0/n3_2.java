// Minified name of androidx.compose.foundation.text.KeyboardActions: wraps the real one (of() in, getActions() out).
package h0;

import androidx.compose.foundation.text.KeyboardActions;

/**
 * Unlike KeyboardActions, exposes no onDone or other action properties; read them through
 * getActions().
 */
public final class n3_2 {
    /** KeyboardActions.Companion */
    public static final a_2 g = new a_2();

    private final KeyboardActions actions;

    private n3_2(KeyboardActions actions) {
        this.actions = actions;
    }

    public static n3_2 of(KeyboardActions actions) {
        return actions == null ? null : new n3_2(actions);
    }

    /** The real KeyboardActions. */
    public KeyboardActions getActions() {
        return actions;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n3_2 && ((n3_2) other).actions.equals(actions);
    }

    @Override
    public int hashCode() {
        return actions.hashCode();
    }

    /** KeyboardActions.Companion */
    public static final class a_2 {
        a_2() {
        }

        /** getDefault */
        public n3_2 a() {
            return of(KeyboardActions.Companion.getDefault());
        }
    }
}
