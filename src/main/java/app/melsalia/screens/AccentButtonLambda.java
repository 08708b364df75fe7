/*
 * Supplies two button-label bodies from one class, and the biometric flag picks which one runs.
 * Each body reads one string resource in the composition and draws it as text, leaving every other
 * styling argument empty. The untyped three-argument invoke casts its arguments, forwards them to
 * the chosen body, and returns a completion value. MelsaLiaFinishSetupSingletons wraps the
 * instance constant under the same key its trace call uses.
 */
package app.melsalia.screens;

import material.Text;

import a1.vf_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import functions.Action3;

import fw.q_2;

import g3.h_2;

import gw.t_2;

import resources.StringResources;

import app.coroutines.Unit;

import app.coroutines.m0_2;

import androidx.compose.foundation.layout.RowScope;

import z.q2_2;

/**
 * instance is the finish setup screen's ready button label; INSTANCE is the use-biometric-by-default
 * screen's confirm button label.
 */
final class AccentButtonLambda implements Action3, q_2 {
   public static final AccentButtonLambda instance = new AccentButtonLambda(false);
   public static final AccentButtonLambda INSTANCE = new AccentButtonLambda(true);

   /** True for the biometric screen's label (INSTANCE). */
   private final boolean biometric;

   private AccentButtonLambda(boolean biometric) {
      this.biometric = biometric;
   }

   /**
    * Draws the ready button title. Only the string is supplied, and the remaining Text arguments
    * are zero or null placeholders.
    */
   public final void AccentButtonContent(RowScope $this$AccentTermiusButton, Composer $composer, int $changed) {
      // This is the usual Compose skip test. The body is skipped only when the masked change flags
      // equal 16 and the composer is in a skipping pass. In that case skipToGroupEnd keeps the
      // earlier output.
      if (($changed & 0x11) != 16 || !$composer.getSkipping()) {
         // Start and end are guarded by the same check, so a trace section is only opened while
         // tracing is on.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2094161764, $changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaFinishSetupScreenKt.lambda$2094161764.<anonymous> (MelsaLiaFinishSetupScreen.kt:233)");
         }

         Text.text(StringResources.get(R.string.ssh_id_finish_setup_ready_button_title, $composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   /**
    * Does the same job as AccentButtonContent for the biometric confirm title, but goes through
    * vf_2.j and h_2.b. Its receiver is first passed to t_2.g together with a name string.
    */
   public final void invoke(q2_2 $this$AccentTermiusButton, Composer $composer, int $changed) {
      t_2.g($this$AccentTermiusButton, "$this$AccentAcmeButton");
      if ((($changed & 17) != 16 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(678965465, $changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaUseBiometricByDefaultScreenKt.lambda$678965465.<anonymous> (MelsaLiaUseBiometricByDefaultScreen.kt:140)");
         }

         vf_2.j(h_2.b(R.string.use_biometrics_confirm_title, $composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // Casts and forwards the arguments to the body chosen in the constructor. The biometric path
      // returns m0_2.a and the other returns Unit.instance.
      if (biometric) {
         invoke((q2_2) scope, (Composer) composer, ((Number) changed).intValue());
         return m0_2.a;
      }
      this.AccentButtonContent((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.instance;
   }
}
