package com.server.auditor.ssh.client.widget.editors

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.server.auditor.ssh.client.R

/**
 * The port row of a config editor: a label, the port field (its hint is the port used when the
 * field is empty) and, when the port comes from a group, the group it is inherited from.
 */
class ConfigPortEditorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val label = TextView(context)
    private val portInput = EditText(context)
    private val inheritedFrom = TextView(context)

    init {
        orientation = VERTICAL
        portInput.inputType = InputType.TYPE_CLASS_NUMBER
        inheritedFrom.visibility = GONE
        addView(label)
        addView(portInput)
        addView(inheritedFrom)
    }

    /** The entered port text, null when the field is empty. */
    var port: String?
        get() = portInput.text?.toString()?.takeIf { it.isNotEmpty() }
        set(value) {
            portInput.setText(value)
        }

    fun setPortLabel(@StringRes labelRes: Int) {
        label.setText(labelRes)
    }

    /** Gives the field its id (so its text is kept across recreation); numbers only when [numbersOnly]. */
    fun initPortInput(numbersOnly: Boolean, @IdRes inputId: Int) {
        portInput.id = inputId
        portInput.inputType = if (numbersOnly) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
    }

    fun setHint(hint: String) {
        portInput.hint = hint
    }

    /** Shows the group the port placeholder comes from; null hides it. */
    fun setInheritGroupTitle(groupTitle: String?) {
        if (groupTitle.isNullOrEmpty()) {
            inheritedFrom.visibility = GONE
        } else {
            inheritedFrom.text = context.getString(R.string.inherited_from_group, groupTitle)
            inheritedFrom.visibility = VISIBLE
        }
    }

    /** An empty field is valid (the default port is used); otherwise the port must be 1 to 65535. */
    fun validate(): Boolean {
        val text = port ?: return true
        val value = text.toIntOrNull()
        val valid = value != null && value in 1..65535
        portInput.error = if (valid) null else context.getString(R.string.port_invalid_error)
        return valid
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        portInput.isEnabled = enabled
    }
}
