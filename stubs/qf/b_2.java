// Minified name of com.google.android.material.dialog.MaterialAlertDialogBuilder: the real builder under the minified name.
package qf;

import android.content.Context;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context) {
        super(context);
    }
}
