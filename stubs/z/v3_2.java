// Minified name of androidx.compose.foundation.layout.WindowInsetsPadding_androidKt: hands on to the real one.
package z;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

public final class v3_2 {
    private v3_2() {
    }

    /** Modifier.imePadding() */
    public static b2.m_2 p(b2.m_2 modifier) {
        return b2.m_2.of(WindowInsetsPadding_androidKt.imePadding(G3Bridge.mod(modifier)));
    }

    /** Modifier.navigationBarsPadding() */
    public static b2.m_2 s(b2.m_2 modifier) {
        return b2.m_2.of(WindowInsetsPadding_androidKt.navigationBarsPadding(G3Bridge.mod(modifier)));
    }

    /** Modifier.statusBarsPadding() */
    public static b2.m_2 x(b2.m_2 modifier) {
        return b2.m_2.of(WindowInsetsPadding_androidKt.statusBarsPadding(G3Bridge.mod(modifier)));
    }

    /** Modifier.systemBarsPadding() */
    public static b2.m_2 z(b2.m_2 modifier) {
        return b2.m_2.of(WindowInsetsPadding_androidKt.systemBarsPadding(G3Bridge.mod(modifier)));
    }

    /** Modifier.imePadding(), for callers holding the real Modifier */
    public static androidx.compose.ui.Modifier p(androidx.compose.ui.Modifier modifier) {
        return WindowInsetsPadding_androidKt.imePadding(modifier);
    }

    /** Modifier.navigationBarsPadding(), for callers holding the real Modifier */
    public static androidx.compose.ui.Modifier s(androidx.compose.ui.Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /** Modifier.statusBarsPadding(), for callers holding the real Modifier */
    public static androidx.compose.ui.Modifier x(androidx.compose.ui.Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }

    /** Modifier.systemBarsPadding(), for callers holding the real Modifier */
    public static androidx.compose.ui.Modifier z(androidx.compose.ui.Modifier modifier) {
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }
}
