// Minified name of kotlin.LazyThreadSafetyMode: its constants are the real ones.
package app.coroutines;

import kotlin.LazyThreadSafetyMode;

public final class r_2 {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private r_2() {
    }
}
