package com.server.auditor.ssh.client.billing

import java.io.Serializable

/**
 * A subscription purchase the store has acknowledged; EndOfTrialScreenPresenter hands it to the
 * purchase screen as a navigation argument.
 */
class AcknowledgeSubscriptionInfo : Serializable
