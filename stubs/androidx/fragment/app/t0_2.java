// Minified name of androidx.fragment.app.FragmentViewModelLazyKt: hands on to the real one.
package androidx.fragment.app;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class t0_2 {
    private t0_2() {
    }

    /** viewModels$lambda: the owner that the owner lazy holds. */
    public static n1_2 a(Lazy ownerLazy) {
        return n1_2.of(ownerLazy.getValue());
    }

    /**
     * createViewModelLazy(fragment, class, store, extras, factory); a null factory producer takes the
     * fragment's default factory, as the real one does.
     */
    public static app.coroutines.n_2 b(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        Function0<ViewModelStore> store = () -> m1_2.unwrap(storeProducer.invoke());
        Function0<CreationExtras> extras = () -> q5.a_2.unwrap(extrasProducer.invoke());
        Function0<ViewModelProvider.Factory> factory = factoryProducer == null ? null
                : () -> (ViewModelProvider.Factory) factoryProducer.invoke();
        return app.coroutines.n_2.of(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, store,
                extras, factory));
    }
}
