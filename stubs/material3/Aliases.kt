// Readable names of Material 3 classes that the app also calls (TextKt, SurfaceKt, IconKt, ColorSchemeKt, ButtonColors, AppBarKt, AndroidAlertDialog_androidKt): hand on to the minified stubs of package a1, and so to the real ones.
package material3

object TextKt {
    /** Text of a String (a1.vf_2.j) */
    @JvmStatic
    fun j(
        text: String, modifier: Any?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int
    ) = a1.vf_2.j(
        text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )
}

object SurfaceKt {
    /** Surface (a1.se_2.c) */
    @JvmStatic
    fun c(
        modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int
    ) = a1.se_2.c(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
}

/**
 * Offers only the ImageVector form of Material 3's Icon; the library also has ImageBitmap and
 * Painter forms, which this stub does not cover.
 */
object IconKt {
    /** Icon of an ImageVector (a1.g5_2.e) */
    @JvmStatic
    fun e(imageVector: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        a1.g5_2.e(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}

object ColorSchemeKt {
    /** contentColorFor (a1.w1_2.g) */
    @JvmStatic
    fun g(backgroundColor: Long, composer: Any?, changed: Int): Long = a1.w1_2.g(backgroundColor, composer, changed)
}

object ButtonColors {
    /** ButtonColors.copy with its `$default` mask (a1.v0_2.d) */
    @JvmStatic
    fun d(colors: a1.v0_2, containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, defaults: Int, marker: Any?): a1.v0_2 =
        a1.v0_2.d(colors, containerColor, contentColor, disabledContainerColor, disabledContentColor, defaults, marker)
}

/**
 * Unlike the library's CenterAlignedTopAppBar, colors is untyped. A TopAppBarColors from this
 * package is swapped for its colors property unless that is null, and any other value is passed on
 * unchanged.
 */
object AppBarKt {
    /** CenterAlignedTopAppBar (a1.d0_2.o) */
    @JvmStatic
    fun o(
        title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?, colors: Any?,
        scrollBehavior: Any?, composer: Any?, changed: Int, defaults: Int
    ) = a1.d0_2.o(
        title, modifier, navigationIcon, actions, expandedHeight, windowInsets, (colors as? TopAppBarColors)?.colors ?: colors,
        scrollBehavior, composer, changed, defaults
    )
}

object AndroidAlertDialog_androidKt {
    /** AlertDialog (a1.j_2.b) */
    @JvmStatic
    fun b(
        onDismissRequest: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int
    ) = a1.j_2.b(
        onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor,
        titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1, defaults
    )
}
