package com.server.auditor.ssh.client.ssh.terminal.domain

/**
 * Distances (dp) and steps of the terminal gestures: how far a one-finger sideways swipe goes before
 * it sends arrow keys and how far each further arrow level is, how far a two-finger swipe goes for
 * Page Up/Down or Home/End, and how much a pinch scales per font step.
 */
data class GestureSettings(
    val arrowThresholdDp: Float = 24f,
    val arrowLevelStepDp: Float = 48f,
    val twoFingerSwipeDp: Float = 80f,
    val zoomStep: Float = 0.15f,
)
