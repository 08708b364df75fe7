package com.server.auditor.ssh.client.ui.sshid.domain

import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClient
import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import locator.ServiceLocator
import retrofit2.Response

/**
 * The account's SSH ID on the app's server: its username, claimed once across all accounts, and the
 * public keys its devices registered. Signed out there is no server side: every call answers as if
 * the server agreed and held nothing.
 */
class SshIdRepository(
    private val client: () -> SyncRestApiClient? = {
        ServiceLocator.INSTANCE.getSyncApiFactory().createAuthenticatedRestApiClient()
    },
) {
    /** The server's error text of a refused call. */
    class RefusedException(message: String) : IOException(message)

    /** The SSH ID username another device of this account set up; null when none (or unreachable). */
    suspend fun fetchUsername(): String? {
        val api = client() ?: return null
        return try {
            api.requestSshId().body()?.get("username")?.jsonPrimitive?.content
        } catch (e: IOException) {
            null
        }
    }

    /** A public key that one of the account's devices registered. */
    data class DeviceKey(val deviceName: String, val publicKey: String, val type: String)

    /** The public keys that the account's devices registered; empty when none (or unreachable). */
    suspend fun fetchDeviceKeys(): List<DeviceKey> {
        val api = client() ?: return emptyList()
        return try {
            api.requestSshId().body()?.get("keys")?.jsonArray.orEmpty().map { key ->
                key.jsonObject.let {
                    DeviceKey(it["device_name"]!!.jsonPrimitive.content, it["public_key"]!!.jsonPrimitive.content, it["type"]?.jsonPrimitive?.content.orEmpty())
                }
            }
        } catch (e: IOException) {
            emptyList()
        }
    }

    /** Claims [username]; throws [RefusedException] (e.g. the name is taken) or IOException. */
    suspend fun claimUsername(username: String) {
        val api = client() ?: return
        api.putSshIdUsername(buildJsonObject { put("username", username) }).orThrow()
    }

    /** Registers this device's public key of [type]; throws IOException when the server refuses it. */
    suspend fun registerKey(deviceName: String, type: String, publicKey: String) {
        val api = client() ?: return
        api.postSshIdKey(buildJsonObject {
            put("device_name", deviceName)
            put("type", type)
            put("public_key", publicKey)
        }).orThrow()
    }

    private fun Response<*>.orThrow() {
        if (isSuccessful) return
        val message = runCatching {
            Json.parseToJsonElement(errorBody()!!.string()).jsonObject["errorMessage"]!!.jsonPrimitive.content
        }.getOrNull()
        throw RefusedException(message ?: "The server refused the request (${code()}).")
    }
}
