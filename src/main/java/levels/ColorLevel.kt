package levels

/** How strongly a colour is shown: each level after [primary] tones it down (see colors.adjustedColor). */
enum class ColorLevel {
    primary,
    secondary,
}
