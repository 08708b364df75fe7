/*
 * Renders the greeting screen in its loading state as a fixed Compose preview. It keeps three
 * callbacks in remembered slots and hands them, with LoadingState and a null second argument, to
 * MelsaLiaGreetingScreenKt.ScreenContent. Each callback does nothing beyond returning m0_2.a.
 * MelsaLiaGreetingSingletons wraps INSTANCE under the key this code also passes to
 * traceEventStart.
 */
package app.melsalia.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.SshIdGreetingViewModel;

import fw.a_2;
import fw.p_2;

import app.coroutines.m0_2;

final class GreetingDefaultLambda implements p_2 {
   public static final GreetingDefaultLambda INSTANCE = new GreetingDefaultLambda();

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
      // The body runs unless the low two bits of $changed are 2 and the composer reports it may
      // skip; in that case skipToGroupEnd passes over the whole group.
      if ((($changed & 3) != 2 || !$composer.getSkipping())) {
         // Paired with the guarded traceEventEnd at the end of the body; with tracing off, neither
         // event is emitted.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1000054557, $changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaGreetingScreenKt.lambda$-1000054557.<anonymous> (MelsaLiaGreetingScreen.kt:260)");
         }

         SshIdGreetingViewModel.GreetingScreenState.LoadingState state = SshIdGreetingViewModel.GreetingScreenState.LoadingState.INSTANCE;
         $composer.startReplaceGroup(1849434622);
         Object remembered = $composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         // A new callback is built and handed to v only when the stored value equals
         // companion.getEmpty(). Otherwise the stored one is reused.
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
         // This third group reuses the key of the two groups before it, so the slots are told
         // apart only by position, and the three groups must keep this order.
         $composer.startReplaceGroup(1849434622);
         remembered = $composer.rememberedValue();
         if (remembered == companion.getEmpty()) {
            remembered = (a_2) () -> onDismissAction();
            $composer.updateRememberedValue(remembered);
         }

         a_2 onDismiss = (a_2)remembered;
         $composer.endReplaceGroup();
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
      // The casts mean a non-Number changed or a composer that is not a Composer fails with
      // ClassCastException; on success the result is always m0_2.a.
      invoke((Composer) composer, ((Number) changed).intValue());
      return m0_2.a;
   }
}
