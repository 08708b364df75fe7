/*
 * Each NavType writes a value to a Bundle in one form and into a route string in another. The two
 * forms are read back by get and parseValue respectively. Neither type allows null.
 */
package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.navigation.NavType
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json

/**
 * How the welcome-flow routes carry the arguments Navigation has no type for: an
 * AuthenticationModel as its JSON text, a password as URL-safe Base64.
 */
object WelcomeFlowNavTypes {

    val authenticationModel: NavType<AuthenticationModel> = object : NavType<AuthenticationModel>(false) {
        override fun put(bundle: Bundle, key: String, value: AuthenticationModel) {
            // In the bundle the model is kept as its JSON text; get parses it back through
            // parseValue.
            bundle.putString(key, Json.encodeToString(AuthenticationModel.serializer(), value))
        }

        override fun get(bundle: Bundle, key: String): AuthenticationModel? =
            bundle.getString(key)?.let(::parseValue)

        override fun parseValue(value: String): AuthenticationModel =
            Json.decodeFromString(AuthenticationModel.serializer(), value)

        // In the route, the JSON is percent-encoded so its braces and quotes fit into the route
        // string.
        override fun serializeAsValue(value: AuthenticationModel): String =
            Uri.encode(Json.encodeToString(AuthenticationModel.serializer(), value))
    }

    val byteArray: NavType<ByteArray> = object : NavType<ByteArray>(false) {
        override fun put(bundle: Bundle, key: String, value: ByteArray) {
            // In the bundle the bytes stay raw; only the route form is Base64.
            bundle.putByteArray(key, value)
        }

        override fun get(bundle: Bundle, key: String): ByteArray? = bundle.getByteArray(key)

        // The URL-safe alphabet without line breaks keeps the text free of '+', '/' and newlines
        // inside a route.
        override fun parseValue(value: String): ByteArray =
            Base64.decode(value, Base64.URL_SAFE or Base64.NO_WRAP)

        override fun serializeAsValue(value: ByteArray): String =
            Base64.encodeToString(value, Base64.URL_SAFE or Base64.NO_WRAP)

        // Compares the bytes, since array equality is by identity.
        override fun valueEquals(value: ByteArray, other: ByteArray): Boolean = value.contentEquals(other)
    }

    /** The type map every welcome-flow destination is registered with. */
    val typeMap = mapOf(
        typeOf<AuthenticationModel>() to authenticationModel,
        typeOf<ByteArray>() to byteArray
    )
}
