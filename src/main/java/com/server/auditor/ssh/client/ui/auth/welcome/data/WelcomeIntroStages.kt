package com.server.auditor.ssh.client.ui.auth.welcome.data

/**
 * The steps of the welcome intro animation, in order. Each step starts once the Lottie animation's
 * progress reaches [since] and sets the targets the intro animates to: the shine's radius (dp) and
 * horizontal scale, the title's alpha and vertical offset (dp), the grid's alpha, and whether the
 * Get started button shows. Exiting is entered by Get started, not by progress.
 */
enum class WelcomeIntroStages(
    val since: Float,
    val shineRadius: Int,
    val shineXScale: Float,
    val textAlpha: Float,
    val textYOffset: Int,
    val gridAlpha: Float,
    val isButtonVisible: Boolean,
) {
    Initial(0f, 0, 1f, 0f, 20, 0f, false),
    Shine(0.2f, 120, 1f, 0f, 20, 0.3f, false),
    Title(0.5f, 160, 1.4f, 1f, 0, 0.6f, false),
    Ready(0.8f, 180, 1.6f, 1f, 0, 1f, true),
    Exiting(Float.MAX_VALUE, 600, 2f, 0f, 0, 1f, false);

    /** The step that follows by progress; none after Ready (Exiting comes from the button). */
    val next: WelcomeIntroStages?
        get() = when (this) {
            Initial -> Shine
            Shine -> Title
            Title -> Ready
            Ready, Exiting -> null
        }
}
