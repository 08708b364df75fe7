/*
 * Lists SSH servers found on the local network while the sheet is composed. The composable creates
 * a LocalDevicesDiscovery on entering composition and stops it on leaving. Discovery callbacks are
 * moved to the main thread, queued and resolved one at a time. Each resolved service that has a
 * host address goes back to the composable, which drops repeats of an address and port and shows
 * the rest as clickable rows.
 */
package discovery

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.NsdSearchResult

/**
 * A sheet that looks for SSH servers announced on the local network (DNS-SD service
 * "_ssh._tcp") while it is shown, lists each one found with its address and port, and hands the
 * picked one to [onDiscoveredDeviceSelected]. Discovery stops when the sheet leaves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiscoverLocalDevicesBottomSheet(
    onDiscoveredDeviceSelected: (NsdSearchResult) -> Unit,
    onDismissDiscoverDevices: () -> Unit,
) {
    val context = LocalContext.current
    // remember keeps the list across recompositions, and because it is a snapshot state list each
    // add redraws the rows.
    val found = remember { mutableStateListOf<NsdSearchResult>() }
    DisposableEffect(Unit) {
        val discovery = LocalDevicesDiscovery(context) { result ->
            if (found.none { it.address == result.address && it.port == result.port }) found.add(result)
        }
        // The Boolean from start is ignored. Without an NsdManager, or when discovery fails to
        // start, the sheet shows its progress bar over an empty list.
        discovery.start()
        onDispose { discovery.stop() }
    }
    ModalBottomSheet(onDismissRequest = onDismissDiscoverDevices) {
        Text(stringResource(R.string.discover_local_hosts), modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        found.forEach { result ->
            ListItem(
                headlineContent = { Text(result.name) },
                supportingContent = { Text("${result.address}:${result.port}") },
                modifier = Modifier.clickable { onDiscoveredDeviceSelected(result) },
            )
        }
    }
}

/** Android's network service discovery for SSH servers; each resolved one goes to [onFound] on the main thread. */
internal class LocalDevicesDiscovery(context: Context, private val onFound: (NsdSearchResult) -> Unit) {
    /**
     * getSystemService may return null, so the manager is nullable and each use below checks it.
     */
    private val nsdManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager?
    private val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())
    /**
     * Set only after discoverServices returns without throwing, so stop calls stopServiceDiscovery
     * only for a listener that was registered.
     */
    private var started = false
    private val pending = ArrayDeque<NsdServiceInfo>()
    /**
     * pending and resolving are read and written only on the main thread, through handler posts or
     * from start and stop, so they take no locking.
     */
    private var resolving = false

    private val listener = object : NsdManager.DiscoveryListener {
        override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) = Unit
        override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) = Unit
        override fun onDiscoveryStarted(serviceType: String) = Unit
        override fun onDiscoveryStopped(serviceType: String) = Unit
        override fun onServiceLost(serviceInfo: NsdServiceInfo) = Unit

        override fun onServiceFound(serviceInfo: NsdServiceInfo) {
            // Posting moves the queue update onto the main thread, where the other changes to
            // pending and resolving happen.
            mainHandler.post {
                pending.addLast(serviceInfo)
                resolveNext()
            }
        }
    }

    /** Resolves found services one at a time on the main thread. */
    private fun resolveNext() {
        // Keeps at most one resolve outstanding; the chain goes on only from the failure or
        // success callback below.
        if (resolving) return
        val manager = nsdManager ?: return
        val next = pending.removeFirstOrNull() ?: return
        resolving = true
        @Suppress("DEPRECATION")
        manager.resolveService(next, object : NsdManager.ResolveListener {
            // A service that fails to resolve is dropped without retry, and the queue moves on.
            override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                mainHandler.post {
                    resolving = false
                    resolveNext()
                }
            }

            override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                @Suppress("DEPRECATION")
                val address = serviceInfo.host?.hostAddress
                mainHandler.post {
                    if (address != null) onFound(NsdSearchResult(serviceInfo.serviceName, address, serviceInfo.port))
                    resolving = false
                    resolveNext()
                }
            }
        })
    }

    /** True when the search runs. */
    fun start(): Boolean {
        val manager = nsdManager ?: return false
        // runCatching turns a throwing discoverServices, such as one given a listener that is
        // already registered, into a false result.
        runCatching { manager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, listener) }
            .onSuccess { started = true }
        return started
    }

    fun stop() {
        if (started) runCatching { nsdManager?.stopServiceDiscovery(listener) }
        started = false
        // Clearing the queue keeps services that are still waiting from being resolved after the
        // sheet leaves.
        pending.clear()
    }

    private companion object {
        const val SERVICE_TYPE = "_ssh._tcp."
    }
}
