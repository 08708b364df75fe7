// Readable name of com.google.android.material.dialog.MaterialAlertDialogBuilder that the app uses: the real builder.
package dialogs;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class DialogBuilder extends MaterialAlertDialogBuilder {
    public DialogBuilder(Context context) {
        super(context);
    }
}
