/*
 * Orders items by a selected key in descending order by swapping the arguments, so null keys sort
 * last.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

import kotlin.comparisons.compareValues

class DescendingKeyComparator<T>(
    private val keySelector: (T) -> Comparable<*>?
) : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues(keySelector(b), keySelector(a))
}
