/*
 * Snippet list screen that reads the target vault from its arguments and shares it with a snippets
 * view model. During creation it hands the vault id to the view model, pads the inherited recycler
 * view, binds the vault selector to the same vault, and applies the panel layout to the refresh
 * container when that view is present. Checked-change and long-press callbacks do nothing and
 * return false.
 */
package app.snippets2;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.server.auditor.ssh.client.fragments.hostngroups.CheckedChangeListener;
import com.server.auditor.ssh.client.navigation.ui.compose.ComposeLocals;
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetsScreenViewModel;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;
import com.server.auditor.ssh.client.widget.vaultselector.VaultSelectorView;

import compat.TypedBundleReader;

import kotlin.jvm.internal.Intrinsics;

import vaultselection.VaultSelectorViewBinder;

public final class SnippetsFragment extends SnippetsView {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getViewModel creates or fetches the model here, before any view exists, so the vault id
        // is in place before onCreateView runs.
        getViewModel().setTargetVaultKeyId(getCurrentVaultKeyId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = super.onCreateView(inflater, viewGroup, bundle);
        int dimension = (int) getResources().getDimension(com.server.auditor.ssh.client.R.dimen.recycler_padding_right_left);
        int dimension2 = (int) getResources().getDimension(com.server.auditor.ssh.client.R.dimen.recycler_padding_bottom);
        int dimension3 = (int) getResources().getDimension(com.server.auditor.ssh.client.R.dimen.recycler_padding_top);
        // setPadding takes left, top, right, bottom, so the horizontal value goes on both sides
        // and the top and bottom values go second and fourth.
        recyclerView.setPadding(dimension, dimension3, dimension, dimension2);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, bundle);

        VaultSelectorView vaultSelectorView = view.findViewById(com.server.auditor.ssh.client.R.id.vault_selector);
        // The layout must contain the vault selector; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(vaultSelectorView);
        VaultSelectorViewBinder.bind(vaultSelectorView, getCurrentVaultKeyId());

        View findViewById = view.findViewById(com.server.auditor.ssh.client.R.id.swipeRefreshLayout);
        if (findViewById != null) {
            ComposeLocals.applyPanelLayout(findViewById, getArguments(), viewModel.isInPanel());
        }
    }

    @Override
    protected boolean isCustomTitleEnabled() {
        return true;
    }

    @Override
    public boolean onCheckedChange(int position, CheckedChangeListener checkedChangeListener) {
        Intrinsics.checkNotNullParameter(checkedChangeListener, "checkedChangeListener");
        return false;
    }

    @Override
    public boolean onItemLongPress(int position, Point point, CheckedChangeListener checkedChangeListener) {
        Intrinsics.checkNotNullParameter(checkedChangeListener, "checkedChangeListener");
        return false;
    }

    public final VaultKeyId getCurrentVaultKeyId() {
        Bundle arguments = getArguments();
        // A missing key returns the default without touching currentVaultKeyId, while a present
        // key stores the value read, or the default when it reads as null, in that field.
        if (arguments != null && arguments.containsKey("current_vault_key_id")) {
            VaultKeyId vaultKeyId = (VaultKeyId) TypedBundleReader.read(arguments, "current_vault_key_id", VaultKeyId.class);
            if (vaultKeyId == null) {
                vaultKeyId = VaultKeyId.Companion.getDefault();
            }
            this.currentVaultKeyId = vaultKeyId;
            Intrinsics.checkNotNull(vaultKeyId);
            return vaultKeyId;
        }
        return VaultKeyId.Companion.getDefault();
    }

    @Override
    protected SnippetsScreenViewModel getViewModel() {
        if (this.viewModel == null) {
            // A shared instance from the companion takes precedence; only when none exists is a
            // model scoped to this fragment created, and either result is cached in viewModel.
            SnippetsScreenViewModel instance = SnippetsScreenViewModel.Companion.getInstance();
            if (instance == null) {
                instance = (SnippetsScreenViewModel) new ViewModelProvider(this).get(SnippetsScreenViewModel.class);
            }
            this.viewModel = instance;
        }
        SnippetsScreenViewModel snippetsScreenViewModel = this.viewModel;
        Intrinsics.checkNotNullExpressionValue(snippetsScreenViewModel, "viewModel");
        return snippetsScreenViewModel;
    }
}
