@file:JvmName("AnnouncementButtonsKt")

package components

import app.ui.components2.ComposeButtonKt
import functions.Action0
import functions.Action3

/**
 * The button kit's accent button ([ComposeButtonKt.accentButton]) for composables that hold the minified composer
 * and modifier: the changed flags and $default mask are handed on as they are.
 */
fun PrimaryButton(
    onClick: () -> Unit, modifier: b2.m_2?, enabled: Boolean, content: Action3, composer: Any, changed: Int, defaults: Int,
) = ComposeButtonKt.accentButton(
    Action0 { onClick() }, modifier?.modifier, enabled, content, androidx.compose.runtime.r_2.unwrap(composer), changed,
    defaults,
)

/** The kit's transparent button ([ComposeButtonKt.transparentButton]), likewise. */
fun SecondaryButton(
    onClick: () -> Unit, modifier: b2.m_2?, enabled: Boolean, shape: Any?, colors: Any?, rippleConfiguration: Any?,
    border: Any?, contentPadding: Any?, interactionSource: Any?, content: Action3, composer: Any, changed: Int,
    defaults: Int,
) = ComposeButtonKt.transparentButton(
    Action0 { onClick() }, modifier?.modifier, enabled, shape as androidx.compose.ui.graphics.Shape?,
    colors as material.ButtonColors?, rippleConfiguration as androidx.compose.material3.RippleConfiguration?,
    border as androidx.compose.foundation.BorderStroke?, contentPadding as z.PaddingValues?,
    interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?, content,
    androidx.compose.runtime.r_2.unwrap(composer), changed, defaults,
)
