// Minified name of androidx.activity.compose.ActivityResultRegistryKt: hands on to the real one.
package e;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.Unit;

public final class c_2 {
    private c_2() {
    }

    /** rememberLauncherForActivityResult(contract, onResult) */
    @SuppressWarnings("unchecked")
    public static i_2 a(ActivityResultContract<?, ?> contract, fw.l_2 onResult, Object composer, int changed) {
        ManagedActivityResultLauncher<Object, Object> launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContract<Object, Object>) contract, result -> {
                    onResult.invoke(result);
                    return Unit.INSTANCE;
                }, androidx.compose.runtime.r_2.unwrap(composer), changed);
        return i_2.of(launcher);
    }
}
