/*
 * Runs the given callback at once and returns its result.
 */
package com.server.auditor.ssh.client.fragments.connection

fun NewConnectionFlowDialog.firstCallback(
    first: () -> Unit
) = first()
