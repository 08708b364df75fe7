/*
 * Calls write with /tmp.noacc on the storage repository from the service locator.
 */
package com.server.auditor.ssh.client.debug

import locator.ServiceLocator

internal suspend fun writeNoAccessFile() {
    val storageRepository = ServiceLocator.storageRepository
    storageRepository.write("/tmp.noacc")
}
