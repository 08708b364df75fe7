package com.server.auditor.ssh.client.ui.auth.welcome.domain

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.icons.Icon
import com.server.auditor.ssh.client.ui.auth.welcome.data.WelcomeIntroStages
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The welcome intro's state: the animation step reached and how far the Lottie animation got (kept
 * across recreation, so a rotated screen continues instead of replaying), and the event that moves
 * on to the sign-up chooser once Get started is tapped.
 */
class WelcomeIntroViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Go to the sign-up chooser; value is the shine's exit target (radius in dp, centre not known
     * here: 0). The live shine position reaches the chooser through the screen's shine updates.
     */
    data class NavigateToSignUpChooser(val value: Icon)

    private val _animationStage = MutableStateFlow(
        savedStateHandle.get<String>(KEY_STAGE)?.let { WelcomeIntroStages.valueOf(it) } ?: WelcomeIntroStages.Initial
    )
    val animationStage: StateFlow<WelcomeIntroStages> = _animationStage.asStateFlow()

    private val _lottieAnimationMinProgress = MutableStateFlow(savedStateHandle.get<Float>(KEY_PROGRESS) ?: 0f)
    val lottieAnimationMinProgress: StateFlow<Float> = _lottieAnimationMinProgress.asStateFlow()

    private val _navigateToSignUpChooserScreenEvent = Channel<NavigateToSignUpChooser>(Channel.BUFFERED)
    val navigateToSignUpChooserScreenEvent: Flow<NavigateToSignUpChooser> =
        _navigateToSignUpChooserScreenEvent.receiveAsFlow()

    fun updateAnimationStage(stage: WelcomeIntroStages) {
        _animationStage.value = stage
        savedStateHandle[KEY_STAGE] = stage.name
    }

    /** Records how far the animation has played. */
    fun onLottieAnimationFinished(progress: Float) {
        _lottieAnimationMinProgress.value = progress
        savedStateHandle[KEY_PROGRESS] = progress
    }

    fun onGetStartedClicked() {
        if (_animationStage.value == WelcomeIntroStages.Exiting) return
        updateAnimationStage(WelcomeIntroStages.Exiting)
        val stage = WelcomeIntroStages.Exiting
        viewModelScope.launch {
            _navigateToSignUpChooserScreenEvent.send(
                NavigateToSignUpChooser(Icon(stage.shineRadius.toFloat(), 0, stage.shineXScale))
            )
        }
    }

    private companion object {
        const val KEY_STAGE = "welcome_intro_stage"
        const val KEY_PROGRESS = "welcome_intro_progress"
    }
}
