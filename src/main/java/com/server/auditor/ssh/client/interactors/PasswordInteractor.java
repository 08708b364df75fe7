package com.server.auditor.ssh.client.interactors;

/** Checks a password the user typed before it is sent. */
public final class PasswordInteractor {
    public PasswordInteractor() {
    }

    /** A password is valid when it holds at least one byte; a null or empty one is not. */
    public final ValidationResult validate(byte[] password) {
        if (password == null || password.length == 0) {
            return new ValidationResult(false, "Password is required");
        }
        return new ValidationResult(true, "");
    }

    public static final class ValidationResult {
        private final boolean isValid;
        private final String message;

        public ValidationResult(boolean isValid, String message) {
            this.isValid = isValid;
            this.message = message;
        }

        public final boolean isValid() {
            return isValid;
        }

        public final String getMessage() {
            return message;
        }
    }
}
