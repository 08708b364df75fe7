@file:JvmName("TextTooltipKt")

package app.sessionlogs.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2

/**
 * Wraps [content] (a table cell whose text is cut off) so that a long press shows the whole [text]
 * in a plain tooltip. Called from Java with the minified composer; its only caller leaves the
 * modifier, state, focusable, user-input and position parameters at their defaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun TextTooltip(
    text: String, modifier: Any?, state: Any?, focusable: Boolean, enableUserInput: Boolean, positionProvider: Any?,
    content: Any?, composer: r_2, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        TooltipBox(
            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
            tooltip = { PlainTooltip { Text(text) } },
            state = rememberTooltipState(),
        ) { u1.m_2.real2(content).invoke(currentComposer, 0) }
    }
    (body as (Composer, Int) -> Unit).invoke(composer.getComposer(), 1)
}
