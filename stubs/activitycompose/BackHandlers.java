// Readable name of androidx.activity.compose.BackHandlerKt, called with the minified Composer: hands on to the real one.
package activitycompose;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.r_2;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class BackHandlers {
    private BackHandlers() {
    }

    /** BackHandler(enabled, onBack); the real one honours the defaults mask. */
    public static void backHandler(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, (Function0) onBack, r_2.unwrap(composer), changed, defaults);
    }
}
