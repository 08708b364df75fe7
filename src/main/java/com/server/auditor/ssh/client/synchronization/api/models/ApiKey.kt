package com.server.auditor.ssh.client.synchronization.api.models

import kotlinx.serialization.Serializable

/** The signed-in account's credentials for the app's server: the user name, the key the server
 *  issued, and the two salts its vault encryption keys are derived with. */
@Serializable
class ApiKey(
    var username: String?,
    var key: String?,
    var salt: String?,
    var hmacSalt: String?,
)
