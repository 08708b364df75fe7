package com.server.auditor.ssh.client.models

import com.server.auditor.ssh.client.help.AuthCallbackModel

/** The answer of an account lookup by email: the message to show at sign-in, or null when there is nothing to say. */
data class AccountLookupResult(val callbackModel: AuthCallbackModel?)
