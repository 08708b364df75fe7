package com.server.auditor.ssh.client.fragments.connection;

/**
 * One step view of the new-connection flow dialog (e.g. the host fingerprint question): it shows
 * its step, wires and enables its Next button, and shows progress. DefaultImpls holds the
 * behaviour steps share.
 */
public interface NewConnectionFlowView {

    /** Runs a change of the step's message. */
    void applyMessage(fw.a_2 action);

    /** Runs a change of the step's state on this view. */
    void applyState(fw.l_2 action);

    void disableNextButton();

    void enableNextButton();

    void setListeners();

    void setProgressVisible(boolean visible);

    void showStep(NewConnectionFlowDialog.DialogState dialogState);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void applyMessage(NewConnectionFlowView view, fw.a_2 action) {
            action.a();
        }

        @SuppressWarnings("unchecked")
        public static void applyState(NewConnectionFlowView view, fw.l_2 action) {
            action.invoke(view);
        }

        /** A step without a progress indicator: Next is disabled while busy. */
        public static void setProgressVisible(NewConnectionFlowView view, boolean visible) {
            if (visible) {
                view.disableNextButton();
            } else {
                view.enableNextButton();
            }
        }
    }
}
