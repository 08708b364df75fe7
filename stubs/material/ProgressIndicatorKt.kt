// Readable name of androidx.compose.material3.ProgressIndicatorKt that the app also calls: hands on to the minified stubs of package a1, and so to the real one.
package material

object ProgressIndicatorKt {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize), indeterminate */
    @JvmStatic
    fun CircularProgressIndicator(
        modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Any?,
        changed: Int, defaults: Int
    ) = a1.yb_2.p(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}
