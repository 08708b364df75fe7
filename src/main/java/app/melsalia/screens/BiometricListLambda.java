/*
 * Renders one fixed preview of the biometric screen with Compose: it reads the option list from
 * BiometricOptions, keeps two callbacks in the composer's remembered slots, and passes both to
 * MelsaLiaUseBiometricByDefaultScreenKt.screenContent. MelsaLiaBiometricSingletons wraps INSTANCE
 * under the same key this code passes to traceEventStart.
 */
package app.melsalia.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import biometric.BiometricOptions;

import fw.a_2;
import fw.p_2;

import java.util.List;

import app.coroutines.m0_2;

final class BiometricListLambda implements p_2 {
   public static final BiometricListLambda INSTANCE = new BiometricListLambda();

   private static final m0_2 onCloseAction() {
      return m0_2.a;
   }

   private static final m0_2 onConfirmAction() {
      return m0_2.a;
   }

   public final void invoke(Composer $composer, int $changed) {
      // The body is skipped only when the low two bits of $changed equal 2 and the composer is
      // skipping; for example $changed = 2 gives 2 & 3 = 2 and may skip, while $changed = 0 always
      // runs.
      if ((($changed & 3) != 2 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1385676555, $changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaUseBiometricByDefaultScreenKt.lambda$-1385676555.<anonymous> (MelsaLiaUseBiometricByDefaultScreen.kt:195)");
         }

         // Fetched on every run of the body, not remembered.
         List options = BiometricOptions.INSTANCE.getOptions();
         // Each remembered callback sits in its own replace group, opened and closed in the same
         // order on every run so the stored slots line up across recompositions.
         $composer.startReplaceGroup(1849434622);
         Object remembered = $composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         // A callback is created and passed to v only when companion.getEmpty() was stored. Each X is
         // closed by the R that follows it.
         if (remembered == companion.getEmpty()) {
            remembered = (a_2) () -> onCloseAction();
            $composer.updateRememberedValue(remembered);
         }

         a_2 onClose = (a_2)remembered;
         $composer.endReplaceGroup();
         $composer.startReplaceGroup(1849434622);
         remembered = $composer.rememberedValue();
         if (remembered == companion.getEmpty()) {
            remembered = (a_2) () -> onConfirmAction();
            $composer.updateRememberedValue(remembered);
         }

         a_2 onConfirm = (a_2)remembered;
         $composer.endReplaceGroup();
         MelsaLiaUseBiometricByDefaultScreenKt.screenContent(null, options, onClose, onConfirm, $composer, 3456, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return m0_2.a;
   }
}
