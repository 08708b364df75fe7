package com.server.auditor.ssh.client.ui.bonjour.domain

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.NsdSearchResult
import discovery.LocalDevicesDiscovery
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Looks for SSH servers announced on the local network while it lives: each one found once (by
 * address and port), in the order found. Searching is false when the network search can't run.
 */
class DiscoverLocalDevicesViewModel(application: Application) : AndroidViewModel(application) {

    private val _foundHosts = MutableStateFlow(emptyList<NsdSearchResult>())
    val foundHosts: StateFlow<List<NsdSearchResult>> = _foundHosts.asStateFlow()

    private val discovery = LocalDevicesDiscovery(application) { result ->
        if (_foundHosts.value.none { it.address == result.address && it.port == result.port }) {
            _foundHosts.value = _foundHosts.value + result
        }
    }

    private val _isSearching = MutableStateFlow(discovery.start())
    val isSearching: StateFlow<Boolean> = _isSearching.asStateFlow()

    override fun onCleared() {
        discovery.stop()
        _isSearching.value = false
    }
}
