/*
 * A Drawable that sizes itself from its text. Each setter stores its value and calls
 * invalidateSelf so the host redraws. The intrinsic size only advises the host; draw fills
 * whatever bounds it was given.
 */
package com.server.auditor.ssh.client.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue

/** A script variable drawn as a bubble: its name on a rounded, coloured background. */
class VariableBubbleDrawable(private val context: Context) : Drawable() {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var variableName: String = ""
    /**
     * Follows the current text size, so setTextSizeSp also widens the margins: 40px text gives
     * 20px on each side.
     */
    private val padding: Float get() = textPaint.textSize / 2

    fun setBubbleColor(color: Int) {
        bubblePaint.color = color
        invalidateSelf()
    }

    fun setTextSizeSp(sizeSp: Int) {
        // Converted through display metrics, so the user's font scale applies; 14sp at a scaled
        // density of 2 gives 28px.
        textPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sizeSp.toFloat(), context.resources.displayMetrics,
        )
        invalidateSelf()
    }

    fun setTypeface(typeface: Typeface) {
        textPaint.typeface = typeface
        invalidateSelf()
    }

    fun setVariableName(name: String) {
        variableName = name
        invalidateSelf()
    }

    fun getVariableName(): String = variableName

    /**
     * Example: a name measuring 100px at a 40px text size gives 100 + 2 × 20 = 140px.
     */
    override fun getIntrinsicWidth(): Int = (textPaint.measureText(variableName) + 2 * padding).toInt()

    /**
     * Font spacing plus a quarter of the text size, e.g. 10px extra at 40px text.
     */
    override fun getIntrinsicHeight(): Int = (textPaint.fontSpacing + padding / 2).toInt()

    override fun draw(canvas: Canvas) {
        val box = RectF(bounds)
        // Half the height rounds the ends fully, giving a pill shape.
        val radius = box.height() / 2
        canvas.drawRoundRect(box, radius, radius, bubblePaint)
        // Ascent is negative and descent positive; moving down by minus half their sum centres the
        // glyphs vertically. With ascent −30 and descent 8 the baseline is 11px below the centre.
        val baseline = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(variableName, box.left + padding, baseline, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        bubblePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Only the text is filtered; the bubble keeps its colour.
        textPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
