// Minified name of androidx.fragment.compose.AndroidFragmentKt: hands on to the real one.
package k5;

import android.os.Bundle;
import androidx.compose.runtime.r_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.compose.AndroidFragmentKt;
import androidx.fragment.compose.FragmentState;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {
    }

    /** AndroidFragment(clazz, modifier, fragmentState, arguments, onUpdate); the real one honours the mask. */
    public static void a(Class<? extends Fragment> clazz, b2.m_2 modifier, FragmentState fragmentState, Bundle arguments,
            Object onUpdate, Object composer, int changed, int defaults) {
        AndroidFragmentKt.AndroidFragment((Class) clazz, b2.m_2.unwrap(modifier), fragmentState, arguments,
                (Function1) onUpdate, r_2.unwrap(composer), changed, defaults);
    }
}
