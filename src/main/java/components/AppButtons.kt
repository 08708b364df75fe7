package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentMinifiedComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.ui.components2.AppTextButtonKt
import app.ui.components2.ComposeButtonKt
import com.server.auditor.ssh.client.R
import functions.Action0
import styles.ButtonStyle

/** The kit's borderless text button (AppTextButtonKt.AppTextButton) showing [text] in [style]; the rest at its defaults. */
@Composable
fun AppTextButton(text: String, onClick: () -> Unit, style: TextStyle, modifier: Modifier = Modifier) {
    AppTextButtonKt.AppTextButton(
        true, text, onClick, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        l3.f4_2.of(style), null, null, b2.m_2.of(modifier), currentComposer, 0, 0, 0,
        // Every parameter but text, onClick, style and modifier takes its default.
        APP_TEXT_BUTTON_DEFAULTS,
    )
}

private const val APP_TEXT_BUTTON_DEFAULTS = 0x1FFFF and 0x2.inv() and 0x4.inv() or 0x40000 or 0x80000

/** The kit's "Save" button in [style] (ComposeButtonKt.StyledButton). */
@Composable
fun SaveButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    style: ButtonStyle = ButtonStyle.Primary,
) {
    val click = object : Action0 {
        override fun invoke(): Any {
            onClick()
            return Unit
        }
    }
    ComposeButtonKt.StyledButton(
        click, b2.m_2.of(modifier), enabled, stringResource(R.string.save), null, null, null, null, null, style,
        currentMinifiedComposer(), 0, 0,
    )
}
