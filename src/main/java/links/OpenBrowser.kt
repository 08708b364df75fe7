@file:JvmName("OpenBrowser")

package links

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Opens [url] in the browser; an address without a scheme opens over https, and with no browser nothing happens. */
fun Activity.openBrowser(url: String) {
    val address = if (url.contains("://")) url else "https://$url"
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)))
    } catch (e: ActivityNotFoundException) {
        // No app handles web addresses on this device.
    }
}
