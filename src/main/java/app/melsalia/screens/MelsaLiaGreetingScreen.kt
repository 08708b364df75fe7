/*
 * Draws the greeting step as a full-size column: a close icon button on top, then content chosen
 * by the greeting state. LoadingState shows four SkeletonItem placeholders, and ContentState shows
 * the greeting in a horizontally padded box that scrolls vertically. onStartSetup and onLearnMore
 * reach the greeting component wrapped as Action0 objects, while onClose goes straight to the
 * button.
 */
@file:JvmName("MelsaLiaGreetingScreenKt")

package app.melsalia.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.SshIdGreetingViewModel.GreetingScreenState
import functions.Action0
import theme.AppTheme
import ui.melsalia.components.GreetingForMainMelsaLiaDeviceKt

/**
 * The greeting step of the SSH ID setup: a close button, then either skeleton rows while loading or
 * the greeting with its set-up ([onStartSetup]) and learn-more ([onLearnMore]) actions.
 */
@Composable
fun ScreenContent(
    state: GreetingScreenState,
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    onStartSetup: () -> Unit,
    onLearnMore: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so anything it sets applies before
    // fillMaxSize.
    Column(modifier = modifier.fillMaxSize()) {
        IconButton(onClick = onClose) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null, tint = AppTheme.colors.primaryText)
        }
        when (state) {
            GreetingScreenState.LoadingState -> Column(
                modifier = Modifier.padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Four 48 dp rows with three 10 dp gaps make 222 dp, plus 10 dp padding above and
                // below: 242 dp in all.
                repeat(4) { SkeletonItem() }
            }

            GreetingScreenState.ContentState -> Box(
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)
            ) {
                // Each Action0 runs its Kotlin callback and returns Unit; null goes in as the
                // first argument.
                GreetingForMainMelsaLiaDeviceKt.GreetingForMainMelsaLiaDevice(
                    null,
                    object : Action0 { override fun invoke(): Any? { onStartSetup(); return Unit } },
                    object : Action0 { override fun invoke(): Any? { onLearnMore(); return Unit } },
                    currentComposer, 0, 1,
                )
            }
        }
    }
}

/** A grey placeholder row shown while the greeting loads. */
@Composable
fun SkeletonItem() {
    // The rounded background is drawn in cardBackground. The Box has no content, so its size comes
    // from the modifiers alone.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(AppTheme.colors.cardBackground, RoundedCornerShape(10.dp))
    )
}
