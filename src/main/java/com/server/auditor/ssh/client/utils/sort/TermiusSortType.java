package com.server.auditor.ssh.client.utils.sort;

/** How a list of hosts, keys or snippets is ordered: by name or by date, ascending or descending. */
public enum TermiusSortType {
    ByNameAscending,
    ByNameDescending,
    ByDateAscending,
    ByDateDescending,
}
