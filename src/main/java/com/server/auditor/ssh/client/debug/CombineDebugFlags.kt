/*
 * Yields true if either flag is set, and false only when both are.
 */
package com.server.auditor.ssh.client.debug

internal suspend fun combineDebugFlags(
    state1: Boolean,
    state2: Boolean
): Boolean = state1 || state2
