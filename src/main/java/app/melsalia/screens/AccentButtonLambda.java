package app.melsalia.screens;

import material.Text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import functions.Action3;

import res.StringResources;

import app.coroutines.Unit;

import androidx.compose.foundation.layout.RowScope;

final class AccentButtonLambda implements Action3 {
   public static final AccentButtonLambda instance = new AccentButtonLambda();

   public final void AccentButtonContent(RowScope $this$AccentTermiusButton, Composer $composer, int $changed) {
      // The button scope is never read, so only the mask 0x11 is tested. A value of 16 with
      // skipping allowed leaves the label as drawn.
      if (($changed & 0x11) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2094161764, $changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaFinishSetupScreenKt.lambda$2094161764.<anonymous> (MelsaLiaFinishSetupScreen.kt:233)");
         }

         // Only the label string is set. Color and style stay at their defaults, unlike the cancel
         // button, which passes theme values.
         Text.show(StringResources.load(R.string.ssh_id_finish_setup_ready_button_title, $composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.AccentButtonContent((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.instance;
   }
}
