package com.server.auditor.ssh.client.pincode

import android.os.Bundle
import app.biometric.PatternLockManager
import app.validation.PinCodeValidator
import android.text.InputType
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.AppStorage
import usecases.IsAnyBlockingScreenDisplayedUseCase

/**
 * The PIN screen. Started to confirm a protected action (e.g. saving an editor), it answers
 * RESULT_OK once the user enters the app's PIN (a 4 to 10 character code, checked against the lock
 * pattern PatternLockManager keeps), or at once when no lock is on; backing out
 * answers RESULT_CANCELED.
 */
class PinScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The PIN is kept as the lock pattern of its characters; an empty pattern means no lock.
        val lock = PatternLockManager(AppStorage.getInstance().keyValueStorage).apply { initDefaults() }
        if (!lock.hasPattern() || !lock.isLockEnabled) {
            setResult(RESULT_OK)
            finish()
            return
        }
        val validator = PinCodeValidator()
        val code = EditText(this).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            hint = getString(R.string.pin_code_hint)
        }
        val confirm = Button(this).apply {
            setText(android.R.string.ok)
            setOnClickListener {
                val entered = code.text.toString()
                if (validator.isValidCode(entered) && lock.checkPattern(entered.map { it.code })) {
                    lock.setAuthenticated(true)
                    setResult(RESULT_OK)
                    finish()
                } else {
                    code.text = null
                    code.error = getString(R.string.pin_code_wrong)
                }
            }
        }
        setResult(RESULT_CANCELED)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(code)
            addView(confirm)
        })
    }

    override fun onStart() {
        super.onStart()
        IsAnyBlockingScreenDisplayedUseCase.onBlockingScreenStarted()
    }

    override fun onStop() {
        IsAnyBlockingScreenDisplayedUseCase.onBlockingScreenStopped()
        super.onStop()
    }
}
