/*
 * Fetches stale devices and stale members through an authenticated REST client, running each
 * request on the injected dispatcher and mapping every outcome into the sealed Result. A missing
 * client or an unsuccessful response becomes Failed, an IOException becomes NetworkError, and any
 * other exception becomes Error. Device lists are sorted by latest activity, newest first, and cut
 * to ten before being written back into the response object. Member lists are returned as
 * received.
 */
package app.sync2

import com.server.auditor.ssh.client.synchronization.api.models.newcrypto.StaleDeviceItemWithMeta
import com.server.auditor.ssh.client.synchronization.api.models.newcrypto.StaleDeviceObject
import com.server.auditor.ssh.client.synchronization.api.models.newcrypto.StaleMemberItemWithMeta
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Запрашивает устаревшие устройства и участников; сетевые вызовы выполняются
 * на диспатчере, переданном через конструктор.
 */
class StaleItemRepository(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher
) {

    sealed class Result {
        data class DevicesList(val staleDeviceItemWithMeta: StaleDeviceItemWithMeta): Result()
        data class MembersList(val staleMemberItemWithMeta: StaleMemberItemWithMeta): Result()
        data class Failed(val error: String): Result()
        data class Error(val exception: Exception): Result()
        data object NetworkError: Result()
    }

    /**
     * Сравнение по дате последней активности (по убыванию — более свежие первыми).
     */
    internal class LatestActivityComparator : Comparator<StaleDeviceObject> {
        /**
         * The arguments are swapped to give descending order; if latestActivity is null,
         * compareValues treats it as smallest, so such items go last.
         */
        override fun compare(o1: StaleDeviceObject, o2: StaleDeviceObject): Int {
            return compareValues(
                o2.latestActivity,
                o1.latestActivity
            )
        }
    }

    private fun toDevicesResult(staleDeviceItemWithMeta: StaleDeviceItemWithMeta?): Result {
        // A successful device response with no body becomes Failed("unknown"); for members the
        // same case yields Failed with the error-body text instead.
        if (staleDeviceItemWithMeta == null) return Result.Failed("unknown")
        // Sorting must come before limiting so that the ten kept items are the most recent ones;
        // the response object is then changed in place rather than copied.
        val cutObjects = staleDeviceItemWithMeta.objects.sortByLatestActivity().limitItems()
        staleDeviceItemWithMeta.objects = cutObjects
        return Result.DevicesList(staleDeviceItemWithMeta)
    }

    /**
     * Keeps at most the first ten items; shorter lists, including empty ones, pass through whole.
     */
    private fun List<StaleDeviceObject>.limitItems(): List<StaleDeviceObject> {
        val limitResultsTo = 10
        return buildList {
            forEachIndexed { idx, item ->
                if (idx < limitResultsTo) add(item)
            }
        }
    }

    private fun List<StaleDeviceObject>.sortByLatestActivity(): List<StaleDeviceObject> {
        // sortedWith is stable, so items with equal activity keep the server's order.
        return sortedWith(LatestActivityComparator())
    }

    suspend fun fetchStaleDevices(): Result {
        // Without an authenticated client no request is made, and the result is Failed with an
        // empty message.
        val restApiClient = restApiClientFactory.createAuthenticatedRestApiClient() ?: return Result.Failed("")
        return try {
            val response = withContext(networkDispatcher) {
                restApiClient.requestNotUpdatedDevices(0, 50)
            }
            if (response.isSuccessful) {
                toDevicesResult(response.body())
            } else {
                // Uses the error body text, or an empty string when there is none.
                Result.Failed(response.errorBody()?.string().orEmpty())
            }
        } catch (e: IOException) {
            Result.NetworkError
        } catch (exception: Exception) {
            Result.Error(exception)
        }
    }

    suspend fun fetchStaleMembers(): Result {
        val restApiClient = restApiClientFactory.createAuthenticatedRestApiClient() ?: return Result.Failed("")
        return try {
            val response = withContext(networkDispatcher) {
                restApiClient.requestNotUpdatedMembers(0, 30)
            }
            val body = response.body()
            if (response.isSuccessful && body != null) {
                // Unlike devices, members are neither sorted nor limited.
                Result.MembersList(body)
            } else {
                Result.Failed(response.errorBody()?.string().orEmpty())
            }
        } catch (e: IOException) {
            Result.NetworkError
        } catch (exception: Exception) {
            Result.Error(exception)
        }
    }

    companion object
}
