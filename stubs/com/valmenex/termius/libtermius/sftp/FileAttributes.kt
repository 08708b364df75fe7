// Stand-in for the native libtermius file attributes, made from Apache MINA SSHD's SftpClient.Attributes.
package com.valmenex.termius.libtermius.sftp

import org.apache.sshd.sftp.client.SftpClient

/** type: 0 regular file, 1 directory, 2 symbolic link, 3 other. */
class FileAttributes(val type: Int) {
    constructor(attributes: SftpClient.Attributes) : this(
        when {
            attributes.isDirectory -> 1
            attributes.isSymbolicLink -> 2
            attributes.isRegularFile -> 0
            else -> 3
        }
    )
}
