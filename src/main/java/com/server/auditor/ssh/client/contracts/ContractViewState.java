/*
 * Records each call on SessionStatusView as a Moxy view command and forwards it to every attached
 * view, so a view that attaches later can be brought up to date by replaying the stored commands.
 * Each overriding method builds its command, passes it to viewCommands.beforeApply, returns early
 * when no view is attached, and otherwise calls the same method on every view before afterApply.
 * The strategy given to a command's constructor decides what stays queued: AddToEndSingleStrategy
 * keeps the latest command of its class for replay, while OneExecutionStateStrategy keeps a
 * command only until it has reached a view once.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

    public class ContractViewState extends MvpViewState<SessionStatusView> implements SessionStatusView {

        /**
         * beforeApply comes before the view check so the command is queued even with no view
         * attached; with AddToEndSingleStrategy an earlier InitViewCommand is dropped first, so a
         * view attaching after two calls receives initView once.
         */
        @Override
        public void initView() {
            InitViewCommand initViewCommand = new InitViewCommand();
            viewCommands.beforeApply(initViewCommand);

            // Returning here skips afterApply, which is what leaves a one-execution command queued
            // until a view attaches.
            if (hasNotView()) {
                return;
            }

            for (SessionStatusView view : views) {
                view.initView();
            }

            viewCommands.afterApply(initViewCommand);
        }

        /**
         * Stored in the queue and replayed on each attach by calling initView; the string passed
         * to super is the command's tag.
         */
        public class InitViewCommand extends ViewCommand<SessionStatusView> {

            InitViewCommand() {
                super("initView", AddToEndSingleStrategy.class);
            }

            @Override
            public void apply(SessionStatusView mvpView) {
                mvpView.initView();
            }

        }

        /**
         * Queues a ShowProgressDialogCommand whose apply calls hideLoading2, so a delayed or
         * replayed delivery repeats hideLoading2.
         */
        @Override
        public void hideLoading2() {
            ShowProgressDialogCommand showProgressDialogCommand = new ShowProgressDialogCommand();
            viewCommands.beforeApply(showProgressDialogCommand);

            if (hasNotView()) {
                return;
            }

            for (SessionStatusView view : views) {
                view.hideLoading2();
            }

            viewCommands.afterApply(showProgressDialogCommand);
        }

        /**
         * With OneExecutionStateStrategy the command waits in the queue while no view is attached
         * and runs on the next attach; afterApply then removes it, so it is not replayed again.
         */
        public class ShowProgressDialogCommand extends ViewCommand<SessionStatusView> {

            ShowProgressDialogCommand() {
                super("showProgressDialog", OneExecutionStateStrategy.class);
            }

            @Override
            public void apply(SessionStatusView mvpView) {
                mvpView.hideLoading2();
            }

        }

        /**
         * Queues a HideProgressDialogCommand whose apply calls showLoading2; it is also
         * one-execution, so it reaches a view once.
         */
        @Override
        public void showLoading2() {
            HideProgressDialogCommand hideProgressDialogCommand = new HideProgressDialogCommand();
            viewCommands.beforeApply(hideProgressDialogCommand);

            if (hasNotView()) {
                return;
            }

            for (SessionStatusView view : views) {
                view.showLoading2();
            }

            viewCommands.afterApply(hideProgressDialogCommand);
        }

        public class HideProgressDialogCommand extends ViewCommand<SessionStatusView> {

            HideProgressDialogCommand() {
                super("hideProgressDialog", OneExecutionStateStrategy.class);
            }

            @Override
            public void apply(SessionStatusView mvpView) {
                mvpView.showLoading2();
            }

        }

        /**
         * Uses ShowKeyboardCommand, whose apply calls onBackPressed; a press made with no view
         * attached is delivered once on the next attach.
         */
        @Override
        public void onBackPressed() {
            ShowKeyboardCommand showKeyboardCommand = new ShowKeyboardCommand();
            viewCommands.beforeApply(showKeyboardCommand);

            if (hasNotView()) {
                return;
            }

            for (SessionStatusView view : views) {
                view.onBackPressed();
            }

            viewCommands.afterApply(showKeyboardCommand);
        }

        public class ShowKeyboardCommand extends ViewCommand<SessionStatusView> {

            ShowKeyboardCommand() {
                super("showKeyboard", OneExecutionStateStrategy.class);
            }

            @Override
            public void apply(SessionStatusView mvpView) {
                mvpView.onBackPressed();
            }

        }

        /**
         * One-execution, so a view that attaches again after navigateUp was delivered does not
         * navigate a second time.
         */
        @Override
        public void navigateUp() {
            NavigateUpCommand navigateUpCommand = new NavigateUpCommand();
            viewCommands.beforeApply(navigateUpCommand);

            if (hasNotView()) {
                return;
            }

            for (SessionStatusView view : views) {
                view.navigateUp();
            }

            viewCommands.afterApply(navigateUpCommand);
        }

        public class NavigateUpCommand extends ViewCommand<SessionStatusView> {

            NavigateUpCommand() {
                super("navigateUp", OneExecutionStateStrategy.class);
            }

            @Override
            public void apply(SessionStatusView mvpView) {
                mvpView.navigateUp();
            }

        }

        @Override
        public void finishWithSuccess() {
            // Same one-shot handling as navigateUp: a view attaching after delivery does not
            // receive finishWithSuccess again.
            FinishWithSuccessCommand finishWithSuccessCommand = new FinishWithSuccessCommand();
            viewCommands.beforeApply(finishWithSuccessCommand);

            if (hasNotView()) {
                return;
            }

            for (SessionStatusView view : views) {
                view.finishWithSuccess();
            }

            viewCommands.afterApply(finishWithSuccessCommand);
        }

        public class FinishWithSuccessCommand extends ViewCommand<SessionStatusView> {

            FinishWithSuccessCommand() {
                super("finishWithSuccess", OneExecutionStateStrategy.class);
            }

            @Override
            public void apply(SessionStatusView mvpView) {
                mvpView.finishWithSuccess();
            }

        }

        /**
         * The argument is stored in UpdateInputFieldErrorCommand so a delayed delivery passes the
         * same string to setTitle; a null string is stored and forwarded unchanged.
         */
        @Override
        public void setTitle(String errorMessage) {
            UpdateInputFieldErrorCommand updateInputFieldErrorCommand = new UpdateInputFieldErrorCommand(errorMessage);
            viewCommands.beforeApply(updateInputFieldErrorCommand);

            if (hasNotView()) {
                return;
            }

            for (SessionStatusView view : views) {
                view.setTitle(errorMessage);
            }

            viewCommands.afterApply(updateInputFieldErrorCommand);
        }

        public class UpdateInputFieldErrorCommand extends ViewCommand<SessionStatusView> {

            /**
             * Captured at call time and final, so the value replayed is the one passed when the
             * command was queued.
             */
            public final String errorMessage;

            UpdateInputFieldErrorCommand(String errorMessage) {
                super("updateInputFieldError", OneExecutionStateStrategy.class);
                this.errorMessage = errorMessage;
            }

            @Override
            public void apply(SessionStatusView mvpView) {
                mvpView.setTitle(errorMessage);
            }

        }

        /**
         * Each call queues its own one-execution command. Example: setEnabled(false) then
         * setEnabled(true) with no view attached leaves both queued; the next attach applies false
         * then true in that order, ending enabled.
         */
        @Override
        public void setEnabled(boolean enabled) {
            UpdateConfirmButtonStateCommand updateConfirmButtonStateCommand = new UpdateConfirmButtonStateCommand(enabled);
            viewCommands.beforeApply(updateConfirmButtonStateCommand);

            if (hasNotView()) {
                return;
            }

            for (SessionStatusView view : views) {
                view.setEnabled(enabled);
            }

            viewCommands.afterApply(updateConfirmButtonStateCommand);
        }

        public class UpdateConfirmButtonStateCommand extends ViewCommand<SessionStatusView> {

            public final boolean enabled;

            UpdateConfirmButtonStateCommand(boolean enabled) {
                super("updateConfirmButtonState", OneExecutionStateStrategy.class);
                this.enabled = enabled;
            }

            @Override
            public void apply(SessionStatusView mvpView) {
                mvpView.setEnabled(enabled);
            }

        }
    

        /**
         * AddToEndSingleStrategy removes only an earlier ShowLoadingCommand, not a
         * HideLoadingCommand. Example: showLoading, hideLoading leaves [ShowLoading, HideLoading]
         * and a new view ends hidden; a further showLoading gives [HideLoading, ShowLoading] and
         * the view ends loading.
         */
        @Override
        public void showLoading() {
            ShowLoadingCommand command = new ShowLoadingCommand();
            viewCommands.beforeApply(command);

            if (hasNotView()) {
                return;
            }

            for (SessionStatusView view : views) {
                view.showLoading();
            }

            viewCommands.afterApply(command);
        }

        public class ShowLoadingCommand extends ViewCommand<SessionStatusView> {

            ShowLoadingCommand() {
                super("showLoading", AddToEndSingleStrategy.class);
            }

            @Override
            public void apply(SessionStatusView mvpView) {
                mvpView.showLoading();
            }

        }

        /**
         * Pairs with showLoading: replay order, not call count, decides whether a newly attached
         * view shows loading.
         */
        @Override
        public void hideLoading() {
            HideLoadingCommand command = new HideLoadingCommand();
            viewCommands.beforeApply(command);

            if (hasNotView()) {
                return;
            }

            for (SessionStatusView view : views) {
                view.hideLoading();
            }

            viewCommands.afterApply(command);
        }

        public class HideLoadingCommand extends ViewCommand<SessionStatusView> {

            HideLoadingCommand() {
                super("hideLoading", AddToEndSingleStrategy.class);
            }

            @Override
            public void apply(SessionStatusView mvpView) {
                mvpView.hideLoading();
            }

        }

        /**
         * Stays queued after delivery, so every view attaching later also receives showEmptyState,
         * in its queue position relative to the loading commands.
         */
        @Override
        public void showEmptyState() {
            ShowEmptyStateCommand command = new ShowEmptyStateCommand();
            viewCommands.beforeApply(command);

            if (hasNotView()) {
                return;
            }

            for (SessionStatusView view : views) {
                view.showEmptyState();
            }

            viewCommands.afterApply(command);
        }

        public class ShowEmptyStateCommand extends ViewCommand<SessionStatusView> {

            ShowEmptyStateCommand() {
                super("showEmptyState", AddToEndSingleStrategy.class);
            }

            @Override
            public void apply(SessionStatusView mvpView) {
                mvpView.showEmptyState();
            }

        }
    }
