/*
 * Builds the content-state variant of the greeting screen preview, and differs from
 * GreetingDefaultLambda only in passing ContentState and in its trace key. Three callbacks that
 * return m0_2.a are stored on the first composition and reused afterwards. They are passed to
 * MelsaLiaGreetingScreenKt.ScreenContent with a null second argument.
 */
package app.melsalia.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.SshIdGreetingViewModel;

import fw.a_2;
import fw.p_2;

import app.coroutines.m0_2;

final class GreetingLambda implements p_2 {
   public static final GreetingLambda INSTANCE = new GreetingLambda();

   private static final m0_2 onCloseAction() {
      return m0_2.a;
   }

   private static final m0_2 onConfirmAction() {
      return m0_2.a;
   }

   private static final m0_2 onDismissAction() {
      return m0_2.a;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Mask 3 reads the low two bits of $changed: with $changed = 6, 6 & 3 = 2, so a skipping
      // composer jumps to the group end; with $changed = 7, 7 & 3 = 3, and the body runs.
      if ((($changed & 3) != 2 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1567313458, $changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaGreetingScreenKt.lambda$1567313458.<anonymous> (MelsaLiaGreetingScreen.kt:239)");
         }

         // A single shared ContentState object, so every run passes the same state.
         SshIdGreetingViewModel.GreetingScreenState.ContentState state = SshIdGreetingViewModel.GreetingScreenState.ContentState.INSTANCE;
         // startReplaceGroup and endReplaceGroup must stay balanced around each remembered lookup;
         // leaving one open would shift every later slot the composer reads.
         $composer.startReplaceGroup(1849434622);
         Object remembered = $composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         // The stored callback is reused across runs. A new one is made only when E() gives
         // companion.getEmpty().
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
         $composer.startReplaceGroup(1849434622);
         remembered = $composer.rememberedValue();
         if (remembered == companion.getEmpty()) {
            remembered = (a_2) () -> onDismissAction();
            $composer.updateRememberedValue(remembered);
         }

         a_2 onDismiss = (a_2)remembered;
         $composer.endReplaceGroup();
         // Receives the callbacks stored on the first run, so ScreenContent gets the same
         // instances on each recomposition.
         MelsaLiaGreetingScreenKt.ScreenContent(state, null, onClose, onConfirm, onDismiss, $composer, 28038, 2);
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
