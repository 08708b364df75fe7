// Readable name of com.google.android.material.dialog.MaterialAlertDialogBuilder that the app uses: the real builder.
package dialogs;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class AppAlertDialogBuilder extends MaterialAlertDialogBuilder {
    public AppAlertDialogBuilder(Context context) {
        super(context);
    }
}
