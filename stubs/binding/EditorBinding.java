// Readable name of androidx.viewbinding.ViewBinding (not served here): a generated binding with a root view.
package binding;

import android.view.View;

public interface EditorBinding {
    View getRoot();
}
