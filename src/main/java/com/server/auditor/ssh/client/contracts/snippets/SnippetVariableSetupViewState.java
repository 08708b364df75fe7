/*
 * Relays every SnippetVariableSetupView call to the attached views and records it so Moxy can
 * replay it to views that attach later. Each method follows the same steps: build its own command
 * class holding the arguments, queue it with beforeApply, stop if no view is attached, call every
 * view, then call afterApply. The text, the current variable, and the button and edit switches use
 * AddToEndSingleStrategy and are replayed with their last values. Setup, dismissal, snippet
 * delivery, span styling and text refresh use OneExecutionStateStrategy and run once.
 */
package com.server.auditor.ssh.client.contracts.snippets;

import android.text.Editable;

import com.server.auditor.ssh.client.models.SnippetItem;
import com.server.auditor.ssh.client.models.snippet.SnippetSourceOrigin;
import com.server.auditor.ssh.client.presenters.snippets.SnippetVariableSetupPresenter;
import com.server.auditor.ssh.client.widget.textview.TextRoundedBgAnnotation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of SnippetVariableSetupView: each call is recorded as a command and replayed to views that
 * attach later (state setters keep their last call, one-shot events run once).
 */
public class SnippetVariableSetupViewState extends MvpViewState<SnippetVariableSetupView> implements SnippetVariableSetupView {

    @Override
    public void setupViews() {
        SetupViewsCommand command = new SetupViewsCommand();
        // Queued before the check, so calling setupViews before the view attaches still sets the
        // view up once on attach.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetVariableSetupView view : views) {
            view.setupViews();
        }

        // For a one-shot strategy this removes the command from the queue, so a later reattach
        // does not run setupViews again.
        viewCommands.afterApply(command);
    }

    public class SetupViewsCommand extends ViewCommand<SnippetVariableSetupView> {

        SetupViewsCommand() {
            super("setupViews", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SnippetVariableSetupView mvpView) {
            mvpView.setupViews();
        }
    }

    @Override
    public void showEditableText(Editable editableText) {
        ShowEditableTextCommand command = new ShowEditableTextCommand(editableText);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetVariableSetupView view : views) {
            view.showEditableText(editableText);
        }

        viewCommands.afterApply(command);
    }

    public class ShowEditableTextCommand extends ViewCommand<SnippetVariableSetupView> {
        /**
         * Holds the Editable itself, so changes made to that object later show up on replay.
         */
        public final Editable editableText;

        ShowEditableTextCommand(Editable editableText) {
            // Class-keyed: a second showEditableText replaces the first in the queue and moves to
            // the end.
            super("showEditableText", AddToEndSingleStrategy.class);
            this.editableText = editableText;
        }

        @Override
        public void apply(SnippetVariableSetupView mvpView) {
            mvpView.showEditableText(editableText);
        }
    }

    @Override
    public void showVariable(SnippetVariableSetupPresenter.VariableInfo variableInfo) {
        ShowVariableCommand command = new ShowVariableCommand(variableInfo);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetVariableSetupView view : views) {
            view.showVariable(variableInfo);
        }

        viewCommands.afterApply(command);
    }

    public class ShowVariableCommand extends ViewCommand<SnippetVariableSetupView> {
        /**
         * The view writes each edit into this object's text, and replay hands back the same
         * object, so a reattached view sees the text typed so far.
         */
        public final SnippetVariableSetupPresenter.VariableInfo variableInfo;

        ShowVariableCommand(SnippetVariableSetupPresenter.VariableInfo variableInfo) {
            // Only the latest variable is replayed: calling showVariable for variable 2 after
            // variable 1 leaves just variable 2 queued.
            super("showVariable", AddToEndSingleStrategy.class);
            this.variableInfo = variableInfo;
        }

        @Override
        public void apply(SnippetVariableSetupView mvpView) {
            mvpView.showVariable(variableInfo);
        }
    }

    @Override
    public void setRunButtonEnabled(boolean enabled) {
        SetRunButtonEnabledCommand command = new SetRunButtonEnabledCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetVariableSetupView view : views) {
            view.setRunButtonEnabled(enabled);
        }

        viewCommands.afterApply(command);
    }

    public class SetRunButtonEnabledCommand extends ViewCommand<SnippetVariableSetupView> {
        public final boolean enabled;

        SetRunButtonEnabledCommand(boolean enabled) {
            // Replays the last flag: setRunButtonEnabled(false) then setRunButtonEnabled(true)
            // replays true.
            super("setRunButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SnippetVariableSetupView mvpView) {
            mvpView.setRunButtonEnabled(enabled);
        }
    }

    @Override
    public void setEditVisible(boolean visible) {
        // setEditVisible(true) then setEditVisible(false) leaves only false queued, and a view
        // that attaches afterwards gets false.
        SetEditVisibleCommand command = new SetEditVisibleCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetVariableSetupView view : views) {
            view.setEditVisible(visible);
        }

        viewCommands.afterApply(command);
    }

    public class SetEditVisibleCommand extends ViewCommand<SnippetVariableSetupView> {
        public final boolean visible;

        SetEditVisibleCommand(boolean visible) {
            super("setEditVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SnippetVariableSetupView mvpView) {
            mvpView.setEditVisible(visible);
        }
    }

    @Override
    public void setActionButtonVisible(boolean visible) {
        SetActionButtonVisibleCommand command = new SetActionButtonVisibleCommand(visible);
        // Queued even without a view. For this strategy afterApply changes nothing, so the command
        // stays for every later attach.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetVariableSetupView view : views) {
            view.setActionButtonVisible(visible);
        }

        viewCommands.afterApply(command);
    }

    public class SetActionButtonVisibleCommand extends ViewCommand<SnippetVariableSetupView> {
        public final boolean visible;

        SetActionButtonVisibleCommand(boolean visible) {
            // Its own class, so it never replaces setEditVisible or setActionButtonText; each
            // switch keeps its own latest value.
            super("setActionButtonVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SnippetVariableSetupView mvpView) {
            mvpView.setActionButtonVisible(visible);
        }
    }

    @Override
    public void setActionButtonText(boolean isTheLastVariable) {
        SetActionButtonTextCommand command = new SetActionButtonTextCommand(isTheLastVariable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetVariableSetupView view : views) {
            view.setActionButtonText(isTheLastVariable);
        }

        viewCommands.afterApply(command);
    }

    public class SetActionButtonTextCommand extends ViewCommand<SnippetVariableSetupView> {
        public final boolean isTheLastVariable;

        SetActionButtonTextCommand(boolean isTheLastVariable) {
            // Keeps only the latest flag, so a reattached view gets the label for whether the
            // current variable is the last one.
            super("setActionButtonText", AddToEndSingleStrategy.class);
            this.isTheLastVariable = isTheLastVariable;
        }

        @Override
        public void apply(SnippetVariableSetupView mvpView) {
            mvpView.setActionButtonText(isTheLastVariable);
        }
    }

    @Override
    public void onDismiss() {
        OnDismissCommand command = new OnDismissCommand();
        // A dismissal that arrives while no view is attached waits in the queue and dismisses the
        // next view that attaches, once.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetVariableSetupView view : views) {
            view.onDismiss();
        }

        viewCommands.afterApply(command);
    }

    public class OnDismissCommand extends ViewCommand<SnippetVariableSetupView> {

        OnDismissCommand() {
            super("onDismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SnippetVariableSetupView mvpView) {
            mvpView.onDismiss();
        }
    }

    @Override
    public void onSnippetSelected(SnippetItem snippet, int position, boolean isOpenedFromGlobalSnippets, SnippetSourceOrigin snippetSourceOrigin) {
        // Captures all four arguments in the command, so a delayed delivery sends the same
        // snippet, position and origin.
        OnSnippetSelectedCommand command = new OnSnippetSelectedCommand(snippet, position, isOpenedFromGlobalSnippets, snippetSourceOrigin);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetVariableSetupView view : views) {
            view.onSnippetSelected(snippet, position, isOpenedFromGlobalSnippets, snippetSourceOrigin);
        }

        viewCommands.afterApply(command);
    }

    public class OnSnippetSelectedCommand extends ViewCommand<SnippetVariableSetupView> {
        public final SnippetItem snippet;
        public final int position;
        public final boolean isOpenedFromGlobalSnippets;
        public final SnippetSourceOrigin snippetSourceOrigin;

        OnSnippetSelectedCommand(SnippetItem snippet, int position, boolean isOpenedFromGlobalSnippets, SnippetSourceOrigin snippetSourceOrigin) {
            // One-shot: once delivered, it is not replayed on a later reattach.
            super("onSnippetSelected", OneExecutionStateStrategy.class);
            this.snippet = snippet;
            this.position = position;
            this.isOpenedFromGlobalSnippets = isOpenedFromGlobalSnippets;
            this.snippetSourceOrigin = snippetSourceOrigin;
        }

        @Override
        public void apply(SnippetVariableSetupView mvpView) {
            mvpView.onSnippetSelected(snippet, position, isOpenedFromGlobalSnippets, snippetSourceOrigin);
        }
    }

    @Override
    public void applyAnnotationStyle(TextRoundedBgAnnotation span, boolean isFilled, boolean isInPanelMode) {
        // Each call is its own queued entry: styling three spans while detached queues three
        // commands, which run in order on attach and are then dropped.
        ApplyAnnotationStyleCommand command = new ApplyAnnotationStyleCommand(span, isFilled, isInPanelMode);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetVariableSetupView view : views) {
            view.applyAnnotationStyle(span, isFilled, isInPanelMode);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the span object itself, and replay styles that same object with the flags captured at
     * call time.
     */
    public class ApplyAnnotationStyleCommand extends ViewCommand<SnippetVariableSetupView> {
        public final TextRoundedBgAnnotation span;
        public final boolean isFilled;
        public final boolean isInPanelMode;

        ApplyAnnotationStyleCommand(TextRoundedBgAnnotation span, boolean isFilled, boolean isInPanelMode) {
            // Replay follows queue order. If showEditableText is called again after a style
            // command is queued, it moves behind that command, so on attach the style is applied
            // before the text is shown again.
            super("applyAnnotationStyle", OneExecutionStateStrategy.class);
            this.span = span;
            this.isFilled = isFilled;
            this.isInPanelMode = isInPanelMode;
        }

        @Override
        public void apply(SnippetVariableSetupView mvpView) {
            mvpView.applyAnnotationStyle(span, isFilled, isInPanelMode);
        }
    }

    @Override
    public void refreshText() {
        // A refresh requested while detached runs once on attach, after any commands queued before
        // it.
        RefreshTextCommand command = new RefreshTextCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetVariableSetupView view : views) {
            view.refreshText();
        }

        viewCommands.afterApply(command);
    }

    public class RefreshTextCommand extends ViewCommand<SnippetVariableSetupView> {

        RefreshTextCommand() {
            super("refreshText", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SnippetVariableSetupView mvpView) {
            mvpView.refreshText();
        }
    }
}
