package com.server.auditor.ssh.client.navigation.ui.compose.hosts

/** A group as the hosts top bar's previews give it: its title and local id (null: none, a sample group). */
class HostGroup(val title: String, val id: Long?) {

    /** The constructor in its $default call form: mask bit 1 leaves the id unset. */
    constructor(title: String, id: Long?, mask: Int, marker: Any?) : this(title, if (mask and 2 != 0) null else id)

    /** The breadcrumb item the top bar shows for this group (-1: no local id). */
    fun toBreadcrumbItem(): GroupBreadcrumbItem = GroupBreadcrumbItem(id ?: -1L, title)
}
