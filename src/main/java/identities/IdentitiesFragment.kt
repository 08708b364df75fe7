/*
 * Shows one vault's identities as a Compose list inside a fragment and reports taps and emptiness
 * to the picker's view model. The view reads the vault key from its arguments and loads the
 * identities on the IO dispatcher once per key. It recomputes the shown list whenever the loaded
 * list, the query text or the sort type changes, and it reports the empty state after each change.
 * Without a picker view model, the list uses an empty query and name-ascending order, and taps do
 * nothing.
 */
package identities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.KeychainScreenViewModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import emptystate.EmptyScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import locator.ServiceLocator2
import theme.AppTheme

/**
 * The identities of one vault ("current_vault_key_id") as a pickable list, filtered by the picker's
 * search query and ordered by its sort type; a tap reports the identity to the picker
 * ([KeychainScreenViewModel.current]), which also learns when the list is empty.
 */
class IdentitiesFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments or a missing key give null, and loadIdentities then keeps the
        // identities of every vault.
        val vaultKeyId = arguments?.let { BundleCompat.getParcelable(it, "current_vault_key_id", VaultKeyId::class.java) }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle is destroyed, so it lives as
            // long as the fragment's view, not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { IdentityList(vaultKeyId) }
        }
    }

    @androidx.compose.runtime.Composable
    private fun IdentityList(vaultKeyId: VaultKeyId?) {
        val viewModel = KeychainScreenViewModel.current
        var identities by remember { mutableStateOf<List<IdentityDBModel>>(emptyList()) }
        // Keyed on the vault, so a new key reloads the list. Until the load finishes, the list is
        // empty.
        LaunchedEffect(vaultKeyId) {
            identities = withContext(Dispatchers.IO) { loadIdentities(vaultKeyId) }
        }
        val query by (viewModel?.searchQueryFieldValue ?: MutableStateFlow(androidx.compose.ui.text.input.TextFieldValue())).collectAsState()
        val sortType by (viewModel?.selectIdentitySortingMode ?: MutableStateFlow(TermiusSortType.ByNameAscending)).collectAsState()
        val shown = remember(identities, query.text, sortType) { filterAndSort(identities, query.text, sortType) }
        // Because the list starts empty, Empty with an empty query is reported before the load
        // ends and is then replaced. The query text is passed with each report.
        LaunchedEffect(shown, query.text) {
            viewModel?.updateEmptyScreenState(if (shown.isEmpty()) EmptyScreenState.Empty(query.text) else EmptyScreenState.Loaded)
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Items are keyed by local id, so the ids must be unique within the list.
            items(shown, key = { it.idInDatabase }) { identity ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel?.onIdentitySelected(identity.idInDatabase) }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    Text(
                        text = displayName(identity),
                        color = AppTheme.colors.primaryText,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typography.bodyText,
                    )
                    val username = identity.username.orEmpty()
                    // The username gets a second line only when it differs from the shown name.
                    // With a blank title and username "root", "root" is shown once.
                    if (username.isNotEmpty() && username != displayName(identity)) {
                        Text(text = username, color = AppTheme.colors.secondaryText, style = AppTheme.typography.caption)
                    }
                }
                HorizontalDivider()
            }
        }
    }

    /**
     * Rows whose isVisible is false are left out, and when a key is given, so are the rows of
     * other vaults.
     */
    private fun loadIdentities(vaultKeyId: VaultKeyId?): List<IdentityDBModel> =
        ServiceLocator2.getInstance().getIdentityDBAdapter().getItemListWhichNotDeleted()
            .filter { it.isVisible && (vaultKeyId == null || it.vaultKeyId == vaultKeyId) }

    /**
     * A null or blank title falls back to the username, then to an empty string.
     */
    private fun displayName(identity: IdentityDBModel): String =
        identity.title?.takeIf { it.isNotBlank() } ?: identity.username.orEmpty()

    private fun filterAndSort(list: List<IdentityDBModel>, query: String, sortType: TermiusSortType): List<IdentityDBModel> {
        // A blank query keeps the whole list. Otherwise the shown name or the username must
        // contain the query, in any case.
        val filtered = if (query.isBlank()) list else list.filter {
            displayName(it).contains(query, ignoreCase = true) || it.username.orEmpty().contains(query, ignoreCase = true)
        }
        return when (sortType) {
            // Names are compared lowercased. Dates are compared as their updatedAtTime strings,
            // with a missing one counted as empty.
            TermiusSortType.ByNameAscending -> filtered.sortedBy { displayName(it).lowercase() }
            TermiusSortType.ByNameDescending -> filtered.sortedByDescending { displayName(it).lowercase() }
            TermiusSortType.ByDateAscending -> filtered.sortedBy { it.updatedAtTime.orEmpty() }
            TermiusSortType.ByDateDescending -> filtered.sortedByDescending { it.updatedAtTime.orEmpty() }
        }
    }
}
