package profile

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.server.auditor.ssh.client.R

/** Links to an SSH ID's public profile page. */
object ProfileLinks {
    /** Opens the public profile page of [username] (the SSH ID link prefix followed by the name) in the browser. */
    fun openPublicProfilePage(context: Context, username: String) {
        val link = context.getString(R.string.ssh_id_setup_link_prefix) + username
        val address = if (link.contains("://")) link else "https://$link"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(address))
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No browser on the device: nothing to open.
        }
    }
}
