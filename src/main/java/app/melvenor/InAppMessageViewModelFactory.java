/*
 * Creates view models by reflection, passing the stored Application and InAppMessage to the
 * requested class's public two-argument constructor. Any reflective failure, such as a missing
 * constructor or an exception thrown inside it, is rethrown unchanged instead of being wrapped.
 */
package app.melvenor;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.server.auditor.ssh.client.navigation.InAppMessage;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

public final class InAppMessageViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

    private final Application application;
    private final InAppMessage inAppMessage;

    public InAppMessageViewModelFactory(Application application, InAppMessage inAppMessage) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(inAppMessage, "inAppMessage");
        this.application = application;
        this.inAppMessage = inAppMessage;
    }

    @Override
    public ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        try {
            // getConstructor only finds public constructors whose parameters are exactly
            // Application then InAppMessage; otherwise NoSuchMethodException ends in the catch.
            Constructor constructor = modelClass.getConstructor(Application.class, InAppMessage.class);
            Object newInstance = constructor.newInstance(this.application, this.inAppMessage);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (ViewModel) newInstance;
        } catch (ReflectiveOperationException e) {
            // sneakyThrow never returns; the leading throw only gives the compiler an exit for
            // this path.
            throw InAppMessageViewModelFactory.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so no check happens and the exception propagates as
        // it was.
        throw (E) thrown;
    }
}
