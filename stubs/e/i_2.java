// Minified name of androidx.activity.compose.ManagedActivityResultLauncher: wraps the real one (of() in, getLauncher() out).
package e;

import androidx.activity.compose.ManagedActivityResultLauncher;

public final class i_2 {
    private final ManagedActivityResultLauncher<Object, ?> launcher;

    private i_2(ManagedActivityResultLauncher<Object, ?> launcher) {
        this.launcher = launcher;
    }

    public static i_2 of(ManagedActivityResultLauncher<Object, ?> launcher) {
        return launcher == null ? null : new i_2(launcher);
    }

    /** The real launcher. */
    public ManagedActivityResultLauncher<Object, ?> getLauncher() {
        return launcher;
    }

    /** launch(input) */
    public void a(Object input) {
        launcher.launch(input);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && ((i_2) other).launcher == launcher;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(launcher);
    }
}
