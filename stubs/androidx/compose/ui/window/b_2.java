// Minified name of androidx.compose.ui.window.AndroidDialog_androidKt: hands on to the real one.
package androidx.compose.ui.window;

import androidx.compose.runtime.r_2;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    private b_2() {
    }

    /** Dialog(onDismissRequest, properties, content); content is a minified or real composable lambda. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function0 onDismissRequest, m_2 properties, Object content, Object composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties == null ? null : properties.getProperties(),
                u1.m_2.real2(content), r_2.unwrap(composer), changed, defaults);
    }

    /** Dialog(onDismissRequest, properties, content) for callers holding the real DialogProperties. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function0 onDismissRequest, DialogProperties properties, Object content, Object composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, u1.m_2.real2(content), r_2.unwrap(composer), changed, defaults);
    }
}
