package account;

import app.sync2.AccountStateRepository;
import com.server.auditor.ssh.client.repositories.auth.AuthApiRepository;

/** The auth session: the auth API and the stored account state it updates. */
public final class AuthSessionInteractor {
    private final AuthApiRepository authApiRepository;
    private final AccountStateRepository accountStateRepository;

    public AuthSessionInteractor(AuthApiRepository authApiRepository, AccountStateRepository accountStateRepository) {
        this.authApiRepository = authApiRepository;
        this.accountStateRepository = accountStateRepository;
    }
}
