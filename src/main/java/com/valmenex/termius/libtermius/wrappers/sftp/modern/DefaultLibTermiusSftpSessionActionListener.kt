package com.valmenex.termius.libtermius.wrappers.sftp.modern

import com.valmenex.termius.libtermius.wrappers.sftp.DefaultSftpSessionActionListener

/** The transfer use cases' name for the listener that ignores every result. */
typealias DefaultLibTermiusSftpSessionActionListener = DefaultSftpSessionActionListener
