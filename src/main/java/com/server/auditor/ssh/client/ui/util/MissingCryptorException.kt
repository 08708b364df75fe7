package com.server.auditor.ssh.client.ui.util

/** No cryptor is available for the vault key an entity belongs to. */
class MissingCryptorException(message: String) : Exception(message)
