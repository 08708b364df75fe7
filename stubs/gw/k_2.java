// Minified name of kotlin.jvm.internal.DefaultConstructorMarker: the marker type of a $default constructor (always passed as null).
package gw;

public final class k_2 {
    private k_2() {
    }
}
