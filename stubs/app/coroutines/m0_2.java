// Minified name of kotlin.Unit: the one value a function returns when it returns nothing.
package app.coroutines;

public final class m0_2 {
    public static final m0_2 a = new m0_2();

    private m0_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
