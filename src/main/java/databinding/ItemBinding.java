/*
 * Wraps the item layout: its ConstraintLayout root and one child, outline, held as a plain View.
 * bind checks that outline exists before calling the private constructor and throws otherwise.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.server.auditor.ssh.client.R;

/**
 * Binding for item: outline in a ConstraintLayout root.
 */
public final class ItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View outline;

  private ItemBinding(@NonNull ConstraintLayout rootView, @NonNull View outline) {
    this.rootView = rootView;
    this.outline = outline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflated root itself comes back, so bind receives it; a parent,
    // if present, only shapes the layout params.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.outline;
      // The field type is View, so whatever kind of view carries the outline id is accepted; only
      // a null result counts as missing.
      View outline = l8.a_2.a(rootView, id);
      if (outline == null) {
        break missingId;
      }

      return new ItemBinding((ConstraintLayout) rootView, outline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
