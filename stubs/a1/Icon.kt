// Readable name of Material 3's Icon composable that the app also calls (the same as a1.g5_2.e): hands on to the real one.
package a1

object Icon {
    /** Icon(imageVector, contentDescription, modifier, tint) */
    @JvmStatic
    fun render(imageVector: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        g5_2.e(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
