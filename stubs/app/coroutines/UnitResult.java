// Readable name of kotlin.Unit as a function's result: Instance is the one value.
package app.coroutines;

public final class UnitResult {
    public static final UnitResult Instance = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
