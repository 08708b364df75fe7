/*
 * Supplies the content of a button scope q2_2: the text of the use_biometrics_decline_title string
 * resource, coloured with the theme's primary colour, both handed to vf_2.j with nulls and zeros
 * for the other options.
 */
package app.melsalia.screens;

import a1.vf_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import g3.h_2;

import gw.t_2;

import app.coroutines.m0_2;

import theme.AppTheme;

import z.q2_2;

final class TransparentButtonLambda implements q_2 {
   public static final TransparentButtonLambda INSTANCE = new TransparentButtonLambda();

   public final void invoke(q2_2 $this$TransparentTermiusButton, Composer $composer, int $changed) {
      t_2.g($this$TransparentTermiusButton, "$this$TransparentAcmeButton");
      // Mask 17 tests bits 0 and 4 of $changed: $changed = 16 gives 16 & 17 = 16, so a skipping
      // composer jumps to the group end, while 17 gives 17 and the text is drawn.
      if ((($changed & 17) != 16 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1947098811, $changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaUseBiometricByDefaultScreenKt.lambda$-1947098811.<anonymous> (MelsaLiaUseBiometricByDefaultScreen.kt:151)");
         }

         vf_2.j(h_2.b(R.string.use_biometrics_decline_title, $composer, 6), null, AppTheme.INSTANCE.getColors($composer, 6).getPrimaryColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262138);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // Casts the scope to q2_2 and unboxes changed before delegating to the typed invoke.
      invoke((q2_2) scope, (Composer) composer, ((Number) changed).intValue());
      return m0_2.a;
   }
}
