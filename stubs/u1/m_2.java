// Minified name of androidx.compose.runtime.internal.ComposableLambdaKt: hands on to the real one, bridging the minified Composer (r_2) both ways.
package u1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionBase;

public final class m_2 {
    private m_2() {
    }

    /** composableLambdaInstance */
    public static f_2 b(int key, boolean tracked, Object block) {
        return new Real(ComposableLambdaKt.composableLambdaInstance(key, tracked, new Block(block)));
    }

    /** rememberComposableLambda */
    public static f_2 d(int key, boolean tracked, Object block, Object composer, int changed) {
        return new Real(ComposableLambdaKt.rememberComposableLambda(key, tracked, new Block(block), r_2.unwrap(composer), changed));
    }

    /** A minified content lambda of (r_2, changed) as the real (Composer, changed) content of a real composable. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2<Composer, Integer, Unit> real2(Object content) {
        if (content == null) {
            return null;
        }
        if (content instanceof Real) {
            return (Function2) ((Real) content).real;
        }
        if (!TAKES_R2.get(content.getClass())) {
            return (Function2) content;
        }
        Function2 f = (Function2) content;
        return (composer, changed) -> {
            f.invoke(r_2.of(composer), changed);
            return Unit.INSTANCE;
        };
    }

    /** A minified content lambda of (scope, r_2, changed) as the real (scope, Composer, changed) content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <S> Function3<S, Composer, Integer, Unit> real3(Object content) {
        if (content == null) {
            return null;
        }
        if (content instanceof Real) {
            return (Function3) ((Real) content).real;
        }
        if (!TAKES_R2.get(content.getClass())) {
            return (Function3) content;
        }
        Function3 f = (Function3) content;
        return (scope, composer, changed) -> {
            f.invoke(scope, r_2.of(composer), changed);
            return Unit.INSTANCE;
        };
    }

    /** A minified content lambda of (a, b, r_2, changed) as the real (a, b, Composer, changed) content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <A, B> Function4<A, B, Composer, Integer, Unit> real4(Object content) {
        if (content == null) {
            return null;
        }
        if (content instanceof Real) {
            return (Function4) ((Real) content).real;
        }
        if (!TAKES_R2.get(content.getClass())) {
            return (Function4) content;
        }
        Function4 f = (Function4) content;
        return (a, b, composer, changed) -> {
            f.invoke(a, b, r_2.of(composer), changed);
            return Unit.INSTANCE;
        };
    }

    /** Whether a block's own methods take the minified Composer (r_2) rather than the real one. */
    private static final ClassValue<Boolean> TAKES_R2 = new ClassValue<Boolean>() {
        @Override
        protected Boolean computeValue(Class<?> type) {
            boolean real = false;
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (java.lang.reflect.Method method : c.getDeclaredMethods()) {
                    for (Class<?> parameter : method.getParameterTypes()) {
                        if (parameter == r_2.class) {
                            return true;
                        }
                        real |= parameter == Composer.class;
                    }
                }
            }
            return !real;
        }
    };

    private static Object unwrap(Object arg) {
        return arg instanceof r_2 ? ((r_2) arg).getComposer() : arg;
    }

    /** The real composable lambda; called with either a wrapped or a real Composer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class Real implements lambdas.ComposableLambda {
        final ComposableLambda real;

        Real(ComposableLambda real) {
            this.real = real;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Real && ((Real) other).real == real;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(real);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            return ((Function2) real).invoke(unwrap(p1), p2);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            return ((Function3) real).invoke(p1, unwrap(p2), p3);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4) {
            return ((Function4) real).invoke(p1, p2, unwrap(p3), p4);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
            return ((Function5) real).invoke(p1, p2, p3, unwrap(p4), p5);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
            return ((Function6) real).invoke(p1, p2, p3, p4, unwrap(p5), p6);
        }
    }

    /** A real (Composer, changed) composable, called by the app with either r_2 or a real Composer; typed as the app's fw.p_2. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class Content implements fw.p_2 {
        private final Function2 real;

        Content(Function2 real) {
            this.real = real;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return real.invoke(unwrap(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Content && ((Content) other).real == real;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(real);
        }
    }

    /**
     * The app's block, called by the real lambda with a real Composer, which it gets wrapped when its code takes r_2. It
     * reports the block's arity, which the real lambda's cast to its function type checks.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class Block implements FunctionBase, Function2, Function3, Function4, Function5, Function6 {
        private final Object block;
        private final boolean takesR2;
        private final int arity;

        Block(Object block) {
            this.block = block;
            this.takesR2 = TAKES_R2.get(block.getClass());
            this.arity = block instanceof FunctionBase ? ((FunctionBase) block).getArity()
                    : block instanceof Function2 ? 2 : block instanceof Function3 ? 3 : block instanceof Function4 ? 4
                    : block instanceof Function5 ? 5 : block instanceof Function6 ? 6 : -1;
        }

        @Override
        public int getArity() {
            return arity;
        }

        private Object wrap(Object arg) {
            return takesR2 && arg instanceof Composer ? r_2.of((Composer) arg) : arg;
        }

        /** A real composable handed to the block (e.g. a text field's inner field) is called by it with r_2. */
        private Object wrapArg(Object arg) {
            return takesR2 && arg instanceof Function2 && !(arg instanceof f_2) && !(arg instanceof Content)
                    ? new Content((Function2) arg) : arg;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Block && ((Block) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            return ((Function2) block).invoke(wrap(p1), p2);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            return ((Function3) block).invoke(wrapArg(p1), wrap(p2), p3);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4) {
            return ((Function4) block).invoke(wrapArg(p1), wrapArg(p2), wrap(p3), p4);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
            return ((Function5) block).invoke(p1, p2, p3, wrap(p4), p5);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
            return ((Function6) block).invoke(p1, p2, p3, p4, wrap(p5), p6);
        }
    }
}
