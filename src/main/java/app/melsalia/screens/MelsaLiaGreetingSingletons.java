/*
 * Keeps four composable lambdas for the greeting screen in static fields, each set once in the
 * static initializer through m_2.b.
 */
package app.melsalia.screens;

import fw.p_2;

import u1.m_2;

public final class MelsaLiaGreetingSingletons {
   public static final MelsaLiaGreetingSingletons INSTANCE;
   private static p_2 iconLambda;
   private static p_2 greetingLambda;
   private static p_2 greetingDefaultLambda;
   private static p_2 paddedColumnLambda;

   static {
      INSTANCE = new MelsaLiaGreetingSingletons();
      iconLambda = m_2.b(3588663, false, IconLambda.INSTANCE);
      // The keys for GreetingLambda, GreetingDefaultLambda and PaddedColumnLambda match the keys
      // those lambdas pass to traceEventStart.
      greetingLambda = m_2.b(1567313458, false, GreetingLambda.INSTANCE);
      greetingDefaultLambda = m_2.b(-1000054557, false, GreetingDefaultLambda.INSTANCE);
      paddedColumnLambda = m_2.b(806964508, false, PaddedColumnLambda.INSTANCE);
   }

   public final p_2 getIconLambda$app_consumerRelease() {
      return iconLambda;
   }
}
