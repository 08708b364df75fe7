/*
 * Creates CredentialsSelectorViewModel instances bound to one target VaultKeyId, taking the
 * Application from the creation extras. The key id is fixed when the factory is built, so every
 * view model this factory makes gets the same id.
 */
package keyimport;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.server.auditor.ssh.client.ui.keyselector.domain.CredentialsSelectorViewModel;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;

import gw.Intrinsics;

public final class CredentialsSelectorViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final VaultKeyId targetVaultKeyId;

    public CredentialsSelectorViewModelFactory(VaultKeyId targetVaultKeyId) {
        Intrinsics.checkNotNullParameter(targetVaultKeyId, "targetVaultKeyId");
        this.targetVaultKeyId = targetVaultKeyId;
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // Accepts the view model class itself or any supertype of it; any other class fails below.
        if (modelClass.isAssignableFrom(CredentialsSelectorViewModel.class)) {
            Object applicationObj = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
            // Without an Application under APPLICATION_KEY, creation stops with
            // IllegalStateException instead of building a view model without one.
            if (applicationObj == null) {
                throw new IllegalStateException("Required value was null.");
            } else {
                Application application = (Application) applicationObj;
                return (ViewModel) (new CredentialsSelectorViewModel(application, this.targetVaultKeyId));
            }
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: modelClass: " + modelClass.getName());
        }
    }
}
