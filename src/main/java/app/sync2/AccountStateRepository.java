package app.sync2;

import com.server.auditor.ssh.client.app.TermiusStorage;
import storage.KeyValueStorage;

/** The stored account state: the private key-value storage and the app storage. */
public final class AccountStateRepository {
    private final KeyValueStorage keyValueStorage;
    private final TermiusStorage termiusStorage;

    public AccountStateRepository(KeyValueStorage keyValueStorage, TermiusStorage termiusStorage) {
        this.keyValueStorage = keyValueStorage;
        this.termiusStorage = termiusStorage;
    }
}
