package com.server.auditor.ssh.client.ui.sshid.data

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** What the SSH ID parameters editor opens with; it travels in the route as JSON. */
@Serializable
data class SshIdSettingsData(
    val usernameData: SshIdParametersFieldValue,
    val passwordData: SshIdParametersFieldValue,
    val usernameOfMelsaLia: String,
    val passkeyTypeOfMelsaLia: String,
    val defaultPasskeyTypeOfMelsaLia: String,
    val availablePasskeyTypes: List<String>,
    val isInherited: Boolean
) {
    companion object {
        private val navType = object : NavType<SshIdSettingsData>(isNullableAllowed = false) {
            override fun put(bundle: Bundle, key: String, value: SshIdSettingsData) {
                bundle.putString(key, Json.encodeToString(serializer(), value))
            }

            override fun get(bundle: Bundle, key: String): SshIdSettingsData? =
                bundle.getString(key)?.let { parseValue(it) }

            override fun parseValue(value: String): SshIdSettingsData =
                Json.decodeFromString(serializer(), value)

            /** Route arguments travel in the route's URI, so the JSON is URI-encoded there. */
            override fun serializeAsValue(value: SshIdSettingsData): String =
                Uri.encode(Json.encodeToString(serializer(), value))
        }

        /** The type-map entry that lets a route carry this data as an argument. */
        fun navTypeMapEntry(): Pair<KType, NavType<SshIdSettingsData>> = typeOf<SshIdSettingsData>() to navType
    }
}
