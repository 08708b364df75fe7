package com.server.auditor.ssh.client.ui.enterprise.domain

/** The enterprise introduction ("continue on desktop") as seen by its screen. */
class EnterpriseIntroductionEvent private constructor() {

    /** Where the introduction stands: open while Idle; any other status closes the screen. */
    sealed class Status {
        object Idle : Status()

        object Finished : Status()

        object Cancelled : Status()

        object Failed : Status()
    }
}
