package com.server.auditor.ssh.client.fragments.connection

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valmenex.termius.libtermius.wrappers.NewConnectionFlowQueue

/**
 * The connect flow's own screen, over the screen that started it (the home or the terminal): it hosts the flow's
 * dialog, whose arguments are its intent's extras. The flow ends by finishing it ([finishConnection]), which leaves the
 * user where they were; the connection it recorded to start over with then starts again.
 */
class NewConnectionFlowActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            NewConnectionFlowDialog().apply { arguments = intent.extras }.show(supportFragmentManager, NewConnectionFlowDialog.TAG)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) NewConnectionFlowQueue.startOver()
    }
}
