/*
 * Registers the edit-package destination and builds the package editor screen.
 * registerEditPackageRoute adds a destination whose content reads the EditPackageRoute and hands
 * it to EditPackageContent, which calls ComposePackageEditorScreen. That screen gets a
 * PackageEditorScreenViewModel, or obtains one from the view-model store when it is defaulted.
 * Through effects it reports an editing id and the unsaved-changes flag to the host, and it routes
 * the model's fragment actions to the back, data-changed and package-selected callbacks. Its
 * scaffold puts PackageEditorTopAppBar above a hosted SnippetPackageEditorScreen, which gets a
 * package-id argument bundle only when an existing package is edited.
 */
package app.snippets

import a1.c5_2
import a1.pc_2
import a1.rg
import a1.vf_2

import app.events.ObserveAsEvents

import app.ui.components.WithNavigationSuiteType

import android.os.Bundle

import androidx.compose.runtime.e4_2
import androidx.compose.runtime.j6_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import androidx.compose.runtime.w0_2
import androidx.compose.ui.platform.m1_2
import androidx.compose.ui.platform.t2_2
import androidx.lifecycle.o_2
import androidx.navigation.d0_2
import androidx.navigation.e0_2
import androidx.navigation.o1_2
import androidx.navigation.r1_2

import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.SnippetPackageEditorScreen
import com.server.auditor.ssh.client.navigation.SnippetPackageEditorScreenArgs
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SnippetsNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.PackageEditorScreenViewModel

import theme.AppTheme

import u1.m_2

import z.b2_2
import z.e2_2
import z.q2_2

/**
 * Adds the EditPackageRoute destination to this builder through androidx.navigation.compose.r_2.a,
 * with the route's type map, no deep links and scroll transitions. The content lambda renders
 * EditPackageContent inside WithNavigationSuiteType. The editing-id and unsaved-changes callbacks
 * default to no-ops, so hosts may ignore those reports.
 */
fun o1_2.registerEditPackageRoute(
    navController: r1_2,
    navigationSuiteType: String,
    onDataChanged: () -> Unit,
    onEditingIdChanged: (Long?) -> Unit = {},
    onHasUnsavedChanges: (Boolean) -> Unit = {},
    dismissDetailPane: () -> Unit
) {
    val typeMap = SnippetsNavGraphRoute.EditPackageRoute.typeMap()
    // Forward and pop navigation share the same enter and exit animations, and each lambda ignores
    // its scope argument.
    val enterTransition = { _: q.f_2<d0_2> -> ScrollAnimationSpecs.enterTransition() }
    val exitTransition = { _: q.f_2<d0_2> -> ScrollAnimationSpecs.exitTransition() }
    val popEnterTransition = { _: q.f_2<d0_2> -> ScrollAnimationSpecs.enterTransition() }
    val popExitTransition = { _: q.f_2<d0_2> -> ScrollAnimationSpecs.exitTransition() }
    val content = m_2.b(-1004626372, true) { _: q.d_2, navBackStackEntry: d0_2, composer: r_2, changed: Int ->
        if (t_2.k()) {
            t_2.p(
                -1004626372, changed, -1,
                "com.server.auditor.ssh.client.navigation.ui.compose.snippets.registerEditPackageRoute.<anonymous> (ComposePackageEditorScreen.kt:203)"
            )
        }
        // The route, holding the id and the from-picker flag, is decoded from the back-stack entry
        // on every pass of this content.
        val route: SnippetsNavGraphRoute.EditPackageRoute =
            e0_2.a(navBackStackEntry, SnippetsNavGraphRoute.EditPackageRoute::class)
        // The controller may be null; EditPackageContent calls its a() only when it is present.
        val keyboardController: t2_2? = composer.p(m1_2.r()) as t2_2?
        WithNavigationSuiteType(
            navigationSuiteType,
            m_2.d(
                -1120859497,
                true,
                EditPackageContent(
                    route,
                    navigationSuiteType,
                    onDataChanged,
                    onEditingIdChanged,
                    onHasUnsavedChanges,
                    keyboardController,
                    navController,
                    dismissDetailPane
                ),
                composer,
                54
            ),
            composer,
            48
        )
        if (t_2.k()) {
            t_2.o()
        }
    }
    val deepLinks = emptyList<Nothing>()
    androidx.navigation.compose.r_2.a(
        this,
        SnippetsNavGraphRoute.EditPackageRoute::class,
        typeMap,
        deepLinks,
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition,
        null,
        content
    )
}

/**
 * Builds the editor screen. changed carries the caller's per-parameter flags, and defaults has one
 * bit per parameter in declaration order, from 0x1 for editingId through 0x200 for viewModel.
 * Default values are filled in only for editingId, modifier, the four optional callbacks and
 * viewModel. Defaults bits 0x2, 0x4 and 0x80 only mark their slots as fixed. For example,
 * EditPackageContent passes defaults 512, which sets only the 0x200 bit, so the screen resolves
 * its own view model.
 */
fun ComposePackageEditorScreen(
    editingId: Long?,
    isInPanel: Boolean,
    fromPicker: Boolean,
    modifier: b2.m_2,
    onDataChanged: () -> Unit,
    onEditingIdChanged: (Long?) -> Unit,
    onHasUnsavedChanges: (Boolean) -> Unit,
    onBackClick: () -> Unit,
    onPackageSelected: (Long) -> Unit,
    viewModel: PackageEditorScreenViewModel?,
    composer: r_2,
    changed: Int,
    defaults: Int
) {
    val restartComposer = composer.h(473896628)
    var dirty = changed
    // Parameters that can be replaced by defaults are copied into vars, so the restart lambda at
    // the end re-invokes the function with the resolved values.
    var packageId = editingId
    var screenModifier = modifier
    var dataChanged = onDataChanged
    var editingIdChanged = onEditingIdChanged
    var unsavedChanges = onHasUnsavedChanges
    var packageSelected = onPackageSelected
    var screenViewModel = viewModel

    // Per-parameter change flags, three bits each, in declaration order.
    if (defaults and 1 != 0) {
        // A defaulted parameter gets both bits of its slot set, here 6, so its value is not
        // compared.
        dirty = dirty or 6
    } else if (changed and 6 == 0) {
        // Within a slot, 4 marks a changed value and 2 an unchanged one; the editing-id effect
        // below treats 4 as changed. Each later slot shifts this by three bits, so isInPanel
        // yields 32 or 16.
        dirty = dirty or (if (restartComposer.W(editingId)) 4 else 2)
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or (if (restartComposer.b(isInPanel)) 32 else 16)
    }
    if (defaults and 4 != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or (if (restartComposer.b(fromPicker)) 256 else 128)
    }
    if (defaults and 8 != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0xc00 == 0) {
        dirty = dirty or (if (restartComposer.W(modifier)) 2048 else 1024)
    }
    if (defaults and 0x10 != 0) {
        dirty = dirty or 0x6000
    } else if (changed and 0x6000 == 0) {
        dirty = dirty or (if (restartComposer.G(onDataChanged)) 16384 else 8192)
    }
    if (defaults and 0x20 != 0) {
        dirty = dirty or 0x30000
    } else if (changed and 0x30000 == 0) {
        dirty = dirty or (if (restartComposer.G(onEditingIdChanged)) 131072 else 65536)
    }
    if (defaults and 0x40 != 0) {
        dirty = dirty or 0x180000
    } else if (changed and 0x180000 == 0) {
        dirty = dirty or (if (restartComposer.G(onHasUnsavedChanges)) 1048576 else 524288)
    }
    if (defaults and 0x80 != 0) {
        dirty = dirty or 12582912
    } else if (changed and 0xc00000 == 0) {
        dirty = dirty or (if (restartComposer.G(onBackClick)) 8388608 else 4194304)
    }
    if (defaults and 0x100 != 0) {
        dirty = dirty or 0x6000000
    } else if (changed and 0x6000000 == 0) {
        dirty = dirty or (if (restartComposer.G(onPackageSelected)) 67108864 else 33554432)
    }
    // The view-model slot calls G only when the model is not defaulted; a defaulted model records
    // 268435456, the unchanged value.
    if (changed and 0x30000000 == 0) {
        dirty = dirty or (if (defaults and 0x200 == 0 && restartComposer.G(viewModel)) 536870912 else 268435456)
    }

    // 0x12492493 selects bit 0 and the lower bit of each slot. Equality with 0x12492492 means bit
    // 0 is clear and every slot holds an unchanged or fixed value, never 4-style changed. Only
    // then, with i() true, is the body skipped.
    if (dirty and 0x12492493 == 0x12492492 && restartComposer.i()) {
        restartComposer.M()
    } else {
        restartComposer.H()
        // Bit 0 of changed is set by the restart lambda below. When it is set and O() is false,
        // none of the defaults below are resolved again.
        if (changed and 1 != 0 && !restartComposer.O()) {
            restartComposer.M()
            if (defaults and 0x200 != 0) {
                // Clears bits 28 to 30, the view-model slot, because a defaulted model does not
                // come from the caller.
                dirty = dirty and 0x8fffffff.toInt()
            }
        } else {
            if (defaults and 1 != 0) {
                // A null id puts the screen in create mode: the title and the hosted editor's
                // bundle both depend on it.
                packageId = null
            }
            if (defaults and 8 != 0) {
                screenModifier = b2.m_2.a_5
            }
            if (defaults and 0x10 != 0) {
                // Each defaulted callback is a no-op lambda. It is stored with v() the first time
                // E() returns the r_2.a.a() sentinel and read back on later passes, so the same
                // instance is reused.
                restartComposer.X(1849434622)
                var remembered = restartComposer.E()
                if (remembered === r_2.a.a()) {
                    remembered = {}
                    restartComposer.v(remembered)
                }
                dataChanged = remembered as () -> Unit
                restartComposer.R()
            }
            if (defaults and 0x20 != 0) {
                restartComposer.X(1849434622)
                var remembered = restartComposer.E()
                if (remembered === r_2.a.a()) {
                    remembered = { _: Long? -> }
                    restartComposer.v(remembered)
                }
                editingIdChanged = remembered as (Long?) -> Unit
                restartComposer.R()
            }
            if (defaults and 0x40 != 0) {
                restartComposer.X(1849434622)
                var remembered = restartComposer.E()
                if (remembered === r_2.a.a()) {
                    remembered = { _: Boolean -> }
                    restartComposer.v(remembered)
                }
                unsavedChanges = remembered as (Boolean) -> Unit
                restartComposer.R()
            }
            if (defaults and 0x100 != 0) {
                restartComposer.X(1849434622)
                var remembered = restartComposer.E()
                if (remembered === r_2.a.a()) {
                    remembered = { _: Long -> }
                    restartComposer.v(remembered)
                }
                packageSelected = remembered as (Long) -> Unit
                restartComposer.R()
            }
            if (defaults and 0x200 != 0) {
                // A view-model owner must be available; without one the screen throws
                // IllegalStateException before anything is drawn.
                val owner = r5.b_2.a.c(restartComposer, 6)
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                // Owners of type o_2 supply their own default creation extras; any other owner
                // falls back to q5.a_2.b_2.c.
                val extras = if (owner is o_2) owner.defaultViewModelCreationExtras else q5.a_2.b_2.c
                screenViewModel = r5.d_2.c(
                    PackageEditorScreenViewModel::class, owner, null, null, extras, restartComposer, 0, 0
                ) as PackageEditorScreenViewModel
                // As in the forced-restart branch, the view-model slot is cleared once the model
                // comes from the store.
                dirty = dirty and 0x8fffffff.toInt()
            }
        }
        restartComposer.y()
        if (t_2.k()) {
            t_2.p(
                473896628, dirty, -1,
                "com.server.auditor.ssh.client.navigation.ui.compose.snippets.ComposePackageEditorScreen (ComposePackageEditorScreen.kt:57)"
            )
        }
        // Precondition: a null viewModel must come with defaults bit 0x200, otherwise this !!
        // throws a NullPointerException.
        val model = screenViewModel!!
        PackageEditorScreenViewModel.attach(model)
        // The panel flag is pushed to the model on each pass that runs the body, so the model
        // follows isInPanel as it changes.
        model.setInPanel(isInPanel)

        restartComposer.X(-1633490746)
        val editingIdDirty = dirty and 0xe
        // The effect lambda is rebuilt when the id slot equals 4, or when the editingIdChanged
        // slot (bits 16 to 18) equals 0x20000, its changed value.
        val editingIdEffectChanged = (editingIdDirty == 4) or (dirty and 0x70000 == 0x20000)
        var editingIdEffect = restartComposer.E()
        // For id 7, the host receives "package7".hashCode() widened to Long, so a negative hash
        // stays negative. With no id, the host receives null.
        if (editingIdEffectChanged || editingIdEffect === r_2.a.a()) {
            val currentEditingIdChanged = editingIdChanged
            val currentPackageId = packageId
            // The host gets an editing id derived from the package id, or null for a new package.
            val effect: suspend tw.m0_2.() -> Unit = {
                currentEditingIdChanged(currentPackageId?.let { ("package" + it).hashCode().toLong() })
            }
            editingIdEffect = effect
            restartComposer.v(editingIdEffect)
        }
        restartComposer.R()
        // The effect lambda goes to w0_2.e with packageId as its first argument and the id slot
        // bits as flags.
        w0_2.e(packageId, editingIdEffect as suspend tw.m0_2.() -> Unit, restartComposer, editingIdDirty)

        val fragmentActions = model.fragmentActions
        restartComposer.X(-1746271574)
        val dataChangedDirty = dirty and 0xe000
        // The handler is rebuilt when onDataChanged (16384 in bits 13 to 15), onBackClick (8388608
        // in bits 22 to 24) or onPackageSelected (67108864 in bits 25 to 27) reports a change.
        // Otherwise the stored handler is reused.
        val actionHandlerChanged = (dataChangedDirty == 16384) or
            (dirty and 0x1c00000 == 8388608) or
            (dirty and 0xe000000 == 67108864)
        var actionHandler = restartComposer.E()
        if (actionHandlerChanged || actionHandler === r_2.a.a()) {
            val currentDataChanged = dataChanged
            val currentPackageSelected = packageSelected
            actionHandler = { action: PackageEditorScreenViewModel.FragmentAction ->
                handleFragmentAction(onBackClick, currentDataChanged, currentPackageSelected, action)
            }
            restartComposer.v(actionHandler)
        }
        restartComposer.R()
        // Every action that fragmentActions emits reaches handleFragmentAction through the cached
        // handler.
        ObserveAsEvents(
            fragmentActions,
            null,
            null,
            actionHandler as (PackageEditorScreenViewModel.FragmentAction) -> Unit,
            restartComposer,
            0,
            1
        )

        restartComposer.X(-1633490746)
        // The save lambda is rebuilt when G(model) reports a different model or the onDataChanged
        // slot equals 16384, so saves go to the current model.
        val saveClickChanged = restartComposer.G(model) or (dataChangedDirty == 16384)
        var onSaveClick = restartComposer.E()
        if (saveClickChanged || onSaveClick === r_2.a.a()) {
            val currentDataChanged = dataChanged
            onSaveClick = { saveChanges(model, currentDataChanged) }
            restartComposer.v(onSaveClick)
        }
        val saveClick = onSaveClick as () -> Unit
        restartComposer.R()

        // n5.a_2.b wraps the model's two properties as j6_2 states. Their values are read later
        // through isSaveEnabled and hasUnsavedChanges, which cast them to Boolean.
        val saveEnabledState = n5.a_2.b(model.isSaveEnabled, null, null, null, restartComposer, 0, 7)
        val unsavedChangesState = n5.a_2.b(model.hasUnsavedChanges, null, null, null, restartComposer, 0, 7)
        // The current flag is passed as the first argument of w0_2.e below. The effect lambda
        // itself re-reads the state when it runs, rather than capturing this snapshot.
        val hasUnsaved = hasUnsavedChanges(unsavedChangesState)
        restartComposer.X(-1633490746)
        // Rebuilt when the onHasUnsavedChanges slot (bits 19 to 21) equals 1048576, or when W
        // reports a different state object.
        val unsavedEffectChanged = (dirty and 0x380000 == 1048576) or restartComposer.W(unsavedChangesState)
        var unsavedEffect = restartComposer.E()
        if (unsavedEffectChanged || unsavedEffect === r_2.a.a()) {
            val currentUnsavedChanges = unsavedChanges
            val effect: suspend tw.m0_2.() -> Unit = {
                currentUnsavedChanges(hasUnsavedChanges(unsavedChangesState))
            }
            unsavedEffect = effect
            restartComposer.v(unsavedEffect)
        }
        restartComposer.R()
        w0_2.e(hasUnsaved, unsavedEffect as suspend tw.m0_2.() -> Unit, restartComposer, 0)

        // The title is the creation string for a new package and the edition string when an id is
        // present.
        val title = g3.h_2.b(
            if (packageId == null) R.string.snippet_package_creation_title else R.string.snippet_package_edition_title,
            restartComposer,
            0
        )
        val topBar = m_2.d(219059056, true, { topBarComposer: r_2, topBarChanged: Int ->
            if (topBarChanged and 3 == 2 && topBarComposer.i()) {
                topBarComposer.M()
                return@d
            }
            if (t_2.k()) {
                t_2.p(
                    219059056, topBarChanged, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.snippets.ComposePackageEditorScreen.<anonymous> (ComposePackageEditorScreen.kt:110)"
                )
            }
            // The save-enabled state is read inside the top-bar content, not in the screen body.
            val saveEnabled = isSaveEnabled(saveEnabledState)
            PackageEditorTopAppBar(
                onBackClick, saveClick, saveEnabled, fromPicker, title, isInPanel, topBarComposer, 0
            )
            if (t_2.k()) {
                t_2.o()
            }
        }, restartComposer, 54)
        val scaffoldPackageId = packageId
        val scaffoldModifier = screenModifier
        // The scaffold flags take dirty shr 9 and 0xe, which moves the modifier slot (bits 10 to
        // 12) down to bits 1 to 3. For example, the fixed 0xc00 that EditPackageContent passes
        // becomes 6.
        pc_2.f(
            screenModifier, topBar, null, null, null, 0, 0L, 0L, null,
            m_2.d(-442485051, true, { innerPaddings: e2_2, contentComposer: r_2, contentChanged: Int ->
                var contentDirty = contentChanged
                // innerPaddings is the only parameter compared here. The skip test needs its slot
                // unchanged (2), bit 4 set and bit 0 clear.
                if (contentChanged and 6 == 0) {
                    contentDirty = contentDirty or (if (contentComposer.W(innerPaddings)) 4 else 2)
                }
                if (contentDirty and 0x13 == 18 && contentComposer.i()) {
                    contentComposer.M()
                    return@d
                }
                if (t_2.k()) {
                    t_2.p(
                        -442485051, contentDirty, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.snippets.ComposePackageEditorScreen.<anonymous> (ComposePackageEditorScreen.kt:120)"
                    )
                }
                // Without an id, the editor class gets an empty Bundle and NoOpFragmentAction.
                // With an id, it gets a bundle built by SnippetPackageEditorScreenArgs and
                // NoOpFragmentActionWithArgs. Each branch opens its own group key through X.
                if (scaffoldPackageId == null) {
                    contentComposer.X(-817473687)
                    val bundle = Bundle()
                    // The modifier given to the scaffold is reused here, with the scaffold's inner
                    // paddings applied through b2_2.l.
                    val fragmentModifier = b2_2.l(scaffoldModifier, innerPaddings)
                    contentComposer.D(1765406104)
                    k5.a_2.a(
                        SnippetPackageEditorScreen::class.java,
                        fragmentModifier,
                        k5.e_2.b(contentComposer, 0),
                        bundle,
                        NoOpFragmentAction,
                        contentComposer,
                        0,
                        0
                    )
                    contentComposer.V()
                    contentComposer.R()
                } else {
                    contentComposer.X(-817253835)
                    val bundle = SnippetPackageEditorScreenArgs.Builder()
                        .setPackageId(scaffoldPackageId)
                        .build()
                        .toBundle()
                    val fragmentModifier = b2_2.l(scaffoldModifier, innerPaddings)
                    contentComposer.D(1765406104)
                    k5.a_2.a(
                        SnippetPackageEditorScreen::class.java,
                        fragmentModifier,
                        k5.e_2.b(contentComposer, 0),
                        bundle,
                        NoOpFragmentActionWithArgs,
                        contentComposer,
                        0,
                        0
                    )
                    contentComposer.V()
                    contentComposer.R()
                }
                if (t_2.k()) {
                    t_2.o()
                }
            }, restartComposer, 54),
            restartComposer,
            dirty shr 9 and 0xe or 0x30000030,
            508
        )
        if (t_2.k()) {
            t_2.o()
        }
    }
    // When l() returns a scope, the lambda given to a() re-invokes this function with the resolved
    // parameters, the original defaults and changed with bit 0 set. That set bit leads to the
    // forced-restart branch above.
    val scope = restartComposer.l()
    if (scope != null) {
        val currentPackageId = packageId
        val currentModifier = screenModifier
        val currentDataChanged = dataChanged
        val currentEditingIdChanged = editingIdChanged
        val currentUnsavedChanges = unsavedChanges
        val currentPackageSelected = packageSelected
        val currentViewModel = screenViewModel
        scope.a { scopeComposer: r_2, _: Int ->
            ComposePackageEditorScreen(
                currentPackageId,
                isInPanel,
                fromPicker,
                currentModifier,
                currentDataChanged,
                currentEditingIdChanged,
                currentUnsavedChanges,
                onBackClick,
                currentPackageSelected,
                currentViewModel,
                scopeComposer,
                e4_2.a(changed or 1),
                defaults
            )
        }
    }
}

/**
 * Maps each model action to host callbacks. Both branches end with onDataChanged, so the host
 * hears of a data change both after a close and after a package is chosen.
 */
private fun handleFragmentAction(
    onBackClick: () -> Unit,
    onDataChanged: () -> Unit,
    onPackageSelected: (Long) -> Unit,
    action: PackageEditorScreenViewModel.FragmentAction
) = when (action) {
    PackageEditorScreenViewModel.FragmentAction.Close -> {
        // The back callback runs before the data-change notice.
        onBackClick()
        onDataChanged()
    }
    is PackageEditorScreenViewModel.FragmentAction.PackageSelected -> {
        // The chosen id goes to the host first, then the data-change notice follows.
        onPackageSelected(action.packageId)
        onDataChanged()
    }
}

/**
 * Sends Save to the model and reports a data change at once, without waiting for any result from
 * the model.
 */
private fun saveChanges(model: PackageEditorScreenViewModel, onDataChanged: () -> Unit) {
    model.sendComposeAction(PackageEditorScreenViewModel.ComposeAction.Save)
    onDataChanged()
}

/**
 * The cast requires the state value to be a Boolean; any other type throws ClassCastException.
 */
private fun isSaveEnabled(state: j6_2<*>): Boolean = state.value as Boolean

private fun hasUnsavedChanges(state: j6_2<*>): Boolean = state.value as Boolean

/**
 * Draws the editor's top app bar: a title text, a back icon button and, only when save is enabled,
 * a save action. The container color follows isInPanel. The change flags use the same three-bit
 * slots as the screen, six slots here.
 */
private fun PackageEditorTopAppBar(
    onNavigationClick: () -> Unit,
    onSaveClick: () -> Unit,
    isSaveEnabled: Boolean,
    fromPicker: Boolean,
    title: String,
    isInPanel: Boolean,
    composer: r_2,
    changed: Int
) {
    val restartComposer = composer.h(1229571393)
    var dirty = changed
    if (changed and 6 == 0) {
        dirty = dirty or (if (restartComposer.G(onNavigationClick)) 4 else 2)
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (restartComposer.G(onSaveClick)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (restartComposer.b(isSaveEnabled)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (restartComposer.b(fromPicker)) 2048 else 1024)
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (restartComposer.W(title)) 16384 else 8192)
    }
    if (changed and 0x30000 == 0) {
        dirty = dirty or (if (restartComposer.b(isInPanel)) 131072 else 65536)
    }
    // 0x12493 selects bit 0 and the lower bit of each of the six slots. Equality with 0x12492
    // means no parameter changed and the call was not forced.
    if (dirty and 0x12493 == 0x12492 && restartComposer.i()) {
        restartComposer.M()
    } else {
        if (t_2.k()) {
            t_2.p(
                1229571393, dirty, -1,
                "com.server.auditor.ssh.client.navigation.ui.compose.snippets.PackageEditorTopAppBar (ComposePackageEditorScreen.kt:148)"
            )
        }
        val appBarDefaults = rg.a
        val containerColor: Long
        // Panel mode takes panelBackground and other modes take background. The chosen color is
        // passed to appBarDefaults.i, with the remaining color arguments left as 0L.
        if (isInPanel) {
            restartComposer.X(-1614328424)
            containerColor = AppTheme.colors(restartComposer, 6).panelBackground
            restartComposer.R()
        } else {
            restartComposer.X(-1614250087)
            containerColor = AppTheme.colors(restartComposer, 6).background
            restartComposer.R()
        }
        val colors = appBarDefaults.i(containerColor, 0L, 0L, 0L, 0L, 0L, restartComposer, rg.k shl 18, 62)
        a1.d0_2.u(
            m_2.d(-1588368891, true, { titleComposer: r_2, titleChanged: Int ->
                if (titleChanged and 3 == 2 && titleComposer.i()) {
                    titleComposer.M()
                    return@d
                }
                if (t_2.k()) {
                    t_2.p(
                        -1588368891, titleChanged, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.snippets.PackageEditorTopAppBar.<anonymous> (ComposePackageEditorScreen.kt:158)"
                    )
                }
                vf_2.j(
                    title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.typography(titleComposer, 6).topBarTitle, titleComposer, 0, 0, 131070
                )
                if (t_2.k()) {
                    t_2.o()
                }
            }, restartComposer, 54),
            null,
            m_2.d(-1304383353, true, { iconComposer: r_2, iconChanged: Int ->
                if (iconChanged and 3 == 2 && iconComposer.i()) {
                    iconComposer.M()
                    return@d
                }
                if (t_2.k()) {
                    t_2.p(
                        -1304383353, iconChanged, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.snippets.PackageEditorTopAppBar.<anonymous> (ComposePackageEditorScreen.kt:164)"
                    )
                }
                iconComposer.X(5004770)
                // The click wrapper is stored and rebuilt only when W reports a different
                // onNavigationClick.
                val clickChanged = iconComposer.W(onNavigationClick)
                var onClick = iconComposer.E()
                if (clickChanged || onClick === r_2.a.a()) {
                    onClick = { onNavigationClick() }
                    iconComposer.v(onClick)
                }
                val navigationClick = onClick as () -> Unit
                iconComposer.R()
                // BackIconContent receives fromPicker and isInPanel, which select its icon image.
                c5_2.c(
                    navigationClick, null, false, null, null, null,
                    m_2.d(-2045345115, true, BackIconContent(fromPicker, isInPanel), iconComposer, 54),
                    iconComposer, 1572864, 62
                )
                if (t_2.k()) {
                    t_2.o()
                }
            }, restartComposer, 54),
            m_2.d(340947312, true, { _: q2_2, actionsComposer: r_2, actionsChanged: Int ->
                if (actionsChanged and 0x11 == 16 && actionsComposer.i()) {
                    actionsComposer.M()
                    return@d
                }
                if (t_2.k()) {
                    t_2.p(
                        340947312, actionsChanged, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.snippets.PackageEditorTopAppBar.<anonymous> (ComposePackageEditorScreen.kt:176)"
                    )
                }
                // When save is disabled, no action is drawn at all rather than a disabled button.
                if (isSaveEnabled) {
                    actionsComposer.X(5004770)
                    val clickChanged = actionsComposer.W(onSaveClick)
                    var onClick = actionsComposer.E()
                    if (clickChanged || onClick === r_2.a.a()) {
                        onClick = { onSaveClick() }
                        actionsComposer.v(onClick)
                    }
                    val saveClick = onClick as () -> Unit
                    actionsComposer.R()
                    c5_2.c(
                        saveClick, null, false, null, null, null,
                        ComposeSnippetEditorScreenLambdas.INSTANCE.saveLabelLambda,
                        actionsComposer, 1572864, 62
                    )
                }
                if (t_2.k()) {
                    t_2.o()
                }
            }, restartComposer, 54),
            0.0f,
            null,
            colors,
            null,
            restartComposer,
            3462,
            178
        )
        if (t_2.k()) {
            t_2.o()
        }
    }
    // Like the screen, the restart lambda re-invokes this function with the same arguments and bit
    // 0 of changed set.
    val scope = restartComposer.l()
    if (scope != null) {
        scope.a { scopeComposer: r_2, _: Int ->
            PackageEditorTopAppBar(
                onNavigationClick,
                onSaveClick,
                isSaveEnabled,
                fromPicker,
                title,
                isInPanel,
                scopeComposer,
                e4_2.a(changed or 1)
            )
        }
    }
}
