package com.server.auditor.ssh.client.ui.sshid.data.actions

/** One-shot actions of the SSH ID share-link card. */
sealed interface SshIdShareLinkCardActions {
    /** Open the share sheet for [link], with [title] as its subject. */
    data class ShareLink(val link: String, val title: String) : SshIdShareLinkCardActions
}
