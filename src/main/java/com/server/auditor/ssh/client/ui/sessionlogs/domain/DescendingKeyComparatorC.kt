/*
 * Sorts items by a selected key from largest to smallest by reversing the arguments, which places
 * null keys last.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

import kotlin.comparisons.compareValues

class DescendingKeyComparatorC<T>(
    private val keySelector: (T) -> Comparable<*>?
) : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues(keySelector(b), keySelector(a))
}
