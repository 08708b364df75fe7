// Readable name of Material 3's RadioButton composable that the app also calls: hands on to the minified stubs of package a1, and so to the real one.
package material

object RadioButtons {
    /** RadioButton(selected, onClick, modifier, enabled, colors, interactionSource) */
    @JvmStatic
    fun radioButton(
        selected: Boolean, onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, composer: Any?,
        changed: Int, defaults: Int
    ) = a1.fc_2.c(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed, defaults)
}
