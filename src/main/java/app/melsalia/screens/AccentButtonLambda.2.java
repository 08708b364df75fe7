package app.melsalia.screens;

import a1.vf_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import g3.h_2;

import gw.t_2;

import app.coroutines.m0_2;

import z.q2_2;

final class AccentButtonLambda implements q_2 {
   public static final AccentButtonLambda INSTANCE = new AccentButtonLambda();

   public final void invoke(q2_2 $this$AccentTermiusButton, Composer $composer, int $changed) {
      t_2.g($this$AccentTermiusButton, "$this$AccentAcmeButton");
      // The body is skipped only when $changed & 17 is 16 and $composer.i() holds. For example, 48
      // & 17 is 16.
      if ((($changed & 17) != 16 || !$composer.i())) {
         if (ComposerKt.k()) {
            ComposerKt.p(678965465, $changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaUseBiometricByDefaultScreenKt.lambda$678965465.<anonymous> (MelsaLiaUseBiometricByDefaultScreen.kt:140)");
         }

         // This passes 0L where the decline button passes the theme primary colour.
         vf_2.j(h_2.b(R.string.use_biometrics_confirm_title, $composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
         if (ComposerKt.k()) {
            ComposerKt.o();
         }
      } else {
         $composer.M();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // A null or non-Number changed value throws on the cast.
      invoke((q2_2) scope, (Composer) composer, ((Number) changed).intValue());
      return m0_2.a;
   }
}
