package strings

import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusApplication

/** Texts of the SSH ID screens, read from the string resources. */
object SshIdStrings {
    object Passkeys {
        /** The title of the passkeys section of the SSH ID details. */
        val sectionTitle: String
            get() = TermiusApplication.getAppContext().getString(R.string.ssh_id_details_passkeys_title)
    }
}
