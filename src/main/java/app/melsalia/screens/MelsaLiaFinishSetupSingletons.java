/*
 * Holds the finish setup screen's lambda bodies as static wrappers, each built once at class
 * initialisation from a key and a body singleton. Only the icon and accent button wrappers have
 * getters. The three device-list previews stay in private fields.
 */
package app.melsalia.screens;

import functions.Action2;
import functions.Action3;

import lambdas.ComposableLambdas;

public final class MelsaLiaFinishSetupSingletons {
   public static final MelsaLiaFinishSetupSingletons instance = new MelsaLiaFinishSetupSingletons();
   /**
    * Each key equals the one the wrapped body passes to traceEventStart, for example -2006169914
    * for IconLambda's Content.
    */
   private static Action2 iconLambda = ComposableLambdas.create(-2006169914, false, IconLambda.instance);
   private static Action3 accentButtonLambda = ComposableLambdas.create(2094161764, false, AccentButtonLambda.instance);
   private static Action2 waitingPasskeysLambda = ComposableLambdas.create(-1002186737, false, WaitingPasskeysLambda.instance);
   private static Action2 readyLambda = ComposableLambdas.create(1776509318, false, ReadyLambda.instance);
   private static Action2 readyNotRetryLambda = ComposableLambdas.create(152982821, false, ReadyNotRetryLambda.instance);

   public final Action2 getIconLambda() {
      return iconLambda;
   }

   public final Action3 getAccentButtonLambda() {
      return accentButtonLambda;
   }
}
