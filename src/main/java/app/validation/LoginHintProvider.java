/*
 * Looks up an account by email and turns the lookup's callback model into a hint string. The hint
 * is text from a string resource, a literal text, or empty when there is no model.
 */
package app.validation;

import com.server.auditor.ssh.client.app.TermiusApplication;
import com.server.auditor.ssh.client.help.AuthCallbackModel;
import com.server.auditor.ssh.client.interactors.SessionLogsStorageRepository;
import com.server.auditor.ssh.client.models.AccountLookupResult;

import app.coroutines.s_2;

public final class LoginHintProvider {
    private final SessionLogsStorageRepository accountLookup = new SessionLogsStorageRepository();

    public final String getLoginHint(String email) {
        AccountLookupResult result = this.accountLookup.lookup(email);
        String hint;
        if(result.getCallbackModel() != null) {
            AuthCallbackModel callbackModel = result.getCallbackModel();
            String message;
            // Two callback kinds are handled; any other subtype throws a new s_2, so a new kind
            // needs its own branch here.
            if(callbackModel instanceof AuthCallbackModel.ResourceMessage) {
                message = TermiusApplication.getAppContext().getString(((AuthCallbackModel.ResourceMessage) result.getCallbackModel()).getStringResId());
            } else {
                if(!(callbackModel instanceof AuthCallbackModel.TextMessage)) {
                    throw new s_2();
                }

                message = ((AuthCallbackModel.TextMessage) result.getCallbackModel()).getText();
            }

            hint = message;
        } else {
            // A missing callback model means no hint, returned as an empty string rather than
            // null.
            hint = "";
        }

        return hint;
    }
}
