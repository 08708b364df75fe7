// Minified name of androidx.activity.compose.BackHandlerKt: hands on to the real one.
package e;

import androidx.activity.compose.BackHandlerKt;
import kotlin.Unit;

public final class d_2 {
    private d_2() {
    }

    /** BackHandler(enabled = true when masked, onBack) */
    public static void a(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, Object composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, () -> {
            onBack.invoke();
            return Unit.INSTANCE;
        }, androidx.compose.runtime.r_2.unwrap(composer), changed, defaults);
    }
}
