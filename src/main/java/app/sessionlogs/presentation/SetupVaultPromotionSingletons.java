/*
 * Creates the setup-vault promotion's composable-lambda wrappers once in static initializers, each
 * around a stateless renderer singleton and keyed with the same number that renderer traces;
 * getters expose the description wrapper and the button label wrapper.
 */
package app.sessionlogs.presentation;

import functions.Action2;
import functions.Action3;

import lambdas.ComposableLambdas;

/**
 * Composable lambdas for SessionLogsSetupVaultPromotion
 */
public final class SetupVaultPromotionSingletons {
    public static final SetupVaultPromotionSingletons INSTANCE = new SetupVaultPromotionSingletons();

    /**
     * false is passed as the second argument to all three wrappers.
     */
    private static Action2 descriptionLambda = ComposableLambdas.composableLambdaInstance(-1357088993, false, SetupVaultDescriptionLambda.instance);
    private static Action3 setUpVaultButtonLambda = ComposableLambdas.composableLambdaInstance(144349106, false, SetUpVaultButtonLambda.instance);
    private static Action2 previewLambda = ComposableLambdas.composableLambdaInstance(1205741971, false, VaultPromotionActionsLambda.instance);

    public final Action2 getDescriptionLambda() {
        return descriptionLambda;
    }

    public final Action3 getSetUpVaultButtonLambda() {
        return setUpVaultButtonLambda;
    }
}
