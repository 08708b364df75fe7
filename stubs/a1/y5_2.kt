// Minified name of androidx.compose.material3.MaterialTheme (its colorScheme and shapes): hands on to the real one.
package a1

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

class y5_2 private constructor() {
    /** getColorScheme */
    fun a(composer: Any?, changed: Int): Colors = Colors(composeValue(composer) { MaterialTheme.colorScheme })

    /** getShapes */
    fun d(composer: Any?, changed: Int): ShapeSet = ShapeSet(composeValue(composer) { MaterialTheme.shapes })

    /** getTypography, for the readable alias material.AppTheme */
    fun typography(composer: Any?, changed: Int): TypeSet = TypeSet(composeValue(composer) { MaterialTheme.typography })

    /** The theme's Typography. */
    class TypeSet(val typography: androidx.compose.material3.Typography) {
        fun getBodyLarge(): androidx.compose.ui.text.TextStyle = typography.bodyLarge
    }

    /** The theme's ColorScheme, read by the roles the app uses. */
    class Colors(val scheme: ColorScheme) {
        /** background */
        fun a(): Long = scheme.background.value.toLong()

        /** primary */
        fun I(): Long = scheme.primary.value.toLong()

        /** surfaceContainer */
        fun R(): Long = scheme.surfaceContainer.value.toLong()

        /** surfaceContainerHigh, the background of popups */
        fun b0(): Long = scheme.surfaceContainerHigh.value.toLong()

        /** surface */
        fun Z(): Long = scheme.surface.value.toLong()

        /** getSurface, for the readable alias material.AppTheme */
        fun getSurface(): Long = Z()
    }

    /** The theme's Shapes. */
    class ShapeSet(val shapes: Shapes) {
        /** extraLarge, the shape of dialogs */
        fun e(): Shape = shapes.extraLarge
    }

    companion object {
        /** INSTANCE */
        @JvmField
        val a = y5_2()

        /** $stable */
        const val b = 0
    }
}
