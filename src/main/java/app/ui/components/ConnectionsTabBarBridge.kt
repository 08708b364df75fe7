/*
 * Adapts Kotlin function types and nullable Color values to the argument types
 * ConnectionsTabBarKt.ConnectionsTabBar takes. No-argument callbacks go through action and session
 * callbacks through sessionAction. The two one-argument callbacks are wrapped inline in l_2 with a
 * cast of their argument. Booleans, items, vault state and bell state pass through unchanged.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.Color
import com.server.auditor.ssh.client.navigation.ui.compose.components.BellState
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionTabBarItems
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import fw.a_2
import fw.l_2
import j2.r1_2
import vaults.VaultsState

/**
 * The connections tab bar for real Compose callers: hands on to the minified-form
 * [ConnectionsTabBarKt.ConnectionsTabBar] with the current Composer, its colours boxed and its
 * callbacks as the minified function types (same parameters, same order).
 */
@Composable
fun ConnectionsTabBar(
    connectionTabBarItems: ConnectionTabBarItems,
    vaultsSelectorState: VaultsState,
    typedSessionId: TypedSessionId?,
    isCompactMode: Boolean,
    controlSchemeColor: Color?,
    inactiveConnectionSchemeColor: Color?,
    keepConnectionsTitles: Boolean,
    onTabClick: () -> Unit,
    onSelected: (TypedSessionId) -> Unit,
    isTabMenuExpanded: Boolean,
    onUpdateShowMorePopup: (Boolean) -> Unit,
    isConnectionActive: Boolean,
    onAddClick: () -> Unit,
    onCloneViaTerminalClick: (TypedSessionId) -> Unit,
    onCloneViaSftpClick: (TypedSessionId) -> Unit,
    onChangeTitleClick: (TypedSessionId) -> Unit,
    onChangeColorSchemeClick: (TypedSessionId) -> Unit,
    onCloseClick: (TypedSessionId) -> Unit,
    onRestartClick: () -> Unit,
    onTransfersClick: () -> Unit,
    isTransfersVisible: Boolean,
    isTransfersEnabled: Boolean,
    isTransfersActive: Boolean,
    bellState: BellState,
    onBellClick: () -> Unit,
    onNewConnectionVariantSelected: (String) -> Unit,
    onDismissNewConnectionVariantsPopup: () -> Unit,
) {
    // Arguments are positional, so swapping two of the same type compiles but wires the wrong
    // callback. A null colour stays null, because ?.let skips r1_2.j; a set colour goes in as its
    // packed ULong value reinterpreted as a Long. The inline l_2 wrappers cast their argument, so
    // a value of another type raises ClassCastException when the callback runs. Four zeros follow
    // the composer argument.
    ConnectionsTabBarKt.ConnectionsTabBar(
        connectionTabBarItems,
        vaultsSelectorState,
        typedSessionId,
        isCompactMode,
        controlSchemeColor?.let { r1_2.j(it.value.toLong()) },
        inactiveConnectionSchemeColor?.let { r1_2.j(it.value.toLong()) },
        keepConnectionsTitles,
        action(onTabClick),
        sessionAction(onSelected),
        isTabMenuExpanded,
        l_2 { onUpdateShowMorePopup(it as Boolean) },
        isConnectionActive,
        action(onAddClick),
        sessionAction(onCloneViaTerminalClick),
        sessionAction(onCloneViaSftpClick),
        sessionAction(onChangeTitleClick),
        sessionAction(onChangeColorSchemeClick),
        sessionAction(onCloseClick),
        action(onRestartClick),
        action(onTransfersClick),
        isTransfersVisible,
        isTransfersEnabled,
        isTransfersActive,
        bellState,
        action(onBellClick),
        l_2 { onNewConnectionVariantSelected(it as String) },
        action(onDismissNewConnectionVariantsPopup),
        r_2.of(currentComposer),
        0,
        0,
        0,
        0,
    )
}

/**
 * Each call makes a new a_2 that runs block with no argument.
 */
private fun action(block: () -> Unit): a_2 = a_2 { block() }

/**
 * Each call makes a new l_2 that casts its argument to TypedSessionId before block runs, failing
 * with ClassCastException on any other type.
 */
private fun sessionAction(block: (TypedSessionId) -> Unit): l_2 = l_2 { block(it as TypedSessionId) }
