/*
 * Holds the composable lambdas for the biometric screen as static fields. Each field is set once
 * in the static initializer by passing a key, false and a lambda's INSTANCE to m_2.b. The getters
 * hand back those stored values.
 */
package app.melsalia.screens;

import fw.p_2;
import fw.q_2;

import u1.m_2;

public final class MelsaLiaBiometricSingletons {
   public static final MelsaLiaBiometricSingletons INSTANCE;
   private static q_2 accentButtonLambda;
   private static q_2 transparentButtonLambda;
   private static p_2 biometricListLambda;

   static {
      INSTANCE = new MelsaLiaBiometricSingletons();
      accentButtonLambda = m_2.b(678965465, false, AccentButtonLambda.INSTANCE);
      transparentButtonLambda = m_2.b(-1947098811, false, TransparentButtonLambda.INSTANCE);
      biometricListLambda = m_2.b(-1385676555, false, BiometricListLambda.INSTANCE);
   }

   public final q_2 getTransparentButtonLambda$app_consumerRelease() {
      return transparentButtonLambda;
   }

   public final q_2 getAccentButtonLambda$app_consumerRelease() {
      return accentButtonLambda;
   }
}
