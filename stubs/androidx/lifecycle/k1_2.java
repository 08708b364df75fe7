// Minified name of androidx.lifecycle.ViewModelLazy: hands on to the real one.
package androidx.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class k1_2 implements app.coroutines.n_2 {
    private final ViewModelLazy lazy;

    /** The producers may answer with the minified store/factory/extras (m1_2, l1_2.c_2, q5.a_2) or the real ones. */
    public k1_2(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        Function0<ViewModelStore> store = () -> m1_2.unwrap(storeProducer.invoke());
        Function0<ViewModelProvider.Factory> factory = () -> (ViewModelProvider.Factory) factoryProducer.invoke();
        Function0<androidx.lifecycle.viewmodel.CreationExtras> extras = () -> q5.a_2.unwrap(extrasProducer.invoke());
        this.lazy = new ViewModelLazy(viewModelClass, store, factory, extras);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
