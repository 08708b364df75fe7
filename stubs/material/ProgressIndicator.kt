// Readable name of Material 3's CircularProgressIndicator composable that the app also calls: hands on to the minified stubs of package a1, and so to the real one.
package material

object ProgressIndicator {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize), indeterminate */
    @JvmStatic
    fun circular(
        modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Any?,
        changed: Int, defaults: Int
    ) = a1.yb_2.p(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}
