/*
 * Asks for the Pro trial extension once when the view model is created and again on each retry.
 * The network call runs on the IO dispatcher, and the resulting action goes into a buffered
 * channel that the screen reads through screenActionFlow. Back adds Finish to the same channel.
 * Only HTTP 403 gives Rejected. A missing authenticated client, a non-success answer, a missing or
 * unparseable date, or a network or runtime failure all end as EndOfTrial.
 */
package com.server.auditor.ssh.client.ui.chooseplan.domain

import actions.ProTrialAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import java.io.IOException
import java.time.Instant
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

/**
 * Sends the Pro trial extension request as soon as the screen opens (and again on retry) and turns
 * the server's answer into the screen's next step: extended until a date, rejected, or failed.
 */
class ProTrialExtensionRequestViewModel : ViewModel() {

    private val restApiClientFactory = SyncRestApiClientFactory(Json { ignoreUnknownKeys = true })
    /**
     * Buffered, so a send does not wait for a collector. receiveAsFlow hands each action to one
     * collector, once.
     */
    private val screenActions = Channel<ProTrialAction>(Channel.BUFFERED)
    val screenActionFlow: Flow<ProTrialAction> = screenActions.receiveAsFlow()

    init {
        requestExtension()
    }

    fun onRetryLastRequest() = requestExtension()

    fun onBackPressed() {
        viewModelScope.launch { screenActions.send(ProTrialAction.Finish) }
    }

    private fun requestExtension() {
        viewModelScope.launch {
            screenActions.send(withContext(Dispatchers.IO) { sendRequest() })
        }
    }

    private suspend fun sendRequest(): ProTrialAction {
        val client = restApiClientFactory.createAuthenticatedRestApiClient()
            ?: return ProTrialAction.EndOfTrial
        return try {
            val response = client.requestProTrialExtension()
            // A null body or a non-primitive "extended_until" gives null, which rules out the
            // Extended branch.
            val extendedUntil = (response.body()?.get("extended_until") as? JsonPrimitive)?.content
            when {
                // The value must be an ISO-8601 instant, such as one ending in Z. Anything else
                // makes Instant.parse throw a RuntimeException, which is caught below and gives
                // EndOfTrial.
                response.isSuccessful && extendedUntil != null -> ProTrialAction.Extended(
                    Calendar.getInstance().apply {
                        timeInMillis = Instant.parse(extendedUntil).toEpochMilli()
                    }
                )
                // A successful answer without a date matches neither branch and falls to
                // EndOfTrial.
                response.code() == 403 -> ProTrialAction.Rejected
                else -> ProTrialAction.EndOfTrial
            }
        } catch (e: IOException) {
            ProTrialAction.EndOfTrial
        } catch (e: RuntimeException) {
            ProTrialAction.EndOfTrial
        }
    }
}
