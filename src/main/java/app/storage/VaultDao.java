/*
 * Declares vault operations: a Flow of vaults plus suspend-style single and bulk insert, update
 * and delete, clearing, counting, loading by remote id or key id, and loading the default or
 * checked vaults.
 */
package app.storage;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface VaultDao {

    Object loadVault(long remoteId, Continuation continuation);

    Flow observeVaults();

    Object clearVaults(Continuation continuation);

    Object insertVault(VaultDbModel vault, Continuation continuation);

    Object loadDefaultVault(Continuation continuation);

    Object updateVault(VaultDbModel vault, Continuation continuation);

    Object loadCheckedVaults(Continuation continuation);

    /**
     * keyId is a boxed Long, so null may be passed.
     */
    Object loadVaultByKeyId(Long keyId, Continuation continuation);

    Object insertVaults(List vaults, Continuation continuation);

    Object countVaults(Continuation continuation);

    Object deleteVaults(List vaults, Continuation continuation);

    Object updateVaults(List vaults, Continuation continuation);

    Object deleteVault(VaultDbModel vault, Continuation continuation);
}
