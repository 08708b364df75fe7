/*
 * Turns connectivity callbacks into a flow of online and offline states. Each collection registers
 * its own callback and unregisters it when the flow closes.
 */
package com.server.auditor.ssh.client.interactors

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Whether the device is online, as it changes (registering a FIDO2 key needs the network). */
class StatusInteractor(context: Context) {

    sealed interface Status {
        /** Not known yet. */
        data object Initial : Status

        data object Online : Status

        data object Offline : Status
    }

    /**
     * This may be null when the service is unavailable, which statuses() handles.
     */
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)

    /** The current status, then each change, while collected. */
    fun statuses(): Flow<Status> = callbackFlow {
        val manager = connectivityManager
        // With no manager, the flow reports Offline once and stays open until the collector
        // cancels it.
        if (manager == null) {
            trySend(Status.Offline)
            awaitClose { }
            return@callbackFlow
        }
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(Status.Online)
            }

            override fun onLost(network: Network) {
                // Another network may still be up, so the active network is checked again instead
                // of assuming Offline.
                trySend(if (isOnline(manager)) Status.Online else Status.Offline)
            }
        }
        // The current state is sent before registering. distinctUntilChanged then drops the
        // repeated Online from an immediate onAvailable.
        trySend(if (isOnline(manager)) Status.Online else Status.Offline)
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    private fun isOnline(manager: ConnectivityManager): Boolean =
        manager.getNetworkCapabilities(manager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
