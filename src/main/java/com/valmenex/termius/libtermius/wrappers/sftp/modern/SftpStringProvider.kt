package com.valmenex.termius.libtermius.wrappers.sftp.modern

import androidx.annotation.StringRes
import com.server.auditor.ssh.client.app.TermiusApplication

/** Texts of SFTP transfer results, read from the app's resources. */
object SftpStringProvider {
    fun getString(@StringRes id: Int): String = TermiusApplication.getTermiusAppContext().getString(id)
}
