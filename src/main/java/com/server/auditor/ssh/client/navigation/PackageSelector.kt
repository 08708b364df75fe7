/*
 * Reads the target vault from its arguments, loads the packages off the main thread, then fills a
 * plain ListView with their labels. The loaded list is kept in packages in the same order as the
 * rows, so a tapped position maps back to the model that row was built from.
 */
package com.server.auditor.ssh.client.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.server.auditor.ssh.client.database.models.SnippetPackageDBModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.PackageSelectScreenViewModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator2

/**
 * Lists the snippet packages of the target vault by name; a tap reports the package to the picker
 * screen's view model (PackageSelectScreenViewModel.FragmentAction.PackageSelected).
 */
class PackageSelector : Fragment() {

    /**
     * Empty until the load finishes, so a tap that comes earlier finds no package and does
     * nothing.
     */
    private var packages: List<SnippetPackageDBModel> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view as ListView
        // A bundle without a vault gives VaultKeyId.getDefault().
        val vaultKeyId = PackageSelectorArgs.fromBundle(requireArguments()).targetVaultKeyId
        list.setOnItemClickListener { _, _, position, _ ->
            val model = PackageSelectScreenViewModel.getAttached() ?: return@setOnItemClickListener
            packages.getOrNull(position)?.let {
                model.sendFragmentAction(PackageSelectScreenViewModel.FragmentAction.PackageSelected(it.idInDatabase))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            packages = withContext(Dispatchers.IO) {
                // Keeps non-deleted packages; the default vault key keeps those of every vault,
                // and any other key keeps only that vault's own. They are sorted by label,
                // ignoring case, with a null label sorting as empty.
                ServiceLocator2.getInstance().getSnippetPackageDBAdapter().itemListWhichNotDeleted
                    .filter { vaultKeyId == VaultKeyId.getDefault() || it.vaultKeyId == vaultKeyId }
                    .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.label.orEmpty() })
            }
            // A null label shows as an empty row.
            list.adapter = ArrayAdapter(list.context, android.R.layout.simple_list_item_1, packages.map { it.label.orEmpty() })
        }
    }
}
