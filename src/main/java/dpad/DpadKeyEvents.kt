package dpad

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import app.ui.components2.DpadSelectionKt

/** Hands the D-pad arrow key-downs of a hardware D-pad to [onDpadKeyEvent] (see DpadSelectionKt.onDpadKeyEvent). */
fun Modifier.onDpadKeyEvent(onDpadKeyEvent: (KeyEvent) -> Boolean): Modifier =
    DpadSelectionKt.onDpadKeyEvent(b2.m_2.of(this)) { event: t2.b_2 -> onDpadKeyEvent(event.event) }.modifier
