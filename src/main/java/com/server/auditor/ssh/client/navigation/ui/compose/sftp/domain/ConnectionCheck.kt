/*
 * Returns true only for a non-null file-system session whose isConnected flag is set; the metadata
 * argument is never read.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain

import com.valmenex.termius.libtermius.wrappers.sftp.FileItemsStateWithMeta
import com.valmenex.termius.libtermius.wrappers.sftp.FileSystemSession

internal class ConnectionCheck : suspend (FileSystemSession?, FileItemsStateWithMeta) -> Boolean {
    override suspend fun invoke(session: FileSystemSession?, meta: FileItemsStateWithMeta): Boolean {
        return (session != null && session.isConnected)
    }
}
