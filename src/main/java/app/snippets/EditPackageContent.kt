/*
 * Turns the edit-package route into a ComposePackageEditorScreen call. On each invoke it derives
 * the id, panel mode and picker origin from the route and the navigation suite type. It caches
 * back and package-selected callbacks and leaves the view model to the screen's default. Both
 * callbacks call a() on the keyboard controller when one exists. They then call S() on the nav
 * controller when its A() is non-null, and otherwise dismiss the detail pane. Selecting a package
 * first stores its id under "selected_package_id".
 */
package app.snippets

import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.platform.t2_2
import androidx.navigation.r1_2

import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SnippetsNavGraphRoute

import f1.c0_2

/**
 * A new instance is built on each pass of the destination content, so its fields hold that pass's
 * route and callbacks.
 */
internal class EditPackageContent(
    private val route: SnippetsNavGraphRoute.EditPackageRoute,
    private val navigationSuiteType: String,
    private val onDataChanged: () -> Unit,
    private val onEditingIdChanged: (Long?) -> Unit,
    private val onHasUnsavedChanges: (Boolean) -> Unit,
    private val keyboardController: t2_2?,
    private val navController: r1_2,
    private val dismissDetailPane: () -> Unit
) : (c0_2, r_2, Int) -> Unit {

    override fun invoke(suiteType: c0_2, composer: r_2, changed: Int) {
        if (changed and 0x11 == 16 && composer.i()) {
            composer.M()
            return
        }
        if (t_2.k()) {
            t_2.p(
                -1120859497, changed, -1,
                "com.server.auditor.ssh.client.navigation.ui.compose.snippets.registerEditPackageRoute.<anonymous>.<anonymous> (ComposePackageEditorScreen.kt:206)"
            )
        }
        val id = route.id
        // The screen counts as in a panel when c0_2.l matches navigationSuiteType against
        // c0_2.b.c().
        val isInPanel = c0_2.l(navigationSuiteType, c0_2.b.c())
        val fromPicker = route.isFromPicker
        val modifier = androidx.compose.foundation.layout.d_2.f(b2.m_2.a_5, 0.0f, 1, null)
        val dataChanged = onDataChanged
        val editingIdChanged = onEditingIdChanged
        val unsavedChanges = onHasUnsavedChanges

        composer.X(-1746271574)
        // The back callback is rebuilt when the keyboard controller, the nav controller or the
        // dismiss callback reports a change.
        val backChanged = composer.W(keyboardController) or composer.G(navController) or composer.W(dismissDetailPane)
        val backKeyboardController = keyboardController
        val backNavController = navController
        val backDismissDetailPane = dismissDetailPane
        var onBackClick = composer.E()
        if (backChanged || onBackClick === r_2.a.a()) {
            onBackClick = { navigateBack(backKeyboardController, backNavController, backDismissDetailPane) }
            composer.v(onBackClick)
        }
        val backClick = onBackClick as () -> Unit
        composer.R()

        composer.X(-1746271574)
        val selectChanged = composer.G(navController) or composer.W(keyboardController) or composer.W(dismissDetailPane)
        val selectNavController = navController
        val selectKeyboardController = keyboardController
        val selectDismissDetailPane = dismissDetailPane
        var onPackageSelected = composer.E()
        if (selectChanged || onPackageSelected === r_2.a.a()) {
            onPackageSelected = { packageId: Long ->
                selectPackage(selectNavController, selectKeyboardController, selectDismissDetailPane, packageId)
            }
            composer.v(onPackageSelected)
        }
        val packageSelected = onPackageSelected as (Long) -> Unit
        composer.R()

        // changed 3072 marks the modifier slot (0xc00) as fixed, and defaults 512 (0x200) makes
        // the screen obtain its own view model. Every other parameter is compared normally.
        ComposePackageEditorScreen(
            id,
            isInPanel,
            fromPicker,
            modifier,
            dataChanged,
            editingIdChanged,
            unsavedChanges,
            backClick,
            packageSelected,
            null,
            composer,
            3072,
            512
        )
        if (t_2.k()) {
            t_2.o()
        }
    }

    private fun navigateBack(keyboardController: t2_2?, navController: r1_2, dismissDetailPane: () -> Unit) {
        keyboardController?.a()
        // When A() returns null, dismissDetailPane runs instead of S().
        if (navController.A() != null) {
            navController.S()
        } else {
            dismissDetailPane()
        }
    }

    // Hands the chosen package to the previous screen before leaving.
    private fun selectPackage(
        navController: r1_2,
        keyboardController: t2_2?,
        dismissDetailPane: () -> Unit,
        packageId: Long
    ) {
        // The id is written only when A() returns an entry whose j() is non-null. Otherwise it is
        // dropped, and navigation still proceeds.
        val previousEntry = navController.A()
        if (previousEntry != null) {
            val savedStateHandle = previousEntry.j()
            if (savedStateHandle != null) {
                savedStateHandle.h("selected_package_id", packageId)
            }
        }
        // After the id is stored, this takes the same exit path as navigateBack.
        keyboardController?.a()
        if (navController.A() != null) {
            navController.S()
        } else {
            dismissDetailPane()
        }
    }
}
