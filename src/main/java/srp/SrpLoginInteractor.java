package srp;

import app.sync2.AccountStateRepository;
import app.sync2.SrpApiRepository;
import app.sync2.SrpClient;
import com.server.auditor.ssh.client.app.TermiusStorage;
import com.server.auditor.ssh.client.repositories.auth.LoginApiRepository;

/** Signs in with SRP: the SRP client, the SRP and login APIs and the stored account state. */
public final class SrpLoginInteractor {
    private final SrpClient srpClient;
    private final SrpApiRepository srpApiRepository;
    private final LoginApiRepository loginApiRepository;
    private final AccountStateRepository accountStateRepository;
    private final TermiusStorage termiusStorage;

    public SrpLoginInteractor(SrpClient srpClient, SrpApiRepository srpApiRepository, LoginApiRepository loginApiRepository, AccountStateRepository accountStateRepository, TermiusStorage termiusStorage) {
        this.srpClient = srpClient;
        this.srpApiRepository = srpApiRepository;
        this.loginApiRepository = loginApiRepository;
        this.accountStateRepository = accountStateRepository;
        this.termiusStorage = termiusStorage;
    }
}
