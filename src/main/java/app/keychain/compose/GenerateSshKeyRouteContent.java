package app.keychain.compose;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import b2.Modifier;

import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;

import fw.Function0;
import fw.Function1;
import fw.Function3;

import gw.Intrinsics;

import app.coroutines.Unit;

/**
 * Content of the generator destination. It reads arguments from the typed route and wires back and
 * edit navigation to the NavController.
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
     * When navController.A() returns null, S() is not called and dismissDetailPane runs instead.
     */
    private static final Unit navigateBack(NavController navController, Function0 dismissDetailPane) {
        if (navController.A() != null) {
            navController.S();
        } else {
            dismissDetailPane.a();
        }
        return Unit.a;
    }

    private static final Unit navigateToKeyEdit(NavController navController, KeychainNavGraphRoute.EditSshKeyRoute editSshKeyRoute) {
        Intrinsics.g(editSshKeyRoute, "route");
        navController.Q(editSshKeyRoute, options -> {
            return configureNavOptions(navController, (NavOptionsBuilder) options);
        });
        return Unit.a;
    }

    // Pops the current destination so the edit screen takes its place in the back stack.
    private static final Unit configureNavOptions(NavController navController, NavOptionsBuilder navOptionsBuilder) {
        Intrinsics.g(navOptionsBuilder, "$this$navigate");
        NavDestination currentDestination = navController.u();
        // When u() returns null, the edit route is pushed without a popUpTo, so nothing is popped
        // first.
        if (currentDestination != null) {
            navOptionsBuilder.d(currentDestination.q(), popUpTo -> {
                return configurePopUpTo((PopUpToBuilder) popUpTo);
            });
            return Unit.a;
        }
        return Unit.a;
    }

    private static final Unit configurePopUpTo(PopUpToBuilder popUpToBuilder) {
        Intrinsics.g(popUpToBuilder, "$this$popUpTo");
        popUpToBuilder.c(true);
        return Unit.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument arrives wrapped in f1.c0_2 and is unwrapped to its string before the
        // typed overload runs.
        invoke(((f1.c0_2) obj).o(), (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void invoke(String it, Composer composer, int changed) {
        Intrinsics.g(it, "it");
        if ((changed & 17) != 16 || !composer.i()) {
            if (ComposerKt.k()) {
                ComposerKt.p(-272616314, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.registerGenerateSshKeyRoute.<anonymous>.<anonymous> (ComposeSshKeyGeneratorScreen.kt:184)");
            }
            String funnelId = this.$route.getFunnelId();
            VaultKeyId vaultKeyId = this.$route.getVaultKeyId();
            boolean isFromPicker = this.$route.isFromPicker();
            // isInPanel is decided solely by comparing navigationSuiteType with f1.c0_2.b.c(); the
            // route itself carries no panel flag.
            boolean isInPanel = f1.c0_2.l(this.$navigationSuiteType, f1.c0_2.b.c());
            Modifier fillModifier = d_2.f(Modifier.a_5, 0.0f, 1, null);
            composer.X(-1633490746);
            // The back callback is rebuilt for a new controller instance or an unequal
            // dismissDetailPane.
            boolean backChanged = composer.G(this.$navController) | composer.W(this.$dismissDetailPane);
            final NavController navController = this.$navController;
            final Function0 dismissDetailPane = this.$dismissDetailPane;
            Object onBack = composer.E();
            if (backChanged || onBack == Composer.a.a()) {
                onBack = (Function0) () -> {
                    return navigateBack(navController, dismissDetailPane);
                };
                composer.v(onBack);
            }
            Function0 onBackClick = (Function0) onBack;
            composer.R();
            Function0 onDataChanged = this.$onDataChanged;
            composer.X(5004770);
            boolean navControllerChanged = composer.G(this.$navController);
            final NavController editNavController = this.$navController;
            Object onEdit = composer.E();
            // The edit callback is keyed only on the controller instance, as it captures nothing
            // else.
            if (navControllerChanged || onEdit == Composer.a.a()) {
                onEdit = (Function1) route -> {
                    return navigateToKeyEdit(editNavController, (KeychainNavGraphRoute.EditSshKeyRoute) route);
                };
                composer.v(onEdit);
            }
            composer.R();
            // A null view model with defaults 256 makes the screen resolve it from the
            // ViewModelStoreOwner. 24576 (8192 | 16384) marks the fill modifier static in its
            // slot.
            SshKeyGeneratorScreenKt.composeSshKeyGeneratorScreen(funnelId, vaultKeyId, isFromPicker, isInPanel, fillModifier, onBackClick, onDataChanged, (Function1) onEdit, null, composer, 24576, 256);
            if (ComposerKt.k()) {
                ComposerKt.o();
            }
        } else {
            composer.M();
        }
    }
}
