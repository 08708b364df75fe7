// Readable name of kotlin.NoWhenBranchMatchedException (app.coroutines.s_2 under its minified name, which it extends).
package app.coroutines;

public final class NoWhenBranchMatchedException extends s_2 {
    public NoWhenBranchMatchedException() {
    }
}
