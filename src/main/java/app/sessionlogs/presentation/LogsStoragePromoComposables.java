/*
 * Holds the two fixed composable slots of the logs-storage promotion as static fields, made once
 * when the class loads and handed out through the getters on INSTANCE, so every composition
 * receives the same lambda instances.
 */
package app.sessionlogs.presentation;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.coroutines.Unit;

import com.server.auditor.ssh.client.R;

import functions.Action2;
import functions.Action3;

import lambdas.ComposableLambdas;

import material.Text;

import resources.StringResources;

/**
 * Fixed slots of the logs-storage oversized promotion: nothing beside the text (the promotion
 * cannot be dismissed) and the create-account button's label.
 */
public final class LogsStoragePromoComposables {
    public static final LogsStoragePromoComposables INSTANCE = new LogsStoragePromoComposables();
    private static final Action2 imageSlot = ComposableLambdas.composableLambdaInstance(-1733805171, false, (Action2) (composer, changed) -> Unit.INSTANCE);
    private static final Action3 buttonContentSlot = ComposableLambdas.composableLambdaInstance(402174606, false, (Action3) (button, composerArg, changed) -> {
        Composer composer = androidx.compose.runtime.r_2.unwrap(composerArg);
        // Masking the changed flags with 17 and getting 16 while the composer is skipping skips
        // the whole group. For example, changed = 16 skips, but changed = 17 or a composer that is
        // not skipping draws the create-account label.
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Text.text(StringResources.stringResource(R.string.create_account, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    });

    private LogsStoragePromoComposables() {
    }

    public final Action2 getImageSlot() {
        return imageSlot;
    }

    public final Action3 getButtonContentSlot() {
        return buttonContentSlot;
    }
}
