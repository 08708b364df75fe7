package app.vault.keygate

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The snippet editor's vault-key check: editing stays open in the personal vault, locks in a vault the user lacks. */
@RunWith(AndroidJUnit4::class)
class VaultKeyGateJobsTest {

    private class Recorder : VaultKeyGate.Callback {
        val calls = mutableListOf<String>()
        override fun onKeyVerified() { calls += "verified" }
        override fun adjustUIToLockEditing(isLocked: Boolean) { calls += "lock:$isLocked" }
    }

    private fun check(run: (Recorder) -> Unit): List<String> {
        val recorder = Recorder()
        run(recorder)
        val end = System.currentTimeMillis() + 5_000
        while (recorder.calls.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return recorder.calls
    }

    @Test
    fun thePersonalVaultIsVerifiedAndAVaultWithoutAccessLocksTheEditor() {
        val gate = VaultKeyGate()
        val personal = VaultKeyId.getDefault()
        val foreign = VaultKeyId(4242L)
        assertEquals(listOf("verified"), check { gate.verifyKeyLocked(personal, it) })
        assertEquals(listOf("lock:true"), check { gate.verifyKeyLocked(foreign, it) })
        assertEquals(listOf("lock:false"), check { gate.verifyKeyUnlocked(foreign, it) })
    }
}
