// Readable name of androidx.lifecycle.viewmodel.compose.ViewModelKt (minified r5.d_2): hands on to it.
package viewmodelcompose;

import androidx.compose.runtime.r_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;

@SuppressWarnings("rawtypes")
public final class ViewModels {
    private ViewModels() {
    }

    /** viewModel(KClass, owner, key, factory, extras) */
    public static ViewModel viewModel(KClass modelClass, Object owner, String key, ViewModelProvider.Factory factory,
            Object extras, Object composer, int changed, int defaults) {
        return r5.d_2.c(modelClass, owner, key, factory, extras, composer, changed, defaults);
    }
}
