/*
 * Holds the views of the cancel_toolbar_layout resource so callers reach the button without their
 * own lookups. Both inflate overloads end in bind, which checks the tree and is the only caller of
 * the private constructor, so every instance holds a non-null button.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import com.server.auditor.ssh.client.R;

/**
 * Binding for cancel_toolbar_layout: cancelButton in a LinearLayout root.
 */
public final class CancelToolbarLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  private CancelToolbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancelButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets attachToRoot false even when a parent is given, so the parent only
    // supplies the root's layout params and the add below is done by hand. Passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cancel_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelToolbarLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On a break, id still names the lookup that returned null, so the throw reports it, for
    // example "Missing required view with ID: <package>:id/cancel_button".
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = l8.a_2.a(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException.
      return new CancelToolbarLayoutBinding((LinearLayout) rootView, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
