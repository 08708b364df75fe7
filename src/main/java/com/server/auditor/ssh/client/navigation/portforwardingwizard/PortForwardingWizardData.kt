package com.server.auditor.ssh.client.navigation.portforwardingwizard

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

/**
 * What the port-forwarding wizard carries from step to step: the rule type (0 local, 1 remote,
 * 2 dynamic) and the vault the rule starts in and goes to. It travels in the routes as JSON, and
 * as a java.io.Serializable in the saved state of the detail pane that holds a route as its key.
 */
@Serializable
class PortForwardingWizardData(val type: Int) : java.io.Serializable {

    @Serializable(with = VaultKeyIdSerializer::class)
    var initialVaultKeyId: VaultKeyId = VaultKeyId.defaultKeyId()

    @Serializable(with = VaultKeyIdSerializer::class)
    var targetVaultKeyId: VaultKeyId = VaultKeyId.defaultKeyId()

    /** False only when the rule editor is opened directly, not from the wizard's steps. */
    var ruleCreatedByWizard: Boolean = true

    /** The local port a dynamic rule listens on, once its step has set it. */
    var localPort: Int? = null

    companion object {
        private val navType = object : NavType<PortForwardingWizardData>(isNullableAllowed = false) {
            override fun put(bundle: Bundle, key: String, value: PortForwardingWizardData) {
                bundle.putString(key, Json.encodeToString(serializer(), value))
            }

            override fun get(bundle: Bundle, key: String): PortForwardingWizardData? =
                bundle.getString(key)?.let { parseValue(it) }

            override fun parseValue(value: String): PortForwardingWizardData =
                Json.decodeFromString(serializer(), value)

            override fun serializeAsValue(value: PortForwardingWizardData): String =
                Uri.encode(Json.encodeToString(serializer(), value))
        }

        /** The type map that lets a route carry the wizard data as an argument. */
        fun typeMap(): Map<KType, NavType<*>> = mapOf(typeOf<PortForwardingWizardData>() to navType)
    }
}

/** A vault key id travels as its nullable key id; null is the personal vault. */
private object VaultKeyIdSerializer : KSerializer<VaultKeyId> {
    private val ids = Long.serializer().nullable

    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = SerialDescriptor("VaultKeyId", ids.descriptor)

    override fun serialize(encoder: Encoder, value: VaultKeyId) =
        encoder.encodeSerializableValue(ids, value.id)

    override fun deserialize(decoder: Decoder): VaultKeyId =
        VaultKeyId(decoder.decodeSerializableValue(ids))
}
