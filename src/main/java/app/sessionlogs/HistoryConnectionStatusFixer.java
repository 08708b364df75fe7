/*
 * Fills in a missing connection_status on a decrypted history command held as a Gson JSON object,
 * deriving it from error_message when only that field is present. The status is stored as a
 * ConnectionStatus ordinal. If reading the message throws IllegalStateException or
 * UnsupportedOperationException, the problem is reported through ErrorLogger with the element's
 * type and value, and the command is left without a status.
 */
package app.sessionlogs;

import com.google.gson.h_2;
import com.google.gson.k_2;
import com.server.auditor.ssh.client.fragments.history.ConnectionStatus;

import gw.n0_2;
import gw.t_2;

import app.logging.ErrorLogger;

import pw.s_2;

public final class HistoryConnectionStatusFixer {
    /**
     * The report text holds the exception message, the value's simple class name and its string
     * form. The scope callback does nothing.
     */
    private final void logUnknownStatus(String str, Object obj) {
        ErrorLogger.reportMessage("Cannot determine history connection status: " + str + "\n`value: " + n0_2.b(obj.getClass()).getSimpleName() + " = " + obj + "`", scope -> kotlin.Unit.INSTANCE);
    }

    public final void fixConnectionStatus(k_2 decryptedHistoryCommand) {
        t_2.g(decryptedHistoryCommand, "decryptedHistoryCommand");
        boolean containsConnectionStatus = decryptedHistoryCommand.w("connection_status");
        boolean containsErrorMessage = decryptedHistoryCommand.w("error_message");
        // Only the case with error_message present and connection_status absent goes on, so an
        // existing status is never overwritten.
        if (containsConnectionStatus || !containsErrorMessage) {
            return;
        }
        h_2 errorMessageElement = decryptedHistoryCommand.v("error_message");
        if (!errorMessageElement.r()) {
            errorMessageElement = null;
        }
        String str = "";
        try {
            String errorMessage = errorMessageElement != null ? errorMessageElement.n() : null;
            // The result is success when s_2.m0 holds for the message, with a missing message
            // passed as "", and failed otherwise.
            int status = s_2.m0(errorMessage != null ? errorMessage : "") ? ConnectionStatus.success.ordinal() : ConnectionStatus.failed.ordinal();
            decryptedHistoryCommand.t("connection_status", status);
        } catch (IllegalStateException e) {
            String message = e.getMessage();
            if (message != null) {
                str = message;
            }
            logUnknownStatus(str, errorMessageElement);
        } catch (UnsupportedOperationException e) {
            String message = e.getMessage();
            if (message != null) {
                str = message;
            }
            logUnknownStatus(str, errorMessageElement);
        }
    }
}
