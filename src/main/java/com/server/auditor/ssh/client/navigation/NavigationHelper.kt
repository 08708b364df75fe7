package com.server.auditor.ssh.client.navigation

import app.sync2.BulkAccountRepository
import app.sync2.FeatureFlagsStorage
import app.sync2.UserPreferencesReader
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.app.repo.InAppNotificationsApiRepository
import com.server.auditor.ssh.client.app.repo.InAppNotificationsCacheRepository
import com.server.auditor.ssh.client.utils.analytics.Analytics

/** Picks where the app goes next from in-app notifications, feature flags and account state. */
class NavigationHelper internal constructor(
    private val inAppNotificationsCacheRepository: InAppNotificationsCacheRepository,
    private val inAppNotificationsApiRepository: InAppNotificationsApiRepository,
    private val featureFlagsStorage: FeatureFlagsStorage,
    private val userPreferencesReader: UserPreferencesReader,
    private val analytics: Analytics,
    private val bulkAccountRepository: BulkAccountRepository,
    private val termiusStorage: TermiusStorage,
)
