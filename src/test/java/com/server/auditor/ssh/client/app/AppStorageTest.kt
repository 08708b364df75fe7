package com.server.auditor.ssh.client.app

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.interactors.DebugSettingsInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import prefs.PreferencesStore

@RunWith(AndroidJUnit4::class)
class AppStorageTest {

    private val storage = TermiusStorage(ApplicationProvider.getApplicationContext())

    @Test
    fun readsWhatOtherCallersWriteUnderTheSameKeys() {
        // PatternLockManager.savePattern: the pin pattern in the private key-value storage.
        storage.keyValueStorage.putBytes("70696E5F73637265656E5F6C6F636B5F636F6465", byteArrayOf(1, 2))
        assertTrue(storage.isPinCodeSet)

        // The debug panel's passkey switch, over the insensitive preferences.
        DebugSettingsInteractor(storage.insensitiveKeyValueRepository) { false }.setPasskeyEnabled(true)
        assertTrue(storage.isPasskeyEnabled)

        // AccountSyncHandler.updateTeam: team name through the storage, owner flag through its editor.
        storage.setTeamName("Ops".toByteArray())
        storage.sharedPreferences.edit().putBoolean("key_is_team_owner", true).apply()
        assertTrue(storage.hasTeam())
        assertTrue(storage.isTeamAdmin)
        assertFalse(storage.isTeamMember)

        // UserIdProvider observes the user id through the session store over the same preferences.
        val userId = PreferencesStore(storage.insensitiveKeyValueRepository).getLiveValue("user_profile_user_id", 0)
        val seen = mutableListOf<Int>()
        userId.observeForever { seen.add(it) }
        storage.insensitiveKeyValueRepository.edit().putInt("user_profile_user_id", 42).apply()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, 42), seen)
        assertEquals(42, storage.userId)
    }
}
