package com.server.auditor.ssh.client.presenters.snippets

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.contracts.snippets.SnippetVariableSetupView
import com.server.auditor.ssh.client.interactors.snippets.SnippetScriptStructureInteractor
import com.server.auditor.ssh.client.models.SnippetItem
import com.server.auditor.ssh.client.models.snippet.SnippetScriptStructure
import com.server.auditor.ssh.client.models.snippet.SnippetScriptStructureType
import com.server.auditor.ssh.client.models.snippet.SnippetSourceOrigin
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetVariableSetupScreenViewModel
import com.server.auditor.ssh.client.widget.textview.TextRoundedBgAnnotation
import moxy.MvpPresenter

/**
 * Fills in a snippet's variables before it is sent to a terminal session: shows the script with
 * each variable as a bubble (tap one to edit it), steps through the variables with Next / Done,
 * and on Run sends the script with every variable replaced by its value. A snippet without
 * variables is sent as it is.
 */
class SnippetVariableSetupPresenter(
    private val snippet: SnippetItem,
    private val sessionId: Int,
    private val isNeedExecuteImmediately: Boolean,
    private val snippetSource: SnippetSourceOrigin,
) : MvpPresenter<SnippetVariableSetupView>() {

    /** One variable of the snippet (every use of the same name shares it): its name and typed value. */
    class VariableInfo(val hint: String, var text: String = "")

    private val parts: List<SnippetScriptStructure> =
        SnippetScriptStructureInteractor(TermiusStorage.getInstance()).parseScriptStructure(snippet.scriptStructure).orEmpty()

    private val variables: List<VariableInfo> = parts.filter { it.type == SnippetScriptStructureType.VARIABLE }
        .map { it.content }.distinct().map { VariableInfo(it) }

    /** Index of the variable being edited; variables.size when the field is hidden. */
    private var current = 0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (variables.isEmpty()) {
            sendSnippet(snippet.script)
            return
        }
        viewState.setupViews()
        showText()
        selectVariable(0)
        viewState.setRunButtonEnabled(allFilled())
    }

    fun onTextChanged() {
        showText()
        viewState.setRunButtonEnabled(allFilled())
    }

    /** Next moves to the following variable; Done (on the last one) closes the field. */
    fun onActionClick() {
        if (current < variables.lastIndex) {
            selectVariable(current + 1)
        } else {
            viewState.setEditVisible(false)
            viewState.setActionButtonVisible(false)
        }
    }

    fun onEditHidden() {
        current = variables.size
    }

    /** Run: sends the script with the values typed in, once every variable has one. */
    fun onSnippetSent() {
        if (!allFilled()) return
        sendSnippet(parts.joinToString("") { part -> valueOf(part) })
    }

    private fun sendSnippet(script: String) {
        snippet.script = script
        snippet.execute = isNeedExecuteImmediately
        viewState.onSnippetSelected(snippet, sessionId, snippetSource != SnippetSourceOrigin.SNIPPETS_PANEL, snippetSource)
    }

    private fun selectVariable(index: Int) {
        current = index
        viewState.setEditVisible(true)
        viewState.setActionButtonVisible(true)
        viewState.showVariable(variables[index])
        viewState.setActionButtonText(index == variables.lastIndex)
    }

    private fun allFilled(): Boolean = variables.all { it.text.isNotEmpty() }

    private fun variableOf(part: SnippetScriptStructure): VariableInfo? =
        if (part.type == SnippetScriptStructureType.VARIABLE) variables.firstOrNull { it.hint == part.content } else null

    private fun valueOf(part: SnippetScriptStructure): String = variableOf(part)?.text ?: part.content

    /** Shows the script, each variable as a bubble with its value (or its name while empty). */
    private fun showText() {
        val text = SpannableStringBuilder()
        val isInPanel = SnippetVariableSetupScreenViewModel.instance?.isInPanel ?: false
        for (part in parts) {
            val variable = variableOf(part)
            if (variable == null) {
                text.append(part.content)
                continue
            }
            val start = text.length
            text.append(variable.text.ifEmpty { variable.hint })
            val bubble = TextRoundedBgAnnotation(variable.hint)
            text.setSpan(bubble, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = selectVariable(variables.indexOf(variable))
            }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewState.applyAnnotationStyle(bubble, variable.text.isNotEmpty(), isInPanel)
        }
        viewState.showEditableText(text)
        viewState.refreshText()
    }
}
