package utils

import com.server.auditor.ssh.client.models.Identity

/** Small conversions the editors use between their fields and the stored values. */
object PivotUtils {
    /** The field's text, or "" when there is none. */
    @JvmStatic
    fun asString(text: CharSequence?): String = text?.toString() ?: ""

    /** The value, or [default] when it is null or empty. */
    @JvmStatic
    fun orDefault(value: String?, default: String): String = if (value.isNullOrEmpty()) default else value

    /** True when the identity holds nothing: no username, password or key. */
    @JvmStatic
    fun isEmpty(identity: Identity?): Boolean =
        identity == null || (identity.username.isNullOrEmpty() && identity.password.isNullOrEmpty() && identity.sshKey == null)
}
