/*
 * Draws a full-size box with the welcome background colour and shows the try-premium promo content
 * inside it. The content receives a fixed two-plan list and a click action that does nothing. The
 * click action is built once and stored through the composer, so later passes pick up the stored
 * object. invoke unpacks the arguments and delegates to drawPlanList. The node is opened with
 * composer.J() before the updater writes and closed with composer.x() after the content.
 */
package app.promo.welcome;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.c_2;
import b2.m_2;

import com.server.auditor.ssh.client.billing.BillingSubscriptionType;
import com.server.auditor.ssh.client.billing.ProSubscriptionType;
import com.server.auditor.ssh.client.ui.auth.promo.data.SubscriptionPlan;
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeColors;

import fw.p_2;

import java.util.List;

import app.coroutines.m0_2;

import sv.v_2;

import t.i_2;

import z.x_2;

import z2.s0_2;

final class PremiumPlanListLambda implements p_2 {
    public static final PremiumPlanListLambda INSTANCE = new PremiumPlanListLambda();

    /**
     * Body of the stored click action; it returns m0_2.a and has no other effect.
     */
    private static final m0_2 noOp() {
        return m0_2.a;
    }

    public final void drawPlanList(r_2 composer, int changed) {
        // For changed = 2 with composer.i() true, the method calls composer.M() and returns before
        // any node is opened. Because of this, the composer.x() at the end is reached only after
        // composer.J().
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-1086345942, changed, -1, "com.server.auditor.ssh.client.ui.auth.promo.presentation.ComposableSingletons$WelcomeTryPremiumPromoKt.lambda$-1086345942.<anonymous> (WelcomeTryPremiumPromo.kt:472)");
        }
        m_2 backgroundModifier = i_2.b(d_2.f(m_2.a_5, 0.0f, 1, null), WelcomeColors.getBackgroundColor(), null, 0.0f, 6, null);
        // Inlined Box: emit the layout node and apply its measure policy, locals and modifier
        s0_2 measurePolicy = z.r_2.i(c_2.a.o(), false);
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        e0_2 localMap = composer.t();
        m_2 materializedModifier = b2.j_2.e(composer, backgroundModifier);
        androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
        fw.a_2 nodeConstructor = uiNode.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        composer.J();
        if (composer.f()) {
            composer.a(nodeConstructor);
        } else {
            composer.u();
        }
        r_2 updater = r6_2.c(composer);
        r6_2.i(updater, measurePolicy, uiNode.d());
        r6_2.i(updater, localMap, uiNode.f());
        r6_2.i(updater, compositeKeyHash, uiNode.c());
        r6_2.g(updater, uiNode.a());
        r6_2.i(updater, materializedModifier, uiNode.e());
        x_2 columnScope = x_2.a;
        // Two fixed plans are built. The annual plan has its boolean set to true and shows
        // $120/year against $180/year. The monthly plan has its boolean set to false, shows
        // $15/month, and leaves the comparison price null.
        List<SubscriptionPlan> subscriptionPlans = v_2.r(new SubscriptionPlan(new BillingSubscriptionType.Pro(ProSubscriptionType.AnnualFreeTrial.INSTANCE), "Annual", true, "Annual", "That\u2019s only $10/month", "$120/year", "$180/year", null, null, 14, 384, null), new SubscriptionPlan(new BillingSubscriptionType.Pro(ProSubscriptionType.MonthlyFreeTrial.INSTANCE), "Monthly", false, "Monthly", "That\u2019s $180/year", "$15/month", null, null, null, 3, 448, null));
        composer.X(1849434622);
        Object remembered = composer.E();
        // A new lambda is created only when composer.E() returns the same object as r_2.a.a(), and
        // it is handed to composer.v. On any other result, the object E() returned is cast and
        // used as the action.
        if (remembered == r_2.a.a()) {
            remembered = (fw.a_2) () -> noOp();
            composer.v(remembered);
        }
        fw.a_2 onClick = (fw.a_2) remembered;
        composer.R();
        // Compared with TryPremiumPlanListLambda, this call passes false as the first argument and
        // 3456 and 241 as the trailing ints. The plans and the stored action are the same.
        WelcomeTryPremiumPromoKt.promoContent(false, subscriptionPlans, false, onClick, null, null, null, null, composer, 3456, 241);
        composer.x();
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the second argument to Number and passes its int value as the change bits. A
        // non-Number throws ClassCastException.
        drawPlanList((r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
