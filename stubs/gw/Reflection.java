// Readable name of kotlin.jvm.internal.Reflection, with the minified member name b of gw.n0_2, which it extends.
package gw;

public final class Reflection extends n0_2 {
    private Reflection() {
    }
}
