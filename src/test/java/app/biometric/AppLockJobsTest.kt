package app.biometric

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.content.Context
import app.keyvalue.KeyValueStorage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The screen-lock pattern: saved as a hash, checked on unlock, reset to the empty pattern. */
@RunWith(AndroidJUnit4::class)
class AppLockJobsTest {

    // The app's private key-value store (AppStorage keeps the pattern there).
    private val storage = KeyValueStorage(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("key_value_storage", Context.MODE_PRIVATE),
    )

    private fun manager() = PatternLockManager(storage).apply { initDefaults() }

    @Test
    fun aSavedPatternUnlocksOnlyWithTheSameCellsAndTheEmptyPatternTurnsTheLockOff() {
        val fresh = manager()
        assertFalse(fresh.hasPattern())
        fresh.setPattern(listOf(0, 1, 2, 5, 8))
        fresh.savePattern()

        val reopened = manager()
        assertTrue(reopened.hasPattern())
        assertTrue(reopened.isLockEnabled)
        assertTrue(reopened.checkPattern(listOf(0, 1, 2, 5, 8)))
        assertFalse(reopened.checkPattern(listOf(8, 5, 2, 1, 0)))

        reopened.resetToEmptyPattern()
        reopened.savePattern()
        assertFalse(manager().isLockEnabled)
    }
}
