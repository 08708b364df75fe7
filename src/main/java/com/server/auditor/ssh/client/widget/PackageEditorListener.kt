package com.server.auditor.ssh.client.widget

/** What the package editor's host asks of the editor: submit the typed name, or get ready to close. */
interface PackageEditorListener {
    fun submitPackageName()

    fun onCloseRequested()
}
