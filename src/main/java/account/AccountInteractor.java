package account;

import app.sync2.AccountApiClient;
import app.sync2.AccountStateRepository;
import com.server.auditor.ssh.client.app.TermiusStorage;

/** Account actions of the signed-in user, over the account API client and the stored account state. */
public final class AccountInteractor {
    private final AccountApiClient accountApiClient;
    private final AccountStateRepository accountStateRepository;
    private final TermiusStorage termiusStorage;

    public AccountInteractor(AccountApiClient accountApiClient, AccountStateRepository accountStateRepository, TermiusStorage termiusStorage) {
        this.accountApiClient = accountApiClient;
        this.accountStateRepository = accountStateRepository;
        this.termiusStorage = termiusStorage;
    }
}
