// Minified name of kotlin.LazyKt (second name of app.coroutines.o_2, whose b() it inherits).
package rv;

public final class o_2 extends app.coroutines.o_2 {
    private o_2() {
    }
}
