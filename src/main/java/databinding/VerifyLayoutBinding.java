/*
 * Wraps the verify layout, a FrameLayout root holding one required verify button. inflate ends in
 * bind, which returns a binding only when the button lookup is non-null and otherwise throws with
 * the button's resource name.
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
 * Binding for verify_layout: verifyButton in a FrameLayout root.
 */
public final class VerifyLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton verifyButton;

  private VerifyLayoutBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton verifyButton) {
    this.rootView = rootView;
    this.verifyButton = verifyButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent supplies layout params during inflation, but attaching is done by addView, so
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.verify_button;
      MaterialButton verifyButton = l8.a_2.a(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new VerifyLayoutBinding((FrameLayout) rootView, verifyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
