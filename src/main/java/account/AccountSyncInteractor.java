package account;

import app.sync2.AccountSetupInteractor;
import app.sync2.BulkAccountRepository;

/** Syncs the account: the bulk account data, then the setup it drives and the encryption state. */
public final class AccountSyncInteractor {
    private final BulkAccountRepository bulkAccountRepository;
    private final AccountSetupInteractor accountSetupInteractor;
    private final EncryptionInteractor encryptionInteractor;

    public AccountSyncInteractor(BulkAccountRepository bulkAccountRepository, AccountSetupInteractor accountSetupInteractor, EncryptionInteractor encryptionInteractor) {
        this.bulkAccountRepository = bulkAccountRepository;
        this.accountSetupInteractor = accountSetupInteractor;
        this.encryptionInteractor = encryptionInteractor;
    }
}
