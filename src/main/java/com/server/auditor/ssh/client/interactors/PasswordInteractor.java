package com.server.auditor.ssh.client.interactors;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.help.AuthCallbackModel;

/** Checks a password the user typed before it is sent. */
public final class PasswordInteractor {
    public PasswordInteractor() {
    }

    /** A password is valid when it holds at least one byte; a null or empty one is not. */
    public final ValidationResult validate(byte[] password) {
        if (password == null || password.length == 0) {
            return new ValidationResult(false, new AuthCallbackModel.ResourceMessage(R.string.required_field));
        }
        return new ValidationResult(true, null);
    }

    public static final class ValidationResult {
        private final boolean isValid;
        private final AuthCallbackModel message;

        public ValidationResult(boolean isValid, AuthCallbackModel message) {
            this.isValid = isValid;
            this.message = message;
        }

        public final boolean isValid() {
            return isValid;
        }

        /** What the password field shows: null (nothing) for a valid password. */
        public final AuthCallbackModel getMessage() {
            return message;
        }
    }
}
