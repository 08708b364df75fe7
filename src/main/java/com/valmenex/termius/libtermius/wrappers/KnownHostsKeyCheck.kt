package com.valmenex.termius.libtermius.wrappers

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.database.models.KnownHostsDBModel
import com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowDialog
import com.valmenex.termius.libtermius.SshShell
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import locator.DatabaseProvider
import storage.ModelSaver

/**
 * The known-hosts check of every SSH connection: a host with stored keys is trusted only with one
 * of them; an unknown host's key is shown in the connection flow's fingerprint step, and Next
 * stores it as a known host (for sync too). Without a screen to ask on, the key is refused.
 */
object KnownHostsKeyCheck : SshShell.ServerKeyCheck {

    private val answers = ConcurrentHashMap<Int, CompletableFuture<Boolean>>()
    private val lastRequestId = AtomicInteger()

    override fun isTrusted(host: String, port: Int, publicKey: String, fingerprint: String): Boolean {
        val hostname = if (port == DEFAULT_PORT) host else "[$host]:$port"
        val known = DatabaseProvider.getInstance().getKnownHostsDBAdapter().getItemListWhichNotDeleted()
            .filter { it.hostname == hostname }
        if (known.isNotEmpty()) return known.any { it.publicKey == publicKey }

        val requestId = lastRequestId.incrementAndGet()
        val answer = CompletableFuture<Boolean>().also { answers[requestId] = it }
        Handler(Looper.getMainLooper()).post {
            val activity = TermiusApplication.getResumedActivity() as? FragmentActivity
            if (activity == null || activity.supportFragmentManager.isStateSaved) {
                answer.complete(false)
            } else {
                NewConnectionFlowDialog.newFingerprintInstance(requestId, fingerprint, host, port).showOver(activity)
            }
        }
        val trusted = try {
            answer.get(ANSWER_TIMEOUT_MINUTES, TimeUnit.MINUTES)
        } catch (e: Exception) {
            false
        } finally {
            answers.remove(requestId)
        }
        if (trusted) ModelSaver.save(KnownHostsDBModel(hostname, publicKey))
        return trusted
    }

    /** The user's answer to the fingerprint step of this request; later answers are ignored. */
    fun answer(requestId: Int, trusted: Boolean) {
        answers[requestId]?.complete(trusted)
    }

    private const val DEFAULT_PORT = 22
    private const val ANSWER_TIMEOUT_MINUTES = 5L
}
