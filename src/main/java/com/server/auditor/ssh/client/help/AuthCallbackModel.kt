package com.server.auditor.ssh.client.help

import android.content.Context
import androidx.annotation.StringRes

/** A message for the user from an auth step: either ready text or a string resource. */
sealed class AuthCallbackModel {

    /** The text to show, read from the resources when it is a resource message. */
    abstract fun getMessage(context: Context): String

    class TextMessage(val text: String) : AuthCallbackModel() {
        override fun getMessage(context: Context): String = text
    }

    class ResourceMessage(@StringRes val stringResId: Int) : AuthCallbackModel() {
        override fun getMessage(context: Context): String = context.getString(stringResId)
    }
}
