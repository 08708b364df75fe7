/*
 * Keeps the password API repository it was built with in a final field, fixed for the instance's
 * lifetime.
 */
package account;

import app.sync2.PasswordApiRepository;

/** Password changes through the password API. */
public final class PasswordInteractor {
    private final PasswordApiRepository passwordApiRepository;

    public PasswordInteractor(PasswordApiRepository passwordApiRepository) {
        this.passwordApiRepository = passwordApiRepository;
    }
}
