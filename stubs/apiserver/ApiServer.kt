// Stand-in for the app's own REST server (account, devices, sync, move to the new encryption, session-log upload, AI shell assist, password breach range): a MockWebServer on loopback that keeps everything in memory.
package apiserver

import java.math.BigInteger
import java.net.InetAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * Start with [start]; it returns the base URL and sets the system property the app's client reads
 * it from (`app.api.baseUrl`). Accounts are made with [createAccount]: its answer is what the app
 * stores as its API key after signing in. Requests of a signed-in client carry
 * `Authorization: ApiKey <username>:<key>`.
 */
object ApiServer {
    const val BASE_URL_PROPERTY = "app.api.baseUrl"

    private var server: MockWebServer? = null
    private val state = ServerState()

    /** Starts the server on a free loopback port (once) and returns its base URL, ending in "/". */
    @JvmStatic
    @Synchronized
    fun start(): String {
        val running = server
        if (running != null) return running.url("/").toString()
        val started = MockWebServer()
        started.dispatcher = ApiDispatcher(state)
        started.start(InetAddress.getByName("127.0.0.1"), 0)
        server = started
        val url = started.url("/").toString()
        System.setProperty(BASE_URL_PROPERTY, url)
        return url
    }

    /** Stops the server and forgets everything it held. */
    @JvmStatic
    @Synchronized
    fun shutdown() {
        server?.shutdown()
        server = null
        state.clear()
    }

    /** A new account with a signed-in session; null when the e-mail is taken or not an address. */
    @JvmStatic
    fun createAccount(email: String, password: String): Credentials? = state.createAccount(email, password)

    /** Makes [ownerEmail]'s account own a new team [name]; false when there is no such account. */
    @JvmStatic
    fun createTeam(ownerEmail: String, name: String): Boolean = state.createTeam(ownerEmail, name)

    /** Puts [email]'s account on [planType] (a test's own call; accounts start on the free plan). */
    @JvmStatic
    fun setPlan(email: String, planType: String): Boolean = state.setPlan(email, planType)

    /**
     * What [email]'s account is told of its ended subscription ([expiredScreenType], e.g.
     * "expired_team_owner"; null for none), whether it may ask for a longer trial, whether it is shown
     * the create-team promotions, and when its current period ends ([periodUntil], ISO-8601; null for
     * none) (a test's own call).
     */
    @JvmStatic
    fun setSubscriptionState(
        email: String, expiredScreenType: String?, eligibleForTrialExtend: Boolean,
        showCreateTeamPromotions: Boolean = true, periodUntil: String? = null,
    ): Boolean = synchronized(state) {
        state.find(email)?.let {
            it.expiredScreenType = expiredScreenType; it.eligibleForTrialExtend = eligibleForTrialExtend
            it.showCreateTeamPromotions = showCreateTeamPromotions; it.periodUntil = periodUntil; true
        } ?: false
    }

    /**
     * Makes a vault [name] for the team [ownerEmail] owns, as the account's web page does (the app's "create new vault" opens
     * it); its key id, or null without such a team.
     */
    @JvmStatic
    fun createVault(ownerEmail: String, name: String): Long? = state.createVault(ownerEmail, name)

    /** Puts [email]'s account into the team [ownerEmail] owns. */
    @JvmStatic
    fun joinTeam(email: String, ownerEmail: String): Boolean = state.joinTeam(email, ownerEmail)

    /** Sets the picture shown for [email]'s account. */
    @JvmStatic
    fun setAvatar(email: String, image: ByteArray): Boolean = state.setAvatar(email, image)

    /** Gives [email]'s account the SSH ID [username] (as its other device's setup would). */
    @JvmStatic
    fun setSshIdUsername(email: String, username: String): Boolean =
        synchronized(state) { state.find(email)?.also { it.sshIdUsername = username } != null }

    /** The public keys [email]'s devices registered for its SSH ID. */
    @JvmStatic
    fun sshIdPublicKeys(email: String): List<String> =
        synchronized(state) { state.find(email)?.sshIdKeys?.mapNotNull { it.string("public_key") }.orEmpty() }

    /** Marks whether [email]'s account and its devices already use the new encryption. */
    @JvmStatic
    fun setNewCrypto(email: String, migrated: Boolean): Boolean = state.setNewCrypto(email, migrated)

    /** Clients whose X-App-Version is below [versionCode] get HTTP 490. */
    @JvmStatic
    fun setMinimalVersion(versionCode: Int) {
        state.minimalVersion = versionCode
    }

    /** Adds a password to the breach data the range lookup answers from. */
    @JvmStatic
    fun addBreachedPassword(password: String, count: Int) = state.addBreachedPassword(password, count)

    /** The sign-up code last mailed to [email] (the mailbox a user reads it from); null when none was sent. */
    @JvmStatic
    fun mailedSignUpCode(email: String): String? = synchronized(state) { state.signUpCodes[email.lowercase()] }

    /** How many verification emails [email]'s account has asked for. */
    @JvmStatic
    fun emailConfirmationRequests(email: String): Int = synchronized(state) { state.find(email)?.confirmationRequests ?: 0 }

    /** Turns on two-factor sign-in for [email]'s account and returns its TOTP secret (hex); null when there is no such account. */
    @JvmStatic
    fun enableTwoFactor(email: String): String? = state.enableTwoFactor(email)

    /** The TOTP code of [secretHex] for now (what an authenticator app shows). */
    @JvmStatic
    fun totp(secretHex: String): String = Totp.code(secretHex, System.currentTimeMillis())

    /** Makes [email]'s account sign in through an enterprise identity provider at [url]. */
    @JvmStatic
    fun requireSingleSignOn(email: String, url: String): Boolean = synchronized(state) {
        state.find(email)?.let { it.ssoUrl = url; true } ?: false
    }

    /** Makes a sign-in of [email]'s account from a device not yet approved wait for approval by email. */
    @JvmStatic
    fun requireEmailApproval(email: String): Boolean = synchronized(state) {
        state.find(email)?.let { it.needsEmailApproval = true; true } ?: false
    }

    /** Follows the approval link last mailed to [email]: the pending sign-in is let in; false when none waits. */
    @JvmStatic
    fun approveSignInByEmail(email: String): Boolean = synchronized(state) {
        val account = state.find(email) ?: return false
        if (!account.approvalMailed) return false
        account.approvalMailed = false
        account.approvedOnce = true
        true
    }

    /** The new-crypto migration code last mailed to [email]'s account; null when none waits. */
    @JvmStatic
    fun mailedMigrationCode(email: String): String? = synchronized(state) { state.find(email)?.migrationCode }

    /** Publishes an in-app notification (level "medium", "critical", ...); the newest is served first. */
    @JvmStatic
    fun publishNotification(level: String, title: String, message: String) = synchronized(state) {
        state.notifications.add(0, buildJsonObject { put("level", level); put("title", title); put("message", message) })
    }

    /** Publishes an in-app message (a `termius-message://` address) to [email]'s account. */
    @JvmStatic
    fun publishInAppMessage(email: String, uri: String) = synchronized(state) { state.find(email)?.inAppMessages?.add(uri) }

    /** The addresses invited into the team [ownerEmail] owns, in the order they were invited. */
    @JvmStatic
    fun invitations(ownerEmail: String): List<String> = synchronized(state) {
        state.teams.values.firstOrNull { it.ownerId == state.find(ownerEmail)?.id }?.invitations?.map { it.second }.orEmpty()
    }

    /** Signs a device named [name] into [email]'s account (as that device's sign-in would); its id. */
    @JvmStatic
    fun addDevice(email: String, name: String, type: String = "DESKTOP"): Long? = synchronized(state) {
        // The device is only added to the account's list; no session or key is made for it, so it
        // cannot make requests of its own.
        state.find(email)?.let { account ->
            Device(state.nextId++, state.randomHex(8)).also { it.name = name; it.type = type; account.devices.add(it) }.id
        }
    }

    /** How many of [email]'s devices the server holds as active (signed in). */
    @JvmStatic
    fun activeDevices(email: String): Int = synchronized(state) { state.find(email)?.devices?.count { it.active } ?: 0 }

    /** What a signed-in app keeps: its user name, the key the server issued and the two salts. */
    data class Credentials(val username: String, val key: String, val salt: String, val hmacSalt: String)
}

private class ApiDispatcher(private val state: ServerState) : Dispatcher() {

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(state) {
        try {
            route(request)
        } catch (e: IllegalArgumentException) {
            error(400, "Malformed request: ${e.message}")
        } catch (e: IllegalStateException) {
            error(400, "Malformed request: ${e.message}")
        }
    }

    private fun route(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return error(400, "No request URL.")
        val path = url.encodedPath.trim('/').split('/')
        val method = request.method ?: "GET"
        if (path.size < 2 || path[0] != "api" || path[1] != "v1") return error(404, "Not found.")
        val route = path.drop(2)

        when {
            method == "GET" && route.size == 3 && route[0] == "breach" && route[1] == "range" ->
                return breachRange(route[2])
            method == "GET" && route == listOf("notifications") -> return json(200, JsonArray(state.notifications.toList()))
            method == "POST" && route == listOf("account", "check-email") ->
                return checkEmail(request)
            method == "POST" && route == listOf("account", "password-reset") ->
                return passwordReset(request)
            method == "POST" && route == listOf("auth", "srp", "init") -> return srpInit(request)
            method == "POST" && route == listOf("auth", "srp", "verify") -> return srpVerify(request)
            method == "POST" && route == listOf("auth", "srp", "register") -> return srpRegister(request)
            method == "PUT" && route.size == 4 && route[0] == "session-logs" && route[2] == "chunks" ->
                return putChunk(request, route[1], route[3])
        }

        val account = authenticate(request) ?: return error(401, "Authentication credentials were not provided or are invalid.")
        val version = request.getHeader("X-App-Version")?.toIntOrNull()
        if (version != null && version < state.minimalVersion) {
            return json(490, buildJsonObject {
                put("error", buildJsonArray { add(JsonPrimitive("Application is outdated. Please update the app.")) })
            })
        }
        account.latestActivity = now()

        return when {
            method == "GET" && route == listOf("account", "bulk") -> json(200, state.bulkAccount(account))
            method == "GET" && route == listOf("in-app-messages") -> json(200, buildJsonObject {
                put("meta", buildJsonObject { put("totalCount", account.inAppMessages.size) })
                put("objects", JsonArray(account.inAppMessages.mapIndexed { i, uri -> buildJsonObject { put("id", i + 1); put("code", uri) } }))
            })
            method == "POST" && route == listOf("account", "email-confirmation") -> emailConfirmation(account)
            // Trials are the billing service's to grant, and that service is not rebuilt: always refused.
            method == "POST" && route == listOf("subscription", "trial", "extension") ->
                error(403, "The trial cannot be extended.")
            method == "GET" && route.size == 3 && route[0] == "users" && route[2] == "avatar" -> avatar(route[1])
            method == "GET" && route == listOf("devices") -> json(200, buildJsonObject {
                put("objects", JsonArray(account.devices.filter { it.active }.map { it.toJson() }))
            })
            method == "PUT" && route == listOf("devices", "current") -> putDevice(account, request)
            method == "POST" && route.size == 3 && route[0] == "devices" && route[2] == "logout" -> logoutDevice(account, route[1])
            method == "POST" && route == listOf("team", "invitations") -> invite(account, request)
            method == "GET" && route == listOf("team", "members") -> teamMembers(account)
            method == "GET" && route == listOf("srp", "salt") -> json(200, buildJsonObject {
                put("salt", Base64.getEncoder().encodeToString(account.srpSalt))
                put("identifier", account.email)
            })
            method == "GET" && route == listOf("crypto", "stale-devices") -> staleDevices(account, request)
            method == "GET" && route == listOf("crypto", "stale-members") -> staleMembers(account, request)
            method == "GET" && route == listOf("sync", "bulk") -> bulkGet(account, request)
            method == "POST" && route == listOf("sync", "bulk") -> bulkPost(account, request)
            method == "POST" && route == listOf("assist", "shell") -> shellAssist(request)
            method == "POST" && route == listOf("auth", "security-token") -> securityToken(account, request)
            method == "POST" && route == listOf("crypto", "migrate") -> migrate(account, request)
            method == "POST" && route == listOf("crypto", "regenerate") -> regenerate(account)
            method == "POST" && route == listOf("crypto", "password") -> changePassword(account, request)
            method == "POST" && route == listOf("crypto", "code") -> migrationCode(account)
            method == "GET" && route == listOf("crypto", "key-set") -> account.personalKey
                ?.let { json(200, buildJsonObject { put("encryptedPersonalKey", it) }) }
                ?: error(404, "The account has no key set.")
            method == "GET" && route == listOf("ssh-id") -> account.sshIdUsername
                ?.let { json(200, sshIdJson(account)) } ?: error(404, "No SSH ID.")
            method == "PUT" && route == listOf("ssh-id") -> putSshId(account, request)
            method == "POST" && route == listOf("ssh-id", "keys") -> postSshIdKey(account, request)
            method == "POST" && route == listOf("session-logs") -> initiateSessionLog(account, request)
            method == "POST" && route == listOf("session-logs", "bookmarks") -> bookmarks(account, request)
            method == "PUT" && route == listOf("session-logs", "settings") -> putVaultLogsSetting(account, request)
            method == "GET" && route == listOf("session-logs", "settings") -> json(200, vaultLogsSettings(account))
            method == "POST" && route.size == 3 && route[0] == "session-logs" && route[2] == "presign" ->
                presignChunks(account, route[1], request)
            method == "POST" && route.size == 3 && route[0] == "session-logs" && route[2] == "complete" ->
                completeSessionLog(account, route[1], request)
            else -> error(404, "Not found.")
        }
    }

    private fun authenticate(request: RecordedRequest): Account? {
        val header = request.getHeader("Authorization") ?: return null
        if (!header.startsWith("ApiKey ")) return null
        val (username, key) = header.removePrefix("ApiKey ").split(':', limit = 2).takeIf { it.size == 2 } ?: return null
        val account = state.sessions[key] ?: return null
        return account.takeIf { it.email == username }
    }

    private fun checkEmail(request: RecordedRequest): MockResponse {
        val body = bodyObject(request)
        val email = body.string("email").orEmpty().trim()
        val clock = System.currentTimeMillis()
        state.emailChecks.removeAll { clock - it > 60_000 }
        if (state.emailChecks.size >= EMAIL_CHECKS_PER_MINUTE) {
            val wait = ((60_000 - (clock - state.emailChecks.first())) / 1000 + 1).toInt()
            return json(429, buildJsonObject {
                put("errorMessage", "Too many checks.")
                put("errorCode", "Too many checks. Try again in $wait seconds.")
            }).setHeader("Retry-After", wait)
        }
        state.emailChecks.add(clock)
        if (!EMAIL.matches(email)) {
            return json(400, buildJsonObject { put("usernameError", "Enter a valid email address.") })
        }
        // No mail leaves this server: the fresh six-digit code for a free address is only kept in
        // signUpCodes, where mailedSignUpCode reads it and srpRegister checks and then removes it.
        val isAvailable = state.accounts.none { it.email.equals(email, true) }
        // A free address gets (a new) sign-up code by mail; the sign-up must bring it back.
        if (isAvailable) state.signUpCodes[email.lowercase()] = "%06d".format(state.randomInt(1_000_000))
        val ssoUrl = state.find(email)?.ssoUrl
        return json(200, buildJsonObject { put("isAvailable", isAvailable); ssoUrl?.let { put("ssoUrl", it) } })
    }

    /** Sends (here: counts) the mail with the encryption-password reset instructions to the account of {"email"}. */
    private fun passwordReset(request: RecordedRequest): MockResponse {
        val email = bodyObject(request).string("email").orEmpty().trim()
        val account = state.accounts.firstOrNull { it.email.equals(email, true) }
            ?: return error(404, "No account uses this email address.")
        account.passwordResetRequests++
        return MockResponse().setResponseCode(204)
    }

    private fun emailConfirmation(account: Account): MockResponse {
        if (account.emailConfirmed) return error(400, "The e-mail address is already confirmed.")
        // Only this counter changes and no mail is sent; nothing here ever sets emailConfirmed, so
        // every account stays unconfirmed and keeps getting 204.
        account.confirmationRequests++
        return MockResponse().setResponseCode(204)
    }

    private fun avatar(id: String): MockResponse {
        val owner = state.accounts.firstOrNull { it.id == id.toIntOrNull() } ?: return error(404, "No such user.")
        val image = owner.avatar ?: return error(404, "The user has no avatar.")
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(Buffer().write(image))
    }

    private fun putDevice(account: Account, request: RecordedRequest): MockResponse {
        val body = bodyObject(request)
        val token = body.string("token")?.takeIf { it.isNotBlank() }
            ?: return error(400, "The device token is required.")
        val device = account.devices.firstOrNull { it.token == token }
            ?: Device(state.nextId++, token).also { account.devices.add(it) }
        device.name = body.string("name") ?: device.name
        device.type = body.string("type") ?: device.type
        device.active = body["active"]?.jsonPrimitive?.booleanOrNull ?: device.active
        device.latestActivity = now()
        return json(200, device.toJson())
    }

    private fun sshIdJson(account: Account) = buildJsonObject {
        put("username", account.sshIdUsername)
        put("keys", JsonArray(account.sshIdKeys.toList()))
    }

    /** Claims the SSH ID username {"username"} for the account: 409 when another account holds it. */
    private fun putSshId(account: Account, request: RecordedRequest): MockResponse {
        val username = bodyObject(request).string("username")?.trim().orEmpty()
        if (username.isEmpty()) return error(400, "The username is required.")
        if (state.accounts.any { it !== account && it.sshIdUsername.equals(username, true) }) {
            return error(409, "This username is already taken")
        }
        account.sshIdUsername = username
        return json(200, sshIdJson(account))
    }

    /** Adds a device's public SSH ID key {"device_name","type","public_key"}. */
    private fun postSshIdKey(account: Account, request: RecordedRequest): MockResponse {
        if (account.sshIdUsername == null) return error(404, "No SSH ID.")
        val body = bodyObject(request)
        if (body.string("public_key").isNullOrBlank()) return error(400, "The public key is required.")
        account.sshIdKeys.add(body)
        return json(201, sshIdJson(account))
    }

    private fun logoutDevice(account: Account, id: String): MockResponse {
        val device = account.devices.firstOrNull { it.id == id.toLongOrNull() } ?: return error(404, "No such device.")
        account.devices.remove(device)
        return MockResponse().setResponseCode(204)
    }

    private fun staleDevices(account: Account, request: RecordedRequest): MockResponse {
        val stale = if (account.newCrypto) emptyList() else account.devices
        return page(request, stale.map { device ->
            buildJsonObject {
                put("id", device.id)
                put("name", device.name)
                put("type", device.type)
                put("latestActivity", device.latestActivity)
            }
        })
    }

    /**
     * Invites {"email"} into the team the account owns (an account without a team sets one up with its first
     * invitation): 201 with the invitation's id and address.
     */
    private fun invite(account: Account, request: RecordedRequest): MockResponse {
        if (account.teamId == null) state.createTeam(account.email, "${account.email}'s team")
        val team = state.teams.getValue(account.teamId!!)
        if (team.ownerId != account.id) return error(403, "Only a team owner invites members.")
        val email = bodyObject(request).string("email").orEmpty().trim()
        if (!EMAIL.matches(email)) return json(400, buildJsonObject { put("email", "Enter a valid email address.") })
        val member = state.accounts.any { it.teamId == team.id && it.email.equals(email, true) }
        if (member || team.invitations.any { it.second.equals(email, true) }) {
            return json(400, buildJsonObject { put("email", "This address is already in the team or invited.") })
        }
        val invitation = state.nextId++ to email
        team.invitations.add(invitation)
        return json(201, buildJsonObject { put("id", invitation.first); put("email", email) })
    }

    private fun staleMembers(account: Account, request: RecordedRequest): MockResponse {
        val team = account.teamId?.let { state.teams[it] }
        if (team == null || team.ownerId != account.id) return error(403, "Only a team owner sees its members.")
        val members = state.accounts.filter { it.teamId == team.id && it.id != account.id && !it.newCrypto }
        return page(request, members.map { member ->
            buildJsonObject {
                put("id", member.id)
                put("email", member.email)
                put("fullName", member.fullName)
                put("latestActivity", member.latestActivity)
            }
        })
    }

    /** Everyone in the signed-in user's team, the owner included; empty without a team. */
    private fun teamMembers(account: Account): MockResponse =
        json(200, JsonArray(state.accounts.filter { account.teamId != null && it.teamId == account.teamId }.map { member ->
            buildJsonObject {
                put("userId", member.id)
                put("username", member.email)
                put("fullName", member.fullName.orEmpty())
                put("latestActivity", member.latestActivity)
            }
        }))

    private fun page(request: RecordedRequest, objects: List<JsonObject>): MockResponse {
        val url = request.requestUrl!!
        val offset = url.queryParameter("offset")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val limit = url.queryParameter("limit")?.toIntOrNull()?.coerceIn(1, 100) ?: 20
        return json(200, buildJsonObject {
            put("meta", buildJsonObject {
                put("offset", offset)
                put("limit", limit)
                put("totalCount", objects.size)
            })
            put("objects", JsonArray(objects.drop(offset).take(limit)))
        })
    }

    /** Everything of the account that changed or was deleted since this device last fetched. */
    private fun bulkGet(account: Account, request: RecordedRequest): MockResponse {
        val deviceId = request.requestUrl!!.queryParameter("device_id")?.takeIf { it.isNotBlank() }
            ?: return error(400, "device_id is required.")
        val since = account.syncMarks[deviceId] ?: 0L
        val data = account.data
        val answer = bulkAnswer(
            data.objects.mapValues { (_, byId) -> byId.values.filter { it.seq > since }.map { it.json } },
            data.deletions.filter { it.seq > since }.groupBy({ it.type }, { it.id }),
        )
        account.syncMarks[deviceId] = data.seq
        return json(200, answer)
    }

    /** Stores the sent entities (new ones get an id) and deletions; answers with what was stored. */
    private fun bulkPost(account: Account, request: RecordedRequest): MockResponse {
        val body = bodyObject(request)
        val data = account.data
        val stored = mutableMapOf<String, MutableList<JsonObject>>()
        val deleted = mutableMapOf<String, MutableList<Long>>()
        val errors = mutableListOf<String>()
        body["items"]?.jsonObject?.forEach { (type, list) ->
            val byId = data.objects.getOrPut(type) { linkedMapOf() }
            list.jsonArray.forEach { element ->
                val sent = element.jsonObject
                val givenId = sent["id"]?.jsonPrimitive?.longOrNull
                if (givenId != null && givenId !in byId) {
                    errors.add("$type $givenId does not exist.")
                    return@forEach
                }
                val id = givenId ?: state.nextId++
                val seq = ++data.seq
                val saved = JsonObject(sent + mapOf("id" to JsonPrimitive(id), "updatedAt" to JsonPrimitive(now())))
                byId[id] = Stored(saved, seq)
                stored.getOrPut(type) { mutableListOf() }.add(saved)
            }
        }
        body["deleteSets"]?.jsonObject?.forEach { (type, ids) ->
            ids.jsonArray.forEach { element ->
                val id = element.jsonPrimitive.longOrNull ?: return@forEach
                if (data.objects[type]?.remove(id) != null) {
                    data.deletions.add(Deletion(type, id, ++data.seq))
                    deleted.getOrPut(type) { mutableListOf() }.add(id)
                }
            }
        }
        if (errors.isNotEmpty()) return error(409, errors.joinToString(" "))
        return json(200, bulkAnswer(stored, deleted))
    }

    private fun bulkAnswer(items: Map<String, List<JsonObject>>, deletes: Map<String, List<Long>>) = buildJsonObject {
        put("now", now())
        put("items", JsonObject(items.filterValues { it.isNotEmpty() }.mapValues { JsonArray(it.value) }))
        put("deleteSets", JsonObject(deletes.mapValues { (_, ids) -> JsonArray(ids.map { JsonPrimitive(it) }) }))
    }

    /** A security token for the right password (its SHA-256, hex or Base64); five misses throttle. */
    private fun securityToken(account: Account, request: RecordedRequest): MockResponse {
        throttled(account)?.let { return it }
        if (!account.passwordMatches(bodyObject(request).string("password"))) {
            account.failedAttempts.add(System.currentTimeMillis())
            return error(400, "The password is incorrect.")
        }
        account.failedAttempts.clear()
        val token = state.randomHex(20)
        account.securityTokens[token] = System.currentTimeMillis() + TOKEN_LIFETIME
        return json(200, buildJsonObject { put("token", token) })
    }

    private fun throttled(account: Account): MockResponse? {
        val clock = System.currentTimeMillis()
        account.failedAttempts.removeAll { clock - it > THROTTLE_WINDOW }
        if (account.failedAttempts.size < MAX_FAILED_ATTEMPTS) return null
        val wait = ((THROTTLE_WINDOW - (clock - account.failedAttempts.first())) / 1000 + 1).toInt()
        return error(429, "Request was throttled. Expected available in $wait seconds.").setHeader("Retry-After", wait)
    }

    private fun migrate(account: Account, request: RecordedRequest): MockResponse {
        if (account.newCrypto) return error(409, "The account already uses the new encryption.")
        val body = bodyObject(request)
        val token = body.string("securityToken")
        val expiry = token?.let { account.securityTokens.remove(it) }
        if (expiry == null || expiry < System.currentTimeMillis()) {
            return json(400, buildJsonObject {
                put("securityToken", buildJsonArray { add(JsonPrimitive("The security token is invalid or expired.")) })
            })
        }
        val verifier = body.string("verifier")?.takeIf { it.isNotBlank() } ?: return error(400, "The verifier is required.")
        val salt = body.string("salt")?.trim()?.takeIf { it.isNotBlank() } ?: return error(400, "The salt is required.")
        account.srpVerifier = verifier
        account.srpSalt = Base64.getMimeDecoder().decode(salt)
        account.newCrypto = true
        return MockResponse().setResponseCode(204)
    }

    private fun regenerate(account: Account): MockResponse {
        val salts = Pair(state.randomBase64(16), state.randomBase64(16))
        account.pendingSalts = salts
        return json(200, buildJsonObject {
            put("salt", salts.first)
            put("hmacSalt", salts.second)
        })
    }

    /**
     * Sets the password (its hash) from this device's data when the e-mailed migration code is right
     * and still fresh and the salts are the regenerated ones.
     */
    private fun changePassword(account: Account, request: RecordedRequest): MockResponse {
        throttled(account)?.let { return it }
        val body = bodyObject(request)
        if (account.migrationCode == null || body.string("code") != account.migrationCode) {
            account.failedAttempts.add(System.currentTimeMillis())
            return json(400, buildJsonObject { put("errorMessage", "The code is incorrect."); put("errorCode", "code_invalid") })
        }
        if (System.currentTimeMillis() - (account.codeSentAt ?: 0L) > CODE_LIFETIME) {
            return json(400, buildJsonObject { put("errorMessage", "The code has expired."); put("errorCode", "code_expired") })
        }
        val salts = account.pendingSalts
        if (salts == null || salts.first != body.string("salt") || salts.second != body.string("hmacSalt")) {
            return error(400, "The salts do not match the regenerated ones; regenerate again.")
        }
        val newHash = body.string("passwordHash")?.takeIf { it.isNotBlank() }
            ?: return error(400, "The new password is required.")
        account.passwordHash = hashToHex(newHash)
        account.migrationCode = null
        account.pendingSalts = null
        account.failedAttempts.clear()
        state.sessions.entries.removeAll { it.value == account }
        val key = state.randomHex(20)
        state.sessions[key] = account
        val data = account.data
        return json(200, buildJsonObject {
            put("username", account.email)
            put("token", key)
            put("salt", salts.first)
            put("hmacSalt", salts.second)
            put("terminalObjects", bulkAnswer(data.objects.mapValues { (_, byId) -> byId.values.map { it.json } }, emptyMap()))
        })
    }

    /** E-mails a new migration code, at most once a minute. */
    private fun migrationCode(account: Account): MockResponse {
        if (account.newCrypto) return json(400, buildJsonObject { put("detail", "The account already uses the new encryption.") })
        val clock = System.currentTimeMillis()
        val last = account.codeSentAt
        if (last != null && clock - last < CODE_INTERVAL) {
            val wait = ((CODE_INTERVAL - (clock - last)) / 1000 + 1).toInt()
            return error(429, "Request was throttled. Expected available in $wait seconds.").setHeader("Retry-After", wait)
        }
        account.codeSentAt = clock
        // The code is not mailed; it waits on the account, where mailedMigrationCode reads it and
        // changePassword accepts it for CODE_LIFETIME after codeSentAt.
        account.migrationCode = (100000 + state.randomInt(900000)).toString()
        return json(200, buildJsonObject {
            put("now", Instant.ofEpochMilli(clock).toString())
            put("nextRetryAvailableAt", Instant.ofEpochMilli(clock + CODE_INTERVAL).toString())
        })
    }

    /**
     * Not a language model: a valid prompt gets the command whose manual's one-line description (this machine's
     * man-db index, through `apropos`) shares the most words with it, the shortest name first among equals; a prompt
     * that matches no description gets "no command" (204), a bad one the reasons.
     */
    private fun shellAssist(request: RecordedRequest): MockResponse {
        val body = bodyObject(request)
        val prompt = body.string("prompt").orEmpty()
        val problems = buildList {
            if (prompt.isBlank()) add("Describe the command you need.")
            if (prompt.length > MAX_PROMPT) add("The prompt is longer than $MAX_PROMPT characters.")
            if (body["meta"] !is JsonObject) add("The session details are missing.")
        }
        if (problems.isNotEmpty()) {
            return json(400, buildJsonObject { put("promptErrors", JsonArray(problems.map { JsonPrimitive(it) })) })
        }
        val command = commandDescribedBy(prompt) ?: return MockResponse().setResponseCode(204)
        return json(200, buildJsonObject { put("result", command) })
    }

    private fun commandDescribedBy(prompt: String): String? {
        val words = Regex("[a-z]{3,}").findAll(prompt.lowercase()).map { it.value }.toSet()
        if (words.isEmpty()) return null
        // Where apropos cannot be started on this machine, or finds no description sharing a word
        // with the prompt, the prompt gets 204 with no command.
        val apropos = runCatching { ProcessBuilder(listOf("apropos", "-l", "-s", "1,8") + words).start() }.getOrNull() ?: return null
        val entries = apropos.inputStream.bufferedReader().readLines().also { apropos.waitFor() }
            .mapNotNull { Regex("""^(\S+) \(\w+\)\s+- (.*)$""").find(it)?.destructured }
            .map { (name, description) -> name to Regex("[a-z]+").findAll(description.lowercase()).map { it.value }.toSet().count { it in words } }
        return entries.filter { it.second > 0 }.sortedWith(compareBy({ -it.second }, { it.first.length }, { it.first })).firstOrNull()?.first
    }

    /** Turns one vault's session logs on or off (no vault id: the personal vault); answers with all the account's settings. */
    private fun putVaultLogsSetting(account: Account, request: RecordedRequest): MockResponse {
        val body = bodyObject(request)
        val enabled = (body["isEnabled"] as? JsonPrimitive)?.booleanOrNull ?: return error(400, "isEnabled is required.")
        account.vaultLogsSettings[(body["vaultRemoteId"] as? JsonPrimitive)?.longOrNull] = enabled
        return json(200, vaultLogsSettings(account))
    }

    private fun vaultLogsSettings(account: Account) = JsonArray(account.vaultLogsSettings.map { (vaultId, on) ->
        buildJsonObject { put("vaultRemoteId", vaultId); put("isEnabled", on) }
    })

    /** Starts a session log's upload; one log per connection. */
    private fun initiateSessionLog(account: Account, request: RecordedRequest): MockResponse {
        val body = bodyObject(request)
        val connectionId = body["lastConnectionId"]?.jsonPrimitive?.longOrNull ?: return error(400, "lastConnectionId is required.")
        val size = body["size"]?.jsonPrimitive?.longOrNull?.takeIf { it >= 0 } ?: return error(400, "size is required.")
        val checksum = body.string("checksum")?.takeIf { it.isNotBlank() } ?: return error(400, "checksum is required.")
        if (state.sessionLogs.values.any { it.ownerId == account.id && it.lastConnectionId == connectionId }) {
            return error(409, "The connection already has a session log.")
        }
        val log = SessionLog(state.nextId++, account.id, connectionId, size, checksum)
        log.disconnectedAt = body.string("disconnectedAt")
        log.bookmarkComment = body.string("bookmarkComment")
        state.sessionLogs[log.id] = log
        return json(201, log.toJson())
    }

    /** Signed upload addresses for chunks, valid for [PRESIGN_LIFETIME]; a stale upload has expired (410). */
    private fun presignChunks(account: Account, logId: String, request: RecordedRequest): MockResponse {
        val log = findLog(logId) ?: return error(404, "No such session log.")
        if (log.ownerId != account.id) return error(403, "The session log belongs to another account.")
        if (log.completed) return error(409, "The session log is already uploaded.")
        if (System.currentTimeMillis() - log.createdAt > UPLOAD_LIFETIME) return error(410, "The upload has expired.")
        val chunks = Json.parseToJsonElement(request.body.readUtf8().ifBlank { "[]" }).jsonArray.map { it.jsonObject }
        if (chunks.isEmpty()) return error(400, "No chunks were listed.")
        val expires = System.currentTimeMillis() + PRESIGN_LIFETIME
        val answer = chunks.map { chunk ->
            val index = chunk["chunkIndex"]?.jsonPrimitive?.intOrNull?.takeIf { it >= 1 }
                ?: return error(400, "A chunk index must be 1 or more.")
            val checksum = chunk.string("checksum")?.takeIf { it.isNotBlank() } ?: return error(400, "A chunk has no checksum.")
            log.presigned[index] = checksum
            // The address leads back to this server's own chunks route, which is matched before
            // any sign-in check, and carries an HMAC-SHA256 signature over log id, index, expiry
            // and checksum made with this server's random key.
            val url = request.requestUrl!!.newBuilder()
                .encodedPath("/api/v1/session-logs/${log.id}/chunks/$index")
                .query(null)
                .addQueryParameter("expires", expires.toString())
                .addQueryParameter("signature", state.sign("${log.id}/$index/$expires/$checksum"))
                .build()
            buildJsonObject {
                put("chunkIndex", index)
                put("presignedUrl", url.toString())
                put("presignedChecksum", checksum)
            }
        }
        return json(200, JsonArray(answer))
    }

    /** A chunk put to its signed address: kept when the body's SHA-256 is the presigned checksum. */
    private fun putChunk(request: RecordedRequest, logId: String, index: String): MockResponse {
        val log = findLog(logId) ?: return error(404, "No such session log.")
        val chunkIndex = index.toIntOrNull() ?: return error(404, "No such chunk.")
        val presigned = log.presigned[chunkIndex] ?: return error(403, "The chunk was not presigned.")
        val url = request.requestUrl!!
        val expires = url.queryParameter("expires")?.toLongOrNull() ?: return error(403, "The address is not signed.")
        if (url.queryParameter("signature") != state.sign("${log.id}/$chunkIndex/$expires/$presigned")) {
            return error(403, "The signature does not match.")
        }
        if (expires < System.currentTimeMillis()) return error(403, "The address has expired.")
        if (log.completed) return error(409, "The session log is already uploaded.")
        val content = request.body.readByteArray()
        val checksum = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(content))
        if (request.getHeader("x-amz-checksum-sha256") != presigned || checksum != presigned) {
            return error(400, "The checksum does not match the content.")
        }
        val etag = "\"" + MessageDigest.getInstance("MD5").digest(content).toHex() + "\""
        log.chunks[chunkIndex] = Chunk(content, etag)
        return MockResponse().setResponseCode(200).setHeader("etag", etag).setHeader("x-amz-checksum-sha256", checksum)
    }

    /** Stores bookmark comments of the account's logs and deletes the listed logs. */
    private fun bookmarks(account: Account, request: RecordedRequest): MockResponse {
        val body = bodyObject(request)
        val own = state.sessionLogs.values.filter { it.ownerId == account.id }.associateBy { it.id }
        val sent = body["bookmarks"]?.jsonArray?.map { it.jsonObject }.orEmpty()
        val deletions = body["deletedSessionLogs"]?.jsonArray?.mapNotNull { it.jsonPrimitive.longOrNull }.orEmpty()
        val unknown = (sent.mapNotNull { it["sessionLogRemoteId"]?.jsonPrimitive?.longOrNull } + deletions).filter { it !in own }
        if (unknown.isNotEmpty()) return error(403, "Session logs $unknown are not this account's.")
        sent.forEach { bookmark ->
            val log = own.getValue(bookmark["sessionLogRemoteId"]!!.jsonPrimitive.long)
            log.bookmarkComment = bookmark.string("bookmarkComment")
            log.updatedAt = now()
        }
        deletions.forEach { id ->
            state.sessionLogs.remove(id)
            account.deletedSessionLogs.add(id)
        }
        return json(200, buildJsonObject {
            put("bookmarks", JsonArray(state.sessionLogs.values.filter { it.ownerId == account.id && it.bookmarkComment != null }.map {
                buildJsonObject {
                    put("sessionLogRemoteId", it.id)
                    put("bookmarkComment", it.bookmarkComment)
                }
            }))
            put("deletedSessionLogs", JsonArray(account.deletedSessionLogs.map { JsonPrimitive(it) }))
        })
    }

    private fun findLog(logId: String): SessionLog? = logId.toLongOrNull()?.let { state.sessionLogs[it] }

    /** Joins the uploaded chunks; they must be the presigned ones, with their entity tags, and add up to the size. */
    private fun completeSessionLog(account: Account, logId: String, request: RecordedRequest): MockResponse {
        val log = findLog(logId) ?: return error(404, "No such session log.")
        if (log.ownerId != account.id) return error(403, "The session log belongs to another account.")
        if (log.completed) return error(409, "The session log is already uploaded.")
        val sent = bodyObject(request)["chunks"]?.jsonArray?.map { it.jsonObject }.orEmpty()
        if (sent.isEmpty()) return error(400, "No chunks were listed.")
        val indexes = sent.map { it["chunkIndex"]?.jsonPrimitive?.intOrNull ?: return error(400, "A chunk has no index.") }
        if (indexes.sorted() != log.chunks.keys.sorted()) return error(400, "The listed chunks differ from the uploaded ones.")
        sent.zip(indexes).forEach { (chunk, i) ->
            if (chunk.string("etag") != log.chunks.getValue(i).etag) return error(400, "Chunk $i has a wrong entity tag.")
        }
        val size = log.chunks.values.sumOf { it.content.size.toLong() }
        if (size != log.size) return error(400, "The chunks hold $size bytes, not ${log.size}.")
        log.completed = true
        log.updatedAt = now()
        return json(200, buildJsonObject {
            put("uploadedSessionLog", log.toJson())
            put("deletedSessionLogs", JsonArray(account.deletedSessionLogs.map { JsonPrimitive(it) }))
        })
    }

    private fun breachRange(prefix: String): MockResponse {
        // Only the SHA-1 hashes added through addBreachedPassword are known, so a prefix matching
        // none of them gets 200 with an empty body.
        if (!HASH_PREFIX.matches(prefix)) return error(400, "The prefix must be 5 hexadecimal characters.")
        val lines = state.breached.filterKeys { it.startsWith(prefix.uppercase()) }
            .map { (hash, count) -> "${hash.substring(5)}:$count" }
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "text/plain").setBody(lines.joinToString("\r\n"))
    }

    /** Sign-in, step 1: the salt and a fresh server public value B = k*v + g^b for the account. */
    private fun srpInit(request: RecordedRequest): MockResponse {
        val email = bodyObject(request).string("email").orEmpty().trim()
        val account = state.accounts.firstOrNull { it.email.equals(email, true) }
        val verifier = account?.srpVerifier ?: return error(401, "Invalid email or password.")
        val (secret, public) = Srp.serverValues(BigInteger(verifier, 16))
        account.srpServerSecret = secret
        account.srpServerPublic = public
        return json(200, buildJsonObject {
            put("identifier", account.email)
            put("salt", Base64.getEncoder().encodeToString(account.srpSalt))
            put("serverPublic", public.toString(16))
        })
    }

    /**
     * Sign-in, step 2: checks the client's proof against the session of step 1 (which it uses up);
     * a match signs the client in with a new key, a mismatch counts as a failed attempt, and too
     * many failed attempts within the throttle window block sign-in for a while: the refusal's
     * message says so in minutes, as the sign-in steps look for ("Too many failed login attempts").
     */
    private fun srpVerify(request: RecordedRequest): MockResponse {
        val body = bodyObject(request)
        val email = body.string("email").orEmpty().trim()
        val account = state.accounts.firstOrNull { it.email.equals(email, true) }
            ?: return error(401, "Invalid email or password.")
        val clock = System.currentTimeMillis()
        account.failedAttempts.removeAll { clock - it > THROTTLE_WINDOW }
        if (account.failedAttempts.size >= MAX_FAILED_ATTEMPTS) {
            val minutes = ((THROTTLE_WINDOW - (clock - account.failedAttempts.first()) + 59_999) / 60_000).toInt()
            return error(400, "Too many failed login attempts.\nPlease try again in $minutes ${if (minutes == 1) "minute" else "minutes"}.")
        }
        val secret = account.srpServerSecret
        val public = account.srpServerPublic
        account.srpServerSecret = null
        account.srpServerPublic = null
        val clientPublic = body.string("clientPublic")?.toBigIntegerOrNull(16)
        val clientProof = body.string("clientProof")?.toBigIntegerOrNull(16)
        val verifier = account.srpVerifier
        if (secret == null || public == null || clientPublic == null || clientProof == null || verifier == null) {
            return error(400, "Start the sign-in first.")
        }
        val serverProof = Srp.verify(account.email, account.srpSalt, BigInteger(verifier, 16), secret, public, clientPublic, clientProof)
        if (serverProof == null) {
            account.failedAttempts.addLast(clock)
            return error(401, "Invalid email or password.")
        }
        val secret2fa = account.twoFactorSecret
        if (secret2fa != null) {
            val code = body.string("twoFactorCode")?.trim()
            if (code.isNullOrEmpty()) return json(401, buildJsonObject { put("twoFactorRequired", true); put("errorMessage", "Enter the two-factor code.") })
            if (!Totp.matches(secret2fa, code, clock)) {
                account.failedAttempts.addLast(clock)
                return error(401, "The two-factor code is not valid.")
            }
        }
        // No mail is sent: approvalMailed only marks the pending sign-in, and approveSignInByEmail
        // plays the user following the link, letting exactly the next verified sign-in through
        // before approvedOnce is cleared again.
        if (account.needsEmailApproval && !account.approvedOnce) {
            // The approval link goes out by mail; the sign-in is let in once it is followed.
            account.approvalMailed = true
            return json(403, buildJsonObject { put("emailApprovalRequired", true); put("errorMessage", "Approve this sign-in from the email we sent.") })
        }
        account.approvedOnce = false
        account.failedAttempts.clear()
        val key = state.randomHex(20)
        state.sessions[key] = account
        val (salt, hmacSalt) = account.loginSalts ?: Pair(state.randomBase64(16), state.randomBase64(16)).also { account.loginSalts = it }
        return json(200, buildJsonObject {
            put("serverProof", serverProof.toString(16))
            put("username", account.email)
            put("key", key)
            put("salt", salt)
            put("hmacSalt", hmacSalt)
        })
    }

    /**
     * Sign-up: a new account for {"email", "salt" (Base64), "verifier" (hex)}, signed in at once.
     * The password itself never reaches the server; a taken or malformed e-mail is refused.
     */
    private fun srpRegister(request: RecordedRequest): MockResponse {
        val body = bodyObject(request)
        val email = body.string("email").orEmpty().trim()
        if (!EMAIL.matches(email)) return json(400, buildJsonObject { put("errorMessage", "Enter a valid email address.") })
        val salt = body.string("salt")?.let { runCatching { Base64.getDecoder().decode(it) }.getOrNull() }
        val verifier = body.string("verifier")?.takeIf { v -> v.isNotEmpty() && v.all { Character.digit(it, 16) >= 0 } }
        if (salt == null || salt.isEmpty() || verifier == null) return error(400, "The salt and verifier are required.")
        val code = state.signUpCodes[email.lowercase()]
        if (code == null || body.string("verificationCode")?.trim() != code) {
            return json(400, buildJsonObject { put("verificationCodeError", "The verification code is wrong or has expired.") })
        }
        state.signUpCodes.remove(email.lowercase())
        val credentials = state.registerAccount(email, salt, verifier)
            ?: return error(409, "An account with this email already exists.")
        return json(201, buildJsonObject {
            put("username", credentials.username)
            put("key", credentials.key)
            put("salt", credentials.salt)
            put("hmacSalt", credentials.hmacSalt)
        })
    }

    private fun bodyObject(request: RecordedRequest): JsonObject {
        val text = request.body.readUtf8()
        return if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
    }

    private fun json(code: Int, body: JsonElement) = MockResponse()
        .setResponseCode(code)
        .setHeader("Content-Type", "application/json")
        .setBody(body.toString())

    private fun error(code: Int, message: String) = json(code, buildJsonObject { put("errorMessage", message) })

    private companion object {
        const val EMAIL_CHECKS_PER_MINUTE = 20
        const val MAX_PROMPT = 1000
        const val TOKEN_LIFETIME = 5 * 60_000L
        const val THROTTLE_WINDOW = 60_000L
        const val MAX_FAILED_ATTEMPTS = 5
        const val CODE_INTERVAL = 60_000L
        const val CODE_LIFETIME = 15 * 60_000L
        const val PRESIGN_LIFETIME = 15 * 60_000L
        const val UPLOAD_LIFETIME = 24 * 60 * 60_000L
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        val HASH_PREFIX = Regex("[0-9a-fA-F]{5}")
    }
}

private fun JsonObject.string(name: String): String? = (this[name] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull

private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

private fun now(): String = Instant.now().toString()

private class ServerState {
    val accounts = mutableListOf<Account>()
    val sessions = mutableMapOf<String, Account>()
    val teams = mutableMapOf<Int, Team>()
    val sessionLogs = mutableMapOf<Long, SessionLog>()
    val breached = mutableMapOf<String, Int>()
    val notifications = mutableListOf<JsonObject>()
    val emailChecks = ArrayDeque<Long>()
    val signUpCodes = mutableMapOf<String, String>()
    var minimalVersion = 0
    var nextId = 1L
    private val random = SecureRandom()

    @Synchronized
    fun clear() {
        accounts.clear(); sessions.clear(); teams.clear(); sessionLogs.clear(); breached.clear(); emailChecks.clear(); signUpCodes.clear(); notifications.clear()
        minimalVersion = 0
        nextId = 1L
    }

    @Synchronized
    fun createAccount(email: String, password: String): ApiServer.Credentials? {
        if (!email.contains('@') || password.isEmpty() || accounts.any { it.email.equals(email, true) }) return null
        // Unlike srpRegister, this needs no mailed code and takes the plain password, deriving
        // both the SHA-256 hash that securityToken compares and the SRP verifier that srpInit and
        // srpVerify use.
        val account = Account((nextId++).toInt(), email, sha256Hex(password.toByteArray()), bytes(32))
        account.personalKey = encode(bytes(32))
        account.srpVerifier = Srp.verifier(email, password, account.srpSalt).toString(16)
        account.loginSalts = Pair(encode(bytes(16)), encode(bytes(16)))
        accounts.add(account)
        val key = bytes(20).toHex()
        sessions[key] = account
        return ApiServer.Credentials(email, key, account.loginSalts!!.first, account.loginSalts!!.second)
    }

    /** A new account that signs in with SRP ([salt], [verifier]); null when the e-mail is taken. */
    @Synchronized
    fun registerAccount(email: String, salt: ByteArray, verifier: String): ApiServer.Credentials? {
        if (accounts.any { it.email.equals(email, true) }) return null
        val account = Account((nextId++).toInt(), email, "", salt)
        account.personalKey = encode(bytes(32))
        account.srpVerifier = verifier.lowercase()
        account.loginSalts = Pair(encode(bytes(16)), encode(bytes(16)))
        accounts.add(account)
        val key = bytes(20).toHex()
        sessions[key] = account
        return ApiServer.Credentials(email, key, account.loginSalts!!.first, account.loginSalts!!.second)
    }

    @Synchronized
    fun createTeam(ownerEmail: String, name: String): Boolean {
        val owner = find(ownerEmail) ?: return false
        val team = Team((nextId++).toInt(), name, owner.id)
        teams[team.id] = team
        owner.teamId = team.id
        return true
    }

    @Synchronized
    fun createVault(ownerEmail: String, name: String): Long? {
        val team = teams.values.firstOrNull { it.ownerId == find(ownerEmail)?.id } ?: return null
        return TeamVault(nextId++, name, nextId++).also { team.vaults.add(it) }.keyId
    }

    @Synchronized
    fun joinTeam(email: String, ownerEmail: String): Boolean {
        val member = find(email) ?: return false
        val team = teams.values.firstOrNull { it.ownerId == find(ownerEmail)?.id } ?: return false
        member.teamId = team.id
        return true
    }

    @Synchronized
    fun setAvatar(email: String, image: ByteArray): Boolean {
        find(email)?.avatar = image
        return find(email) != null
    }

    @Synchronized
    fun setNewCrypto(email: String, migrated: Boolean): Boolean {
        find(email)?.newCrypto = migrated
        return find(email) != null
    }

    @Synchronized
    fun addBreachedPassword(password: String, count: Int) {
        val hash = MessageDigest.getInstance("SHA-1").digest(password.toByteArray()).toHex().uppercase()
        breached[hash] = (breached[hash] ?: 0) + count
    }

    fun setPlan(email: String, planType: String): Boolean = find(email)?.let { it.planType = planType; true } ?: false

    fun bulkAccount(account: Account): JsonObject {
        val team = account.teamId?.let { teams[it] }
        val owner = team?.let { t -> accounts.first { it.id == t.ownerId } }
        return buildJsonObject {
            put("account", buildJsonObject {
                put("id", account.id)
                put("email", account.email)
                put("fullName", account.fullName)
                // No plan is bought here: the free plan unless a test's own call set another.
                put("planType", account.planType)
                account.expiredScreenType?.let { put("expiredScreenType", it) }
                account.periodUntil?.let { until -> put("currentPeriod", buildJsonObject { put("until", until) }) }
                put("authorizedFeatures", buildJsonObject {
                    put("isEligibleForTrialExtend", account.eligibleForTrialExtend)
                    put("showCreateTeamPromotions", account.showCreateTeamPromotions)
                })
                put("userType", if (team == null) "individual" else if (owner == account) "owner" else "member")
                put("now", now())
            })
            put("team", buildJsonObject {
                if (team == null || owner == null) {
                    put("team", JsonNull)
                } else {
                    put("team", buildJsonObject {
                        put("id", team.id)
                        put("name", team.name)
                        put("owner", owner.email)
                        put("ownerFullName", owner.fullName)
                        put("ownerLatestActivity", owner.latestActivity)
                        put("isOwner", owner == account)
                    })
                }
            })
            // The vaults the account may open: once its team has vaults, its personal vault (no vault key) and the team's.
            // Without them the app shows the personal vault alone, with no stored vault.
            put("vaults", JsonArray(if (team == null || team.vaults.isEmpty()) emptyList() else {
                listOf(vault(account.id.toLong(), "Personal", null, "owner")) +
                    team.vaults.map { vault(it.id, it.name, it.keyId, if (owner == account) "owner" else "member") }
            }))
        }
    }

    private fun vault(id: Long, name: String, keyId: Long?, role: String) = buildJsonObject {
        put("id", id); put("name", name); put("keyId", keyId); put("role", role)
    }

    @Synchronized
    fun enableTwoFactor(email: String): String? = find(email)?.let { account ->
        randomHex(20).also { account.twoFactorSecret = it }
    }

    fun find(email: String) = accounts.firstOrNull { it.email.equals(email, true) }

    private fun bytes(size: Int) = ByteArray(size).also { random.nextBytes(it) }

    private fun encode(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

    fun randomHex(size: Int) = bytes(size).toHex()

    private val signingKey = bytes(32)

    /** The server's signature of an upload address. */
    fun sign(text: String): String {
        val mac = javax.crypto.Mac.getInstance("HmacSHA256")
        mac.init(javax.crypto.spec.SecretKeySpec(signingKey, "HmacSHA256"))
        return mac.doFinal(text.toByteArray()).toHex()
    }

    fun randomBase64(size: Int) = encode(bytes(size))

    fun randomInt(bound: Int) = random.nextInt(bound)
}

private fun sha256Hex(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).toHex()

/** A SHA-256 sent as 64 hex digits or as Base64, in lower-case hex. */
private fun hashToHex(sent: String): String {
    val text = sent.trim()
    if (text.length == 64 && text.all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }) return text.lowercase()
    return runCatching { Base64.getDecoder().decode(text).toHex() }.getOrDefault(text)
}

private class Account(val id: Int, val email: String, var passwordHash: String, var srpSalt: ByteArray) {
    var srpVerifier: String? = null
    val inAppMessages = mutableListOf<String>()
    var srpServerSecret: BigInteger? = null
    var srpServerPublic: BigInteger? = null
    var loginSalts: Pair<String, String>? = null
    var personalKey: String? = null
    var pendingSalts: Pair<String, String>? = null
    var codeSentAt: Long? = null
    var migrationCode: String? = null
    val securityTokens = mutableMapOf<String, Long>()
    val failedAttempts = ArrayDeque<Long>()

    /** [sent] is the SHA-256 of the password, as hex or Base64. */
    fun passwordMatches(sent: String?): Boolean = sent != null && hashToHex(sent) == passwordHash

    var twoFactorSecret: String? = null
    var needsEmailApproval = false
    var ssoUrl: String? = null
    var approvalMailed = false
    var approvedOnce = false
    var fullName: String? = null
    var planType = "free"
    var expiredScreenType: String? = null
    var eligibleForTrialExtend = false
    var showCreateTeamPromotions = true
    var periodUntil: String? = null
    var teamId: Int? = null
    var avatar: ByteArray? = null
    var newCrypto = false
    var emailConfirmed = false
    var sshIdUsername: String? = null
    val sshIdKeys = mutableListOf<JsonObject>()
    var confirmationRequests = 0
    var passwordResetRequests = 0
    var latestActivity: String? = null
    val devices = mutableListOf<Device>()
    val data = SyncData()
    val syncMarks = mutableMapOf<String, Long>()
    val deletedSessionLogs = mutableListOf<Long>()
    val vaultLogsSettings = mutableMapOf<Long?, Boolean>()
}

private class Team(val id: Int, val name: String, val ownerId: Int) {
    /** The invitations sent: their id and address. */
    val invitations = mutableListOf<Pair<Long, String>>()
    val vaults = mutableListOf<TeamVault>()
}

private class TeamVault(val id: Long, val name: String, val keyId: Long)

private class Device(val id: Long, val token: String) {
    var name = ""
    var type = "MOBILE"
    var active = true
    var latestActivity: String? = null

    fun toJson() = buildJsonObject {
        put("id", id)
        put("name", name)
        put("type", type)
        put("active", active)
        put("latestActivity", latestActivity)
    }
}

private class SyncData {
    var seq = 0L
    val objects = mutableMapOf<String, MutableMap<Long, Stored>>()
    val deletions = mutableListOf<Deletion>()
}

private class Stored(val json: JsonObject, val seq: Long)

private class Deletion(val type: String, val id: Long, val seq: Long)

private class SessionLog(val id: Long, val ownerId: Int, val lastConnectionId: Long, val size: Long, val checksum: String) {
    val createdAt = System.currentTimeMillis()
    val presigned = mutableMapOf<Int, String>()
    val chunks = mutableMapOf<Int, Chunk>()
    var completed = false
    var disconnectedAt: String? = null
    var bookmarkComment: String? = null
    var updatedAt: String? = now()

    fun toJson() = buildJsonObject {
        put("id", id)
        put("size", size)
        put("checksum", checksum)
        put("disconnectedAt", disconnectedAt)
        put("updatedAt", updatedAt)
        put("uploadStatus", if (completed) "UPLOADED" else "CREATED")
        put("bookmarkComment", bookmarkComment)
    }
}

private class Chunk(val content: ByteArray, val etag: String)

/** Time-based one-time codes (RFC 6238: HMAC-SHA1, 30-second steps, 6 digits); a step either side is taken too. */
private object Totp {
    fun code(secretHex: String, millis: Long): String = codeAt(secretHex, millis / 30_000)

    fun matches(secretHex: String, code: String, millis: Long): Boolean =
        (-1L..1L).any { codeAt(secretHex, millis / 30_000 + it) == code }

    private fun codeAt(secretHex: String, step: Long): String {
        val key = secretHex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val mac = javax.crypto.Mac.getInstance("HmacSHA1").apply { init(javax.crypto.spec.SecretKeySpec(key, "HmacSHA1")) }
        val hash = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array())
        val offset = hash.last().toInt() and 0x0f
        val binary = java.nio.ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff
        return "%06d".format(binary % 1_000_000)
    }
}

/**
 * The server side of SRP-6a over the RFC 5054 2048-bit group with SHA-256, matching the app's SRP
 * client: x = H(salt, H(identifier ":" password)), v = g^x, k = H(N, g), u = H(A, B),
 * M1 = H(H(N) xor H(g), H(identifier), salt, A, B, K), M2 = H(A, M1, K); numbers padded to N's length.
 */
private object Srp {
    private val N = BigInteger(
        "AC6BDB41324A9A9BF166DE5E1389582FAF72B6651987EE07FC3192943DB56050A37329CBB4A099ED8193E0757767A13D" +
            "D52312AB4B03310DCD7F48A9DA04FD50E8083969EDB767B0CF6095179A163AB3661A05FBD5FAAAE82918A9962F0B93B8" +
            "55F97993EC975EEAA80D740ADBF4FF747359D041D5C33EA71D281E446B14773BCA97B43A23FB801676BD207A436C6481" +
            "F1D2B9078717461A5B9D32E688F87748544523B524B0D57D5EA77A2775D2ECFA032CFBDBF52FB3786160279004E57AE6" +
            "AF874E7303CE53299CCC041C7BC308D82A5698F3A8D0C38271AE35F8E9DBFBB694B5C803D89F7AE435DE236D525F5475" +
            "9B65E372FCD68EF20FA7111F9E4AFF73", 16
    )
    private val G = BigInteger.valueOf(2)
    private val random = SecureRandom()

    fun verifier(identifier: String, password: String, salt: ByteArray): BigInteger {
        val inner = hash("$identifier:$password".toByteArray())
        return G.modPow(BigInteger(1, hash(salt, inner)), N)
    }

    /** A secret b and the public value B = k*v + g^b for verifier [v]. */
    fun serverValues(v: BigInteger): Pair<BigInteger, BigInteger> {
        val k = BigInteger(1, hash(pad(N), pad(G)))
        val b = BigInteger(256, random).mod(N)
        return Pair(b, k.multiply(v).add(G.modPow(b, N)).mod(N))
    }

    /** The server proof M2 when the client's proof [m1] matches, else null. */
    fun verify(
        identifier: String, salt: ByteArray, v: BigInteger,
        b: BigInteger, publicB: BigInteger, publicA: BigInteger, m1: BigInteger,
    ): BigInteger? {
        if (publicA.mod(N).signum() == 0) return null
        val u = BigInteger(1, hash(pad(publicA), pad(publicB)))
        val key = hash(pad(publicA.multiply(v.modPow(u, N)).mod(N).modPow(b, N)))
        val hn = hash(pad(N))
        val hg = hash(pad(G))
        for (i in hn.indices) hn[i] = (hn[i].toInt() xor hg[i].toInt()).toByte()
        val expected = hash(hn, hash(identifier.toByteArray()), salt, pad(publicA), pad(publicB), key)
        if (BigInteger(1, expected) != m1) return null
        return BigInteger(1, hash(pad(publicA), expected, key))
    }

    private fun pad(value: BigInteger): ByteArray {
        val bytes = value.toByteArray()
        val length = (N.bitLength() + 7) / 8
        val out = ByteArray(length)
        val copy = minOf(bytes.size, length)
        System.arraycopy(bytes, bytes.size - copy, out, length - copy, copy)
        return out
    }

    private fun hash(vararg parts: ByteArray): ByteArray {
        val digest = MessageDigest.getInstance("SHA-256")
        parts.forEach { digest.update(it) }
        return digest.digest()
    }
}
