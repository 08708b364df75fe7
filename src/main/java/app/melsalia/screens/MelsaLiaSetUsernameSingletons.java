/*
 * Keeps the set-username screen's lambda bodies as static wrappers built once when the class
 * loads. Only the cancel button wrapper is exposed.
 */
package app.melsalia.screens;

import functions.Action2;
import functions.Action3;

import lambdas.ComposableLambdas;

public final class MelsaLiaSetUsernameSingletons {
   public static final MelsaLiaSetUsernameSingletons instance = new MelsaLiaSetUsernameSingletons();
   /**
    * Key 197320801 is also the trace key inside CancelButtonLambda.
    */
   private static Action3 cancelButtonLambda = ComposableLambdas.create(197320801, false, CancelButtonLambda.instance);
   private static Action2 alreadyTakenLambda = ComposableLambdas.create(1871905455, false, AlreadyTakenLambda.instance);
   private static Action2 usernameLambda = ComposableLambdas.create(-977875308, false, UsernameLambda.instance);

   public final Action3 getCancelButtonLambda() {
      return cancelButtonLambda;
   }
}
