package onboarding

import com.server.auditor.ssh.client.utils.analytics.Avo.ChoosePlanSource

/**
 * One onboarding (upsell) screen: title and description strings, the picture, and the plan
 * source reported when the user goes on to choose a plan. imageResId is a theme attribute when
 * isMobileImage is true, else a plain drawable.
 */
data class OnboardingItem(
    val textResId: Int,
    val descTextResId: Int,
    val imageResId: Int,
    val choosePlanSource: ChoosePlanSource,
    val isMobileImage: Boolean,
)
