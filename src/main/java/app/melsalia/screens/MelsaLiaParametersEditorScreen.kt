/*
 * Builds an editor screen for a MelsaLia settings entry with a top bar, username and password
 * fields, a passkey type picker, a description block and a modal passkey type sheet, and registers
 * it as a navigation route. MelsaLiaParametersEditorScreen resolves a
 * MelsaLiaParametersEditorViewModel, turns its properties into holders, and passes plain values
 * and callbacks down to screenContent, which lays out credentialsScreenBar, editingArea and
 * bottomTextBlock. Edits flow upward: each text field writes its own local holder, then calls a
 * callback that reaches the view model through small adapter functions. Results come back through
 * the view model's fragmentActions, which handleFragmentActions turns either into onSaveAction
 * followed by onNavigateBack or into opening a profile page. Every composable here follows the
 * same pattern: fold per-parameter checks into a changed bitmask, run or skip the body, then hand
 * composer1.l() a lambda that calls the function again.
 */
package app.melsalia.screens

import a1.c5_2
import a1.g5_2
import a1.pc_2
import a1.vf_2
import android.content.Context
import androidx.compose.foundation.b_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.b6_2
import androidx.compose.runtime.c3_2
import androidx.compose.runtime.e4_2
import androidx.compose.runtime.j6_2
import androidx.compose.runtime.r6_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import androidx.compose.runtime.w0_2
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.o_2
import androidx.navigation.d0_2
import androidx.navigation.o1_2
import b2.c_2
import b2.j_2
import b2.m_2
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.DetailPaneTransitions
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute
import com.server.auditor.ssh.client.ui.keyselector.domain.MelsaLiaParametersEditorViewModel
import com.server.auditor.ssh.client.ui.sshid.data.SshIdSettingsData
import flowevents.FlowEvents
import g0.g_2
import h2.l0_2
import j2.q3_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import l3.f4_2
import app.ui.components.WithNavigationSuiteType
import palette.AppColors
import passkey.PasskeyAlgorithm
import ui.melsalia.components.ModalBottomSheetPasskeyTypeKt
import profile.ProfileLinks
import q.f_2
import q.x_2
import q3.e1_2
import q3.k0_2
import theme.AppTheme
import themecolor.ThemeColorSelector
import keyimport.MelsaLiaParametersEditorViewModelFactory
import x3.h_2
import z.b2_2
import z.e0_2
import z.e2_2
import z.e3_2
import z.i3_2
import z.i_2
import z.n2_2
import z.q2_2
import z.r2_2
import z.t2_2
import z.x3_2

/**
 * Writes the raw string into the holder with no check; onUsernameTextChanged calls it before
 * reading the value back, so the callback always sees the string that was just stored.
 */
private fun setUsernameValue(state: c3_2<Any?>, value: String) {
    state.value = value
}

/**
 * Casts the holder's value to j2.r1_2 and unwraps it with x(). The holder must have been seeded
 * with a j2.r1_2, as usernameTextField does with j2.r1_2.j(borderColor), or the cast throws
 * ClassCastException.
 */
private fun readUsernameIndicatorColor(state: c3_2<Any?>): Long {
    return (state.value as j2.r1_2).x()
}

/**
 * Wraps the Long with j2.r1_2.j so the holder keeps the type that readUsernameIndicatorColor casts
 * back to; storing a bare Long here would make that read throw.
 */
private fun setUsernameIndicatorColor(state: c3_2<Any?>, color: Long) {
    state.value = j2.r1_2.j(color)
}

/**
 * Same pattern for width: the value must be an h_2, seeded in usernameTextField with
 * h_2.h(borderWidth), and r() unwraps it to the Float handed to a1.f3_2.c.
 */
private fun getUsernameIndicatorWidth(state: c3_2<Any?>): Float = (state.value as h_2).r()

/**
 * Writes through h_2.h, so the holder keeps the h_2 type that getUsernameIndicatorWidth casts to.
 */
private fun setUsernameIndicatorWidth(state: c3_2<Any?>, width: Float) {
    state.value = h_2.h(width)
}

/**
 * Chooses between two colour and width pairs from one Boolean and writes both holders. In
 * usernameTextField, focused=true gives the accent colour and h_2.m(2f), while focused=false gives
 * the ThemeColorSelector colour and h_2.m(1f). The focus listener reaches it through
 * forwardUsernameState on each focus report.
 */
private fun applyUsernameIndicatorStyle(
    focusedColor: Long,
    unfocusedColor: Long,
    focusedWidth: Float,
    unfocusedWidth: Float,
    colorState: c3_2<Any?>,
    widthState: c3_2<Any?>,
    focused: Boolean
) {
    setUsernameIndicatorColor(colorState, if (focused) focusedColor else unfocusedColor)
    setUsernameIndicatorWidth(widthState, if (focused) focusedWidth else unfocusedWidth)
}

/**
 * Password twins of the username indicator helpers: the same j2.r1_2 and h_2 wrapping, and the
 * same ClassCastException if the holder was seeded with another type. They read and write only the
 * holders created in passwordTextField.
 */
private fun readPasswordIndicatorColor(state: c3_2<Any?>): Long = (state.value as j2.r1_2).x()

private fun setPasswordIndicatorColor(state: c3_2<Any?>, color: Long) {
    state.value = j2.r1_2.j(color)
}

private fun getPasswordIndicatorWidth(state: c3_2<Any?>): Float = (state.value as h_2).r()

private fun setPasswordIndicatorWidth(state: c3_2<Any?>, width: Float) {
    state.value = h_2.h(width)
}

/**
 * Called from the focus handler remembered in passwordTextField. Example: focused=false writes
 * borderColor and h_2.m(1f), which restores the values the holders were created with.
 */
private fun applyPasswordIndicatorStyle(
    focusedColor: Long,
    unfocusedColor: Long,
    focusedWidth: Float,
    unfocusedWidth: Float,
    colorState: c3_2<Any?>,
    widthState: c3_2<Any?>,
    focused: Boolean
) {
    setPasswordIndicatorColor(colorState, if (focused) focusedColor else unfocusedColor)
    setPasswordIndicatorWidth(widthState, if (focused) focusedWidth else unfocusedWidth)
}

/**
 * Casts without a null check; usernameTextField seeds the holder with its non-null value
 * parameter, and only onUsernameTextChanged writes it afterwards, so it holds a String.
 */
private fun readUsernameValue(state: c3_2<Any?>): String = state.value as String

private fun readPasswordValue(state: c3_2<Any?>): String = state.value as String

private fun setPasswordValue(state: c3_2<Any?>, value: String) {
    state.value = value
}

/**
 * The holder starts as false in passwordTextField, so the password begins hidden; only
 * togglePasswordVisibility changes it.
 */
private fun isPasswordVisible(state: c3_2<Any?>): Boolean = state.value as Boolean

private fun setPasswordVisible(state: c3_2<Any?>, visible: Boolean) {
    state.value = visible
}

/**
 * Read-then-write flip: false becomes true and true becomes false. The toggle box's remembered
 * click lambda calls this with the showPassword holder on every click.
 */
private fun togglePasswordVisibility(state: c3_2<Any?>) {
    setPasswordVisible(state, !isPasswordVisible(state))
}

/**
 * Adapts the l0_2 given to the focus listener into the Boolean from state.b(), so onChange, the
 * remembered applyUsernameIndicatorStyle lambda, never handles l0_2 itself.
 */
private fun forwardUsernameState(onChange: (Boolean) -> Unit, state: l0_2) {
    onChange(state.b())
}

/**
 * Stores first, then reports the stored value: for input "abc" the holder becomes "abc" and
 * onChange receives "abc". The outward callback ends at the view model, while the field keeps
 * drawing from its own holder.
 */
private fun onUsernameTextChanged(onChange: (String) -> Unit, state: c3_2<Any?>, it: String) {
    setUsernameValue(state, it)
    onChange(readUsernameValue(state))
}

/**
 * Same role as forwardUsernameState, for the password field's focus listener.
 */
private fun forwardPasswordState(onChange: (Boolean) -> Unit, state: l0_2) {
    onChange(state.b())
}

/**
 * Same order as onUsernameTextChanged: the local holder is updated before onChange, which in this
 * screen leads to onPasswordFromCredentialsChanged.
 */
private fun onPasswordTextChanged(onChange: (String) -> Unit, state: c3_2<Any?>, it: String) {
    setPasswordValue(state, it)
    onChange(readPasswordValue(state))
}

/**
 * Draws the description text in a clickable column that runs onClick; screenContent passes
 * onLearnMore and the view model's description here. text is an l3.e_2 rather than a String and
 * goes straight to vf_2.k.
 */
private fun bottomTextBlock(onClick: () -> Unit, text: l3.e_2, composer: r_2, changed: Int) {
    val composer1 = composer.h(1385924901)
    // onClick's slot takes 4 when composer1.G(onClick) is true, else 2; text's slot takes 32 or 16
    // from composer1.W(text). A slot the caller already filled is kept as given and not checked
    // again.
    var changed1 = if (changed and 6 == 0) changed or (if (composer1.G(onClick)) 4 else 2) else changed
    if (changed and 0x30 == 0) changed1 = changed1 or (if (composer1.W(text)) 32 else 16)
    // The body is skipped only when both slots hold the second choice and composer1.i() is true.
    // Example: G false and W false give 2 or 16 = 18, and 18 and 0x13 = 18, so M() runs. If W is
    // true, changed1 = 34, 34 and 0x13 = 2, and the body runs.
    if ((changed1 and 0x13) == 18 && composer1.i()) {
        composer1.M()
    } else {
        // t_2.p runs only under t_2.k(), and t_2.o under the same check at the end of the branch,
        // so the two calls always come as a pair.
        if (t_2.k()) t_2.p(1385924901, changed1, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.BottomTextBlock (MelsaLiaParametersEditorScreen.kt:656)")
        val modifierCompanion = m_2.a_5
        // The same 20f is passed in both horizontal positions of b2_2.r; the g_2.c(h_2.m(4f))
        // shape is applied through g2.h_2.a after that padding.
        val horizontalPadding = 20f
        val padding = d_2.h(
            g2.h_2.a(
                b2_2.r(modifierCompanion, h_2.m(horizontalPadding), 0f, h_2.m(horizontalPadding), 0f, 10, null),
                g_2.c(h_2.m(4f))
            ),
            0f,
            1,
            null
        )
        composer1.X(5004770)
        // The click lambda stored through composer1.v is rebuilt only when onClick's slot equals 4
        // or composer1.E() returned r_2.a.a(). When composer1.G(onClick) reported false, the slot
        // is 2 and the earlier wrapper is reused.
        val key = (changed1 and 0xe) == 4
        var rememberedValue = composer1.E()
        if (key || rememberedValue == r_2.a.a()) {
            rememberedValue = { onClick() }
            composer1.v(rememberedValue)
        }
        val rememberedClick = rememberedValue as () -> Unit
        composer1.R()
        // rememberedClick is added on top of the padded, shaped modifier chain built above, and
        // that chain is what the column receives.
        val clickable = b_2.q(padding, false, null, null, null, rememberedClick, 15, null)
        val columnMeasurePolicy = e0_2.a(i_2.a.h(), c_2.a.k(), composer1, 0)
        val compositeKeyHash = androidx.compose.runtime.m_2.b(composer1, 0).hashCode()
        val compositionLocalMap = composer1.t()
        val materializerOf = j_2.e(composer1, clickable)
        val factory = androidx.compose.ui.node.c_2.i_4
        val factoryLambda = factory.b()
        // Node emission sequence shared by every layout in this file: m_2.d() is called when
        // composer1.k() is null, J() opens, f() chooses between a(factoryLambda) and u(), then
        // r6_2.i stores the measure policy, local map, key hash and materializer through the
        // factory's d, f, c and e, with r6_2.g on a() in between. A matching composer1.x() follows
        // the children.
        if (composer1.k() == null) androidx.compose.runtime.m_2.d()
        composer1.J()
        if (composer1.f()) composer1.a(factoryLambda) else composer1.u()
        val updater = r6_2.c(composer1)
        r6_2.i(updater, columnMeasurePolicy, factory.d())
        r6_2.i(updater, compositionLocalMap, factory.f())
        r6_2.i(updater, compositeKeyHash, factory.c())
        r6_2.g(updater, factory.a())
        r6_2.i(updater, materializerOf, factory.e())
        // The body style and textSecondary colour go to vf_2.k; the flags (changed1 shr 3) and 0xe
        // move text's slot into the first position, e.g. 34 shr 3 = 4, and 4 and 0xe = 4.
        val style = AppTheme.typography(composer1, 6).body()
        vf_2.k(
            text,
            null,
            AppTheme.colors(composer1, 6).textSecondary(),
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            style,
            composer1,
            (changed1 shr 3) and 0xe,
            0,
            262138
        )
        // Matches the single J() opened in this function.
        composer1.x()
        if (t_2.k()) t_2.o()
    }
    // When composer1.l() is non-null it receives a lambda that calls bottomTextBlock again with
    // the same onClick and text and e4_2.a(changed or 1) as flags.
    composer1.l()?.a { restartComposer: r_2, _: Int ->
        bottomTextBlock(onClick, text, restartComposer, e4_2.a(changed or 1))
    }
}

/**
 * Draws the top bar: a full-width row of height h_2.m(64f) holding a close button, the title from
 * R.string.ssh_id_settings_editor_title, a filler and a save button. isCompact only switches the
 * background between the surface and background colours, the same choice screenContent makes for
 * its content area.
 */
private fun credentialsScreenBar(
    isCompact: Boolean,
    onClose: () -> Unit,
    onClickSave: () -> Unit,
    composer: r_2,
    changed: Int
) {
    var changed1 = changed
    val composer1 = composer.h(1407102856)
    // Three slots: isCompact 4 or 2 from composer1.b, onClose 32 or 16 and onClickSave 256 or 128
    // from composer1.G. The skip needs 2 + 16 + 128 = 146 after masking with 0x93, so none of the
    // three may report its first choice.
    if (changed and 6 == 0) changed1 = (if (composer1.b(isCompact)) 4 else 2) or changed
    if (changed and 0x30 == 0) changed1 = changed1 or (if (composer1.G(onClose)) 32 else 16)
    if (changed and 0x180 == 0) changed1 = changed1 or (if (composer1.G(onClickSave)) 256 else 128)
    if ((changed1 and 0x93) == 146 && composer1.i()) {
        composer1.M()
    } else {
        if (t_2.k()) t_2.p(1407102856, changed1, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.CredentialsScreenBar (MelsaLiaParametersEditorScreen.kt:230)")
        val modifierCompanion = m_2.a_5
        val barModifier = d_2.i(d_2.h(modifierCompanion, 0f, 1, null), h_2.m(64f))
        val backgroundColor: Long
        // Each branch brackets its colour read with X and R under its own key, so changing
        // isCompact swaps one group for the other instead of reusing it.
        if (isCompact) {
            composer1.X(120633329)
            backgroundColor = AppTheme.colors(composer1, 6).surface()
            composer1.R()
        } else {
            composer1.X(120711666)
            backgroundColor = AppTheme.colors(composer1, 6).background()
            composer1.R()
        }
        // The background colour goes onto the modifier that already has the full width and
        // h_2.m(64f) height.
        val barBackground = t.i_2.d(barModifier, backgroundColor, null, 2, null)
        val centerVertically = c_2.a.i()
        val rowMeasurePolicy = n2_2.b(i_2.a.g(), centerVertically, composer1, 48)
        val compositeKeyHash = androidx.compose.runtime.m_2.b(composer1, 0).hashCode()
        val compositionLocalMap = composer1.t()
        val materializerOf = j_2.e(composer1, barBackground)
        val factory = androidx.compose.ui.node.c_2.i_4
        val factoryLambda = factory.b()
        if (composer1.k() == null) androidx.compose.runtime.m_2.d()
        composer1.J()
        if (composer1.f()) composer1.a(factoryLambda) else composer1.u()
        val updater = r6_2.c(composer1)
        r6_2.i(updater, rowMeasurePolicy, factory.d())
        r6_2.i(updater, compositionLocalMap, factory.f())
        r6_2.i(updater, compositeKeyHash, factory.c())
        r6_2.g(updater, factory.a())
        r6_2.i(updater, materializerOf, factory.e())
        val rowScope = r2_2.a
        val buttonPadding = 4f
        val leftPadding = b2_2.n(modifierCompanion, h_2.m(buttonPadding))
        val buttonContents = ComposableSingletons.instance
        // onClose is handed to c5_2.c directly, with its slot moved to the first position by
        // (changed1 shr 3) and 0xe, e.g. 32 shr 3 = 4. The icon comes from
        // ComposableSingletons.instance.iconOneLambda.
        c5_2.c(onClose, leftPadding, false, null, null, null, buttonContents.iconOneLambda, composer1, ((changed1 shr 3) and 0xe) or 0x180030, 60)
        val title = g3.h_2.b(R.string.ssh_id_settings_editor_title, composer1, 6)
        val titleStyle = AppTheme.typography(composer1, 6).title()
        vf_2.j(title, null, AppTheme.colors(composer1, 6).textPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer1, 0, 12582912, 131066)
        // This filler sits between the title and the save button; the 1f given with rowScope
        // through q2_2.c is the only such value passed to any child of this row.
        t2_2.a(q2_2.c(rowScope, modifierCompanion, 1f, false, 2, null), composer1, 0)
        val rightPadding = b2_2.n(modifierCompanion, h_2.m(buttonPadding))
        // Unlike onClose, onClickSave is wrapped in a remembered lambda, rebuilt when its slot
        // equals 256, meaning composer1.G(onClickSave) was true, or when composer1.E() returned
        // r_2.a.a().
        composer1.X(5004770)
        val key = (changed1 and 0x380) == 256
        var rememberedValue = composer1.E()
        if (key || rememberedValue == r_2.a.a()) {
            rememberedValue = { onClickSave() }
            composer1.v(rememberedValue)
        }
        val rememberedClick = rememberedValue as () -> Unit
        composer1.R()
        // The save button's flags are the fixed 1572912 with no bits from changed1, since it
        // receives the wrapper rather than onClickSave itself; its icon is iconTwoLambda.
        c5_2.c(rememberedClick, rightPadding, false, null, null, null, buttonContents.iconTwoLambda, composer1, 1572912, 60)
        composer1.x()
        if (t_2.k()) t_2.o()
    }
    composer1.l()?.a { restartComposer: r_2, _: Int ->
        credentialsScreenBar(isCompact, onClose, onClickSave, restartComposer, e4_2.a(changed or 1))
    }
}

/**
 * Lays out the editing card: a column with the username field, an optional inherited-username
 * label, the password field, an optional inherited-password label, the passkey type row and a
 * divider. data may be null; then no inherited labels appear, the username placeholder label is ""
 * and both inherited values passed down are null.
 */
private fun editingArea(
    data: SshIdSettingsData?,
    isCompat: Boolean,
    onUsernameState: (String) -> Unit,
    onPasswordState: (String) -> Unit,
    passkeyType: String,
    username: String,
    password: String,
    onClickPasskeyTypeBottomSheet: () -> Unit,
    composer: r_2,
    changed: Int
) {
    var changed1 = changed
    val composer1 = composer.h(-366125915)
    // Eight slots, each three bits wide from bit 1: data, isCompat, the two text callbacks,
    // passkeyType, username, password and the passkey click. The skip value 4793490 is
    // 2+16+128+1024+8192+65536+524288+4194304, every slot on its second choice.
    if (changed and 6 == 0) changed1 = (if (composer1.G(data)) 4 else 2) or changed
    if (changed and 0x30 == 0) changed1 = changed1 or (if (composer1.b(isCompat)) 32 else 16)
    if (changed and 0x180 == 0) changed1 = changed1 or (if (composer1.G(onUsernameState)) 256 else 128)
    if (changed and 0xc00 == 0) changed1 = changed1 or (if (composer1.G(onPasswordState)) 2048 else 1024)
    if (changed and 0x6000 == 0) changed1 = changed1 or (if (composer1.W(passkeyType)) 16384 else 8192)
    if (changed and 0x30000 == 0) changed1 = changed1 or (if (composer1.W(username)) 131072 else 65536)
    if (changed and 0x180000 == 0) changed1 = changed1 or (if (composer1.W(password)) 1048576 else 524288)
    if (changed and 0xc00000 == 0) changed1 = changed1 or (if (composer1.G(onClickPasskeyTypeBottomSheet)) 8388608 else 4194304)
    if ((changed1 and 0x492493) == 4793490 && composer1.i()) {
        composer1.M()
    } else {
        if (t_2.k()) t_2.p(-366125915, changed1, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.EditingArea (MelsaLiaParametersEditorScreen.kt:285)")
        // Horizontal inset is h_2.m(5f) when isCompat is true and h_2.m(15f) otherwise; the 15f
        // padding also sets the top inset and the corner size of the g_2.c shape.
        val horizontalPadding = if (isCompat) h_2.m(5f) else h_2.m(15f)
        val modifierCompanion = m_2.a_5
        val padding = 15f
        val modifier = d_2.h(
            t.i_2.c(
                b2_2.r(modifierCompanion, horizontalPadding, h_2.m(padding), horizontalPadding, 0f, 8, null),
                AppTheme.colors(composer1, 6).surface(),
                g_2.c(h_2.m(padding))
            ),
            0f,
            1,
            null
        )
        val columnMeasurePolicy = e0_2.a(i_2.a.h(), c_2.a.k(), composer1, 0)
        val compositeKeyHash = androidx.compose.runtime.m_2.b(composer1, 0).hashCode()
        val compositionLocalMap = composer1.t()
        val materializerOf = j_2.e(composer1, modifier)
        val factory = androidx.compose.ui.node.c_2.i_4
        val factoryLambda = factory.b()
        if (composer1.k() == null) androidx.compose.runtime.m_2.d()
        composer1.J()
        if (composer1.f()) composer1.a(factoryLambda) else composer1.u()
        val updater = r6_2.c(composer1)
        r6_2.i(updater, columnMeasurePolicy, factory.d())
        r6_2.i(updater, compositionLocalMap, factory.f())
        r6_2.i(updater, compositeKeyHash, factory.c())
        r6_2.g(updater, factory.a())
        r6_2.i(updater, materializerOf, factory.e())
        // Both lookups use ?. chains, so a null data or null usernameData gives null here instead
        // of throwing.
        val inheritedUsername = data?.usernameData?.valueFromInheritedCredentials
        val usernameOfMelsaLia = data?.usernameOfMelsaLia
        // Flags move username's slot, bits 16 and 17, down to the first through (changed1 shr 15)
        // and 0xe, and onUsernameState's slot up to the fourth through (changed1 shl 3) and
        // 0x1c00. Example: 131072 becomes 4 and 256 becomes 2048. The inheritedValue and label
        // slots are 0, so usernameTextField checks them itself.
        usernameTextField(
            username,
            inheritedUsername,
            usernameOfMelsaLia ?: "",
            onUsernameState,
            composer1,
            ((changed1 shr 15) and 0xe) or ((changed1 shl 3) and 0x1c00)
        )
        composer1.X(-1360416352)
        // The label needs both a non-null inherited username and an empty username: with inherited
        // "root" and username "", the parent group name is shown; once the username is "a" it is
        // no longer emitted. Inside the branch data and usernameData are known non-null from the
        // same check.
        if (data?.usernameData?.valueFromInheritedCredentials != null) {
            composer1.X(-1360415773)
            if (username.length == 0) {
                inheritedLabel(data.usernameData.parentGroupName, composer1, 0)
            }
            composer1.R()
        }
        composer1.R()
        val inheritedPassword = data?.passwordData?.valueFromInheritedCredentials
        // shiftedChanged serves two calls: password's slot, bits 19 and 20, becomes the first via
        // and 0xe, e.g. 1048576 shr 18 = 4; later the passkey click's slot, bits 22 and 23,
        // becomes the second via and 0x70, e.g. 8388608 shr 18 = 32.
        val shiftedChanged = changed1 shr 18
        // onPasswordState moves from 2048 or 1024 to 256 or 128 through shr 3 and 0x380, which is
        // passwordTextField's third slot.
        passwordTextField(password, inheritedPassword, onPasswordState, composer1, (shiftedChanged and 0xe) or ((changed1 shr 3) and 0x380))
        composer1.X(-1360401504)
        // Same rule as the username label: an inherited password is present and the password text
        // is empty.
        if (data?.passwordData?.valueFromInheritedCredentials != null) {
            composer1.X(-1360400925)
            if (password.length == 0) {
                inheritedLabel(data.passwordData.parentGroupName, composer1, 0)
            }
            composer1.R()
        }
        composer1.R()
        // passkeyType moves from 16384 or 8192 to 4 or 2 through shr 12 and 0xe.
        passkeyTypeEditorField(passkeyType, onClickPasskeyTypeBottomSheet, composer1, ((changed1 shr 12) and 0xe) or (shiftedChanged and 0x70))
        // The divider is inset by 15 in both horizontal positions and by h_2.m(20f) in the fourth,
        // drawn h_2.m(1f) thick in the colour ThemeColorSelector picks from divider and
        // dividerVariant.
        val dividerModifier = b2_2.r(modifierCompanion, h_2.m(padding), 0f, h_2.m(padding), h_2.m(20f), 2, null)
        val borderColor = ThemeColorSelector.select(AppColors.divider(), AppColors.dividerVariant(), composer1, 54)
        a1.f3_2.c(dividerModifier, h_2.m(1f), borderColor, composer1, 54, 0)
        composer1.x()
        if (t_2.k()) t_2.o()
    }
    // The restart lambda repeats all eight arguments unchanged with e4_2.a(changed or 1) as flags.
    composer1.l()?.a { restartComposer: r_2, _: Int ->
        editingArea(
            data,
            isCompat,
            onUsernameState,
            onPasswordState,
            passkeyType,
            username,
            password,
            onClickPasskeyTypeBottomSheet,
            restartComposer,
            e4_2.a(changed or 1)
        )
    }
}

/**
 * Row shown under a field whose value is inherited: a 15-wide spacer, the ic_group_icon drawable
 * tinted with the accent colour, a 5-wide spacer, then caption-style text in the accent colour.
 * Only editingArea calls it, passing a parentGroupName.
 */
private fun inheritedLabel(text: String, composer: r_2, changed: Int) {
    val composer1 = composer.h(-150626776)
    // One slot from composer1.W(text), 4 or 2; with only this slot the skip test is (changed1 and
    // 3) == 2.
    val changed1 = if (changed and 6 == 0) changed or (if (composer1.W(text)) 4 else 2) else changed
    if ((changed1 and 3) == 2 && composer1.i()) {
        composer1.M()
    } else {
        if (t_2.k()) t_2.p(-150626776, changed1, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.InheritedLabel (MelsaLiaParametersEditorScreen.kt:431)")
        val modifierCompanion = m_2.a_5
        val fillWidth = d_2.h(modifierCompanion, 0f, 1, null)
        val spacing = 5f
        val modifier = b2_2.r(fillWidth, 0f, h_2.m(spacing), 0f, 0f, 13, null)
        val centerVertically = c_2.a.i()
        val rowMeasurePolicy = n2_2.b(i_2.a.g(), centerVertically, composer1, 48)
        val compositeKeyHash = androidx.compose.runtime.m_2.b(composer1, 0).hashCode()
        val compositionLocalMap = composer1.t()
        val materializerOf = j_2.e(composer1, modifier)
        val factory = androidx.compose.ui.node.c_2.i_4
        val factoryLambda = factory.b()
        if (composer1.k() == null) androidx.compose.runtime.m_2.d()
        composer1.J()
        if (composer1.f()) composer1.a(factoryLambda) else composer1.u()
        val updater = r6_2.c(composer1)
        r6_2.i(updater, rowMeasurePolicy, factory.d())
        r6_2.i(updater, compositionLocalMap, factory.f())
        r6_2.i(updater, compositeKeyHash, factory.c())
        r6_2.g(updater, factory.a())
        r6_2.i(updater, materializerOf, factory.e())
        t2_2.a(d_2.u(modifierCompanion, h_2.m(15f)), composer1, 6)
        val icon = g3.d_2.c(R.drawable.ic_group_icon, composer1, 6)
        g5_2.d(icon, null, null, AppTheme.colors(composer1, 6).accent(), composer1, androidx.compose.ui.graphics.painter.a_2.u or 0x30, 4)
        t2_2.a(d_2.u(modifierCompanion, h_2.m(spacing)), composer1, 6)
        val style = AppTheme.typography(composer1, 6).caption()
        // changed1 and 0xe passes text's slot on unchanged, since text is the first parameter in
        // both calls.
        vf_2.j(text, null, AppTheme.colors(composer1, 6).accent(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer1, changed1 and 0xe, 0, 131066)
        composer1.x()
        if (t_2.k()) t_2.o()
    }
    composer1.l()?.a { restartComposer: r_2, _: Int ->
        inheritedLabel(text, restartComposer, e4_2.a(changed or 1))
    }
}

/**
 * Row that shows the chosen passkey type and opens the picker: a clickable column holding a row
 * with the placeholder string, a filler, and a second clickable row with the shown value and a
 * 14-sized icon. Both clickable parts invoke onClickPasskeyTypeBottomSheet.
 */
private fun passkeyTypeEditorField(selectedType: String, onClickPasskeyTypeBottomSheet: () -> Unit, composer: r_2, changed: Int) {
    var changed1 = changed
    val composer1 = composer.h(739062727)
    if (changed and 6 == 0) changed1 = (if (composer1.W(selectedType)) 4 else 2) or changed
    if (changed and 0x30 == 0) changed1 = changed1 or (if (composer1.G(onClickPasskeyTypeBottomSheet)) 32 else 16)
    if ((changed1 and 0x13) == 18 && composer1.i()) {
        composer1.M()
    } else {
        if (t_2.k()) t_2.p(739062727, changed1, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.PasskeyTypeEditorField (MelsaLiaParametersEditorScreen.kt:585)")
        // contains compares whole strings, so selectedType must equal one of these entries
        // exactly, case included; "Default" itself is in the list and is shown as is.
        val list = listOf(
            "Default",
            PasskeyAlgorithm.RSA.typeName(),
            PasskeyAlgorithm.ED25519.typeName(),
            PasskeyAlgorithm.ECDSA.typeName(),
            PasskeyAlgorithm.RS384.typeName()
        )
        // Unknown or empty types are shown as "Default"
        val showValue = if (selectedType.length == 0 || !list.contains(selectedType)) "Default" else selectedType
        val modifierCompanion = m_2.a_5
        val fillWidth = d_2.h(modifierCompanion, 0f, 1, null)
        val horizontalPadding = 13f
        val pad = b2_2.r(fillWidth, h_2.m(horizontalPadding), h_2.m(12f), h_2.m(horizontalPadding), 0f, 8, null)
        val cornerRadius = 6f
        val padding = g2.h_2.a(pad, g_2.c(h_2.m(cornerRadius)))
        composer1.X(5004770)
        // onClickBits is computed once and keys both remembered lambdas; each is rebuilt only when
        // it equals 32 or its own composer1.E() read returned r_2.a.a(). The two wrappers are
        // separate entries even though they call the same function.
        val onClickBits = changed1 and 0x70
        val changedClick = onClickBits == 32
        var rememberedValue = composer1.E()
        if (changedClick || rememberedValue == r_2.a.a()) {
            rememberedValue = { onClickPasskeyTypeBottomSheet() }
            composer1.v(rememberedValue)
        }
        val onClickAction = rememberedValue as () -> Unit
        composer1.R()
        val clickable = b_2.q(padding, false, null, null, null, onClickAction, 15, null)
        val arrangement = i_2.a
        val alignment = c_2.a
        val columnMeasurePolicy = e0_2.a(arrangement.h(), alignment.k(), composer1, 0)
        val compositeKeyHash = androidx.compose.runtime.m_2.b(composer1, 0).hashCode()
        val compositionLocalMap = composer1.t()
        val materializerOf = j_2.e(composer1, clickable)
        val factory = androidx.compose.ui.node.c_2.i_4
        val factoryLambda = factory.b()
        if (composer1.k() == null) androidx.compose.runtime.m_2.d()
        composer1.J()
        if (composer1.f()) composer1.a(factoryLambda) else composer1.u()
        val updater = r6_2.c(composer1)
        r6_2.i(updater, columnMeasurePolicy, factory.d())
        r6_2.i(updater, compositionLocalMap, factory.f())
        r6_2.i(updater, compositeKeyHash, factory.c())
        r6_2.g(updater, factory.a())
        r6_2.i(updater, materializerOf, factory.e())
        val rowPadding = 2f
        // This row is nested inside the column with its own J(); the three J() calls in this
        // function are matched by the three x() calls at the end, innermost first.
        val bottomPadding = b2_2.o(modifierCompanion, h_2.m(rowPadding), h_2.m(8f))
        val rowMeasurePolicy = n2_2.b(arrangement.g(), alignment.l(), composer1, 0)
        val compositeKeyHash2 = androidx.compose.runtime.m_2.b(composer1, 0).hashCode()
        val compositionLocalMap2 = composer1.t()
        val materializerOf2 = j_2.e(composer1, bottomPadding)
        val factoryLambda2 = factory.b()
        if (composer1.k() == null) androidx.compose.runtime.m_2.d()
        composer1.J()
        if (composer1.f()) composer1.a(factoryLambda2) else composer1.u()
        val updater2 = r6_2.c(composer1)
        r6_2.i(updater2, rowMeasurePolicy, factory.d())
        r6_2.i(updater2, compositionLocalMap2, factory.f())
        r6_2.i(updater2, compositeKeyHash2, factory.c())
        r6_2.g(updater2, factory.a())
        r6_2.i(updater2, materializerOf2, factory.e())
        val rowScope = r2_2.a
        val placeholder = g3.h_2.b(R.string.ssh_id_settings_editor_passkey_type_placeholder, composer1, 6)
        val style = AppTheme.typography(composer1, 6).body()
        vf_2.j(placeholder, null, AppTheme.colors(composer1, 6).textSecondary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer1, 0, 0, 131066)
        // The filler between placeholder and value gets the 1f share through q2_2.c, with the
        // value row placed after it.
        t2_2.a(q2_2.c(rowScope, modifierCompanion, 1f, false, 2, null), composer1, 0)
        val centerVertically = alignment.i()
        val clipped = g2.h_2.a(modifierCompanion, g_2.c(h_2.m(cornerRadius)))
        composer1.X(5004770)
        val changedClick2 = onClickBits == 32
        var rememberedValue2 = composer1.E()
        if (changedClick2 || rememberedValue2 == r_2.a.a()) {
            rememberedValue2 = { onClickPasskeyTypeBottomSheet() }
            composer1.v(rememberedValue2)
        }
        val invokeOnPasskeyTypeClick = rememberedValue2 as () -> Unit
        composer1.R()
        // The value row gets its own clip, click wrapper and 2f padding, so it is clickable on its
        // own as well as through the outer column.
        val valuePadding = b2_2.n(b_2.q(clipped, false, null, null, null, invokeOnPasskeyTypeClick, 15, null), h_2.m(rowPadding))
        val valueRowMeasurePolicy = n2_2.b(arrangement.g(), centerVertically, composer1, 48)
        val compositeKeyHash3 = androidx.compose.runtime.m_2.b(composer1, 0).hashCode()
        val compositionLocalMap3 = composer1.t()
        val materializerOf3 = j_2.e(composer1, valuePadding)
        val factoryLambda3 = factory.b()
        if (composer1.k() == null) androidx.compose.runtime.m_2.d()
        composer1.J()
        if (composer1.f()) composer1.a(factoryLambda3) else composer1.u()
        val updater3 = r6_2.c(composer1)
        r6_2.i(updater3, valueRowMeasurePolicy, factory.d())
        r6_2.i(updater3, compositionLocalMap3, factory.f())
        r6_2.i(updater3, compositeKeyHash3, factory.c())
        r6_2.g(updater3, factory.a())
        r6_2.i(updater3, materializerOf3, factory.e())
        val bodyStyle = AppTheme.typography(composer1, 6).body()
        // Only the drawn text is normalised; selectedType and the caller's state are left as they
        // were.
        vf_2.j(showValue, null, AppTheme.colors(composer1, 6).textPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer1, 0, 0, 131066)
        t2_2.a(d_2.u(modifierCompanion, h_2.m(5f)), composer1, 6)
        g5_2.e(w0.j_2.a(u0.a_2.b_2.a), null, d_2.p(modifierCompanion, h_2.m(14f)), AppTheme.colors(composer1, 6).textPrimary(), composer1, 432, 0)
        // Closes the value row, then the outer row, then the column.
        composer1.x()
        composer1.x()
        composer1.x()
        if (t_2.k()) t_2.o()
    }
    composer1.l()?.a { restartComposer: r_2, _: Int ->
        passkeyTypeEditorField(selectedType, onClickPasskeyTypeBottomSheet, restartComposer, e4_2.a(changed or 1))
    }
}

/**
 * Registers the editor as a destination on this o1_2 builder, keyed by the
 * KeychainNavGraphRoute.MelsaLiaParametersRoute class. The same DetailPaneTransitions.enter and
 * exit lambdas serve forward and pop transitions, and content resolves the route from the back
 * stack entry before handing it to MelsaLiaParametersRouteContent.
 */
fun o1_2.registerMelsaLiaParametersRoute(
    navController: androidx.navigation.r1_2,
    navigationSuiteType: String,
    dismissDetailPane: () -> Unit
) {
    // typeMap holds only the pair from SshIdSettingsData.navTypeMapEntry(); it travels with the
    // route class to the registration call at the end.
    val typeMap = mapOf(SshIdSettingsData.navTypeMapEntry())
    val enterTransition: (f_2<*>) -> q.v_2 = { DetailPaneTransitions.enter() }
    val exitTransition: (f_2<*>) -> x_2 = { DetailPaneTransitions.exit() }
    val popEnterTransition: (f_2<*>) -> q.v_2 = { DetailPaneTransitions.enter() }
    val popExitTransition: (f_2<*>) -> x_2 = { DetailPaneTransitions.exit() }
    // The key 727392328 and true go to u1.m_2.b together with the lambda; the lambda ignores its
    // q.d_2 argument.
    val content = u1.m_2.b(727392328, true, { _: q.d_2, navBackStackEntry: d0_2, composer: r_2, changed: Int ->
        if (t_2.k()) t_2.p(727392328, changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.registerMelsaLiaParametersRoute.<anonymous> (MelsaLiaParametersEditorScreen.kt:689)")
        // Built only when composer.E() returns r_2.a.a() and then stored, so the same scope is
        // handed to MelsaLiaParametersRouteContent on later passes for this entry.
        var rememberedScope = composer.E()
        if (rememberedScope == r_2.a.a()) {
            rememberedScope = w0_2.k(EmptyCoroutineContext, composer)
            composer.v(rememberedScope)
        }
        val coroutineScope = rememberedScope as tw.m0_2
        // The decoded object is cast to MelsaLiaParametersRoute; if androidx.navigation.e0_2.a
        // returns another type, the cast throws ClassCastException.
        val route = androidx.navigation.e0_2.a(
            navBackStackEntry,
            KeychainNavGraphRoute.MelsaLiaParametersRoute::class
        ) as KeychainNavGraphRoute.MelsaLiaParametersRoute
        // A new MelsaLiaParametersRouteContent is built on each pass from route,
        // navigationSuiteType, the remembered scope, navController and dismissDetailPane, and
        // wrapped by u1.m_2.d under key -2136815517.
        WithNavigationSuiteType(
            navigationSuiteType,
            u1.m_2.d(
                -2136815517,
                true,
                MelsaLiaParametersRouteContent(route, navigationSuiteType, coroutineScope, navController, dismissDetailPane),
                composer,
                54
            ),
            composer,
            48
        )
        if (t_2.k()) t_2.o()
    })
    // Arguments in order: this builder, the route class, typeMap, an empty list, the four
    // transition lambdas, null and the content built above.
    androidx.navigation.compose.r_2.a(
        this,
        KeychainNavGraphRoute.MelsaLiaParametersRoute::class,
        typeMap,
        emptyList<Any>(),
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition,
        null,
        content
    )
}

/**
 * Password row: a column with the text field and an indicator line, followed by a round toggle
 * between hidden and visible text. Four holders are created once: indicator colour, indicator
 * width, text and visibility. While the text is empty, the placeholder is either the transformed
 * inherited value or the string resource.
 */
private fun passwordTextField(
    password: String,
    inheritedValue: String?,
    onChangePassword: (String) -> Unit,
    composer: r_2,
    changed: Int
) {
    var changed1 = changed
    val composer1 = composer.h(2125016228)
    // Three slots: password and inheritedValue from composer1.W, onChangePassword from
    // composer1.G; the skip needs 2+16+128 = 146 after the 0x93 mask.
    if (changed and 6 == 0) changed1 = (if (composer1.W(password)) 4 else 2) or changed
    if (changed and 0x30 == 0) changed1 = changed1 or (if (composer1.W(inheritedValue)) 32 else 16)
    if (changed and 0x180 == 0) changed1 = changed1 or (if (composer1.G(onChangePassword)) 256 else 128)
    if ((changed1 and 0x93) == 146 && composer1.i()) {
        composer1.M()
    } else {
        if (t_2.k()) t_2.p(2125016228, changed1, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.PasswordTextField (MelsaLiaParametersEditorScreen.kt:461)")
        val borderColor = ThemeColorSelector.select(AppColors.divider(), AppColors.dividerVariant(), composer1, 54)
        val borderFocusedColor = AppTheme.colors(composer1, 6).accent()
        val borderWidth = h_2.m(1f)
        val focusedBorderWidth = h_2.m(2f)
        // Colour and width holders are seeded with the unfocused values, borderColor and
        // h_2.m(1f), and only when composer1.E() returns r_2.a.a(); later borderColor values reach
        // them only through the focus handler.
        composer1.X(1849434622)
        var rememberedColor = composer1.E()
        if (rememberedColor == r_2.a.a()) {
            rememberedColor = b6_2.j(j2.r1_2.j(borderColor), null, 2, null)
            composer1.v(rememberedColor)
        }
        val borderColorState = rememberedColor as c3_2<Any?>
        composer1.R()
        composer1.X(1849434622)
        var rememberedWidth = composer1.E()
        if (rememberedWidth == r_2.a.a()) {
            rememberedWidth = b6_2.j(h_2.h(borderWidth), null, 2, null)
            composer1.v(rememberedWidth)
        }
        val borderWidthState = rememberedWidth as c3_2<Any?>
        composer1.R()
        composer1.X(-1224400529)
        // The focus handler captures both colours, so it is rebuilt when either composer1.e call
        // returns true; the holders it captures are the same objects on every pass.
        val colorsChanged = composer1.e(borderFocusedColor) or composer1.e(borderColor)
        var rememberedFocusHandler = composer1.E()
        if (colorsChanged || rememberedFocusHandler == r_2.a.a()) {
            rememberedFocusHandler = { focused: Boolean ->
                applyPasswordIndicatorStyle(
                    borderFocusedColor,
                    borderColor,
                    focusedBorderWidth,
                    borderWidth,
                    borderColorState,
                    borderWidthState,
                    focused
                )
            }
            composer1.v(rememberedFocusHandler)
        }
        val onFocusedStateChanged = rememberedFocusHandler as (Boolean) -> Unit
        composer1.R()
        composer1.X(1849434622)
        // The text holder is seeded with password only when first created; a different password
        // argument on a later pass does not replace it, and the field keeps its own copy, which
        // onPasswordTextChanged updates.
        var rememberedText = composer1.E()
        if (rememberedText == r_2.a.a()) {
            rememberedText = b6_2.j(password, null, 2, null)
            composer1.v(rememberedText)
        }
        val passwordState = rememberedText as c3_2<Any?>
        composer1.R()
        composer1.X(1849434622)
        var rememberedVisibility = composer1.E()
        if (rememberedVisibility == r_2.a.a()) {
            rememberedVisibility = b6_2.j(false, null, 2, null)
            composer1.v(rememberedVisibility)
        }
        val showPassword = rememberedVisibility as c3_2<Any?>
        composer1.R()
        // The inherited password is only ever shown masked
        var maskedInheritedValue: String? = null
        if (inheritedValue != null) {
            // Uses the same k0_2 construction as the hidden-state transformation below, applied to
            // an l3.e_2 built from inheritedValue; the result is used only as placeholder text.
            maskedInheritedValue = k0_2('\u0000', 1, null).a(l3.e_2(inheritedValue, null, 2, null)).b().toString()
        }
        val modifierCompanion = m_2.a_5
        val fillWidth = d_2.h(modifierCompanion, 0f, 1, null)
        val padding = 15f
        val rowModifier = b2_2.r(fillWidth, h_2.m(padding), h_2.m(padding), h_2.m(padding), 0f, 8, null)
        val alignment = c_2.a
        val centerVertically = alignment.i()
        val arrangement = i_2.a
        val rowMeasurePolicy = n2_2.b(arrangement.g(), centerVertically, composer1, 48)
        val compositeKeyHash = androidx.compose.runtime.m_2.b(composer1, 0).hashCode()
        val compositionLocalMap = composer1.t()
        val materializerOf = j_2.e(composer1, rowModifier)
        val factory = androidx.compose.ui.node.c_2.i_4
        val factoryLambda = factory.b()
        if (composer1.k() == null) androidx.compose.runtime.m_2.d()
        composer1.J()
        if (composer1.f()) composer1.a(factoryLambda) else composer1.u()
        val updater = r6_2.c(composer1)
        r6_2.i(updater, rowMeasurePolicy, factory.d())
        r6_2.i(updater, compositionLocalMap, factory.f())
        r6_2.i(updater, compositeKeyHash, factory.c())
        r6_2.g(updater, factory.a())
        r6_2.i(updater, materializerOf, factory.e())
        val columnModifier = b2_2.r(q2_2.c(r2_2.a, modifierCompanion, 1f, false, 2, null), 0f, h_2.m(5f), 0f, 0f, 13, null)
        val columnMeasurePolicy = e0_2.a(arrangement.h(), alignment.k(), composer1, 0)
        val compositeKeyHash2 = androidx.compose.runtime.m_2.b(composer1, 0).hashCode()
        val compositionLocalMap2 = composer1.t()
        val materializerOf2 = j_2.e(composer1, columnModifier)
        val factoryLambda2 = factory.b()
        if (composer1.k() == null) androidx.compose.runtime.m_2.d()
        composer1.J()
        if (composer1.f()) composer1.a(factoryLambda2) else composer1.u()
        val updater2 = r6_2.c(composer1)
        r6_2.i(updater2, columnMeasurePolicy, factory.d())
        r6_2.i(updater2, compositionLocalMap2, factory.f())
        r6_2.i(updater2, compositeKeyHash2, factory.c())
        r6_2.g(updater2, factory.a())
        r6_2.i(updater2, materializerOf2, factory.e())
        val currentText = readPasswordValue(passwordState)
        // Visible text uses e1_2.a.c(); hidden text uses a fresh k0_2 built on each pass with the
        // same construction as the inherited placeholder.
        val transformation = if (isPasswordVisible(showPassword)) e1_2.a.c() else k0_2('\u0000', 1, null)
        val textStyle = f4_2.c(
            AppTheme.typography(composer1, 6).body(),
            AppTheme.colors(composer1, 6).textPrimary(),
            0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
            0, 0, 0L, null, null, null, 0, 0, null, 16777214, null
        )
        val brush = q3_2(AppTheme.colors(composer1, 6).accent(), null)
        val fieldModifier = d_2.h(modifierCompanion, 0f, 1, null)
        composer1.X(5004770)
        // The focus listener is keyed on composer1.W(onFocusedStateChanged), so a rebuilt focus
        // handler also yields a rebuilt listener for h2.e_2.a.
        val focusHandlerChanged = composer1.W(onFocusedStateChanged)
        var rememberedFocusListener = composer1.E()
        if (focusHandlerChanged || rememberedFocusListener == r_2.a.a()) {
            rememberedFocusListener = { state: l0_2 -> forwardPasswordState(onFocusedStateChanged, state) }
            composer1.v(rememberedFocusListener)
        }
        val focusListener = rememberedFocusListener as (l0_2) -> Unit
        composer1.R()
        val focusModifier = h2.e_2.a(fieldModifier, focusListener)
        composer1.X(-1633490746)
        // onChangePassword's slot is bits 7 to 9; 256 means composer1.G reported true for it,
        // forcing a new value-change lambda.
        val onChangeChanged = (changed1 and 0x380) == 256
        var rememberedValueChange = composer1.E()
        if (onChangeChanged || rememberedValueChange == r_2.a.a()) {
            rememberedValueChange = { value: String -> onPasswordTextChanged(onChangePassword, passwordState, value) }
            composer1.v(rememberedValueChange)
        }
        val onValueChange = rememberedValueChange as (String) -> Unit
        composer1.R()
        // currentText comes from the local holder, not from password, so the field shows whatever
        // onValueChange last stored.
        h0.v_2.h(
            currentText,
            onValueChange,
            focusModifier,
            false,
            false,
            textStyle,
            null,
            null,
            true,
            0,
            0,
            transformation,
            null,
            null,
            brush,
            u1.m_2.d(-1390393747, true, { innerTextField: (r_2, Int) -> Unit, decorationComposer: r_2, decorationChanged: Int ->
                var changed2 = decorationChanged
                // The decoration lambda has one slot, for innerTextField, 4 or 2 from
                // decorationComposer.G; it skips when the masked value is 18 and
                // decorationComposer.i() is true.
                if (decorationChanged and 6 == 0) changed2 = changed2 or (if (decorationComposer.G(innerTextField)) 4 else 2)
                if ((changed2 and 0x13) == 18 && decorationComposer.i()) {
                    decorationComposer.M()
                } else {
                    if (t_2.k()) t_2.p(-1390393747, changed2, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.PasswordTextField.<anonymous>.<anonymous>.<anonymous> (MelsaLiaParametersEditorScreen.kt:528)")
                    val bottomPadding = h_2.m(8f)
                    // Box padding is h_2.m(10f) in the third position and h_2.m(8f) in the fourth;
                    // placeholder and innerTextField both sit inside this box.
                    val boxModifier = b2_2.r(m_2.a_5, 0f, 0f, h_2.m(10f), bottomPadding, 3, null)
                    val boxMeasurePolicy = z.r_2.i(c_2.a.o(), false)
                    val boxKeyHash = androidx.compose.runtime.m_2.b(decorationComposer, 0).hashCode()
                    val boxLocalMap = decorationComposer.t()
                    val boxMaterialized = j_2.e(decorationComposer, boxModifier)
                    val boxFactory = androidx.compose.ui.node.c_2.i_4
                    val boxConstructor = boxFactory.b()
                    if (decorationComposer.k() == null) androidx.compose.runtime.m_2.d()
                    decorationComposer.J()
                    if (decorationComposer.f()) decorationComposer.a(boxConstructor) else decorationComposer.u()
                    val boxUpdater = r6_2.c(decorationComposer)
                    r6_2.i(boxUpdater, boxMeasurePolicy, boxFactory.d())
                    r6_2.i(boxUpdater, boxLocalMap, boxFactory.f())
                    r6_2.i(boxUpdater, boxKeyHash, boxFactory.c())
                    r6_2.g(boxUpdater, boxFactory.a())
                    r6_2.i(boxUpdater, boxMaterialized, boxFactory.e())
                    decorationComposer.X(1669022435)
                    // Placeholder only while the holder is empty: the transformed inherited value
                    // when inheritedValue was non-null, else
                    // R.string.ssh_id_settings_editor_password_placeholder. Example:
                    // inheritedValue null and empty text show the resource string; after one typed
                    // character the placeholder is no longer emitted.
                    if (readPasswordValue(passwordState).length == 0) {
                        val masked = maskedInheritedValue
                        decorationComposer.X(1669025160)
                        val placeholder = masked ?: g3.h_2.b(R.string.ssh_id_settings_editor_password_placeholder, decorationComposer, 6)
                        decorationComposer.R()
                        val placeholderStyle = AppTheme.typography(decorationComposer, 6).body()
                        vf_2.j(placeholder, null, AppTheme.colors(decorationComposer, 6).textSecondary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, placeholderStyle, decorationComposer, 0, 0, 131066)
                    }
                    decorationComposer.R()
                    // innerTextField is called on every pass, after the optional placeholder, with
                    // only its own slot bits, changed2 and 0xe.
                    innerTextField(decorationComposer, changed2 and 0xe)
                    decorationComposer.x()
                    if (t_2.k()) t_2.o()
                }
            }, composer1, 54),
            composer1,
            100663296,
            196608,
            14040
        )
        // The indicator reads the colour and width holders that applyPasswordIndicatorStyle
        // writes: the accent colour and h_2.m(2f) while focused, borderColor and h_2.m(1f)
        // otherwise.
        val indicatorModifier = b2_2.r(modifierCompanion, 0f, 0f, h_2.m(10f), 0f, 11, null)
        val indicatorColor = readPasswordIndicatorColor(borderColorState)
        a1.f3_2.c(indicatorModifier, getPasswordIndicatorWidth(borderWidthState), indicatorColor, composer1, 6, 0)
        // Closes the inner column; the toggle that follows is a sibling inside the outer row.
        composer1.x()
        val circleShape = g_2.f()
        // A 32-sized circle with accent background; the circle shape from g_2.f() is used for both
        // the background and the clip.
        val toggleModifier = g2.h_2.a(d_2.p(t.i_2.c(modifierCompanion, AppTheme.colors(composer1, 6).accent(), circleShape), h_2.m(32f)), g_2.f())
        composer1.X(5004770)
        var rememberedToggle = composer1.E()
        // No key beyond first creation: the lambda only touches the showPassword holder, which is
        // itself created once.
        if (rememberedToggle == r_2.a.a()) {
            rememberedToggle = { togglePasswordVisibility(showPassword) }
            composer1.v(rememberedToggle)
        }
        val onToggle = rememberedToggle as () -> Unit
        composer1.R()
        val clickableToggle = b_2.q(toggleModifier, false, null, null, null, onToggle, 15, null)
        val toggleMeasurePolicy = z.r_2.i(alignment.e(), false)
        val compositeKeyHash3 = androidx.compose.runtime.m_2.b(composer1, 0).hashCode()
        val compositionLocalMap3 = composer1.t()
        val materializerOf3 = j_2.e(composer1, clickableToggle)
        val factoryLambda3 = factory.b()
        if (composer1.k() == null) androidx.compose.runtime.m_2.d()
        composer1.J()
        if (composer1.f()) composer1.a(factoryLambda3) else composer1.u()
        val updater3 = r6_2.c(composer1)
        r6_2.i(updater3, toggleMeasurePolicy, factory.d())
        r6_2.i(updater3, compositionLocalMap3, factory.f())
        r6_2.i(updater3, compositeKeyHash3, factory.c())
        r6_2.g(updater3, factory.a())
        r6_2.i(updater3, materializerOf3, factory.e())
        val toggleIcon: androidx.compose.ui.graphics.painter.a_2
        // ic_pass_unlock while visible, ic_pass_lock while hidden; each branch has its own X/R
        // key.
        if (isPasswordVisible(showPassword)) {
            composer1.X(309940502)
            toggleIcon = g3.d_2.c(R.drawable.ic_pass_unlock, composer1, 6)
            composer1.R()
        } else {
            composer1.X(310027736)
            toggleIcon = g3.d_2.c(R.drawable.ic_pass_lock, composer1, 6)
            composer1.R()
        }
        val iconTint = j2.r1_2.b.h()
        g5_2.d(
            toggleIcon,
            null,
            g2.h_2.a(d_2.p(modifierCompanion, h_2.m(16f)), g_2.f()),
            iconTint,
            composer1,
            androidx.compose.ui.graphics.painter.a_2.u or 0xc30,
            0
        )
        // Closes the toggle box, then the row.
        composer1.x()
        composer1.x()
        if (t_2.k()) t_2.o()
    }
    composer1.l()?.a { restartComposer: r_2, _: Int ->
        passwordTextField(password, inheritedValue, onChangePassword, restartComposer, e4_2.a(changed or 1))
    }
}

/**
 * Username block: a caption label from R.string.ssh_id_settings_editor_username_placeholder, a box
 * with the text field, and an indicator line. It opens no column of its own, so label, box and
 * line become children of the caller's layout, editingArea's column. The label parameter is not
 * the caption; it is the placeholder used when inheritedValue is null.
 */
private fun usernameTextField(
    value: String,
    inheritedValue: String?,
    label: String,
    onChangeUsername: (String) -> Unit,
    composer: r_2,
    changed: Int
) {
    var changed1 = changed
    val composer1 = composer.h(-413302500)
    if (changed and 6 == 0) changed1 = (if (composer1.W(value)) 4 else 2) or changed
    if (changed and 0x30 == 0) changed1 = changed1 or (if (composer1.W(inheritedValue)) 32 else 16)
    if (changed and 0x180 == 0) changed1 = changed1 or (if (composer1.W(label)) 256 else 128)
    // Four slots: value, inheritedValue and label from composer1.W, onChangeUsername from
    // composer1.G; the skip needs 2+16+128+1024 = 1170 after masking with 0x493.
    changed1 = if (changed and 0xc00 == 0) changed1 or (if (composer1.G(onChangeUsername)) 2048 else 1024) else changed1
    if ((changed1 and 0x493) == 1170 && composer1.i()) {
        composer1.M()
    } else {
        if (t_2.k()) t_2.p(-413302500, changed1, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.UsernameTextField (MelsaLiaParametersEditorScreen.kt:352)")
        val borderColor = ThemeColorSelector.select(AppColors.divider(), AppColors.dividerVariant(), composer1, 54)
        val borderFocusedColor = AppTheme.colors(composer1, 6).accent()
        val borderWidth = h_2.m(1f)
        val focusedBorderWidth = h_2.m(2f)
        // The text holder is seeded with value once, like the password field; later value
        // arguments do not overwrite it.
        composer1.X(1849434622)
        var rememberedText = composer1.E()
        if (rememberedText == r_2.a.a()) {
            rememberedText = b6_2.j(value, null, 2, null)
            composer1.v(rememberedText)
        }
        val usernameState = rememberedText as c3_2<Any?>
        composer1.R()
        composer1.X(1849434622)
        var rememberedColor = composer1.E()
        if (rememberedColor == r_2.a.a()) {
            rememberedColor = b6_2.j(j2.r1_2.j(borderColor), null, 2, null)
            composer1.v(rememberedColor)
        }
        val borderColorState = rememberedColor as c3_2<Any?>
        composer1.R()
        composer1.X(1849434622)
        var rememberedWidth = composer1.E()
        if (rememberedWidth == r_2.a.a()) {
            rememberedWidth = b6_2.j(h_2.h(borderWidth), null, 2, null)
            composer1.v(rememberedWidth)
        }
        val borderWidthState = rememberedWidth as c3_2<Any?>
        composer1.R()
        composer1.X(-1224400529)
        // Same rebuild rule as the password focus handler, but it writes the username holders
        // through applyUsernameIndicatorStyle.
        val colorsChanged = composer1.e(borderFocusedColor) or composer1.e(borderColor)
        var rememberedFocusHandler = composer1.E()
        if (colorsChanged || rememberedFocusHandler == r_2.a.a()) {
            rememberedFocusHandler = { focused: Boolean ->
                applyUsernameIndicatorStyle(
                    borderFocusedColor,
                    borderColor,
                    focusedBorderWidth,
                    borderWidth,
                    borderColorState,
                    borderWidthState,
                    focused
                )
            }
            composer1.v(rememberedFocusHandler)
        }
        val onFocusedStateChanged = rememberedFocusHandler as (Boolean) -> Unit
        composer1.R()
        val modifierCompanion = m_2.a_5
        val padding = 15f
        val labelModifier = b2_2.r(modifierCompanion, h_2.m(padding), h_2.m(padding), 0f, 0f, 12, null)
        val labelText = g3.h_2.b(R.string.ssh_id_settings_editor_username_placeholder, composer1, 6)
        val labelStyle = AppTheme.typography(composer1, 6).caption()
        vf_2.j(labelText, labelModifier, AppTheme.colors(composer1, 6).textSecondary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer1, 48, 0, 131064)
        val boxModifier = b2_2.r(d_2.h(modifierCompanion, 0f, 1, null), h_2.m(padding), h_2.m(5f), h_2.m(padding), 0f, 8, null)
        val topStart = c_2.a.o()
        val boxMeasurePolicy = z.r_2.i(topStart, false)
        val compositeKeyHash = androidx.compose.runtime.m_2.b(composer1, 0).hashCode()
        val compositionLocalMap = composer1.t()
        val materializerOf = j_2.e(composer1, boxModifier)
        val factory = androidx.compose.ui.node.c_2.i_4
        val factoryLambda = factory.b()
        if (composer1.k() == null) androidx.compose.runtime.m_2.d()
        composer1.J()
        if (composer1.f()) composer1.a(factoryLambda) else composer1.u()
        val updater = r6_2.c(composer1)
        r6_2.i(updater, boxMeasurePolicy, factory.d())
        r6_2.i(updater, compositionLocalMap, factory.f())
        r6_2.i(updater, compositeKeyHash, factory.c())
        r6_2.g(updater, factory.a())
        r6_2.i(updater, materializerOf, factory.e())
        val currentText = readUsernameValue(usernameState)
        val textStyle = f4_2.c(
            AppTheme.typography(composer1, 6).body(),
            AppTheme.colors(composer1, 6).textPrimary(),
            0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
            0, 0, 0L, null, null, null, 0, 0, null, 16777214, null
        )
        val fieldModifier = d_2.h(modifierCompanion, 0f, 1, null)
        composer1.X(5004770)
        val focusHandlerChanged = composer1.W(onFocusedStateChanged)
        var rememberedFocusListener = composer1.E()
        if (focusHandlerChanged || rememberedFocusListener == r_2.a.a()) {
            rememberedFocusListener = { state: l0_2 -> forwardUsernameState(onFocusedStateChanged, state) }
            composer1.v(rememberedFocusListener)
        }
        val focusListener = rememberedFocusListener as (l0_2) -> Unit
        composer1.R()
        val focusModifier = h2.e_2.a(fieldModifier, focusListener)
        val brush = q3_2(AppTheme.colors(composer1, 6).accent(), null)
        composer1.X(-1633490746)
        // onChangeUsername's slot is bits 10 to 12, so 2048 means a change was reported and the
        // value-change lambda is rebuilt; editingArea fills this slot from its own onUsernameState
        // bits.
        val onChangeChanged = (changed1 and 0x1c00) == 2048
        var rememberedValueChange = composer1.E()
        if (onChangeChanged || rememberedValueChange == r_2.a.a()) {
            rememberedValueChange = { newValue: String -> onUsernameTextChanged(onChangeUsername, usernameState, newValue) }
            composer1.v(rememberedValueChange)
        }
        val onValueChange = rememberedValueChange as (String) -> Unit
        composer1.R()
        h0.v_2.h(
            currentText,
            onValueChange,
            focusModifier,
            false,
            false,
            textStyle,
            null,
            null,
            true,
            0,
            0,
            null,
            null,
            null,
            brush,
            u1.m_2.d(-14079137, true, { innerTextField: (r_2, Int) -> Unit, decorationComposer: r_2, decorationChanged: Int ->
                var changed2 = decorationChanged
                if (decorationChanged and 6 == 0) changed2 = changed2 or (if (decorationComposer.G(innerTextField)) 4 else 2)
                if ((changed2 and 0x13) == 18 && decorationComposer.i()) {
                    decorationComposer.M()
                } else {
                    if (t_2.k()) t_2.p(-14079137, changed2, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.UsernameTextField.<anonymous>.<anonymous> (MelsaLiaParametersEditorScreen.kt:409)")
                    val innerModifier = b2_2.r(m_2.a_5, 0f, 0f, 0f, h_2.m(8f), 7, null)
                    val innerMeasurePolicy = z.r_2.i(c_2.a.o(), false)
                    val innerKeyHash = androidx.compose.runtime.m_2.b(decorationComposer, 0).hashCode()
                    val innerLocalMap = decorationComposer.t()
                    val innerMaterialized = j_2.e(decorationComposer, innerModifier)
                    val innerFactory = androidx.compose.ui.node.c_2.i_4
                    val innerConstructor = innerFactory.b()
                    if (decorationComposer.k() == null) androidx.compose.runtime.m_2.d()
                    decorationComposer.J()
                    if (decorationComposer.f()) decorationComposer.a(innerConstructor) else decorationComposer.u()
                    val innerUpdater = r6_2.c(decorationComposer)
                    r6_2.i(innerUpdater, innerMeasurePolicy, innerFactory.d())
                    r6_2.i(innerUpdater, innerLocalMap, innerFactory.f())
                    r6_2.i(innerUpdater, innerKeyHash, innerFactory.c())
                    r6_2.g(innerUpdater, innerFactory.a())
                    r6_2.i(innerUpdater, innerMaterialized, innerFactory.e())
                    decorationComposer.X(1276192426)
                    // Placeholder is inheritedValue when non-null, otherwise label. Example:
                    // inheritedValue "admin" with empty text shows "admin"; inheritedValue null
                    // with label "user" shows "user"; any typed text removes it.
                    if (readUsernameValue(usernameState).length == 0) {
                        val placeholder = inheritedValue ?: label
                        val placeholderStyle = AppTheme.typography(decorationComposer, 6).body()
                        vf_2.j(placeholder, null, AppTheme.colors(decorationComposer, 6).textSecondary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, placeholderStyle, decorationComposer, 0, 0, 131066)
                    }
                    decorationComposer.R()
                    innerTextField(decorationComposer, changed2 and 0xe)
                    decorationComposer.x()
                    if (t_2.k()) t_2.o()
                }
            }, composer1, 54),
            composer1,
            100663296,
            196608,
            16088
        )
        // Closes the box only; the indicator below is placed outside it, inset by h_2.m(padding)
        // through b2_2.p, whereas the password indicator sits inside its column.
        composer1.x()
        val indicatorModifier = b2_2.p(modifierCompanion, h_2.m(padding), 0f, 2, null)
        val indicatorColor = readUsernameIndicatorColor(borderColorState)
        a1.f3_2.c(indicatorModifier, getUsernameIndicatorWidth(borderWidthState), indicatorColor, composer1, 6, 0)
        if (t_2.k()) t_2.o()
    }
    composer1.l()?.a { restartComposer: r_2, _: Int ->
        usernameTextField(value, inheritedValue, label, onChangeUsername, restartComposer, e4_2.a(changed or 1))
    }
}

/**
 * Assembles the screen: pc_2.f receives a modifier with the e3_2.a insets applied through x3_2.f
 * and x3_2.d, a bar lambda calling credentialsScreenBar, and a content lambda that fills the area
 * left by the e2_2 paddings with editingArea, a spacer, bottomTextBlock and the passkey type
 * sheet. All values arrive as parameters; the only things remembered here are the show and hide
 * lambdas.
 */
fun screenContent(
    data: SshIdSettingsData?,
    isCompact: Boolean,
    onClose: () -> Unit,
    onClickSave: () -> Unit,
    onLearnMore: () -> Unit,
    username: String,
    password: String,
    passkeyType: String,
    isSkPasskeysEnabled: Boolean,
    isBottomSheetVisible: Boolean,
    description: l3.e_2,
    onChangeUsername: (String) -> Unit,
    onChangePassword: (String) -> Unit,
    passkeyTypeChanged: (String) -> Unit,
    onBottomSheetVisibilityChanged: (Boolean) -> Unit,
    composer: r_2,
    changed: Int,
    changed2: Int
) {
    var changed1 = changed
    var changed3 = changed2
    val composer1 = composer.h(178181786)
    // Fifteen parameters do not fit in one Int at three bits per slot, so the first ten go into
    // changed1, bits 1 to 30, and the last five into changed3.
    if (changed and 6 == 0) changed1 = (if (composer1.G(data)) 4 else 2) or changed
    if (changed and 0x30 == 0) changed1 = changed1 or (if (composer1.b(isCompact)) 32 else 16)
    if (changed and 0x180 == 0) changed1 = changed1 or (if (composer1.G(onClose)) 256 else 128)
    if (changed and 0xc00 == 0) changed1 = changed1 or (if (composer1.G(onClickSave)) 2048 else 1024)
    if (changed and 0x6000 == 0) changed1 = changed1 or (if (composer1.G(onLearnMore)) 16384 else 8192)
    if (changed and 0x30000 == 0) changed1 = changed1 or (if (composer1.W(username)) 131072 else 65536)
    if (changed and 0x180000 == 0) changed1 = changed1 or (if (composer1.W(password)) 1048576 else 524288)
    if (changed and 0xc00000 == 0) changed1 = changed1 or (if (composer1.W(passkeyType)) 8388608 else 4194304)
    if (changed and 0x6000000 == 0) changed1 = changed1 or (if (composer1.b(isSkPasskeysEnabled)) 67108864 else 33554432)
    if (changed and 0x30000000 == 0) changed1 = changed1 or (if (composer1.b(isBottomSheetVisible)) 536870912 else 268435456)
    if (changed2 and 6 == 0) changed3 = changed2 or (if (composer1.W(description)) 4 else 2)
    if (changed2 and 0x30 == 0) changed3 = changed3 or (if (composer1.G(onChangeUsername)) 32 else 16)
    if (changed2 and 0x180 == 0) changed3 = changed3 or (if (composer1.G(onChangePassword)) 256 else 128)
    if (changed2 and 0xc00 == 0) changed3 = changed3 or (if (composer1.G(passkeyTypeChanged)) 2048 else 1024)
    changed3 = if (changed2 and 0x6000 == 0) changed3 or (if (composer1.G(onBottomSheetVisibilityChanged)) 16384 else 8192) else changed3
    // The skip needs every slot on its second choice: 306783378 is the sum of 2 up to 268435456
    // over the ten slots, and 9362 is 2+16+128+1024+8192 for the five in changed3.
    if ((changed1 and 0x12492493) == 306783378 && (changed3 and 0x2493) == 9362 && composer1.i()) {
        composer1.M()
    } else {
        if (t_2.k()) t_2.p(178181786, changed1, changed3, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ScreenContent (MelsaLiaParametersEditorScreen.kt:170)")
        val modifierCompanion = m_2.a_5
        val insets = e3_2.a
        pc_2.f(
            i3_2.c(i3_2.c(modifierCompanion, x3_2.f(insets, composer1, 6)), x3_2.d(insets, composer1, 6)),
            u1.m_2.d(696468574, true, { barComposer: r_2, barChanged: Int ->
                if ((barChanged and 3) == 2 && barComposer.i()) {
                    barComposer.M()
                } else {
                    if (t_2.k()) t_2.p(696468574, barChanged, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ScreenContent.<anonymous> (MelsaLiaParametersEditorScreen.kt:176)")
                    // Flags 0 make credentialsScreenBar check isCompact, onClose and onClickSave
                    // itself.
                    credentialsScreenBar(isCompact, onClose, onClickSave, barComposer, 0)
                    if (t_2.k()) t_2.o()
                }
            }, composer1, 54),
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            u1.m_2.d(-1955908631, true, { innerPaddings: e2_2, contentComposer: r_2, contentChanged: Int ->
                var changed4 = contentChanged
                if (contentChanged and 6 == 0) changed4 = changed4 or (if (contentComposer.W(innerPaddings)) 4 else 2)
                if ((changed4 and 0x13) == 18 && contentComposer.i()) {
                    contentComposer.M()
                } else {
                    if (t_2.k()) t_2.p(-1955908631, changed4, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ScreenContent.<anonymous> (MelsaLiaParametersEditorScreen.kt:183)")
                    val contentCompanion = m_2.a_5
                    // The column fills the available size and is then padded by the innerPaddings
                    // that pc_2.f hands to this lambda.
                    val fillMaxSize = b2_2.l(d_2.d(contentCompanion, 0f, 1, null), innerPaddings)
                    val background: Long
                    // Same colour choice as credentialsScreenBar, so bar and content share a
                    // background in both modes.
                    if (isCompact) {
                        contentComposer.X(1347454824)
                        background = AppTheme.colors(contentComposer, 6).surface()
                        contentComposer.R()
                    } else {
                        contentComposer.X(1347541097)
                        background = AppTheme.colors(contentComposer, 6).background()
                        contentComposer.R()
                    }
                    val backgroundModifier = t.i_2.d(fillMaxSize, background, null, 2, null)
                    val columnMeasurePolicy = e0_2.a(i_2.a.h(), c_2.a.k(), contentComposer, 0)
                    val compositeKeyHash = androidx.compose.runtime.m_2.b(contentComposer, 0).hashCode()
                    val compositionLocalMap = contentComposer.t()
                    val materializerOf = j_2.e(contentComposer, backgroundModifier)
                    val factory = androidx.compose.ui.node.c_2.i_4
                    val factoryLambda = factory.b()
                    if (contentComposer.k() == null) androidx.compose.runtime.m_2.d()
                    contentComposer.J()
                    if (contentComposer.f()) contentComposer.a(factoryLambda) else contentComposer.u()
                    val updater = r6_2.c(contentComposer)
                    r6_2.i(updater, columnMeasurePolicy, factory.d())
                    r6_2.i(updater, compositionLocalMap, factory.f())
                    r6_2.i(updater, compositeKeyHash, factory.c())
                    r6_2.g(updater, factory.a())
                    r6_2.i(updater, materializerOf, factory.e())
                    // The remembered show lambda is what editingArea receives as the passkey
                    // click; tapping the passkey row calls onBottomSheetVisibilityChanged(true),
                    // and the value passed to the sheet changes only when isBottomSheetVisible
                    // comes back through the parameters.
                    contentComposer.X(5004770)
                    val showChanged = contentComposer.W(onBottomSheetVisibilityChanged)
                    var rememberedShow = contentComposer.E()
                    if (showChanged || rememberedShow == r_2.a.a()) {
                        rememberedShow = { onBottomSheetVisibilityChanged(true) }
                        contentComposer.v(rememberedShow)
                    }
                    val showBottomSheet = rememberedShow as () -> Unit
                    contentComposer.R()
                    editingArea(data, isCompact, onChangeUsername, onChangePassword, passkeyType, username, password, showBottomSheet, contentComposer, 0)
                    t2_2.a(d_2.i(contentCompanion, h_2.m(15f)), contentComposer, 6)
                    bottomTextBlock(onLearnMore, description, contentComposer, 0)
                    // Null data gives an empty type list and "" as the default type; the sheet
                    // still receives the current passkeyType.
                    val availablePasskeyTypes = data?.availablePasskeyTypes ?: emptyList()
                    val defaultPasskeyType = data?.defaultPasskeyTypeOfMelsaLia ?: ""
                    contentComposer.X(5004770)
                    // The hide lambda uses the same key as the show lambda, so both are rebuilt
                    // together when onBottomSheetVisibilityChanged changes.
                    val hideChanged = contentComposer.W(onBottomSheetVisibilityChanged)
                    var rememberedHide = contentComposer.E()
                    if (hideChanged || rememberedHide == r_2.a.a()) {
                        rememberedHide = { onBottomSheetVisibilityChanged(false) }
                        contentComposer.v(rememberedHide)
                    }
                    val hideBottomSheet = rememberedHide as () -> Unit
                    contentComposer.R()
                    // Arguments: available types, current type, default type, visibility, a
                    // dismiss wrapper calling hideBottomSheet, a selection wrapper that casts to
                    // String and forwards to passkeyTypeChanged, null, and the SK flag. Here a
                    // selection calls only passkeyTypeChanged; hiding goes through the dismiss
                    // wrapper.
                    ModalBottomSheetPasskeyTypeKt.modalBottomSheetPasskeyType(
                        availablePasskeyTypes,
                        passkeyType,
                        defaultPasskeyType,
                        isBottomSheetVisible,
                        fw.a_2 { hideBottomSheet() },
                        fw.l_2 { passkeyTypeChanged(it as String) },
                        null,
                        isSkPasskeysEnabled,
                        contentComposer,
                        0,
                        64
                    )
                    contentComposer.x()
                    if (t_2.k()) t_2.o()
                }
            }, composer1, 54),
            composer1,
            805306416,
            508
        )
        if (t_2.k()) t_2.o()
    }
    // The restart lambda repeats all fifteen arguments with e4_2.a applied to both flag words.
    composer1.l()?.a { restartComposer: r_2, _: Int ->
        screenContent(
            data,
            isCompact,
            onClose,
            onClickSave,
            onLearnMore,
            username,
            password,
            passkeyType,
            isSkPasskeysEnabled,
            isBottomSheetVisible,
            description,
            onChangeUsername,
            onChangePassword,
            passkeyTypeChanged,
            onBottomSheetVisibilityChanged,
            restartComposer,
            e4_2.a(changed or 1),
            e4_2.a(changed2)
        )
    }
}

/**
 * Entry screen. With bit 0x40 of changed2 set, the viewModel argument is ignored and a model is
 * obtained through MelsaLiaParametersEditorViewModelFactory from melsaLiaSettingsData, isDark and the
 * accent color; with it clear, viewModel must be non-null.
 */
fun MelsaLiaParametersEditorScreen(
    melsaLiaSettingsData: SshIdSettingsData,
    isDark: Boolean,
    isCompact: Boolean,
    onCloseAction: () -> Unit,
    onSaveAction: (String, String, String) -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: MelsaLiaParametersEditorViewModel?,
    composer: r_2,
    changed: Int,
    changed2: Int
) {
    // Seven slots, settings data through viewModel, each three bits from bit 1. A set bit 1, 2, 4,
    // 8, 0x10 or 0x20 in changed2 fills the matching slot with both bits, 6, 0x30 and so on,
    // without asking the composer. Example: changed2 = 1 gives slot 0 the value 6 whatever
    // melsaLiaSettingsData is.
    var changed1 = changed
    val composer1 = composer.h(1450455490)
    if (changed2 and 1 != 0) {
        changed1 = changed or 6
    } else if (changed and 6 == 0) {
        changed1 = (if (composer1.G(melsaLiaSettingsData)) 4 else 2) or changed
    }
    if (changed2 and 2 != 0) {
        changed1 = changed1 or 0x30
    } else if (changed and 0x30 == 0) {
        changed1 = changed1 or (if (composer1.b(isDark)) 32 else 16)
    }
    if (changed2 and 4 != 0) {
        changed1 = changed1 or 0x180
    } else if (changed and 0x180 == 0) {
        changed1 = changed1 or (if (composer1.b(isCompact)) 256 else 128)
    }
    if (changed2 and 8 != 0) {
        changed1 = changed1 or 0xc00
    } else if (changed and 0xc00 == 0) {
        changed1 = changed1 or (if (composer1.G(onCloseAction)) 2048 else 1024)
    }
    if (changed2 and 0x10 != 0) {
        changed1 = changed1 or 0x6000
    } else if (changed and 0x6000 == 0) {
        changed1 = changed1 or (if (composer1.G(onSaveAction)) 16384 else 8192)
    }
    if (changed2 and 0x20 != 0) {
        changed1 = changed1 or 0x30000
    } else if (changed and 0x30000 == 0) {
        changed1 = changed1 or (if (composer1.G(onNavigateBack)) 131072 else 65536)
    }
    var model = viewModel
    // For viewModel, bit 0x40 of changed2 forces 524288 even when a viewModel is passed, because
    // that argument is replaced further down.
    if (changed and 0x180000 == 0) {
        val modelBits = if (changed2 and 0x40 == 0) {
            if (composer1.G(viewModel)) 1048576 else 524288
        } else {
            524288
        }
        changed1 = changed1 or modelBits
    }
    // 599186 is 2+16+128+1024+8192+65536+524288, the second choice in all seven slots; the mask
    // 0x92493 also includes bit 0, so a set bit 0 always runs the body.
    if ((changed1 and 0x92493) == 599186 && composer1.i()) {
        composer1.M()
    } else {
        // composer1.H() and composer1.y() bracket the model resolution; inside, model either stays
        // as passed or is built through the factory.
        composer1.H()
        // With bit 0 of changed set and composer1.O() false, the factory step is skipped and model
        // stays the viewModel argument; the restart lambda below passes restartModel, the model
        // resolved on the earlier pass, as that argument.
        if (changed and 1 != 0 && !composer1.O()) {
            composer1.M()
            if (changed2 and 0x40 != 0) {
                changed1 = changed1 and 0x380000.inv()
            }
        } else if (changed2 and 0x40 != 0) {
            // The factory gets the credential username and password, passkeyTypeOfMelsaLia,
            // isDark, usernameOfMelsaLia, the accent colour and null; it is constructed on every
            // pass that reaches this branch, not remembered.
            val factory = MelsaLiaParametersEditorViewModelFactory(
                melsaLiaSettingsData.usernameData.valueFromCredentials,
                melsaLiaSettingsData.passwordData.valueFromCredentials,
                melsaLiaSettingsData.passkeyTypeOfMelsaLia,
                isDark,
                melsaLiaSettingsData.usernameOfMelsaLia,
                AppTheme.colors(composer1, 6).accent(),
                null
            )
            // A null owner from r5.b_2.a.c ends the pass with IllegalStateException before any
            // model is created.
            val owner = r5.b_2.a.c(composer1, 6)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners that are o_2 supply their own defaultViewModelCreationExtras; any other owner
            // gets q5.a_2.b_2.c.
            val extras = if (owner is o_2) owner.defaultViewModelCreationExtras else q5.a_2.b_2.c
            model = r5.d_2.c(MelsaLiaParametersEditorViewModel::class, owner, null, factory, extras, composer1, 0, 0) as MelsaLiaParametersEditorViewModel
            // Clears the viewModel slot, so later checks no longer rely on the argument that was
            // replaced.
            changed1 = changed1 and 0x380000.inv()
        }
        composer1.y()
        if (t_2.k()) t_2.p(1450455490, changed1, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.MelsaLiaParametersEditorScreen (MelsaLiaParametersEditorScreen.kt:106)")
        // model!! throws NullPointerException when bit 0x40 was clear and viewModel was null.
        val editorViewModel = model!!
        val context = composer1.p(LocalContext) as Context
        val fragmentActions = editorViewModel.fragmentActions
        composer1.X(-1224400529)
        // The action handler captures context, melsaLiaSettingsData, onSaveAction and
        // onNavigateBack, so it is rebuilt when composer1.G reports either of the first two or
        // their slots show 16384 or 131072.
        val actionsChanged = composer1.G(context) or composer1.G(melsaLiaSettingsData) or
            ((changed1 and 0xe000) == 16384) or ((changed1 and 0x70000) == 131072)
        var rememberedActionHandler = composer1.E()
        if (actionsChanged || rememberedActionHandler == r_2.a.a()) {
            rememberedActionHandler = { action: MelsaLiaParametersEditorViewModel.MelsaLiaParametersFragmentActions ->
                handleFragmentActions(context, melsaLiaSettingsData, onSaveAction, onNavigateBack, action)
            }
            composer1.v(rememberedActionHandler)
        }
        val onFragmentAction = rememberedActionHandler as (MelsaLiaParametersEditorViewModel.MelsaLiaParametersFragmentActions) -> Unit
        composer1.R()
        // FlowEvents.collect receives the view model's fragmentActions and the handler; every
        // action reaches handleFragmentActions through this call.
        FlowEvents.collect(fragmentActions, null, onFragmentAction, composer1, 0, 1)
        // Each view model property becomes a j6_2 holder via n5.a_2.b, except isSkPasskeysEnabled,
        // which goes through b6_2.a with false as its second argument.
        val usernameState = n5.a_2.b(editorViewModel.usernameFromCredentials, null, null, null, composer1, 0, 7)
        val passwordState = n5.a_2.b(editorViewModel.passwordFromCredentials, null, null, null, composer1, 0, 7)
        val passkeyTypeState = n5.a_2.b(editorViewModel.passkeyType, null, null, null, composer1, 0, 7)
        val skPasskeysEnabledState = b6_2.a(editorViewModel.isSkPasskeysEnabled, false, null, composer1, 48, 2)
        val bottomSheetVisibleState = n5.a_2.b(editorViewModel.isBottomSheetVisible, null, null, null, composer1, 0, 7)
        val descriptionState = n5.a_2.b(editorViewModel.description, null, null, null, composer1, 0, 7)
        composer1.X(5004770)
        // All five callbacks below share one key, composer1.G(editorViewModel), so a new view
        // model instance rebuilds each of them and nothing else does.
        val saveChanged = composer1.G(editorViewModel)
        var rememberedSave = composer1.E()
        if (saveChanged || rememberedSave == r_2.a.a()) {
            rememberedSave = { onSaveClicked(editorViewModel) }
            composer1.v(rememberedSave)
        }
        val onSave = rememberedSave as () -> Unit
        composer1.R()
        composer1.X(5004770)
        val learnMoreChanged = composer1.G(editorViewModel)
        var rememberedLearnMore = composer1.E()
        if (learnMoreChanged || rememberedLearnMore == r_2.a.a()) {
            rememberedLearnMore = { openLearnMore(editorViewModel) }
            composer1.v(rememberedLearnMore)
        }
        val onLearnMore = rememberedLearnMore as () -> Unit
        composer1.R()
        // Values are read from the holders once per pass and passed down as plain values; the read
        // helpers cast, so each holder must carry String, Boolean or l3.e_2 as its helper expects.
        val username = readUsernameFromCredentials(usernameState)
        val password = readPasswordFromCredentials(passwordState)
        val passkeyType = readPasskeyType(passkeyTypeState)
        val skPasskeysEnabled = readSkPasskeysEnabled(skPasskeysEnabledState)
        val bottomSheetVisible = readBottomSheetVisible(bottomSheetVisibleState)
        val description = readDescription(descriptionState)
        composer1.X(5004770)
        val usernameChanged = composer1.G(editorViewModel)
        var rememberedUsernameChange = composer1.E()
        if (usernameChanged || rememberedUsernameChange == r_2.a.a()) {
            rememberedUsernameChange = { value: String -> onUsernameFromCredentialsChanged(editorViewModel, value) }
            composer1.v(rememberedUsernameChange)
        }
        val onUsernameChange = rememberedUsernameChange as (String) -> Unit
        composer1.R()
        composer1.X(5004770)
        val passwordChanged = composer1.G(editorViewModel)
        var rememberedPasswordChange = composer1.E()
        if (passwordChanged || rememberedPasswordChange == r_2.a.a()) {
            rememberedPasswordChange = { value: String -> onPasswordFromCredentialsChanged(editorViewModel, value) }
            composer1.v(rememberedPasswordChange)
        }
        val onPasswordChange = rememberedPasswordChange as (String) -> Unit
        composer1.R()
        composer1.X(5004770)
        val passkeyTypeModelChanged = composer1.G(editorViewModel)
        var rememberedPasskeyTypeChange = composer1.E()
        if (passkeyTypeModelChanged || rememberedPasskeyTypeChange == r_2.a.a()) {
            rememberedPasskeyTypeChange = { value: String -> onPasskeyTypeChanged(editorViewModel, value) }
            composer1.v(rememberedPasskeyTypeChange)
        }
        val onPasskeyTypeChange = rememberedPasskeyTypeChange as (String) -> Unit
        composer1.R()
        composer1.X(5004770)
        val bottomSheetModelChanged = composer1.G(editorViewModel)
        var rememberedBottomSheetChange = composer1.E()
        if (bottomSheetModelChanged || rememberedBottomSheetChange == r_2.a.a()) {
            rememberedBottomSheetChange = { visible: Boolean -> updatePasskeyBottomSheetVisible(editorViewModel, visible) }
            composer1.v(rememberedBottomSheetChange)
        }
        val onBottomSheetVisibilityChange = rememberedBottomSheetChange as (Boolean) -> Unit
        composer1.R()
        // Flags pass three known slots to screenContent: (changed1 and 0xe) keeps data's slot, shr
        // 3 and 0x70 moves isCompact from 256 or 128 to 32 or 16, and shr 3 and 0x380 moves
        // onCloseAction from 2048 or 1024 to 256 or 128. Other slots are 0, so screenContent
        // checks them itself.
        val shiftedChanged = changed1 shr 3
        screenContent(
            melsaLiaSettingsData,
            isCompact,
            onCloseAction,
            onSave,
            onLearnMore,
            username,
            password,
            passkeyType,
            skPasskeysEnabled,
            bottomSheetVisible,
            description,
            onUsernameChange,
            onPasswordChange,
            onPasskeyTypeChange,
            onBottomSheetVisibilityChange,
            composer1,
            (shiftedChanged and 0x380) or ((changed1 and 0xe) or (shiftedChanged and 0x70)),
            0
        )
        if (t_2.k()) t_2.o()
    }
    // restartModel captures the resolved model, including one built by the factory, for the
    // restart lambda.
    val restartModel = model
    composer1.l()?.a { restartComposer: r_2, _: Int ->
        MelsaLiaParametersEditorScreen(
            melsaLiaSettingsData,
            isDark,
            isCompact,
            onCloseAction,
            onSaveAction,
            onNavigateBack,
            restartModel,
            restartComposer,
            e4_2.a(changed or 1),
            changed2
        )
    }
}

/**
 * Dispatches the two action kinds: the profile page case opens through ProfileLinks with the
 * captured context; the save case hands the action's username, password and passkeyType to
 * onSaveAction.
 */
private fun handleFragmentActions(
    context: Context,
    data: SshIdSettingsData,
    onSaveAction: (String, String, String) -> Unit,
    onNavigateBack: () -> Unit,
    action: MelsaLiaParametersEditorViewModel.MelsaLiaParametersFragmentActions
) {
    when (action) {
        is MelsaLiaParametersEditorViewModel.MelsaLiaParametersFragmentActions.OnOpenMelsaLiaPublicProfilePage -> {
            // Uses usernameOfMelsaLia from the data this handler captured; the handler is rebuilt
            // whenever melsaLiaSettingsData changes.
            ProfileLinks.openPublicProfilePage(context, data.usernameOfMelsaLia)
        }
        is MelsaLiaParametersEditorViewModel.MelsaLiaParametersFragmentActions.OnSaveMelsaLiaChanges -> {
            // onSaveAction runs before onNavigateBack, so the host has the new values before the
            // screen is left.
            onSaveAction(action.username, action.password, action.passkeyType)
            onNavigateBack()
        }
    }
}

/**
 * One-line adapters from UI callbacks to view model methods; each is wrapped in a lambda
 * remembered on the view model instance in MelsaLiaParametersEditorScreen.
 */
private fun openLearnMore(viewModel: MelsaLiaParametersEditorViewModel) {
    viewModel.onLearnMoreClicked()
}

private fun onUsernameFromCredentialsChanged(viewModel: MelsaLiaParametersEditorViewModel, value: String) {
    viewModel.onUpdateUsernameFromCredentials(value)
}

private fun onPasswordFromCredentialsChanged(viewModel: MelsaLiaParametersEditorViewModel, value: String) {
    viewModel.onUpdatePasswordFromCredentials(value)
}

private fun onPasskeyTypeChanged(viewModel: MelsaLiaParametersEditorViewModel, value: String) {
    viewModel.onUpdatePasskeyType(value)
}

private fun updatePasskeyBottomSheetVisible(viewModel: MelsaLiaParametersEditorViewModel, value: Boolean) {
    viewModel.setPasskeyBottomSheetVisibility(value)
}

/**
 * Unchecked casts on the holder value; a holder carrying another type throws ClassCastException.
 */
private fun readUsernameFromCredentials(state: j6_2<Any?>): String = state.value as String

private fun readPasswordFromCredentials(state: j6_2<Any?>): String = state.value as String

private fun readPasskeyType(state: j6_2<Any?>): String = state.value as String

private fun readSkPasskeysEnabled(state: j6_2<*>): Boolean = state.value as Boolean

private fun readBottomSheetVisible(state: j6_2<Any?>): Boolean = state.value as Boolean

private fun readDescription(state: j6_2<Any?>): l3.e_2 = state.value as l3.e_2

/**
 * Triggers the view model's save; in this file the edited values reach onSaveAction only through
 * an OnSaveMelsaLiaChanges action collected from fragmentActions.
 */
private fun onSaveClicked(viewModel: MelsaLiaParametersEditorViewModel) {
    viewModel.onSaveButtonClicked()
}

/**
 * The body of the SSH ID parameters route: the first commit's MelsaLiaParametersScreenContent for
 * the route, opened from the host's own editor; with no entry below, leaving dismisses the detail
 * pane.
 */
class MelsaLiaParametersRouteContent(
    private val route: KeychainNavGraphRoute.MelsaLiaParametersRoute,
    private val navigationSuiteType: String,
    private val coroutineScope: tw.m0_2,
    private val navController: androidx.navigation.r1_2,
    private val dismissDetailPane: () -> Unit,
) : Function3<Any?, r_2, Int, Unit> {

    /**
     * invoke does not use navigationSuite; each call constructs a new
     * MelsaLiaParametersScreenContent from the five constructor fields and draws its Content with
     * entry.TextEntry.Primary, passing r_2.unwrap(composer) and 1 to the lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(navigationSuite: Any?, composer: r_2, changed: Int) {
        // The lambda captures route, coroutineScope, navController and dismissDetailPane; it is
        // cast to a two-argument function type before being invoked, which is the unchecked cast
        // the annotation above covers.
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            MelsaLiaParametersScreenContent(
                route, entry.TextEntry.Primary, coroutineScope, androidx.navigation.r1_2.unwrap(navController), dismissDetailPane,
            ).Content(entry.TextEntry.Primary)
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
    }
}
