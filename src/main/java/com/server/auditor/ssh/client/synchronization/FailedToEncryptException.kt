package com.server.auditor.ssh.client.synchronization

/** Thrown when a synced entity can't be encrypted before it is sent (checked, as the callers catch it apart). */
class FailedToEncryptException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
