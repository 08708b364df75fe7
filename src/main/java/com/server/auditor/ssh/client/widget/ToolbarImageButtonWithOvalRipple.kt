/*
 * Sets a RippleDrawable as the background when the view is built; its content is null, so nothing
 * is drawn at rest, and the oval mask keeps the ripple inside an oval within the bounds.
 */
package com.server.auditor.ssh.client.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/** A toolbar's image button whose touch feedback is an oval ripple over a transparent background. */
class ToolbarImageButtonWithOvalRipple @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle,
) : AppCompatImageButton(context, attrs, defStyleAttr) {
    init {
        // Runs after the superclass has applied its style, so this replaces any background from
        // XML or the style; the ripple is black at alpha 0x33.
        background = RippleDrawable(ColorStateList.valueOf(Color.argb(0x33, 0, 0, 0)), null, ShapeDrawable(OvalShape()))
    }
}
