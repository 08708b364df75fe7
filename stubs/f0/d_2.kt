// Minified name of androidx.compose.foundation.selection.SelectableKt: hands on to the real one.
package f0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import z.callback
import z.mod
import z.real
import z.role
import z.wrap

object d_2 {
    /** Modifier.selectable(selected, enabled, role, interactionSource, onClick); masked arguments take the real defaults */
    @JvmStatic fun d(m: b2.m_2?, selected: Boolean, enabled: Boolean, role: Any?, interactionSource: Any?,
                     onClick: Any?, mask: Int, marker: Any?): b2.m_2 =
        wrap(mod(m).selectable(selected, if (mask and 2 != 0) true else enabled, if (mask and 4 != 0) null else role(role),
            if (mask and 8 != 0) null else real(interactionSource) as MutableInteractionSource?, callback(onClick)))
}
