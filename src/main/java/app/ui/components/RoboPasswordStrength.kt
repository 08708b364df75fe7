/*
 * Renders a password-strength meter as one Compose column. It draws a row of equal-width bar
 * segments, sized by the theme's colour list, then any non-empty messages, then a progress spinner
 * or a check button, then an optional clickable link. Everything shown comes from the parameters,
 * and both clicks go straight to the caller's callbacks.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.password.PasswordIndicatorTheme
import com.server.auditor.ssh.client.R

/**
 * Password-strength meter: one bar segment per score step, filled up to [score] in the score's
 * colour, then the error and suggestions; a check action (or a spinner while checking) and the
 * "how we check" link when offered.
 */
@Composable
fun RoboPasswordStrength(
    score: Int,
    theme: PasswordIndicatorTheme,
    error: String?,
    suggestion: String?,
    suggestion2: String?,
    isChecking: Boolean,
    isCheckActionAvailable: Boolean,
    readMoreActionText: Boolean,
    onCheckAction: () -> Unit,
    onReadMoreAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Colour index 0 belongs to the zero score, so there is one segment fewer than colours: the
    // default five-colour theme gives four segments. coerceIn below needs steps of at least 0, so
    // the theme must hold at least one colour.
    val steps = theme.scoreColors.size - 1
    // Out-of-range scores are clamped: with four steps, a score of 7 fills all four segments and
    // -2 fills none.
    val filled = score.coerceIn(0, steps)
    Column(modifier) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            for (step in 1..steps) {
                // Every filled segment takes the colour of the current score, not of its own step.
                // So score 2 paints segments 1 and 2 both in scoreColors[2], and the rest show the
                // track colour.
                val color = if (step <= filled) theme.scoreColors[filled] else theme.trackColor
                Spacer(Modifier.weight(1f).height(4.dp).background(color))
            }
        }
        // Null and empty messages are dropped, so only present texts add lines, in the order
        // error, suggestion, suggestion2.
        listOfNotNull(error, suggestion, suggestion2).filter { it.isNotEmpty() }.forEach {
            Text(it, style = MaterialTheme.typography.bodySmall)
        }
        // While a check runs, the spinner takes the button's place whatever isCheckActionAvailable
        // says.
        if (isChecking) {
            CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
        } else if (isCheckActionAvailable) {
            TextButton(onClick = onCheckAction) { Text(stringResource(R.string.check_password)) }
        }
        if (readMoreActionText) {
            Text(
                stringResource(R.string.how_we_check_passwords),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.clickable(onClick = onReadMoreAction),
            )
        }
    }
}
