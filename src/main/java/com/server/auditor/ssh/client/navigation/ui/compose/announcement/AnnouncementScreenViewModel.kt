package com.server.auditor.ssh.client.navigation.ui.compose.announcement

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State of the "meet the new app" announcement: the pager page the user is on (reported on dismissal) and the stage
 * of the intro animation, 0 (nothing shown) to 3 (the pages, dots and buttons shown).
 */
class AnnouncementScreenViewModel : ViewModel() {
    var currentPage: Int = 0
        private set

    private val _animationStage = MutableStateFlow(0)
    val animationStage: StateFlow<Int> = _animationStage.asStateFlow()

    fun updateCurrentPage(page: Int) {
        currentPage = page
    }

    fun updateAnimationStage(stage: Int) {
        _animationStage.value = stage
    }
}
