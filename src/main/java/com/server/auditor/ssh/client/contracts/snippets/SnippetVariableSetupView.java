package com.server.auditor.ssh.client.contracts.snippets;

import android.text.Editable;

import com.server.auditor.ssh.client.models.SnippetItem;
import com.server.auditor.ssh.client.models.snippet.SnippetSourceOrigin;
import com.server.auditor.ssh.client.presenters.snippets.SnippetVariableSetupPresenter;
import com.server.auditor.ssh.client.widget.textview.TextRoundedBgAnnotation;

import moxy.MvpView;

/**
 * Contract of the screen that fills in a snippet's variables before the snippet goes to a terminal:
 * the snippet text with its variables, the field for the current variable, and Next / Done / Run.
 */
public interface SnippetVariableSetupView extends MvpView {

    /** Sets up the snippet text and the action button. */
    void setupViews();

    /** The snippet text, each variable marked by a TextRoundedBgAnnotation. */
    void showEditableText(Editable editableText);

    /** Edit this variable; the view writes each edit into variableInfo.text. */
    void showVariable(SnippetVariableSetupPresenter.VariableInfo variableInfo);

    void setRunButtonEnabled(boolean enabled);

    void setEditVisible(boolean visible);

    void setActionButtonVisible(boolean visible);

    void setActionButtonText(boolean isTheLastVariable);

    void onDismiss();

    /** Send snippet (variables filled in) to the terminal session at position. */
    void onSnippetSelected(SnippetItem snippet, int position, boolean isOpenedFromGlobalSnippets, SnippetSourceOrigin snippetSourceOrigin);

    void applyAnnotationStyle(TextRoundedBgAnnotation span, boolean isFilled, boolean isInPanelMode);

    void refreshText();
}
