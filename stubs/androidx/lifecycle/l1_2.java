// Minified name of androidx.lifecycle.ViewModelProvider: only its Factory (c_2) is named by the code.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public final class l1_2 {
    private l1_2() {
    }

    /** ViewModelProvider.Factory: is the real one; of() sees a real factory under this name. */
    public interface c_2 extends ViewModelProvider.Factory {
        static c_2 of(ViewModelProvider.Factory factory) {
            if (factory == null || factory instanceof c_2) {
                return (c_2) factory;
            }
            return new c_2() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return factory.create(modelClass);
                }

                @Override
                public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                    return factory.create(modelClass, extras);
                }

                @Override
                public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
                    return factory.create(modelClass, extras);
                }
            };
        }
    }
}
