// Minified name of androidx.compose.ui.window.AndroidPopup_androidKt (Popup's JVM name is mangled, so Kotlin).
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.minifiedContent
import androidx.compose.runtime.r_2
import androidx.compose.ui.unit.IntOffset
import x3.G2Values

object c_2 {
    /**
     * Popup(alignment, offset, onDismissRequest, properties, content) with its $default mask (bit 0
     * alignment, bit 1 offset, bit 2 onDismissRequest, bit 3 properties); offset is a packed IntOffset.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        alignment: b2.c_2?, offset: Long, onDismissRequest: Function0<*>?, properties: y_2?, content: Any,
        composer: Any, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Popup(
                alignment = if (defaults and 1 != 0 || alignment == null) androidx.compose.ui.Alignment.TopStart else alignment.alignment,
                offset = if (defaults and 2 != 0) IntOffset(0, 0) else G2Values.boxLong(IntOffset::class.java, offset) as IntOffset,
                onDismissRequest = if (defaults and 4 != 0) null else onDismissRequest?.let { { it.invoke(); Unit } },
                properties = if (defaults and 8 != 0 || properties == null) PopupProperties() else properties.properties,
                content = minifiedContent(content),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
    }
}
