package alerts

import com.server.auditor.ssh.client.R
import dialogs.DialogBuilder

/** Ready-made dialogs on a dialog builder; the caller adds its buttons and shows it. */
class DialogPresets(private val builder: DialogBuilder) {

    /** Explains where a package is kept: the vault chosen in the editor, synced with that vault. */
    fun createInfoDialog(): DialogBuilder = builder.apply {
        setTitle(R.string.snippet_package_info_title)
        setMessage(R.string.snippet_package_info_message)
    } as DialogBuilder
}
