// Minified name of androidx.lifecycle.viewmodel.compose.ViewModelKt (viewModel()): hands on to the real one.
package r5;

import androidx.compose.runtime.r_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 {
    private d_2() {
    }

    /** viewModel(modelClass, owner, key, factory, extras); the real one honours the defaults mask. */
    public static ViewModel b(Class modelClass, Object owner, String key, ViewModelProvider.Factory factory,
            Object extras, Object composer, int changed, int defaults) {
        return ViewModelKt.viewModel(modelClass, n1_2.unwrap(owner), key, factory, q5.a_2.unwrap(extras),
                r_2.unwrap(composer), changed, defaults);
    }

    /** viewModel(KClass, owner, key, factory, extras); the real one honours the defaults mask. */
    public static ViewModel c(KClass modelClass, Object owner, String key, ViewModelProvider.Factory factory,
            Object extras, Object composer, int changed, int defaults) {
        return ViewModelKt.viewModel(modelClass, n1_2.unwrap(owner), key, factory, q5.a_2.unwrap(extras),
                r_2.unwrap(composer), changed, defaults);
    }
}
