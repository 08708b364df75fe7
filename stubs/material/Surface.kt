// Readable name of Material 3's Surface composable that the app also calls: hands on to the minified stubs of package a1, and so to the real one.
package material

object Surface {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    @JvmStatic
    fun Surface(
        modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int
    ) = a1.se_2.c(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
}
