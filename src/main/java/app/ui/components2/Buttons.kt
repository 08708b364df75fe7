@file:JvmName("ButtonsKt")

package app.ui.components2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R
import functions.Action0
import functions.Action3
import ui.chooseplan.presentation.ButtonColors

/**
 * The plan screens' "Done" button, in its Java form: the kit's accent button ([ComposeButtonKt.accentButton]) with a
 * "Done" label. Takes the click, the modifier (b2.m_2, null for none), enabled, the colours (the kit's accent ones, which
 * ButtonColors.default names), the minified composer, the changed word and the $default mask (bit 2: enabled takes its
 * default, true).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AccentButton(
    onClick: Function0<*>, modifier: b2.m_2?, enabled: Boolean, colors: ButtonColors?,
    composer: r_2, changed: Int, defaults: Int,
) {
    val label: @Composable () -> Unit = { Text(text = stringResource(R.string.done)) }
    ComposeButtonKt.accentButton(
        Action0 { onClick.invoke() },
        if (modifier == null) Modifier else b2.m_2.unwrap(modifier),
        defaults and 4 != 0 || enabled,
        Action3 { _, labelComposer, _ -> (label as (Composer, Int) -> Unit).invoke(labelComposer as Composer, 1) },
        r_2.unwrap(composer), 0, 0,
    )
}
