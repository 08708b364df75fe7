// Minified name of kotlin.jvm.internal.StringCompanionObject: a is its one instance.
package gw;

import kotlin.jvm.internal.StringCompanionObject;

public final class r0_2 {
    public static final StringCompanionObject a = StringCompanionObject.INSTANCE;

    private r0_2() {
    }
}
