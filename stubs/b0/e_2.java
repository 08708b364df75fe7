// Minified name of androidx.compose.foundation.lazy.LazyItemScope: wraps the real one (of() in, getScope() out),
// and is one too (it hands on to the real one) for item contents that take the real type.
package b0;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;

public final class e_2 implements LazyItemScope {
    private final LazyItemScope scope;

    private e_2(LazyItemScope scope) {
        this.scope = scope;
    }

    public static e_2 of(LazyItemScope scope) {
        return scope == null ? null : new e_2(scope);
    }

    /** The real LazyItemScope. */
    public LazyItemScope getScope() {
        return scope;
    }

    @Override
    public Modifier fillParentMaxSize(Modifier modifier, float fraction) {
        return scope.fillParentMaxSize(modifier, fraction);
    }

    @Override
    public Modifier fillParentMaxWidth(Modifier modifier, float fraction) {
        return scope.fillParentMaxWidth(modifier, fraction);
    }

    @Override
    public Modifier fillParentMaxHeight(Modifier modifier, float fraction) {
        return scope.fillParentMaxHeight(modifier, fraction);
    }

    @Override
    public Modifier animateItem(Modifier modifier, FiniteAnimationSpec<Float> fadeInSpec,
            FiniteAnimationSpec<IntOffset> placementSpec, FiniteAnimationSpec<Float> fadeOutSpec) {
        return scope.animateItem(modifier, fadeInSpec, placementSpec, fadeOutSpec);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).scope == scope;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(scope);
    }
}
