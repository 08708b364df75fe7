/*
 * Renders a fixed preview of the set-username screen with the username "test", a string from
 * TeamVaultStartDestination, an enabled continue button, and three callbacks that do nothing. It
 * pairs with AlreadyTakenLambda, which shows the disabled case with a fixed message.
 * MelsaLiaSetUsernameSingletons wraps the instance under key -977875308, the same key the trace
 * call uses.
 */
package app.melsalia.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.SshIdSetUsernameViewModel;

import functions.Action0;
import functions.Action1;
import functions.Action2;

import navigation.TeamVaultStartDestination;

import app.coroutines.Unit;

final class UsernameLambda implements Action2 {
   public static final UsernameLambda instance = new UsernameLambda();

   public final void Content(Composer $composer, int $changed) {
      // The body runs unless the flags masked with 0x3 equal 2 and the composer is in a skipping
      // pass.
      if (($changed & 0x3) != 0x2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-977875308, $changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaSetUsernameScreenKt.lambda$-977875308.<anonymous> (MelsaLiaSetUsernameScreen.kt:356)");
         }

         String username = "test";
         // topPadding takes its value from TeamVaultStartDestination.getValue and is passed as the
         // second argument of showScreenContent. It is read on each run.
         String topPadding = TeamVaultStartDestination.getValue();
         // The Enabled state is the other difference from AlreadyTakenLambda.
         SshIdSetUsernameViewModel.ContinueButtonState.Enabled continueButtonState = SshIdSetUsernameViewModel.ContinueButtonState.Enabled.instance;
         // No-op callbacks, remembered so they stay the same across recompositions
         $composer.startReplaceGroup(1849434622);
         // The callback is built only when the slot holds the empty sentinel. Later passes read
         // back the stored instance, so showScreenContent receives an argument that has not
         // changed.
         Object rememberedUsernameChanged = $composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         if (rememberedUsernameChanged == companion.getEmpty()) {
            rememberedUsernameChanged = (Action1) it -> Unit.instance;
            $composer.updateRememberedValue(rememberedUsernameChanged);
         }
         Action1 onUsernameChanged$iv = (Action1) rememberedUsernameChanged;
         $composer.endReplaceGroup();
         // The three remember groups share one key and are matched by position, so they must keep
         // the order username changed, continue, cancel.
         $composer.startReplaceGroup(1849434622);
         Object rememberedContinueClick = $composer.rememberedValue();
         if (rememberedContinueClick == companion.getEmpty()) {
            rememberedContinueClick = (Action0) () -> Unit.instance;
            $composer.updateRememberedValue(rememberedContinueClick);
         }
         Action0 onContinueClick$iv = (Action0) rememberedContinueClick;
         $composer.endReplaceGroup();
         $composer.startReplaceGroup(1849434622);
         Object rememberedCancelClick = $composer.rememberedValue();
         if (rememberedCancelClick == companion.getEmpty()) {
            rememberedCancelClick = (Action0) () -> Unit.instance;
            $composer.updateRememberedValue(rememberedCancelClick);
         }
         Action0 onCancelClick$iv = (Action0) rememberedCancelClick;
         $composer.endReplaceGroup();
         // Its flags value differs from AlreadyTakenLambda's 224694 for the same call.
         MelsaLiaSetUsernameScreenKt.showScreenContent(username, topPadding, continueButtonState, onUsernameChanged$iv, onContinueClick$iv, onCancelClick$iv, $composer, 224646);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   /**
    * Casts the composer, unboxes the flags from Number, runs Content, and returns Unit.instance.
    */
   @Override
   public Object invoke(Object composer, Object changed) {
      this.Content((Composer) composer, ((Number) changed).intValue());
      return Unit.instance;
   }
}
