package common

import android.net.ConnectivityManager
import com.server.auditor.ssh.client.app.TermiusApplication

/**
 * Whether the device is online before the master password signs in, as one result callback: the
 * password step only signs in with a network connection, and otherwise tells that the internet is
 * not available.
 */
object ResultCallbacks {
    fun observe(onResult: (Boolean) -> Unit) {
        val manager = TermiusApplication.getAppContext().getSystemService(ConnectivityManager::class.java)
        @Suppress("DEPRECATION")
        onResult(manager?.activeNetworkInfo?.isConnected == true)
    }
}
