/*
 * Back-button content for the product-board header: it caches a click lambda that runs onBack and
 * passes it with productBoardBackIcon() to c5_2.c.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.c5_2;

import androidx.compose.runtime.t_2;

import app.coroutines.m0_2;

/**
 * onBack is ProductBoardWebViewScreen's onDismissRequest, which is the navController.T() action
 * from RequestFeatureDestination.
 */
final class ProductBoardWebViewBackButton implements fw.p_2 {
    final fw.a_2 onBack;

    ProductBoardWebViewBackButton(fw.a_2 onBack) {
        this.onBack = onBack;
    }

    private static final m0_2 HelpAndFeedbackScreen$lambda$4$lambda$3$lambda$2$runOnClick(fw.a_2 onBack) {
        onBack.a();
        return m0_2.a;
    }

    public final void BackButtonContent(androidx.compose.runtime.r_2 composer, int changed) {
        // Skipped when changed & 3 is 2 (bit 1 set, bit 0 clear) and composer.i() allows it.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-269385187, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ProductBoardWebViewScreen.<anonymous>.<anonymous> (HelpAndFeedbackScreen.kt:229)");
        }
        composer.X(5004770);
        // The click lambda is rebuilt only when W reports a new onBack or the slot holds the
        // r_2.a.a() sentinel.
        boolean backChanged = composer.W(this.onBack);
        final fw.a_2 onBackAction = this.onBack;
        Object cached = composer.E();
        if (backChanged || cached == androidx.compose.runtime.r_2.a.a()) {
            cached = (fw.a_2) () -> HelpAndFeedbackScreen$lambda$4$lambda$3$lambda$2$runOnClick(onBackAction);
            composer.v(cached);
        }
        fw.a_2 onClick = (fw.a_2) cached;
        composer.R();
        // Mask 62 = 2 + 4 + 8 + 16 + 32 flags the five arguments after onClick as defaulted.
        c5_2.c(onClick, null, false, null, null, null, HelpAndFeedbackScreenSingletons.INSTANCE.productBoardBackIcon(), composer, 1572864, 62);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BackButtonContent((androidx.compose.runtime.r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
