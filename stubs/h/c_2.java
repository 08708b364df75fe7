// Minified name of androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult: hands on to the real one.
package h;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Lacks StartActivityForResult's EXTRA_ACTIVITY_OPTIONS_BUNDLE constant, which callers must still
 * read from the real class.
 */
public final class c_2 extends ActivityResultContract<Intent, ActivityResult> {
    private final ActivityResultContracts.StartActivityForResult real = new ActivityResultContracts.StartActivityForResult();

    @Override
    public Intent createIntent(Context context, Intent input) {
        return real.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
