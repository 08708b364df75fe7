package com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The path bar of the SFTP page: the folders of the current path, root first, each with the whole
 * path that opens it ("/home/me" gives "/", "home" and "me").
 */
class SftpPathViewModel : ViewModel() {

    data class PathItem(val name: String, val path: String)

    private var currentPath: String? = null

    private val _pathItems = MutableStateFlow<List<PathItem>>(emptyList())
    val pathItems: StateFlow<List<PathItem>> = _pathItems.asStateFlow()

    /** Called on every composition; only a new path rebuilds the items. */
    fun setCurrentPath(path: String) {
        if (path == currentPath) return
        currentPath = path
        val items = mutableListOf<PathItem>()
        if (path.startsWith("/")) items.add(PathItem("/", "/"))
        var prefix = if (path.startsWith("/")) "" else null
        for (segment in path.split('/').filter { it.isNotEmpty() }) {
            prefix = if (prefix == null) segment else "$prefix/$segment"
            items.add(PathItem(segment, prefix))
        }
        _pathItems.value = items
    }
}
