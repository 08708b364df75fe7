/*
 * Renders a tappable rounded card showing a logo, a one-line title and a trailing icon, and shares
 * a link when the view model asks for it. The username and hostname are pushed into the view model
 * whenever either changes, and the view model supplies the title as a flow and emits actions on
 * cardActionFlow. A tap goes to onHandleCardClicked, and each ShareLink action that comes back is
 * passed to sharing.shareLink before the analytics callback runs.
 */
@file:JvmName("MelsaLiaShareLinkCardKt")

package ui.sshid.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.events.observeAsEvents
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.ui.sshid.data.actions.SshIdShareLinkCardActions
import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.SshIdShareLinkCardViewModel
import theme.AppTheme

@Composable
fun MelsaLiaShareLinkCard(
    modifier: Modifier = Modifier,
    melsaLiaUsername: String,
    melsaLiaHostname: String?,
    model: SshIdShareLinkCardViewModel = viewModel(),
    onSendClickPublicProfileAnalyticsEvent: () -> Unit
) {

    // Keyed on both values, so the update runs on first composition and again whenever the
    // username or hostname changes, but not on other recompositions.
    LaunchedEffect(melsaLiaUsername, melsaLiaHostname) {
        model.updateCardData(melsaLiaUsername, melsaLiaHostname)
    }

    // Read here during composition because the action callback runs outside composition, where
    // CompositionLocals cannot be read.
    val context = LocalContext.current

    // Lifecycle-aware collection stops while the lifecycle is below STARTED, so title changes are
    // picked up only while the screen is visible.
    val cardTitle by model.cardTitle.collectAsStateWithLifecycle()

    val cardActionFlow = model.cardActionFlow

    cardActionFlow.observeAsEvents(
        onAction = { cardAction ->
            when (cardAction) {
                is SshIdShareLinkCardActions.ShareLink -> {
                    sharing.shareLink(
                        context, cardAction.link, cardAction.title
                    )
                    // Fires once per ShareLink action, after the share call returns.
                    onSendClickPublicProfileAnalyticsEvent()
                }
            }
        }
    )

    // The clip uses the same 15dp shape as the background, so the click ripple stays inside the
    // rounded corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.colors.cardBackground, shape = RoundedCornerShape(15.dp)
            )
            .clip(RoundedCornerShape(15.dp))
            .clickable { model.onHandleCardClicked() },
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ssh_id_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = 15.dp, top = 15.dp, bottom = 15.dp
                )
                .size(40.dp)
        )
        Spacer(Modifier.width(10.dp))
        // weight(1f) gives the title only the width left over by the fixed-size logo, spacers and
        // icon; with one line and an ellipsis, a long title cannot push the icon off the card.
        Text(
            text = cardTitle,
            color = AppTheme.colors.primaryText,
            modifier = Modifier
                .weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.bodyText
        )
        Spacer(Modifier.width(5.dp))
        Icon(
            imageVector = w0.n_2.a(u0.a_2.b_2.a),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.primaryText
        )
        // Matches the logo's 15dp start padding so both ends have equal margins.
        Spacer(Modifier.width(15.dp))
    }
}
