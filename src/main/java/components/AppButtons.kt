package components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentMinifiedComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.ui.components2.ComposeButtonKt
import com.server.auditor.ssh.client.R
import functions.Action0
import styles.ButtonStyle

/** A borderless button that shows [text] in [style]. */
@Composable
fun AppTextButton(text: String, onClick: () -> Unit, style: TextStyle, modifier: Modifier = Modifier) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text, style = style)
    }
}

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
