package com.server.auditor.ssh.client.synchronization.retrofit

import com.server.auditor.ssh.client.synchronization.api.models.CheckEmailModel
import com.server.auditor.ssh.client.synchronization.api.models.CheckEmailResponse
import com.server.auditor.ssh.client.synchronization.api.models.MobileDevice
import com.server.auditor.ssh.client.synchronization.api.models.TerminalShellAssistRequest
import com.server.auditor.ssh.client.synchronization.api.models.TerminalShellAssistResponse
import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModel
import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModelFullData
import com.server.auditor.ssh.client.synchronization.api.models.newcrypto.CodeResendInfo
import com.server.auditor.ssh.client.synchronization.api.models.newcrypto.CryptoRegenerateResponse
import com.server.auditor.ssh.client.synchronization.api.models.newcrypto.KeySetResponse
import com.server.auditor.ssh.client.synchronization.api.models.newcrypto.SecurityTokenRequest
import com.server.auditor.ssh.client.synchronization.api.models.newcrypto.SecurityTokenResponse
import com.server.auditor.ssh.client.synchronization.api.models.newcrypto.StaleDeviceItemWithMeta
import com.server.auditor.ssh.client.synchronization.api.models.newcrypto.StaleMemberItemWithMeta
import com.server.auditor.ssh.client.synchronization.api.models.password.DevicePasswordRecoveryResponse
import com.server.auditor.ssh.client.synchronization.api.models.srp.SrpMigrationOldPasswordRequest
import com.server.auditor.ssh.client.synchronization.api.models.srp.SrpSaltResponse
import com.server.auditor.ssh.client.synchronization.api.models.user.BulkAccountResponse
import com.server.auditor.ssh.client.ui.sessionlogs.data.CompleteSessionLogFileUploadRequest
import com.server.auditor.ssh.client.ui.sessionlogs.data.CompleteSessionLogFileUploadResponse
import com.server.auditor.ssh.client.ui.sessionlogs.data.InitiateSessionLogFileUploadRequest
import com.server.auditor.ssh.client.ui.sessionlogs.data.PresignSessionLogFileChunkDataRequest
import com.server.auditor.ssh.client.ui.sessionlogs.data.PresignedSessionLogFileChunkDataResponse
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogItemApiModel
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsBookmarksRequest
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsBookmarksResponse
import com.server.auditor.ssh.client.ui.sessionlogs.data.VaultLogsSettingApiPayload
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/** The app's server API, as Retrofit calls it (paths relative to the base URL). */
interface SyncRestApiClient {

    @GET("api/v1/account/bulk")
    suspend fun requestBulkAccount(): Response<BulkAccountResponse>

    @POST("api/v1/account/check-email")
    suspend fun checkEmailAvailability(@Body model: CheckEmailModel): Response<CheckEmailResponse>

    @POST("api/v1/account/email-confirmation")
    suspend fun requestEmailConfirmation(): Response<Unit>

    /** Asks the server to mail [body] {"email"} the instructions to reset the account's encryption password. */
    @POST("api/v1/account/password-reset")
    suspend fun requestPasswordReset(@Body body: JsonObject): Response<Unit>

    /** The account's SSH ID {"username","keys":[{"device_name","type","public_key"}]}; 404 when it has none. */
    @GET("api/v1/ssh-id")
    suspend fun requestSshId(): Response<JsonObject>

    /** Claims the SSH ID username {"username"} for the account; 409 when another account holds it. */
    @PUT("api/v1/ssh-id")
    suspend fun putSshIdUsername(@Body body: JsonObject): Response<JsonObject>

    /** Adds this device's public SSH ID key {"device_name","type","public_key"}. */
    @POST("api/v1/ssh-id/keys")
    suspend fun postSshIdKey(@Body body: JsonObject): Response<JsonObject>

    @GET("api/v1/users/{id}/avatar")
    suspend fun requestUserAvatar(@Path("id") userId: Int): Response<ResponseBody>

    @PUT("api/v1/devices/current")
    suspend fun putDeviceActivationStatus(@Body device: MobileDevice): Response<Unit>

    /** The account's signed-in devices {"objects":[{"id","name","type"}]} (this build's own path). */
    @GET("api/v1/devices")
    suspend fun requestDevices(): Response<JsonObject>

    @POST("api/v1/devices/{id}/logout")
    suspend fun logoutSpecificDevice(@Path("id") id: Int): Response<Unit>

    /** Invites {"email"} into the signed-in owner's team; a success answers {"id", "email"} (this build's own path). */
    @POST("api/v1/team/invitations")
    suspend fun inviteTeamMember(@Body body: JsonObject): Response<JsonObject>

    /** The members of the signed-in user's team, [{"userId","username","fullName","latestActivity"}] as GetCachedTeamUsersUseCase reads them (this build's own path). */
    @GET("api/v1/team/members")
    suspend fun requestTeamMembers(): Response<JsonArray>

    /** Asks for a longer Pro trial; a success answers {"extended_until": ISO-8601 instant}. */
    @POST("api/v1/subscription/trial/extension")
    suspend fun requestProTrialExtension(): Response<JsonObject>

    /** Sign-in, step 1: the account's SRP salt and the server's public value for [body] {"email"}. */
    @POST("api/v1/auth/srp/init")
    suspend fun srpLoginInit(@Body body: JsonObject): Response<JsonObject>

    /**
     * Sign-in, step 2: {"email", "clientPublic", "clientProof", "twoFactorCode"?}; the server's
     * proof and the account's API key, or an error body.
     */
    @POST("api/v1/auth/srp/verify")
    suspend fun srpLoginVerify(@Body body: JsonObject): Response<JsonObject>

    /** Sign-up: {"email", "salt", "verifier"}; the new account's API key, or an error body. */
    @POST("api/v1/auth/srp/register")
    suspend fun srpRegister(@Body body: JsonObject): Response<JsonObject>

    @GET("api/v1/srp/salt")
    suspend fun requestSrpSalt(): Response<SrpSaltResponse>

    @GET("api/v1/crypto/stale-devices")
    suspend fun requestNotUpdatedDevices(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Response<StaleDeviceItemWithMeta>

    @GET("api/v1/crypto/stale-members")
    suspend fun requestNotUpdatedMembers(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Response<StaleMemberItemWithMeta>

    @POST("api/v1/auth/security-token")
    suspend fun requestSecurityToken(@Body request: SecurityTokenRequest): Response<SecurityTokenResponse>

    @POST("api/v1/crypto/migrate")
    suspend fun migrateToNewCrypto(@Body request: SrpMigrationOldPasswordRequest): Response<Unit>

    @POST("api/v1/crypto/regenerate")
    suspend fun regenerateCrypto(): Response<CryptoRegenerateResponse>

    @POST("api/v1/crypto/password")
    suspend fun recoverDevicePassword(@Body request: JsonObject): Response<DevicePasswordRecoveryResponse>

    @POST("api/v1/crypto/code")
    suspend fun requestNewCryptoCode(): Response<CodeResendInfo>

    @GET("api/v1/crypto/key-set")
    suspend fun requestKeySet(): Response<KeySetResponse>

    @GET("api/v1/sync/bulk")
    suspend fun requestDataLastSynced(@Query("device_id") deviceId: String): Response<BulkModelFullData>

    @POST("api/v1/sync/bulk")
    suspend fun postFullBulk(@Body model: BulkModel): Response<BulkModelFullData>

    @GET("api/v1/in-app-messages")
    suspend fun getInAppMessages(): Response<com.server.auditor.ssh.client.app.repo.InAppNotificationsApiRepository.InAppMessageResponse>

    @GET("api/v1/notifications")
    suspend fun getNotifications(): Response<List<com.server.auditor.ssh.client.navigation.NotificationModel>>

    @POST("api/v1/assist/shell")
    suspend fun requestTerminalShellAssist(
        @Body request: TerminalShellAssistRequest,
    ): Response<TerminalShellAssistResponse>

    @POST("api/v1/session-logs")
    suspend fun initiateSessionLogFileUpload(
        @Body request: InitiateSessionLogFileUploadRequest,
    ): Response<SessionLogItemApiModel>

    @POST("api/v1/session-logs/{id}/presign")
    suspend fun presignSessionLogFileChunks(
        @Path("id") id: Long,
        @Body chunks: List<PresignSessionLogFileChunkDataRequest>,
    ): Response<List<PresignedSessionLogFileChunkDataResponse>>

    /** Puts one chunk of a session log to the upload address the server handed out for it. */
    @PUT
    suspend fun uploadSessionLogFileChunkContent(
        @Header("x-amz-checksum-sha256") checksum: String,
        @Url uploadUrl: String,
        @Body content: RequestBody,
    ): Response<Unit>

    @POST("api/v1/session-logs/{id}/complete")
    suspend fun completeSessionLogFileUpload(
        @Path("id") id: Long,
        @Body request: CompleteSessionLogFileUploadRequest,
    ): Response<CompleteSessionLogFileUploadResponse>

    @POST("api/v1/session-logs/bookmarks")
    suspend fun postSessionLogsBookmarks(
        @Body request: SessionLogsBookmarksRequest,
    ): Response<SessionLogsBookmarksResponse>

    /** Turns a vault's session logs on or off (a null vault id is the personal vault); answers with all the account's settings. */
    @GET("api/v1/session-logs/settings")
    suspend fun getVaultLogsSettings(): Response<List<VaultLogsSettingApiPayload>>

    @PUT("api/v1/session-logs/settings")
    suspend fun putVaultLogsSetting(
        @Body setting: VaultLogsSettingApiPayload,
    ): Response<List<VaultLogsSettingApiPayload>>
}
