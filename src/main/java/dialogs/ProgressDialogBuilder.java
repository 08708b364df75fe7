package dialogs;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** A Material dialog that shows its message beside an indeterminate progress bar while work runs; it can't be cancelled. */
public class ProgressDialogBuilder extends MaterialAlertDialogBuilder {
    public ProgressDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        ProgressBar progress = new ProgressBar(getContext());
        progress.setIndeterminate(true);
        int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        progress.setPadding(padding, padding, padding, padding);
        setView(progress);
        setCancelable(false);
        return super.create();
    }
}
