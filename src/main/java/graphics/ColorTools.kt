package graphics

import androidx.core.graphics.ColorUtils

/** Colour helpers for views. */
object ColorTools {
    /** color with its alpha replaced by alpha (0-255). */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
