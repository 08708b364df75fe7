/*
 * Creates three composable-lambda wrappers for the personal-vault screen once at class
 * initialization, each keyed with the same number its lambda traces. Only the top icon wrapper has
 * a getter.
 */
package app.signup.welcome;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class InitVaultComposables {
    public static final InitVaultComposables INSTANCE = new InitVaultComposables();

    private static Function2 topIcon = ComposableLambdaKt.composableLambdaInstance(-896302652, false,
            InitVaultIconLambda.INSTANCE);

    private static Function2 progress = ComposableLambdaKt.composableLambdaInstance(-768892402, false,
            InitVaultProgressLambda.INSTANCE);

    private static Function2 done = ComposableLambdaKt.composableLambdaInstance(881798996, false,
            InitVaultDoneLambda.INSTANCE);

    public final Function2 getIconLambda() {
        return topIcon;
    }
}
