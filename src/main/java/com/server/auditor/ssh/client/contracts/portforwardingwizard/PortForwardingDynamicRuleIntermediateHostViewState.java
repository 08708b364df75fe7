/*
 * Passes the intermediate-host step's two calls to the attached views and keeps them in a Moxy
 * queue for later views. Both commands use AddToEndSingleStrategy, so each holds one slot by
 * class. showContent is replayed once per attach however often it was called, and setWizardData
 * replays only the latest data.
 */
package com.server.auditor.ssh.client.contracts.portforwardingwizard;

import com.server.auditor.ssh.client.navigation.portforwardingwizard.PortForwardingWizardData;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Queues each call as a command so a view that attaches later still receives the latest one.
 */
public class PortForwardingDynamicRuleIntermediateHostViewState extends MvpViewState<PortForwardingDynamicRuleIntermediateHostView> implements PortForwardingDynamicRuleIntermediateHostView {

    public class ShowContentCommand extends ViewCommand<PortForwardingDynamicRuleIntermediateHostView> {
        ShowContentCommand() {
            super("showContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PortForwardingDynamicRuleIntermediateHostView mvpView) {
            mvpView.showContent();
        }
    }

    public class SetWizardDataCommand extends ViewCommand<PortForwardingDynamicRuleIntermediateHostView> {
        public final PortForwardingWizardData wizardData;

        SetWizardDataCommand(PortForwardingWizardData wizardData) {
            super("setWizardData", AddToEndSingleStrategy.class);
            this.wizardData = wizardData;
        }

        @Override
        public void apply(PortForwardingDynamicRuleIntermediateHostView mvpView) {
            mvpView.setWizardData(wizardData);
        }
    }

    @Override
    public void showContent() {
        ShowContentCommand command = new ShowContentCommand();
        // Queued ahead of the no-view check, so showing content before the view attaches is not
        // lost.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PortForwardingDynamicRuleIntermediateHostView view : views) {
            view.showContent();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setWizardData(PortForwardingWizardData wizardData) {
        // Stores the wizard data object itself, and a replay hands the view that same object.
        SetWizardDataCommand command = new SetWizardDataCommand(wizardData);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PortForwardingDynamicRuleIntermediateHostView view : views) {
            view.setWizardData(wizardData);
        }
        // Does nothing for this strategy, so the command stays queued.
        viewCommands.afterApply(command);
    }
}
