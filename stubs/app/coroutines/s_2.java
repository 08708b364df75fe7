// Minified name of kotlin.NoWhenBranchMatchedException: extends the real one (rv.s_2 is the same under its other name).
package app.coroutines;

public class s_2 extends kotlin.NoWhenBranchMatchedException {
    public s_2() {
    }
}
