// Minified name of kotlin.NoWhenBranchMatchedException (second name of app.coroutines.s_2, which it extends).
package rv;

public final class s_2 extends app.coroutines.s_2 {
    public s_2() {
    }
}
