// Readable name of Material 3's AlertDialog composable that the app also calls: hands on to the minified stubs of package a1, and so to the real one.
package material

object AlertDialogs {
    /** AlertDialog (a1.j_2.b) */
    @JvmStatic
    fun alertDialog(
        onDismissRequest: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int
    ) = a1.j_2.b(
        onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor,
        titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1, defaults
    )
}
