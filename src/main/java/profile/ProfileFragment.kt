package profile

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.lifecycle.lifecycleScope
import app.storage2.CacheCleaner
import app.storage2.CacheSizeCalculator
import app.settings.AccountPreferences
import app.settings.HelpPreferences
import app.settings.NotificationPreferences
import app.settings.ThemePreferences
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.ProfileScreenViewModel
import formatting.formatFileSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sync.settings.SyncSettingsActivity

/**
 * The settings list of the profile tab: the account, theme, notification and help groups, each set
 * up by its preference group class over its category of R.xml.profile_preferences, and the entries
 * that open the profile screen's font style dialog and notifications list, the sync settings, and the
 * cache row (its size, measured by CacheSizeCalculator; a tap empties it with CacheCleaner). The account
 * entry's login comes back here, and the list then shows the signed-in account.
 */
class ProfileFragment : PreferenceFragmentCompat() {

    private val login = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCreatePreferences(null, null)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.profile_preferences, rootKey)
        val context = requireContext()
        AccountPreferences(context, parentFragmentManager, category("profile_category_account")) { login.launch(it) }
            .addPreferences()
        ThemePreferences(context, category("profile_category_appearance")).addPreferences()
        NotificationPreferences(context, category("profile_category_notifications")).addPreferences()
        HelpPreferences(context, parentFragmentManager, category("profile_category_help")).addPreferences()
        // The terminal's font, size and colour scheme dialog and the notifications list are the profile screen's.
        onClick("profile_terminal_font") { ProfileScreenViewModel.getInstance().updateShowFontStyleDialog(true) }
        onClick("profile_notifications_list") { ProfileScreenViewModel.getInstance().updateShowNotificationsDialog(true) }
        // The sync settings (sync.settings.SyncSettingsPresenter's view).
        onClick("profile_sync_settings") { startActivity(Intent(context, SyncSettingsActivity::class.java)) }
        showCacheSize()
        onClick("profile_clear_cache") {
            lifecycleScope.launch {
                val result = CacheCleaner(context, Dispatchers.IO).clearCache(true)
                if (!result.success) Toast.makeText(context, R.string.profile_clear_cache_failed, Toast.LENGTH_SHORT).show()
                showCacheSize()
            }
        }
    }

    private fun showCacheSize() {
        val context = requireContext()
        lifecycleScope.launch {
            val cache = CacheSizeCalculator(context, Dispatchers.IO).measureCache()
            findPreference<Preference>("profile_clear_cache")?.summary =
                getString(R.string.profile_clear_cache_summary, formatFileSize(cache.sizeBytes, true), cache.fileCount)
        }
    }

    private fun onClick(key: String, action: () -> Unit) {
        findPreference<Preference>(key)?.setOnPreferenceClickListener { action(); true }
    }

    private fun category(key: String): PreferenceCategory = requireNotNull(findPreference(key))
}
