package com.server.auditor.ssh.client.models.account

import android.os.Bundle
import kotlinx.serialization.json.Json

/** Navigation arguments carry an AuthenticationModel as its JSON text. */
fun Bundle.putAuthenticationModel(key: String, model: AuthenticationModel) {
    putString(key, Json.encodeToString(AuthenticationModel.serializer(), model))
}

/** The AuthenticationModel stored under [key]; throws IllegalArgumentException when it is missing. */
fun Bundle.requireAuthenticationModel(key: String): AuthenticationModel {
    val text = getString(key)
        ?: throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
    return Json.decodeFromString(AuthenticationModel.serializer(), text)
}

/** The EmailAuthentication stored under [key]. */
fun Bundle.requireEmailAuthentication(key: String): EmailAuthentication =
    requireAuthenticationModel(key) as? EmailAuthentication
        ?: throw IllegalArgumentException("Argument \"$key\" is not an EmailAuthentication")

/** The String stored under [key]; throws IllegalArgumentException when it is missing. */
fun Bundle.requireStringArgument(key: String): String = getString(key)
    ?: throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
