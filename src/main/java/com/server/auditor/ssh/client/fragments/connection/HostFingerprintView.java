/*
 * Shows the host fingerprint step of a connection flow dialog and forwards Next button clicks to
 * the shared presenter given at construction. Clicks only reach the presenter after setListeners
 * has been called. A dialog state arriving through showStep is cast to the fingerprint state,
 * whose three values fill a string resource that becomes the message text. Message, state and
 * progress updates are handed to the interface's default implementations.
 */
package com.server.auditor.ssh.client.fragments.connection;

import android.view.View;

import binding.NewConnectionFlowBinding;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.presenters.connection.NewConnectionFlowPresenter;

public final class HostFingerprintView implements NewConnectionFlowView {
    private final NewConnectionFlowBinding binding;
    private final NewConnectionFlowPresenter presenter;

    public HostFingerprintView(NewConnectionFlowBinding binding, NewConnectionFlowPresenter presenter) {
        gw.t_2.g(binding, "binding");
        gw.t_2.g(presenter, "presenter");
        this.binding = binding;
        this.presenter = presenter;
    }

    @Override // com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowView
    public void applyMessage(fw.a_2 action0) {
        NewConnectionFlowView.DefaultImpls.applyMessage(this, action0);
    }

    @Override // com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowView
    public void applyState(fw.l_2 action1) {
        NewConnectionFlowView.DefaultImpls.applyState(this, action1);
    }

    @Override // com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowView
    public void disableNextButton() {
        this.binding.nextButton.setEnabled(false);
    }

    @Override // com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowView
    public void enableNextButton() {
        this.binding.nextButton.setEnabled(true);
    }

    @Override // com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowView
    public void setListeners() {
        final HostFingerprintView hostFingerprintView = this;
        // Setting the listener replaces any earlier one on the button, so repeated calls still
        // send one presenter call per click.
        this.binding.nextButton.setOnClickListener(view -> onNextClicked(hostFingerprintView, view));
    }

    private static final void onNextClicked(HostFingerprintView hostFingerprintView, View view) {
        hostFingerprintView.presenter.onNextButtonClicked();
    }

    @Override // com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowView
    public void setProgressVisible(boolean visible) {
        NewConnectionFlowView.DefaultImpls.setProgressVisible(this, visible);
    }

    public void showHostFingerprint(NewConnectionFlowDialog.DialogState.FingerprintState fingerprintState) {
        gw.t_2.g(fingerprintState, "step");
        // The state's values are passed in the order c, b, a, so they fill the resource's format
        // placeholders in that order.
        String string = this.binding.getRoot().getContext().getString(R.string.connection_flow_host_fingerprint_request, fingerprintState.c(), fingerprintState.b(), fingerprintState.a());
        gw.t_2.f(string, "getString(...)");
        // The text view shows the result of t4.b_2.a, not the formatted string itself.
        this.binding.messageText.setText(t4.b_2.a(string, 0));
        // Focus moves to the Next button every time a fingerprint message is shown.
        this.binding.nextButton.requestFocus();
    }

    @Override // com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowView
    public void showStep(NewConnectionFlowDialog.DialogState dialogState) {
        // Any state other than FingerprintState makes this cast throw ClassCastException, so
        // callers must only pass fingerprint states here.
        showHostFingerprint((NewConnectionFlowDialog.DialogState.FingerprintState) dialogState);
    }
}
