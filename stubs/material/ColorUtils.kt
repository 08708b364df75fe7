// Readable name of androidx.compose.material3.ColorSchemeKt (contentColorFor) that the app uses: hands on to a1.w1_2, and so to the real one.
package material

object ColorUtils {
    /** contentColorFor(backgroundColor) */
    @JvmStatic
    fun contentColorFor(backgroundColor: Long, composer: Any?, changed: Int): Long = a1.w1_2.g(backgroundColor, composer, changed)
}
