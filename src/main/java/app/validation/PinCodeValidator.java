/*
 * Checks that a code is 4 to 10 characters long and then, only in that range, passes it to f on a
 * p_2 built from a letters-and-digits pattern of 4 to 10 characters.
 */
package app.validation;

import gw.k_2;

import pw.p_2;

public final class PinCodeValidator {
    public static final PinCodeValidator.Companion companion = new PinCodeValidator.Companion((k_2) null);

    public final boolean isValidCode(String code) {
        int length = code.length();
        int minLength = 4;
        boolean valid = false;
        // The test length < 11 makes 10 the inclusive upper bound; a 3-character code returns
        // false without building a p_2.
        if(minLength <= length && length < 11) {
            boolean matches = new p_2("^[a-zA-Z0-9]{4,10}$").f(code);
            if(matches) {
                valid = true;
            }
        }

        return valid;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(k_2 marker) {
            this();
        }
    }
}
