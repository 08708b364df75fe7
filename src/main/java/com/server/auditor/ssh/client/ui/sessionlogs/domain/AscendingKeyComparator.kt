/*
 * Orders items by a selected key in ascending order, and null keys sort before every non-null key.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

import kotlin.comparisons.compareValues

class AscendingKeyComparator<T>(
    private val keySelector: (T) -> Comparable<*>?
) : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues(keySelector(a), keySelector(b))
}
