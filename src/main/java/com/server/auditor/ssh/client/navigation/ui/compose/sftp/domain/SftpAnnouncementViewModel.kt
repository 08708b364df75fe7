package com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain

import androidx.lifecycle.ViewModel
import com.server.auditor.ssh.client.app.TermiusStorage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import locator.InsensitiveKeyValueRepository

/**
 * The SFTP onboarding shown over the terminal tab strip: it opens the first time an SFTP tab gets
 * focus (until dismissed once) and whenever the SFTP page asks for it.
 */
class SftpAnnouncementViewModel : ViewModel() {

    private val insensitiveKeyValueRepository: InsensitiveKeyValueRepository =
        TermiusStorage.getInstance().insensitiveKeyValueRepository

    private val _showSftpOnboarding = MutableStateFlow(false)
    val showSftpOnboarding: StateFlow<Boolean> = _showSftpOnboarding.asStateFlow()

    private val _currentPage = MutableStateFlow(0)
    val currentPage: StateFlow<Int> = _currentPage.asStateFlow()

    fun onSftpTabFocused() {
        if (!insensitiveKeyValueRepository.getBoolean(KEY_SFTP_ONBOARDING_SHOWN, false)) {
            onRequestShowSftpOnboarding()
        }
    }

    fun onRequestShowSftpOnboarding() {
        _currentPage.value = 0
        _showSftpOnboarding.value = true
    }

    fun onCurrentPageChanged(page: Int) {
        _currentPage.value = page
    }

    fun onDismissSftpOnboarding() {
        insensitiveKeyValueRepository.edit().putBoolean(KEY_SFTP_ONBOARDING_SHOWN, true).apply()
        _showSftpOnboarding.value = false
    }

    private companion object {
        const val KEY_SFTP_ONBOARDING_SHOWN = "key_is_new_sftp_onboarding_shown"
    }
}
