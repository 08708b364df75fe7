/*
 * A ReplacementSpan that replaces its characters with its own drawing. getSize reserves the text
 * width plus padding on both sides, and draw paints the bubble into that space, then the text. The
 * look is chosen at each draw from the setters' last values: a background colour wins over the
 * drawables, the three-part set is used only when all three parts are set, and the single drawable
 * is used otherwise.
 */
package com.server.auditor.ssh.client.widget.textview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * Marks a snippet variable in a text and draws it as a bubble: a rounded background colour when one
 * is set, else an outline drawable, either whole or as left cap, stretched middle and right cap.
 */
class TextRoundedBgAnnotation(val variableName: String) : ReplacementSpan() {

    private var backgroundColor: Int? = null
    private var drawable: Drawable? = null
    private var drawableLeft: Drawable? = null
    private var drawableMid: Drawable? = null
    private var drawableRight: Drawable? = null

    fun setBackgroundColor(color: Int?) {
        backgroundColor = color
    }

    fun setDrawable(drawable: Drawable?) {
        this.drawable = drawable
    }

    fun setDrawableLeft(drawable: Drawable?) {
        drawableLeft = drawable
    }

    fun setDrawableMid(drawable: Drawable?) {
        drawableMid = drawable
    }

    fun setDrawableRight(drawable: Drawable?) {
        drawableRight = drawable
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Fills fm with the paint's own metrics so the span keeps the line height of plain text.
        fm?.let { paint.getFontMetricsInt(it) }
        // E.g. text 40 px wide gives 40 + 2·8 = 56.
        return (paint.measureText(text, start, end) + 2 * PADDING).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        val width = paint.measureText(text, start, end) + 2 * PADDING
        val left = x.toInt()
        val right = (x + width).toInt()
        // The paint is shared with the text, so its colour is restored before drawText.
        backgroundColor?.let { color ->
            val textColor = paint.color
            paint.color = color
            canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), RADIUS, RADIUS, paint)
            paint.color = textColor
        }
        val leftCap = drawableLeft
        val mid = drawableMid
        val rightCap = drawableRight
        if (backgroundColor == null && leftCap != null && mid != null && rightCap != null) {
            val leftEnd = left + leftCap.intrinsicWidth.coerceAtLeast(0)
            val rightStart = right - rightCap.intrinsicWidth.coerceAtLeast(0)
            leftCap.setBounds(left, top, leftEnd, bottom)
            // Caps take their intrinsic widths, clamped because a drawable without one reports a
            // negative width. E.g. left 10, right 66 and 12 px caps give a middle from 22 to 54,
            // and the clamp keeps the middle from getting a negative width when the caps are wider
            // than the bubble.
            mid.setBounds(leftEnd, top, rightStart.coerceAtLeast(leftEnd), bottom)
            rightCap.setBounds(rightStart, top, right, bottom)
            leftCap.draw(canvas)
            mid.draw(canvas)
            rightCap.draw(canvas)
        } else if (backgroundColor == null) {
            drawable?.let {
                it.setBounds(left, top, right, bottom)
                it.draw(canvas)
            }
        }
        if (text != null) canvas.drawText(text, start, end, x + PADDING, y.toFloat(), paint)
    }

    private companion object {
        const val PADDING = 8f
        const val RADIUS = 12f
    }
}
