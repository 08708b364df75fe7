// Readable name of kotlin.jvm.internal.DefaultConstructorMarker: the marker type of a $default constructor (always passed as null).
package gw;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
