package usecase

import android.content.Context
import androidx.appcompat.app.AlertDialog
import dialogs.ProgressDialogBuilder

/** The progress dialog (see ProgressDialogBuilder) that the user may cancel when [cancelable]. */
class CancelableProgressDialogBuilder(context: Context, private val cancelable: Boolean) : ProgressDialogBuilder(context) {

    override fun create(): AlertDialog = super.create().also { it.setCancelable(cancelable) }
}
