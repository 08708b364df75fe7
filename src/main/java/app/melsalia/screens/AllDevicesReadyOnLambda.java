/*
 * Renders the passkeys generation screen in the ALL_DEVICES_ARE_READY state from allReadyDevices,
 * with the third showScreenContent argument set to true. PasskeysGenerationSingletons wraps
 * INSTANCE under key -1461104770. invoke unboxes the change mask and calls Content. Content either
 * skips or builds the inputs, reuses four remembered no-op callbacks, and delegates all drawing to
 * showScreenContent.
 */
package app.melsalia.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType;
import com.server.auditor.ssh.client.ui.sshid.data.enums.StateOfGenerationPasskeys;

import devices.CalculateSessionLogFileChecksumUseCase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields, and every use goes through INSTANCE, so only the composer's remembered slots
 * keep the callbacks alive across recompositions.
 */
final class AllDevicesReadyOnLambda implements Function2 {
    public static final AllDevicesReadyOnLambda INSTANCE = new AllDevicesReadyOnLambda();

    /**
     * Skips only when ($changed & 3) == 2 and the composer allows skipping. For example, $changed
     * = 6 gives 6 & 3 = 2 and may skip, while $changed = 1 gives 1 and runs.
     */
    public final void Content(Composer composer, int $changed) {
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key equals the one passed to composableLambdaInstance for this body, and the
            // traceEventEnd below closes the event under the same guard.
            ComposerKt.traceEventStart(-1461104770, $changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaPasskeysGenerationScreenKt.lambda$-1461104770.<anonymous> (MelsaLiaPasskeysGenerationScreen.kt:324)");
        }
        // Fetched on every run that is not skipped; AllDevicesReadyOffLambda uses
        // allReadyDevicesAlternate instead.
        List devices = CalculateSessionLogFileChecksumUseCase.INSTANCE.allReadyDevices();
        StateOfGenerationPasskeys state = StateOfGenerationPasskeys.ALL_DEVICES_ARE_READY;

        // Each callback is a no-op, remembered once in the composition
        composer.startReplaceGroup(1849434622);
        // The first composition finds the Empty marker, so it creates and stores the lambda; later
        // runs get the stored instance, and showScreenContent sees an unchanged callback.
        Object value = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (value == companion.getEmpty()) {
            // The id is cast to Long and unboxed, so a null id throws NullPointerException.
            value = (Function2) (id, type) -> onDeviceSelected((Long) id, (UserDeviceType) type);
            composer.updateRememberedValue(value);
        }
        Function2 onDeviceSelectedLambda = (Function2) value;
        composer.endReplaceGroup();

        // The groups reuse the same key, and their order must not change, because remembered
        // values are matched by position.
        composer.startReplaceGroup(1849434622);
        Object value2 = composer.rememberedValue();
        if (value2 == companion.getEmpty()) {
            value2 = (Function0) () -> onPrimaryAction();
            composer.updateRememberedValue(value2);
        }
        Function0 onPrimaryLambda = (Function0) value2;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1849434622);
        Object value3 = composer.rememberedValue();
        if (value3 == companion.getEmpty()) {
            value3 = (Function0) () -> onSecondaryAction();
            composer.updateRememberedValue(value3);
        }
        Function0 onSecondaryLambda = (Function0) value3;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1849434622);
        Object value4 = composer.rememberedValue();
        if (value4 == companion.getEmpty()) {
            value4 = (Function0) () -> onTertiaryAction();
            composer.updateRememberedValue(value4);
        }
        Function0 onTertiaryLambda = (Function0) value4;
        composer.endReplaceGroup();

        // Passing true in the third position is the one argument that sets this call apart from
        // the off variant's call, besides the device list.
        MelsaLiaPasskeysGenerationScreenKt.showScreenContent(devices, state, true, onDeviceSelectedLambda, onPrimaryLambda, onSecondaryLambda, onTertiaryLambda, composer, 1797552);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Returns Unit without using either value, yet throws if userDeviceType is null.
     */
    private static final Unit onDeviceSelected(long deviceId, UserDeviceType userDeviceType) {
        Intrinsics.checkNotNullParameter(userDeviceType, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * This handler and the two that follow return Unit with no other effect.
     */
    private static final Unit onPrimaryAction() {
        return Unit.INSTANCE;
    }

    private static final Unit onSecondaryAction() {
        return Unit.INSTANCE;
    }

    private static final Unit onTertiaryAction() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
