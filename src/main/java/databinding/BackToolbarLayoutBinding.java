/*
 * Inflates or binds the back toolbar layout and holds its root LinearLayout and back button. Both
 * inflate overloads inflate without attaching, add the root to the parent only when asked, and
 * then call bind. bind throws NullPointerException naming the first missing view id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.server.auditor.ssh.client.R;

/**
 * Binding for back_toolbar_layout: backButton in a LinearLayout root.
 */
public final class BackToolbarLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  private BackToolbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false means bind gets the layout's own root; it is added to the
    // parent by hand afterwards.
    View root = inflater.inflate(R.layout.back_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackToolbarLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = l8.a_2.a(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // A layout root of any type other than LinearLayout throws ClassCastException here.
      return new BackToolbarLayoutBinding((LinearLayout) rootView, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
