package app.melsalia.screens;

import material.Icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.Action2;

import app.coroutines.Unit;

import theme.AppTheme;

import icons.Icons;

import vectors.IconFactory;

final class IconLambda implements Action2 {
   public static final IconLambda instance = new IconLambda();

   public final void Content(Composer $composer, int $changed) {
      // Skips only when the low flag bits equal 2 and the composer allows skipping.
      if (($changed & 0x3) != 0x2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2006169914, $changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaFinishSetupScreenKt.lambda$-2006169914.<anonymous> (MelsaLiaFinishSetupScreen.kt:159)");
         }

         // The tint is read from the theme on every composition, so the icon follows the current
         // theme colors.
         Icon.show(IconFactory.create(Icons.Variants.Sharp.instance), null, null, AppTheme.instance.colors($composer, 6).contentColor(), $composer, 48, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The casts throw unless the arguments are a Composer and a Number.
      this.Content((Composer) composer, ((Number) changed).intValue());
      return Unit.instance;
   }
}
