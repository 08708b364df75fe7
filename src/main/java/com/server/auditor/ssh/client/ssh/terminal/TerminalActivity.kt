package com.server.auditor.ssh.client.ssh.terminal

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * The terminal screen: it holds the open sessions' terminal pages and the popups shown over them
 * (the extra-keys popups take it as their context for the display size).
 */
class TerminalActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }
}
