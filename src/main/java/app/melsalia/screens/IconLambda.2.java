package app.melsalia.screens;

import a1.g5_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import fw.p_2;

import app.coroutines.m0_2;

import theme.AppTheme;

import u0.a_2;

final class IconLambda implements p_2 {
   public static final IconLambda INSTANCE = new IconLambda();

   public final void invoke(Composer $composer, int $changed) {
      // The body runs unless $changed & 3 equals 2 and $composer.i() is true. For example, a
      // $changed of 2 or 6 gives 2.
      if ((($changed & 3) != 2 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(3588663, $changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaGreetingScreenKt.lambda$3588663.<anonymous> (MelsaLiaGreetingScreen.kt:131)");
         }

         // The tint is read from the current AppTheme primary colour each time the body runs.
         g5_2.e(v0.a_2.a(a_2.a_3.a_4.a), null, null, AppTheme.INSTANCE.getColors($composer, 6).getPrimaryColor(), $composer, 48, 4);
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
