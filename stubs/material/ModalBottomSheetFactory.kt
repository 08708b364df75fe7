// Readable name of Material 3's ModalBottomSheet and rememberModalBottomSheetState that the app also calls: hands on to the minified stubs of package a1, and so to the real one.
package material

object ModalBottomSheetFactory {
    /** rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange) */
    @JvmStatic
    fun rememberSheetState(skipPartiallyExpanded: Boolean, confirmValueChange: Any?, composer: Any?, changed: Int, defaults: Int): a1.fd_2 =
        a1.k7_2.T(skipPartiallyExpanded, confirmValueChange, composer, changed, defaults)

    /** ModalBottomSheet (a1.k7_2.s) */
    @JvmStatic
    fun modalBottomSheet(
        onDismissRequest: Any?, modifier: Any?, sheetState: Any?, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean, shape: Any?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?,
        properties: Any?, content: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int
    ) = a1.k7_2.s(
        onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor, tonalElevation,
        scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed, changed1, defaults
    )
}
