// Minified name of androidx.compose.ui.node.ComposeUiNode: its Companion (node factory and setters of
// the inlined layouts) hands on to the real one, taking the minified Modifier and MeasurePolicy.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface c_2 {
    /** ComposeUiNode.Companion */
    a_2 i_4 = new a_2();

    /** ComposeUiNode.Companion: getters in the order of their real names. */
    final class a_2 {
        a_2() {
        }

        /** getApplyOnDeactivatedNodeAssertion */
        public Function1<ComposeUiNode, kotlin.Unit> a() {
            return ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        }

        /** getConstructor */
        public fw.a_2 b() {
            return ComposeUiNode.Companion.getConstructor()::invoke;
        }

        /** getSetCompositeKeyHash */
        public Function2<ComposeUiNode, Integer, kotlin.Unit> c() {
            return ComposeUiNode.Companion.getSetCompositeKeyHash();
        }

        /** getSetMeasurePolicy; takes the minified MeasurePolicy (z2.s0_2) or the real one. */
        public Function2<ComposeUiNode, Object, kotlin.Unit> d() {
            Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> set = ComposeUiNode.Companion.getSetMeasurePolicy();
            return (node, policy) -> set.invoke(node, z2.s0_2.unwrap(policy));
        }

        /** getSetModifier; takes the minified Modifier (b2.m_2) or the real one. */
        public Function2<ComposeUiNode, Object, kotlin.Unit> e() {
            Function2<ComposeUiNode, Modifier, kotlin.Unit> set = ComposeUiNode.Companion.getSetModifier();
            return (node, modifier) -> set.invoke(node,
                    modifier instanceof b2.m_2 ? ((b2.m_2) modifier).getModifier() : (Modifier) modifier);
        }

        /** getSetResolvedCompositionLocals */
        public Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, kotlin.Unit> f() {
            return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        }
    }
}
