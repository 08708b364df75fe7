/*
 * Compares items by a selected key in descending order, and null keys end up last because the
 * arguments are swapped.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

import kotlin.comparisons.compareValues

class DescendingKeyComparatorB<T>(
    private val keySelector: (T) -> Comparable<*>?
) : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues(keySelector(b), keySelector(a))
}
