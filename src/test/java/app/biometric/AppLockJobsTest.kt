package app.biometric

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.pincode.PinScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The PIN screen an editor opens before a protected save: it checks the code against the lock pattern. */
@RunWith(AndroidJUnit4::class)
class AppLockJobsTest {

    private fun lock() = PatternLockManager(AppStorage.getInstance().keyValueStorage).apply { initDefaults() }

    @Test
    fun onlyTheSavedPinOpensTheLockAndTheEmptyPatternTurnsItOff() {
        // The stored pattern is taken out again afterwards: a set PIN holds back other tests' messages.
        val storage = AppStorage.getInstance().keyValueStorage
        val before = storage.all.keys.toSet()
        try {
            pinScreen()
        } finally {
            storage.edit().apply { (storage.all.keys - before).forEach { remove(it) } }.commit()
        }
    }

    private fun pinScreen() {
        lock().apply { setPattern("2468".map { it.code }); savePattern() }
        // Closed at the end, so the PIN screen no longer counts as a blocking screen for later tests.
        val scenario = ActivityScenario.launchActivityForResult(PinScreenActivity::class.java)
        scenario.onActivity { activity ->
            val form = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
            val code = form.getChildAt(0) as EditText
            code.setText("1357")
            (form.getChildAt(1) as Button).performClick()
            assertEquals(activity.getString(R.string.pin_code_wrong), code.error)
            code.setText("24")
            (form.getChildAt(1) as Button).performClick()
            assertEquals(activity.getString(R.string.pin_code_wrong), code.error)
            code.setText("2468")
            (form.getChildAt(1) as Button).performClick()
        }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        scenario.close()

        // With the lock reset to the empty pattern, the screen lets the save through at once.
        lock().apply { resetToEmptyPattern(); savePattern() }
        ActivityScenario.launchActivityForResult(PinScreenActivity::class.java).use {
            assertEquals(Activity.RESULT_OK, it.result.resultCode)
        }
    }
}
