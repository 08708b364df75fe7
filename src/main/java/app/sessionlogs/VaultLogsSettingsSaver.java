/*
 * Writes the personal vault logs setting from an API payload into the local repository, in
 * continuation-passing style. A non-null payload is upserted under the fixed id -1024 with its
 * enabled flag. A null payload deletes the row with that id.
 */
package app.sessionlogs;

import com.server.auditor.ssh.client.ui.sessionlogs.data.PersonalVaultLogsSettingApiPayload;
import com.server.auditor.ssh.client.ui.sessionlogs.domain.VaultLogsSettingsDaoRepository;

import gw.t_2;

import app.logs.VaultLogsSettingDbModel;

import app.coroutines.m0_2;

import wv.e_2;

import xv.b_2;

public final class VaultLogsSettingsSaver {
    private final VaultLogsSettingsDaoRepository repository;

    public VaultLogsSettingsSaver(VaultLogsSettingsDaoRepository vaultLogsSettingsDaoRepository) {
        t_2.g(vaultLogsSettingsDaoRepository, "vaultLogsSettingsDaoRepository");
        this.repository = vaultLogsSettingsDaoRepository;
    }

    public final Object save(PersonalVaultLogsSettingApiPayload personalVaultLogsSetting, e_2 continuation) {
        if (personalVaultLogsSetting != null) {
            // Both branches use id -1024, so this setting occupies a single row.
            VaultLogsSettingDbModel vaultLogsSettingDbModel = new VaultLogsSettingDbModel(-1024L, personalVaultLogsSetting.isEnabled());
            Object result = this.repository.upsert(vaultLogsSettingDbModel, continuation);
            // When the repository call returns the b_2.f() value, that value is passed back to the
            // caller unchanged. Otherwise m0_2.a is returned once the call completes.
            if (result == b_2.f()) {
                return result;
            }
            return m0_2.a;
        }
        Object result = this.repository.delete(-1024L, continuation);
        if (result == b_2.f()) {
            return result;
        }
        return m0_2.a;
    }
}
