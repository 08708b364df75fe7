package app.snippets

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R
import functions.Action3

/** The labels of the run-snippet screen's footer buttons, as button content (RowScope, Composer, changed). */
object ExecuteSnippetButtonLabels {
    val cancelButtonContent: Action3 = label(R.string.cancel)

    val closeButtonContent: Action3 = label(R.string.close)

    private fun label(id: Int): Action3 = Action3 { _, composer, _ ->
        z.compose(composer) { Text(stringResource(id)) }
        Unit
    }
}
