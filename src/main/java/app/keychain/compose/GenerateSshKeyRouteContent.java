/*
 * Renders the key generator destination for one back stack entry. It reads the funnel id, vault
 * key id and picker flag from the captured route, works out whether the screen sits in a panel
 * from the navigation suite type, and passes two remembered callbacks to
 * composeSshKeyGeneratorScreen. The back callback pops the back stack or dismisses the detail
 * pane. The edit callback navigates to the edit route and pops the generator destination
 * inclusively, so the editor replaces the generator in the back stack. All state is the five
 * values captured at construction, and they are only read.
 */
package app.keychain.compose;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import androidx.compose.ui.Modifier;

import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;

import fw.Function0;
import fw.Function1;
import fw.Function3;

import gw.Intrinsics;

import app.coroutines.Unit;

/**
 * Each instance holds the route and the host's navigation values for one back stack entry, and
 * invoke reads them again on every composition.
 */
final class GenerateSshKeyRouteContent implements Function3 {
    final Function0 $dismissDetailPane;
    final Function0 $onDataChanged;
    final String $navigationSuiteType;
    final NavController $navController;
    final KeychainNavGraphRoute.GenerateSshKeyRoute $route;

    GenerateSshKeyRouteContent(KeychainNavGraphRoute.GenerateSshKeyRoute generateSshKeyRoute, String navigationSuiteType, NavController navController, Function0 dismissDetailPane, Function0 onDataChanged) {
        this.$route = generateSshKeyRoute;
        this.$navigationSuiteType = navigationSuiteType;
        this.$navController = navController;
        this.$dismissDetailPane = dismissDetailPane;
        this.$onDataChanged = onDataChanged;
    }

    /**
     * When there is no previous entry, nothing is popped and dismissDetailPane runs instead.
     */
    private static final Unit navigateBack(NavController navController, Function0 dismissDetailPane) {
        if (navController.getPreviousBackStackEntry() != null) {
            navController.popBackStack();
        } else {
            dismissDetailPane.a();
        }
        return Unit.a;
    }

    /**
     * The route is null-checked first, and configureNavOptions supplies the popUpTo that removes
     * the generator as the edit route is pushed.
     */
    private static final Unit navigateToKeyEdit(NavController navController, KeychainNavGraphRoute.EditSshKeyRoute editSshKeyRoute) {
        Intrinsics.g(editSshKeyRoute, "route");
        navController.navigate(editSshKeyRoute, options -> {
            configureNavOptions(navController, options); return kotlin.Unit.INSTANCE;
        });
        return Unit.a;
    }

    // Pops the current destination so the edit screen takes its place in the back stack.
    private static final Unit configureNavOptions(NavController navController, NavOptionsBuilder navOptionsBuilder) {
        Intrinsics.g(navOptionsBuilder, "$this$navigate");
        NavDestination currentDestination = navController.getCurrentDestination();
        // With no current destination, the edit route is pushed without a popUpTo, so nothing is popped
        // first.
        if (currentDestination != null) {
            navOptionsBuilder.popUpTo(currentDestination.getId(), popUpTo -> {
                configurePopUpTo(popUpTo); return kotlin.Unit.INSTANCE;
            });
            return Unit.a;
        }
        return Unit.a;
    }

    /**
     * Inclusive makes popUpTo remove the named destination itself as well as anything above it;
     * with false the generator would stay beneath the editor.
     */
    private static final Unit configurePopUpTo(PopUpToBuilder popUpToBuilder) {
        Intrinsics.g(popUpToBuilder, "$this$popUpTo");
        popUpToBuilder.setInclusive(true);
        return Unit.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic entry point: the first argument is unwrapped to the route string, the second is
        // cast to Composer and the third is unboxed to the changed mask before the typed overload
        // runs.
        invoke(((f1.c0_2) obj).o(), (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void invoke(String it, Composer composer, int changed) {
        Intrinsics.g(it, "it");
        // The body is skipped only when the masked change bits equal 16 and the composer allows
        // skipping; any other combination runs it again.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-272616314, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.registerGenerateSshKeyRoute.<anonymous>.<anonymous> (ComposeSshKeyGeneratorScreen.kt:184)");
            }
            String funnelId = this.$route.getFunnelId();
            VaultKeyId vaultKeyId = this.$route.getVaultKeyId();
            boolean isFromPicker = this.$route.isFromPicker();
            // isInPanel depends only on navigationSuiteType and is recomputed on each pass that is
            // not skipped.
            boolean isInPanel = f1.c0_2.l(this.$navigationSuiteType, f1.c0_2.b.c());
            Modifier fillModifier = d_2.f(Modifier.Companion, 0.0f, 1, null);
            composer.startReplaceGroup(-1633490746);
            // The back callback is rebuilt only when the NavController instance or
            // dismissDetailPane changes, or when nothing was stored yet; otherwise the stored
            // lambda is reused, so the screen gets a stable callback.
            boolean backChanged = composer.changedInstance(this.$navController) | composer.changed(this.$dismissDetailPane);
            final NavController navController = this.$navController;
            final Function0 dismissDetailPane = this.$dismissDetailPane;
            Object onBack = composer.rememberedValue();
            if (backChanged || onBack == Composer.Companion.getEmpty()) {
                onBack = (Function0) () -> {
                    return navigateBack(navController, dismissDetailPane);
                };
                composer.updateRememberedValue(onBack);
            }
            Function0 onBackClick = (Function0) onBack;
            composer.endReplaceGroup();
            Function0 onDataChanged = this.$onDataChanged;
            composer.startReplaceGroup(5004770);
            // The edit callback is keyed on the NavController alone, because that is all it
            // captures.
            boolean navControllerChanged = composer.changedInstance(this.$navController);
            final NavController editNavController = this.$navController;
            Object onEdit = composer.rememberedValue();
            if (navControllerChanged || onEdit == Composer.Companion.getEmpty()) {
                onEdit = (Function1) route -> {
                    return navigateToKeyEdit(editNavController, (KeychainNavGraphRoute.EditSshKeyRoute) route);
                };
                composer.updateRememberedValue(onEdit);
            }
            composer.endReplaceGroup();
            // Passing null for the view model with defaults 256 makes composeSshKeyGeneratorScreen
            // obtain its own view model, and 24576 in changed tells it not to ask the composer
            // whether the modifier changed.
            SshKeyGeneratorScreenKt.composeSshKeyGeneratorScreen(funnelId, vaultKeyId, isFromPicker, isInPanel, fillModifier, onBackClick, onDataChanged, (Function1) onEdit, null, composer, 24576, 256);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
