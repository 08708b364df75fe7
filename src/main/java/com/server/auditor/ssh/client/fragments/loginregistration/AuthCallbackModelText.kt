package com.server.auditor.ssh.client.fragments.loginregistration

import android.content.Context
import com.server.auditor.ssh.client.help.AuthCallbackModel

/** The message's text as the login screens show it. */
fun AuthCallbackModel.toText(context: Context): String = getMessage(context)
