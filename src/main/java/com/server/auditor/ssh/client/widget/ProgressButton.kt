/*
 * A FrameLayout that stacks a Button, built from this view's own XML attributes, under a centred
 * indeterminate ProgressBar, and switches between three looks. Each state setter changes the
 * button's text, clickability and the spinner's visibility together, and buttonState records which
 * setter ran last. init starts in Default. Click listeners set on this layout are attached to the
 * inner button.
 */
package com.server.auditor.ssh.client.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A button that can show progress: its label (Default), a spinner in its place while work runs
 * (Indeterminate), or its label again once the work is finished (Complete).
 */
class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ButtonState {
        Default,
        Indeterminate,
        Complete,
    }

    /**
     * Built with the same attrs, so the android:text and styling given to ProgressButton in XML
     * land on the inner button.
     */
    private val button = Button(context, attrs)
    private val progress = ProgressBar(context).apply { isIndeterminate = true }
    /**
     * Read once at construction; Default and Complete restore this text after Indeterminate has
     * cleared it.
     */
    private val label: CharSequence? = button.text

    var buttonState: ButtonState = ButtonState.Default
        private set

    init {
        // The shared attrs would otherwise give the child the same id as this layout.
        button.id = View.NO_ID
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setDefaultButtonState()
    }

    fun setDefaultButtonState() {
        buttonState = ButtonState.Default
        button.text = label
        button.isClickable = true
        progress.visibility = View.GONE
    }

    fun setIndeterminateButtonState() {
        buttonState = ButtonState.Indeterminate
        button.text = null
        // Not clickable but still enabled, so taps are ignored during the work without greying the
        // button out.
        button.isClickable = false
        progress.visibility = View.VISIBLE
    }

    /** The finished state; [enabled] says whether the button takes clicks again (e.g. resend). */
    @JvmOverloads
    fun setCompleteButtonState(enabled: Boolean = false) {
        buttonState = ButtonState.Complete
        button.text = label
        button.isClickable = true
        progress.visibility = View.GONE
        // Goes through the setEnabled override below, so the inner button follows.
        // setDefaultButtonState never resets this, so after setCompleteButtonState() the button
        // stays disabled until setEnabled(true).
        isEnabled = enabled
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The callback receives this ProgressButton instead of the inner Button as its view. A
        // null listener clears the inner button's listener.
        button.setOnClickListener(listener?.let { OnClickListener { _ -> it.onClick(this) } })
    }
}
