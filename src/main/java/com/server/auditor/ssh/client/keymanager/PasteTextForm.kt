/*
 * Builds the paste screens' views in code and exposes them: callers show root, put a listener on
 * save and read value for the entered text.
 */
package com.server.auditor.ssh.client.keymanager

import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

/** The paste screens' form: a multi-line text field and a Save button under it. */
internal class PasteTextForm(context: Context, text: String, hint: String, saveLabel: String) {
    val textField = EditText(context).apply {
        setText(text)
        this.hint = hint
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        gravity = Gravity.TOP or Gravity.START
        minLines = 8
    }
    val save = Button(context).apply { this.text = saveLabel }
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // 16 dp turned into pixels, e.g. 32 px at a screen density of 2.0.
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        // A height of 0 with weight 1 lets the text field fill whatever height the button leaves
        // free.
        addView(textField, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        addView(save, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * The text is trimmed, and a null Editable reads as an empty string.
     */
    val value: String get() = textField.text?.toString()?.trim().orEmpty()
}
