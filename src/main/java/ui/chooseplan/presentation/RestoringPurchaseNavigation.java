/*
 * Static factories for the two navigation actions that leave the restoring-purchase screen; each
 * call builds a new action object from its resource id.
 */
package ui.chooseplan.presentation;

import androidx.navigation.k1_2;

import com.server.auditor.ssh.client.R;

public abstract class RestoringPurchaseNavigation {
    public static k1_2 getEndOfTrialOopsAction() {
        return new androidx.navigation.a_2(R.id.action_restoringPurchaseScreen_to_endOfTrialOopsScreen);
    }

    public static k1_2 getThanksForPurchaseAction() {
        return new androidx.navigation.a_2(R.id.action_restoringPurchaseScreen_to_thanksForPurchaseSubscriptionScreen);
    }
}
