/*
 * Holds the FrameLayout root of the continue_container resource and its continue button. Besides
 * the two inflate overloads, the password screen binding calls bind directly on an inflated view
 * found by the continue_container id, so this bind is also the check applied to that nested tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import com.server.auditor.ssh.client.R;

/**
 * Binding for continue_container: continueButton in a FrameLayout root.
 */
public final class ContinueContainerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  private ContinueContainerBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinueContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards still lets the inflater size the
    // root from the parent's layout params; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.continue_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = l8.a_2.a(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a view of another type passed to bind, such as a nested
      // view with a different root, fails here with ClassCastException.
      return new ContinueContainerBinding((FrameLayout) rootView, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
