package com.server.auditor.ssh.client.fragments.hostngroups

import com.server.auditor.ssh.client.utils.sort.TermiusSortType

/** The sort of a hosts list while no sort has been chosen and stored for it. */
val defaultHostsSortType: TermiusSortType = TermiusSortType.ByNameAscending
