@file:JvmName("ButtonsKt")

package app.ui.components2

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R
import ui.chooseplan.presentation.ButtonColors

/**
 * The plan screens' "Done" button in the accent colours, in its Java form: the click, the
 * modifier (b2.m_2, null for none), enabled, the colours, the minified composer, the changed word
 * and the $default mask (bit 2: enabled takes its default, true; bit 3: the colours theirs).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AccentButton(
    onClick: Function0<*>, modifier: b2.m_2?, enabled: Boolean, colors: ButtonColors?,
    composer: r_2, changed: Int, defaults: Int,
) {
    val buttonColors = if (defaults and 8 != 0 || colors == null) ButtonColors.default else colors
    val body: @Composable () -> Unit = {
        Button(
            onClick = { onClick.invoke() },
            modifier = if (modifier == null) Modifier else b2.m_2.unwrap(modifier),
            enabled = defaults and 4 != 0 || enabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonColors.containerColor,
                contentColor = buttonColors.contentColor,
            ),
        ) {
            Text(text = stringResource(R.string.done))
        }
    }
    (body as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}
