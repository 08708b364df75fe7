package com.server.auditor.ssh.client.navigation

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Opens one of the app's stand-alone flows named by the starting intent's action
 * ("showOrdinaryConflictsScreen", "showPFConflictsScreen", "quickImportFlow"), with the flow's
 * arguments in the intent's extras. The screens of these flows are not part of this build, so it
 * finishes with RESULT_CANCELED, which callers read as "nothing resolved".
 */
class NavigationRouterActivity : AppCompatActivity() {

    /** The flow this activity was started for. */
    var flow: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flow = intent?.action
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
