// Minified name of kotlin.Triple as the gestures announcement pages take their colors (GesturesPhone/TabletFirst/SecondPageLambda): wraps the real one (of() in, getTriple() out).
package app.coroutines;

import kotlin.Triple;

public final class a0_2 {
    private final Triple<?, ?, ?> triple;

    private a0_2(Triple<?, ?, ?> triple) {
        this.triple = triple;
    }

    public static a0_2 of(Triple<?, ?, ?> triple) {
        return new a0_2(triple);
    }

    public Triple<?, ?, ?> getTriple() {
        return triple;
    }
}
