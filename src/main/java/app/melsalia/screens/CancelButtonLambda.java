/*
 * Draws the Cancel label for a transparent button on the set-username screen, coloured and styled
 * from AppTheme. MelsaLiaSetUsernameSingletons wraps the single instance and hands it out through
 * getCancelButtonLambda.
 */
package app.melsalia.screens;

import material.Text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import functions.Action3;

import resources.StringResources;

import theme.AppTheme;

import l3.f4_2;

import app.coroutines.Unit;

import androidx.compose.foundation.layout.RowScope;

final class CancelButtonLambda implements Action3 {
   public static final CancelButtonLambda instance = new CancelButtonLambda();

   public final void TransparentButtonContent(RowScope $this$TransparentTermiusButton, Composer $composer, int $changed) {
      // Standard skip test for a lambda with a receiver: the body is skipped only when the masked
      // flags equal 16 and skipping is allowed.
      if (($changed & 0x11) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(197320801, $changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaSetUsernameScreenKt.lambda$197320801.<anonymous> (MelsaLiaSetUsernameScreen.kt:148)");
         }

         String cancelTitle = StringResources.get(R.string.cancel, $composer, 6);
         // The colour and the text style are both read through the composer on each run of the
         // body.
         AppTheme appTheme = AppTheme.instance;
         f4_2 textStyle = appTheme.typography($composer, 6).textStyle();
         // Unlike the accent labels, this call passes an explicit content colour and text style,
         // so its trailing argument differs from theirs.
         Text.text(cancelTitle, null, appTheme.colors($composer, 6).contentColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 131066);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.TransparentButtonContent((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.instance;
   }
}
