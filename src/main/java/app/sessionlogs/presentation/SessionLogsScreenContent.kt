/*
 * Renders the session logs screen as a pull-to-refresh container. The container shows either an
 * empty-state message chosen from the access state, or a table of log rows that scrolls sideways,
 * with an optional promotion banner above a sticky header. SessionLogsScreenContent picks the
 * branch only by whether the table data is empty, and passes the available width down.
 * SessionLogsTable turns that width and each column's preferred width into shared column widths,
 * which the header and every row receive so their columns line up. User actions are only forwarded
 * through callbacks; the only state held here is remembered refresh, list and scroll state.
 */
package app.sessionlogs.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentMinifiedComposer
import app.logs.LogsAccessState
import app.logs.SessionLogItem
import app.logs.SessionLogsTableData
import vaultaccess.NoVaultAccessScreen as NoAccessToTeamVaultContent
import app.sessionlogs.ui.LocalTableMeasureCache
import app.sessionlogs.ui.SessionLogItemRow
import app.sessionlogs.ui.SessionLogsHeaderRowKt.SessionLogsHeaderRow
import app.sessionlogs.ui.TableMeasureCache
import app.sessionlogs.ui.ColumnWidths.calculateColumnWidths
import theme.AppTheme
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsScreenPromotion
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics

/**
 * Because the branch depends only on sessionLogsTableData.data being empty, a promotion is never
 * shown when there are no rows. The pullToRefresh modifier wraps both branches, so refresh is
 * available on the empty screen too.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("sessionLogsScreenContent")
fun SessionLogsScreenContent(
    isRefreshing: Boolean,
    enableRefresh: Boolean,
    onRefreshRequest: () -> Unit,
    promotion: SessionLogsScreenPromotion?,
    sessionLogsTableData: SessionLogsTableData,
    emptyState: LogsAccessState,
    onLogItemClick: (SessionLogItem) -> Unit,
    onManageLogsClick: () -> Unit,
    onSetupVaultClick: () -> Unit,
    onDismissSetupVaultPromotion: () -> Unit,
    onUnlockSyncClick: () -> Unit,
    onDismissEnableSyncPromotion: () -> Unit,
    onInviteMembersClick: () -> Unit,
    onDismissEnableSharingPromotion: () -> Unit,
    onExtendRetentionPolicyClick: () -> Unit,
    onDismissEnableRetentionPromotion: () -> Unit,
    onBackToPersonalVaultClick: () -> Unit,
    onSessionLogDateSortClick: () -> Unit,
    onSessionLogItemBookmarkClick: (SessionLogItem) -> Unit,
    onSessionLogBookmarkSortClick: () -> Unit,
    onSessionLogItemCommentClick: (SessionLogItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered above the branch, so it survives switching between the empty-state and table
    // content.
    val pullToRefreshState = rememberPullToRefreshState()

    // Horizontal gutter on each side of the table. It is applied as list content padding and also
    // subtracted twice from the available width when sizing the table.
    val innerPadding = remember { 10.dp }

    Surface {
        // BoxWithConstraints supplies maxWidth, which the table branch reads through the labeled
        // this below.
        BoxWithConstraints(
            modifier = modifier.fillMaxSize()
        ) {
            Box(
                modifier = Modifier.pullToRefresh(
                    isRefreshing = isRefreshing,
                    state = pullToRefreshState,
                    enabled = enableRefresh,
                    onRefresh = onRefreshRequest
                )
            ) {
                // An empty list renders EmptyStateContent; one or more items render the table.
                if (sessionLogsTableData.data.isEmpty()) {
                    // Empty State
                    EmptyStateContent(
                        emptyState,
                        onBackToPersonalVaultClick
                    )
                } else {
                    // Data Table State
                    val state = rememberLazyListState()

                    SessionLogsTable(
                        state = state,
                        maxWidth = this@BoxWithConstraints.maxWidth,
                        innerPadding = innerPadding,
                        promotion = promotion,
                        sessionLogsTableData = sessionLogsTableData,
                        onLogItemClick = onLogItemClick,
                        onManageLogsClick = onManageLogsClick,
                        onSetupVaultClick = onSetupVaultClick,
                        onDismissSetupVaultPromotion = onDismissSetupVaultPromotion,
                        onUnlockSyncClick = onUnlockSyncClick,
                        onDismissEnableSyncPromotion = onDismissEnableSyncPromotion,
                        onInviteMembersClick = onInviteMembersClick,
                        onDismissEnableSharingPromotion = onDismissEnableSharingPromotion,
                        onExtendRetentionPolicyClick = onExtendRetentionPolicyClick,
                        onDismissEnableRetentionPromotion = onDismissEnableRetentionPromotion,
                        onSessionLogDateSortClick = onSessionLogDateSortClick,
                        onSessionLogItemBookmarkClick = onSessionLogItemBookmarkClick,
                        onSessionLogBookmarkSortClick = onSessionLogBookmarkSortClick,
                        onSessionLogItemCommentClick = onSessionLogItemCommentClick
                    )
                }

                // Declared after the content inside the Box, so it is drawn on top of both
                // branches.
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    isRefreshing = isRefreshing,
                    modifier = Modifier.align(Alignment.TopCenter),
                    color = AppTheme.colors.accent
                )
            }
        }
    }
}

/**
 * Maps the access state to a title and an annotated description for EmptyStateMessage. The
 * no-access case instead draws a separate screen and returns early.
 */
@Composable
private fun EmptyStateContent(
    accessState: LogsAccessState,
    onBackToPersonalVaultClick: () -> Unit
) {
    // Resolved once, before the branch, because it is the substring searched for inside the longer
    // hint in both disabled-logs cases.
    val enableLogsForVaultsHighlight =
        stringResource(R.string.enable_logs_for_these_vaults_in_settings_highlight)

    // Common and SelectedMultipleVaults are matched by equality with their INSTANCE objects, and
    // the two disabled cases by type; every other state reaches else.
    val (title, description) = when (accessState) {
        // Case 1 - Common
        LogsAccessState.Common.INSTANCE -> {
            val title = stringResource(R.string.no_logs_in_selected_vault_title)

            val description = buildAnnotatedString {
                append(stringResource(R.string.session_logs_empty_screen_common_description))
            }

            title to description
        }
        // Case 2 - Selected Vaults
        LogsAccessState.SelectedMultipleVaults.INSTANCE -> {
            val title = stringResource(R.string.no_logs_in_selected_vaults_title)

            val description = buildAnnotatedString {
                append(stringResource(R.string.session_logs_empty_screen_common_description))
            }

            title to description
        }
        // Case 3 - Logs Disabled in Selected Vault
        is LogsAccessState.LogsDisabledInVault -> {
            val title = stringResource(R.string.logs_are_disabled_for_selected_vaults)

            // When the user cannot change the setting the hint is empty, so the description stays
            // empty and only the title carries the message.
            val tapTo = if (accessState.canChangeVaultLogsSetting) {
                stringResource(R.string.enable_logs_for_these_vaults_in_settings)
            } else {
                ""
            }

            val description = buildAnnotatedString {
                append(tapTo)
                if (tapTo.isNotEmpty()) {
                    // indexOf returns -1 if the hint does not contain the highlight text verbatim,
                    // and then no bold span is added. For example, with the highlight 8 characters
                    // long starting at index 20, bold covers indices 20 to 28, end exclusive.
                    val start = tapTo.indexOf(enableLogsForVaultsHighlight)
                    if (start != -1) {
                        addStyle(
                            SpanStyle(fontWeight = FontWeight.Bold),
                            start,
                            enableLogsForVaultsHighlight.length + start
                        )
                    }
                }
            }

            title to description
        }
        // Case 4 - Logs Disabled in Selected Vaults
        is LogsAccessState.LogsDisabledInVaults -> {
            val title = stringResource(R.string.logs_are_disabled_for_selected_vaults)

            val hint = if (accessState.canChangeVaultsLogsSetting) {
                stringResource(R.string.enable_logs_for_these_vaults_in_settings)
            } else {
                ""
            }

            val description = buildAnnotatedString {
                append(hint)
                if (hint.isNotEmpty()) {
                    val start = hint.indexOf(enableLogsForVaultsHighlight)
                    if (start != -1) {
                        addStyle(
                            SpanStyle(fontWeight = FontWeight.Bold),
                            start,
                            enableLogsForVaultsHighlight.length + start
                        )
                    }
                }
            }

            title to description
        }
        // Case 5 - No Access to Team Vault
        else -> {
            NoAccessToTeamVaultContent(
                onBackToPersonalVaultClick,
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            )
            // Returning here skips EmptyStateMessage, so this branch never has to produce a title
            // and description pair.
            return
        }
    }

    // verticalScroll lets long text stay reachable on short screens. It also dispatches nested
    // scroll, which the pullToRefresh modifier on the enclosing Box responds to.
    EmptyStateMessage(
        title,
        description,
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    )
}

/**
 * Builds the table. It derives the column widths once per change of width or columns and hands the
 * same widths to the header and every row.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SessionLogsTable(
    state: LazyListState,
    maxWidth: Dp,
    innerPadding: Dp,
    promotion: SessionLogsScreenPromotion?,
    sessionLogsTableData: SessionLogsTableData,
    onLogItemClick: (SessionLogItem) -> Unit,
    onManageLogsClick: () -> Unit,
    onSetupVaultClick: () -> Unit,
    onDismissSetupVaultPromotion: () -> Unit,
    onUnlockSyncClick: () -> Unit,
    onDismissEnableSyncPromotion: () -> Unit,
    onInviteMembersClick: () -> Unit,
    onDismissEnableSharingPromotion: () -> Unit,
    onExtendRetentionPolicyClick: () -> Unit,
    onDismissEnableRetentionPromotion: () -> Unit,
    onSessionLogDateSortClick: () -> Unit,
    onSessionLogItemBookmarkClick: (SessionLogItem) -> Unit,
    onSessionLogBookmarkSortClick: () -> Unit,
    onSessionLogItemCommentClick: (SessionLogItem) -> Unit
) {
    // One horizontal scroll state is shared by the scroll container and the promotion offset, so
    // the two stay in step.
    val horizontalScrollState = rememberScrollState()

    val configuration = LocalConfiguration.current

    // The table width is the available width minus both gutters. For example, 360.dp with a 10.dp
    // gutter gives 340.dp.
    val columnsWidth = remember(maxWidth, innerPadding) {
        maxWidth - 2 * innerPadding
    }

    // Recomputed on every recomposition rather than remembered. As a key of the next remember it
    // only triggers recalculation when the list contents differ, since List keys compare by
    // equality.
    val cellWidths = sessionLogsTableData.columns.map { column ->
        column.preferredWidth()
    }

    // Receives the width as a raw dp number through value, not as a Dp. The result is cached until
    // the columns, preferred widths or table width change.
    val columnWidths = remember(sessionLogsTableData.columns, cellWidths, columnsWidth) {
        calculateColumnWidths(
            sessionLogsTableData.columns,
            cellWidths,
            columnsWidth.value
        )
    }

    CompositionLocalProvider(
        // No overscroll effect for the table
        LocalOverscrollFactory provides null,
        // Recreated whenever the configuration changes
        LocalTableMeasureCache provides remember(configuration) { TableMeasureCache() }
    ) {
        // Wrapping the whole LazyColumn in horizontalScroll makes the header, rows and promotions
        // move sideways together when the columns are wider than the viewport.
        Box(
            modifier = Modifier.horizontalScroll(horizontalScrollState)
        ) {
            // The vertical 10.dp is a separate literal; changing innerPadding does not change it.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = state,
                contentPadding = PaddingValues(horizontal = innerPadding, vertical = 10.dp)
            ) {
                // Added before the sticky header, so the banner and its spacer are the first list
                // items and scroll away above the pinned header. Width is fixed to the table width
                // so the banner matches the viewport minus gutters.
                sessionLogsPromotions(
                    promotion,
                    onManageLogsClick,
                    onSetupVaultClick,
                    onDismissSetupVaultPromotion,
                    onUnlockSyncClick,
                    onDismissEnableSyncPromotion,
                    onInviteMembersClick,
                    onDismissEnableSharingPromotion,
                    onExtendRetentionPolicyClick,
                    onDismissEnableRetentionPromotion,
                    // Keeps the promotions in place while the table scrolls horizontally
                    Modifier
                        .width(columnsWidth)
                        .offset { IntOffset(horizontalScrollState.value, 0) }
                )

                // The header stays pinned at the top while rows scroll vertically. It gets the
                // same columnWidths as the rows so the columns align.
                stickyHeader {
                    SessionLogsHeaderRow(
                        sessionLogsTableData.columns,
                        columnWidths,
                        onSessionLogDateSortClick,
                        onSessionLogBookmarkSortClick,
                        b2.m_2.of(Modifier.widthIn(min = columnsWidth)), currentMinifiedComposer(), 0, 0
                    )
                }

                // Each item is keyed by lastConnectionId, so that value must be unique within the
                // list, because LazyColumn rejects duplicate keys. Stable keys also let
                // animateItem move rows when a sort reorders them.
                itemsIndexed(
                    items = sessionLogsTableData.data,
                    key = { _, item -> item.lastConnectionId }
                ) { index: Int, item: SessionLogItem ->
                    val shape = if (sessionLogsTableData.data.size == 1) {
                        RoundedCornerShape(15.dp)
                    } else if (index == 0) {
                        RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                    } else if (index == sessionLogsTableData.data.lastIndex) {
                        RoundedCornerShape(bottomEnd = 15.dp, bottomStart = 15.dp)
                    } else {
                        RectangleShape
                    }

                    // The 1.dp bottom padding leaves a visible gap between rows. The minimum width
                    // stretches rows to the table width when the columns are narrower, and
                    // animateItem relies on the keys above. The comment callback captures item,
                    // while the click and bookmark callbacks are passed through as they are.
                    SessionLogItemRow(
                        item,
                        sessionLogsTableData.columns,
                        columnWidths,
                        shape = shape,
                        onClick = onLogItemClick,
                        onBookmarkClick = onSessionLogItemBookmarkClick,
                        onCommentClick = { onSessionLogItemCommentClick(item) },
                        modifier = Modifier
                            .padding(bottom = 1.dp)
                            .widthIn(min = columnsWidth)
                            .animateItem()
                    )
                }
            }
        }
    }
}

/**
 * Adds nothing when promotion is null. Otherwise it adds two list items: the matching banner, then
 * a spacer.
 */
private fun LazyListScope.sessionLogsPromotions(
    promotion: SessionLogsScreenPromotion?,
    onManageLogsClick: () -> Unit,
    onSetupVaultClick: () -> Unit,
    onDismissSetupVaultPromotion: () -> Unit,
    onUnlockSyncClick: () -> Unit,
    onDismissEnableSyncPromotion: () -> Unit,
    onInviteMembersClick: () -> Unit,
    onDismissEnableSharingPromotion: () -> Unit,
    onExtendRetentionPolicyClick: () -> Unit,
    onDismissEnableRetentionPromotion: () -> Unit,
    modifier: Modifier
) {
    if (promotion == null) {
        return
    }

    // Each branch tracks a "shown" analytics event in LaunchedEffect(Unit). That effect runs each
    // time the item enters composition, which in a lazy list can happen again after the item is
    // scrolled away and back.
    item {
        when (promotion) {
            is SessionLogsScreenPromotion.OversizedUnsyncedLogs -> {
                LaunchedEffect(Unit) {
                    AvoAnalytics.getInstance().trackOversizedUnsyncedLogsPromotionShown()
                }

                OversizedLogsPromotionKt.OversizedUnsyncedLogsPromotion(
                    promotion.logsSize,
                    onManageLogsClick,
                    b2.m_2.of(Modifier.then(modifier)), currentMinifiedComposer(), 0, 0
                )
            }
            // This promotion and the remaining ones are matched as single objects by equality, and
            // each wires its action and dismiss callbacks to its banner.
            SessionLogsScreenPromotion.SetupVault -> {
                LaunchedEffect(Unit) {
                    AvoAnalytics.getInstance().trackSetupVaultPromotionShown()
                }

                SetupVaultPromotionKt.setupVaultPromotion(
                    onSetupVaultClick,
                    onDismissSetupVaultPromotion,
                    b2.m_2.of(Modifier.then(modifier)), currentComposer, 0, 0
                )
            }
            SessionLogsScreenPromotion.EnableSync -> {
                LaunchedEffect(Unit) {
                    AvoAnalytics.getInstance().trackEnableSyncPromotionShown()
                }

                SessionLogsEnableSyncPromotionKt.enableSyncPromotion(
                    onUnlockSyncClick,
                    onDismissEnableSyncPromotion,
                    Modifier.then(modifier), currentComposer, 0, 0
                )
            }
            SessionLogsScreenPromotion.EnableSharing -> {
                LaunchedEffect(Unit) {
                    AvoAnalytics.getInstance().trackEnableSharingPromotionShown()
                }

                SessionLogsEnableSharingPromotionKt.SessionLogsEnableSharingPromotion(
                    onInviteMembersClick,
                    onDismissEnableSharingPromotion,
                    Modifier.then(modifier), currentComposer, 0, 0
                )
            }
            SessionLogsScreenPromotion.EnableRetention -> {
                LaunchedEffect(Unit) {
                    AvoAnalytics.getInstance().trackEnableRetentionPromotionShown()
                }

                SessionLogsEnableRetentionPromotionKt.SessionLogsEnableRetentionPromotion(
                    onExtendRetentionPolicyClick,
                    onDismissEnableRetentionPromotion,
                    Modifier.then(modifier), currentComposer, 0, 0
                )
            }
        }
    }
    // A separate item, added only when a promotion exists, that provides spacing between the
    // banner and the sticky header.
    item {
        SessionLogsComposables.INSTANCE.spacerContent(b0.e_2.of(this), currentComposer, 0)
    }
}
