/*
 * Supplies two icon bodies from one class, and the greeting flag chooses between them in the
 * untyped invoke. Content builds a vector from IconFactory for the Sharp variant and tints it with
 * the theme's content colour. The other overload builds its vector through v0.a_2.a and draws it
 * with g5_2.e in the theme's primary colour. MelsaLiaFinishSetupSingletons wraps the instance
 * constant under key -2006169914, which matches Content's trace key.
 */
package app.melsalia.screens;

import material.Icon;

import a1.g5_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.Action2;

import fw.p_2;

import app.coroutines.Unit;

import app.coroutines.m0_2;

import theme.AppTheme;

import icons.Icons;

import u0.a_2;

import vectors.IconFactory;

/**
 * instance is the finish setup screen's icon, tinted with the theme content colour; INSTANCE is the
 * greeting screen's icon, tinted with the theme primary colour.
 */
final class IconLambda implements Action2, p_2 {
   public static final IconLambda instance = new IconLambda(false);
   public static final IconLambda INSTANCE = new IconLambda(true);

   /** True for the greeting screen's icon (INSTANCE). */
   private final boolean greeting;

   private IconLambda(boolean greeting) {
      this.greeting = greeting;
   }

   public final void Content(Composer $composer, int $changed) {
      // Skips only when the masked flags equal 2 and the composer is skipping.
      if (($changed & 0x3) != 0x2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2006169914, $changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaFinishSetupScreenKt.lambda$-2006169914.<anonymous> (MelsaLiaFinishSetupScreen.kt:159)");
         }

         // The second argument is null and the tint comes from the theme, so a theme change
         // reaches the icon on recomposition.
         Icon.show(IconFactory.create(Icons.Variants.Sharp.instance), null, null, AppTheme.instance.colors($composer, 6).contentColor(), $composer, 48, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   /**
    * Greeting-screen body. It reads colours through AppTheme.INSTANCE.getColors rather than
    * instance.colors and uses the primary colour instead of the content colour.
    */
   public final void invoke(Composer $composer, int $changed) {
      if ((($changed & 3) != 2 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(3588663, $changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaGreetingScreenKt.lambda$3588663.<anonymous> (MelsaLiaGreetingScreen.kt:131)");
         }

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
      // The flag set in the constructor decides the path. The greeting path returns m0_2.a and the
      // other returns Unit.instance.
      if (greeting) {
         invoke((Composer) composer, ((Number) changed).intValue());
         return m0_2.a;
      }
      this.Content((Composer) composer, ((Number) changed).intValue());
      return Unit.instance;
   }
}
