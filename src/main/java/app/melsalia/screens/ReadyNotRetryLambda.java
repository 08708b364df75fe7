/*
 * Renders the finish setup screen in the same ready state as ReadyLambda, but with the device list
 * from readyNotRetryDevices and false as the third argument. Four callbacks that ignore their
 * input are each cached in their own replace group, so ScreenContentEntry receives stable
 * instances. MelsaLiaFinishSetupSingletons stores the wrapper under key 152982821, which matches
 * the trace key below.
 */
package app.melsalia.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.ui.sshid.data.enums.StateOfGenerationPasskeys;

import functions.Action0;
import functions.Action2;

import java.util.List;

import app.coroutines.Unit;

import devices.CalculateSessionLogFileChecksumUseCase;

final class ReadyNotRetryLambda implements Action2 {
   public static final ReadyNotRetryLambda instance = new ReadyNotRetryLambda();

   public final void Content(Composer $composer, int $changed) {
      // Compose skip test: when the masked flags equal 2 and the composer can skip, the body does
      // not run and skipToGroupEnd keeps the previous output.
      if (($changed & 0x3) != 0x2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(152982821, $changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaFinishSetupScreenKt.lambda$152982821.<anonymous> (MelsaLiaFinishSetupScreen.kt:305)");
         }

         // This is the only input that differs from ReadyLambda apart from the boolean. It is
         // fetched on each run.
         List readyNotRetryDevices = CalculateSessionLogFileChecksumUseCase.instance.readyNotRetryDevices();
         StateOfGenerationPasskeys allDevicesAreReady = StateOfGenerationPasskeys.ALL_DEVICES_ARE_READY;
         // No-op callbacks, remembered so they stay the same across recompositions
         $composer.startReplaceGroup(1849434622);
         // On the first composition the slot holds the empty sentinel, so the callback is created
         // and stored. After that the stored object is read back as it is.
         Object rememberedSelectDevice = $composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         if (rememberedSelectDevice == companion.getEmpty()) {
            // Two-argument callback that discards its device id and device type.
            rememberedSelectDevice = (Action2) (deviceId, deviceType) -> Unit.instance;
            $composer.updateRememberedValue(rememberedSelectDevice);
         }
         Action2 selectDevice$iv = (Action2) rememberedSelectDevice;
         $composer.endReplaceGroup();
         // Every group uses the same key, and remembered values are matched by position, so this
         // order of select, ignore, download and delegate must stay as it is.
         $composer.startReplaceGroup(1849434622);
         Object rememberedIgnoreAction = $composer.rememberedValue();
         if (rememberedIgnoreAction == companion.getEmpty()) {
            rememberedIgnoreAction = (Action0) () -> Unit.instance;
            $composer.updateRememberedValue(rememberedIgnoreAction);
         }
         Action0 ignoreAction$iv = (Action0) rememberedIgnoreAction;
         $composer.endReplaceGroup();
         $composer.startReplaceGroup(1849434622);
         Object rememberedDownloadAction = $composer.rememberedValue();
         if (rememberedDownloadAction == companion.getEmpty()) {
            rememberedDownloadAction = (Action0) () -> Unit.instance;
            $composer.updateRememberedValue(rememberedDownloadAction);
         }
         Action0 downloadAction$iv = (Action0) rememberedDownloadAction;
         $composer.endReplaceGroup();
         $composer.startReplaceGroup(1849434622);
         Object rememberedDelegateAction = $composer.rememberedValue();
         if (rememberedDelegateAction == companion.getEmpty()) {
            rememberedDelegateAction = (Action0) () -> Unit.instance;
            $composer.updateRememberedValue(rememberedDelegateAction);
         }
         Action0 delegateAction$iv = (Action0) rememberedDelegateAction;
         $composer.endReplaceGroup();
         // false here means that, with the same state, this preview differs from ReadyLambda,
         // which passes true.
         MelsaLiaFinishSetupScreenKt.ScreenContentEntry(readyNotRetryDevices, allDevicesAreReady, false, selectDevice$iv, ignoreAction$iv, downloadAction$iv, delegateAction$iv, $composer, 1797552);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   /**
    * Action2 entry point that forwards to Content and returns Unit.instance.
    */
   @Override
   public Object invoke(Object composer, Object changed) {
      this.Content((Composer) composer, ((Number) changed).intValue());
      return Unit.instance;
   }
}
