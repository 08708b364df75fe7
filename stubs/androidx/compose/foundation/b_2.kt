// Minified name of androidx.compose.foundation.ClickableKt: hands on to the real one.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import z.callback
import z.mod
import z.real
import z.role
import z.wrap

object b_2 {
    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); masked label and role are null, masked enabled is true */
    @JvmStatic fun m(m: b2.m_2?, interactionSource: Any?, indication: Any?, enabled: Boolean, onClickLabel: String?, role: Any?,
                     onClick: Any?, mask: Int, marker: Any?): b2.m_2 =
        wrap(mod(m).clickable(real(interactionSource) as MutableInteractionSource?, real(indication) as Indication?,
            if (mask and 4 != 0) true else enabled, if (mask and 8 != 0) null else onClickLabel,
            if (mask and 16 != 0) null else role(role), callback(onClick)))

    /** Modifier.clickable(enabled, onClickLabel, role, interactionSource, onClick); masked arguments take the real defaults */
    @JvmStatic fun q(m: b2.m_2?, enabled: Boolean, onClickLabel: String?, role: Any?, interactionSource: Any?,
                     onClick: Any?, mask: Int, marker: Any?): b2.m_2 =
        wrap(mod(m).clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel,
            if (mask and 4 != 0) null else role(role),
            if (mask and 8 != 0) null else real(interactionSource) as MutableInteractionSource?, callback(onClick)))

    /** Modifier.combinedClickable(enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, hapticFeedbackEnabled,
     *  interactionSource, onClick); masked arguments take the real defaults */
    @JvmStatic fun v(m: b2.m_2?, enabled: Boolean, onClickLabel: String?, role: Any?, onLongClickLabel: String?, onLongClick: Any?,
                     onDoubleClick: Any?, hapticFeedbackEnabled: Boolean, interactionSource: Any?, onClick: Any?, mask: Int,
                     marker: Any?): b2.m_2 =
        wrap(mod(m).combinedClickable(enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel, role = if (mask and 4 != 0) null else role(role),
            onLongClickLabel = if (mask and 8 != 0) null else onLongClickLabel,
            onLongClick = if (mask and 16 != 0 || onLongClick == null) null else callback(onLongClick),
            onDoubleClick = if (mask and 32 != 0 || onDoubleClick == null) null else callback(onDoubleClick),
            hapticFeedbackEnabled = if (mask and 64 != 0) true else hapticFeedbackEnabled,
            interactionSource = if (mask and 128 != 0) null else real(interactionSource) as MutableInteractionSource?,
            onClick = callback(onClick)))
}
