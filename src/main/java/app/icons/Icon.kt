package app.icons

/**
 * Where the welcome intro's shine stands, in pixels: its radius, the vertical centre of the
 * animation (the full-screen radius the shine grows to on the next screen) and its horizontal
 * scale. The intro reports it as it animates, and hands the last one to the sign-up chooser so the
 * shine continues there.
 */
data class Icon(
    val shineRadius: Float,
    val fullScreenRadiusPx: Int,
    val shineXScale: Float,
)
