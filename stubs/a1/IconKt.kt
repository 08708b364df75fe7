// Readable name of androidx.compose.material3.IconKt that the app also calls (the same as a1.g5_2): hands on to the real one.
package a1

object IconKt {
    /** Icon(painter, contentDescription, modifier, tint) */
    @JvmStatic
    fun d(painter: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        g5_2.d(painter, contentDescription, modifier, tint, composer, changed, defaults)

    /** Icon(imageVector, contentDescription, modifier, tint) */
    @JvmStatic
    fun e(imageVector: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        g5_2.e(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
