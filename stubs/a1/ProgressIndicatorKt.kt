// Readable name of androidx.compose.material3.ProgressIndicatorKt that the app also calls (the same as a1.yb_2): hands on to the real one.
package a1

object ProgressIndicatorKt {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize), indeterminate */
    @JvmStatic
    fun p(
        modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Any?,
        changed: Int, defaults: Int
    ) = yb_2.p(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}
