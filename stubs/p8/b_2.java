// Minified name of androidx.window.core.layout.WindowWidthSizeClass: its size classes are the real ones.
package p8;

import androidx.window.core.layout.WindowWidthSizeClass;

public final class b_2 {
    /** COMPACT */
    public static final WindowWidthSizeClass c = WindowWidthSizeClass.COMPACT;
    /** MEDIUM */
    public static final WindowWidthSizeClass d = WindowWidthSizeClass.MEDIUM;
    /** EXPANDED */
    public static final WindowWidthSizeClass e = WindowWidthSizeClass.EXPANDED;

    private b_2() {
    }
}
