/*
 * Emits one layout node whose only child is MelsaLiaGreetingScreenKt.SkeletonItem, unless the body
 * is skipped. The measure policy, composition locals, composite key hash and modifier are worked
 * out first. Then the node is opened and those values are applied to it through the updater. The
 * child is emitted next, and endNode closes the node.
 */
package app.melsalia.screens;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.r6_2;

import androidx.compose.ui.node.ComposeUiNode;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import fw.a_2;
import fw.p_2;

import app.coroutines.m0_2;

import x3.h_2;

import z.b2_2;
import z.e0_2;
import z.i0_2;
import z.i_2;

import z2.s0_2;

final class PaddedColumnLambda implements p_2 {
   public static final PaddedColumnLambda INSTANCE = new PaddedColumnLambda();

   public final void invoke(Composer $composer, int $changed) {
      if ((($changed & 3) != 2 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(806964508, $changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaGreetingScreenKt.lambda$806964508.<anonymous> (MelsaLiaGreetingScreen.kt:275)");
         }

         // Emits a padded column layout node holding a single skeleton item
         m_2 modifier = b2_2.n(m_2.a_5, h_2.m(10));
         s0_2 measurePolicy = e0_2.a(i_2.a.h(), c_2.a.k(), $composer, 0);
         // Long.hashCode folds the long key hash to an int by XOR of its two halves: 0x100000005
         // becomes 1 ^ 5 = 4.
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         m_2 materialized = j_2.e($composer, modifier);
         androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
         a_2 factory = uiNode.b();
         // Checked before any node is started.
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // On first insertion a new node comes from the factory; on later runs the node already
         // held in the composition is reused.
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Composer updater = r6_2.c($composer);
         // These values are applied while this node is open and before SkeletonItem is emitted.
         r6_2.i(updater, measurePolicy, uiNode.d());
         r6_2.i(updater, localMap, uiNode.f());
         r6_2.i(updater, compositeKeyHash, uiNode.c());
         r6_2.g(updater, uiNode.a());
         r6_2.i(updater, materialized, uiNode.e());
         i0_2 columnScope = i0_2.a;
         MelsaLiaGreetingScreenKt.SkeletonItem($composer, 0);
         // Closes the node opened by startReusableNode; without this call, the child and every
         // later emission would nest under this node.
         $composer.endNode();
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
