/*
 * Maps an integer content-type code to the onboarding screen's text, image and plan-source data,
 * and separately to the ChoosePlanSource alone. The two methods use the same code-to-source pairs
 * (100, 101, 102, 103, 105, 118, 128, 129), so adding or changing a code means editing both `when`
 * blocks to keep them in step.
 */
package app.assist

import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.utils.analytics.Avo.ChoosePlanSource
import kotlinx.coroutines.withContext
import onboarding.OnboardingItem
import tw.b1_2

class OnboardingContent {
    /**
     * Builds the item inside withContext on the context from b1_2.b(), so callers must call it
     * from a coroutine. The fourth argument is passed by position and must be the
     * ChoosePlanSource.
     */
    suspend fun loadOnboardingItem(contentType: Int): OnboardingItem {
        return withContext(b1_2.b()) {
            // In every branch, an image given as an R.attr pairs with isMobileImage = true and an
            // R.drawable with false. Any code not listed, for example 104, falls to else and gets
            // the same item as 100.
            when (contentType) {
                100 -> OnboardingItem(
                    textResId = R.string.onboarding_automation_title,
                    descTextResId = R.string.onboarding_snippets_description,
                    imageResId = R.attr.onboarding_snippets_image,
                    ChoosePlanSource.STARTUP_SNIPPET,
                    isMobileImage = true
                )
                101 -> OnboardingItem(
                    textResId = R.string.onboarding_dark_agent_forwarding_title,
                    descTextResId = R.string.onboarding_dark_agent_forwarding_description,
                    imageResId = R.drawable.agent_forwarding,
                    ChoosePlanSource.AGENT_FORWARDING_SCREEN,
                    isMobileImage = false
                )
                102 -> OnboardingItem(
                    textResId =  R.string.onboarding_dark_host_chaining_title,
                    descTextResId = R.string.onboarding_dark_host_chaining_description,
                    imageResId = R.attr.host_chain_onboarding_picture,
                    ChoosePlanSource.HOST_CHAINING_SCREEN,
                    isMobileImage = true
                )
                103 -> OnboardingItem(
                    textResId = R.string.onboarding_dark_proxies_title,
                    descTextResId = R.string.onboarding_dark_proxies_description,
                    imageResId = R.drawable.proxies,
                    ChoosePlanSource.PROXIES_SCREEN,
                    isMobileImage = false
                )
                105 -> OnboardingItem(
                    textResId = R.string.onboarding_dark_sync_title,
                    descTextResId = R.string.onboarding_dark_sync_description,
                    imageResId = R.drawable.sync,
                    ChoosePlanSource.SYNCHRONIZATION_SCREEN,
                    isMobileImage = false
                )
                118 -> OnboardingItem(
                    textResId = R.string.onboarding_serial_connect_title,
                    descTextResId = R.string.onboarding_serial_connect_description,
                    imageResId = R.attr.onboarding_serial_connect_image,
                    ChoosePlanSource.SERIAL,
                    isMobileImage = true
                )
                128 -> OnboardingItem(
                    textResId = R.string.session_logs_title,
                    descTextResId = R.string.view_session_log_unauthorized_promo_description,
                    imageResId = R.attr.onboarding_session_logs_image,
                    ChoosePlanSource.SESSION_LOGS,
                    isMobileImage = true
                )
                129 -> OnboardingItem(
                    textResId = R.string.save_logs,
                    descTextResId = R.string.upgrade_to_pro_to_save_and_view_your_terminal_sessions_anytime,
                    imageResId = R.drawable.session_log_desktop_promo,
                    ChoosePlanSource.SESSION_LOGS_BOOKMARK,
                    isMobileImage = false
                )
                else -> OnboardingItem(
                    textResId = R.string.onboarding_automation_title,
                    descTextResId = R.string.onboarding_snippets_description,
                    imageResId = R.attr.onboarding_snippets_image,
                    ChoosePlanSource.STARTUP_SNIPPET,
                    isMobileImage = true
                )
            }
        }
    }

    /**
     * Synchronous counterpart of the source chosen in loadOnboardingItem. An unlisted code such as
     * 104 returns STARTUP_SNIPPET, matching that method's else branch.
     */
    fun toChoosePlanSource(contentType: Int): ChoosePlanSource {
        return when (contentType) {
            105 -> ChoosePlanSource.SYNCHRONIZATION_SCREEN
            101 -> ChoosePlanSource.AGENT_FORWARDING_SCREEN
            102 -> ChoosePlanSource.HOST_CHAINING_SCREEN
            103 -> ChoosePlanSource.PROXIES_SCREEN
            100 -> ChoosePlanSource.STARTUP_SNIPPET
            118 -> ChoosePlanSource.SERIAL
            128 -> ChoosePlanSource.SESSION_LOGS
            129 -> ChoosePlanSource.SESSION_LOGS_BOOKMARK
            else -> ChoosePlanSource.STARTUP_SNIPPET
        }
    }
}
