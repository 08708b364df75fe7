// Readable name of kotlin.Unit: the one value a function returns when it returns nothing (INSTANCE, a and instance are that value).
package app.coroutines;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;
    public static final Unit instance = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
