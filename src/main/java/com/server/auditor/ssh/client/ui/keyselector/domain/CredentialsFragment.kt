package com.server.auditor.ssh.client.ui.keyselector.domain

import androidx.fragment.app.Fragment

/** The key picker's fragment, which [CredentialsSelectorViewModel] sends its actions to. */
class CredentialsFragment : Fragment()
