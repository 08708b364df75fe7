package dialogs;

import android.content.Context;

/** The progress dialog under the name some screens use: the same as {@link ProgressDialogBuilder}. */
public class ProcessingDialogBuilder extends ProgressDialogBuilder {
    public ProcessingDialogBuilder(Context context) {
        super(context);
    }
}
