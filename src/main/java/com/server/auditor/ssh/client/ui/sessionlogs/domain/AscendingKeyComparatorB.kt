/*
 * Compares items by a selected key in ascending order, and null keys come first.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

import kotlin.comparisons.compareValues

class AscendingKeyComparatorB<T>(
    private val keySelector: (T) -> Comparable<*>?
) : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues(keySelector(a), keySelector(b))
}
