package com.server.auditor.ssh.client.utils.sort;

/**
 * Order of the entries of an SFTP folder. The name is stored under key_last_sftp_sort_type.
 */
public enum SftpSortType {
    ByNameAscending,
    ByNameDescending,
    ByDateNewestToOldest,
    ByDateOldestToNewest,
    BySizeSmallestToLargest,
    BySizeLargestToSmallest,
    ByKindAscending,
    ByKindDescending
}
