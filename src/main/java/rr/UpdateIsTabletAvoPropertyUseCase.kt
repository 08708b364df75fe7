package rr

import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics

/**
 * Sends the layout's "is tablet" user property to analytics when it differs from the value last
 * sent; [execute] and [update] do the same.
 */
class UpdateIsTabletAvoPropertyUseCase(
    private val repository: IsTabletPropertyRepository,
    private val avoAnalytics: AvoAnalytics,
) {
    fun execute(isTablet: Boolean) {
        if (repository.getReportedIsTablet() == isTablet) return
        avoAnalytics.setIsTablet(isTablet)
        repository.setReportedIsTablet(isTablet)
    }

    fun update(isTablet: Boolean) = execute(isTablet)
}
