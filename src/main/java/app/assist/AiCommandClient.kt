/*
 * Sends a user's prompt, together with OS, shell and session details, to the terminal shell-assist
 * endpoint and turns the HTTP outcome into a CommandResult. requestShellCommand gets an
 * authenticated client, runs the call on the injected context and returns Success with the reply's
 * result text. Error responses go through ResponseErrorMapper into a ResultModel, and parseFailure
 * turns that into a message. Any outcome with no readable message falls back to the same generic
 * text.
 */
package app.assist

import com.server.auditor.ssh.client.models.ResponseErrorMapper
import com.server.auditor.ssh.client.models.ResultModel
import com.server.auditor.ssh.client.models.SyncCancelModel
import com.server.auditor.ssh.client.models.SyncConflictModel
import com.server.auditor.ssh.client.models.SyncErrorModel
import com.server.auditor.ssh.client.models.SyncRetryModel
import com.server.auditor.ssh.client.models.SyncSkippedModel
import com.server.auditor.ssh.client.models.SyncTimeoutModel
import com.server.auditor.ssh.client.synchronization.api.models.CommonApiErrorResponse
import com.server.auditor.ssh.client.synchronization.api.models.TerminalShellAssistBadResponse
import com.server.auditor.ssh.client.synchronization.api.models.TerminalShellAssistMeta
import com.server.auditor.ssh.client.synchronization.api.models.TerminalShellAssistRequest
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import locator.ServiceLocator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import sv.v_2
import tw.o1_2

class AiCommandClient(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: o1_2,
) {

    companion object {}

    sealed class CommandResult {
        data class Success(val response: String): CommandResult()
        data class Failed(val error: String): CommandResult()
    }

    /**
     * Picks the body schema by result type: SyncErrorModel bodies are read as
     * TerminalShellAssistBadResponse, while skipped and conflict bodies are read as
     * CommonApiErrorResponse; retry uses the model's own message.
     */
    private fun parseFailure(result: ResultModel): CommandResult = when (result) {
        is SyncErrorModel -> {
            // kotlinx.serialization's SerializationException extends IllegalArgumentException, so
            // a missing or malformed body decodes to null here instead of throwing.
            val errors = try {
                ServiceLocator.INSTANCE.getJson().decodeFromString(
                    deserializer = TerminalShellAssistBadResponse.serializer(),
                    string = result.errorBody()?.string() ?: ""
                )
            } catch (e: IllegalArgumentException) {
                null
            }

            // If promptErrors is absent, or v_2.n0 returns null for it, the generic message is
            // used instead.
            errors?.promptErrors?.let { v_2.n0(it) }?.let {
                CommandResult.Failed(it)
            } ?: CommandResult.Failed("AI could not generate a command.")
        }
        is SyncRetryModel -> {
            result.message()?.let {
                CommandResult.Failed(it)
            } ?: CommandResult.Failed("AI could not generate a command.")
        }
        is SyncSkippedModel,
        is SyncConflictModel -> {
            val errors = try {
                ServiceLocator.INSTANCE.getJson().decodeFromString(
                    deserializer = CommonApiErrorResponse.serializer(),
                    string = result.errorBody()?.string() ?: ""
                )
            } catch (e: IllegalArgumentException) {
                null
            }

            errors?.errorMessage?.let {
                CommandResult.Failed(it)
            } ?: CommandResult.Failed("AI could not generate a command.")
        }
        is SyncCancelModel, is SyncTimeoutModel -> {
            CommandResult.Failed("AI could not generate a command.")
        }
    }

    suspend fun requestShellCommand(
        prompt: String,
        osName: String,
        shellName: String,
        sessionInfo: String,
    ): CommandResult {
        // A null client skips the request entirely and drops through to the generic failure at the
        // end.
        restApiClientFactory.createAuthenticatedRestApiClient()?.let {
            try {
                val requestResult = withContext(networkDispatcher) {
                    it.requestTerminalShellAssist(
                        TerminalShellAssistRequest(
                            prompt = prompt,
                            meta = TerminalShellAssistMeta(
                                osName = osName,
                                shellName = shellName,
                                sessionInfo = sessionInfo
                            )
                        )
                    )
                }

                val result = requestResult.body()

                // This is checked before the success test because a 204 is still isSuccessful, so
                // a no-content reply returns the generic message directly and never reaches the
                // error mapper.
                if (requestResult.code() == 204) {
                    return CommandResult.Failed("AI could not generate a command.")
                }

                // Success needs both a 2xx status and a non-null body; a 2xx with a null body is
                // handed to parseFailure.
                return if (requestResult.isSuccessful && result != null) {
                    CommandResult.Success(result.result)
                } else {
                    parseFailure(ResponseErrorMapper.map(requestResult))
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
            }
        }

        return CommandResult.Failed("AI could not generate a command.")
    }
}
