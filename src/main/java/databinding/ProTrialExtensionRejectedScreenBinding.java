/*
 * Gives typed access to the pro_trial_extension_rejected_screen layout: its ConstraintLayout root,
 * bottom_container, and the two MaterialButtons primary_button and secondary_button. The inflate
 * overloads create the tree and pass it to bind. bind checks the three ids in order and constructs
 * the binding only when all of them resolve; the first unresolved id is reported in a
 * NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.server.auditor.ssh.client.R;

/**
 * Binding for pro_trial_extension_rejected_screen: bottomContainer, primaryButton, secondaryButton in a ConstraintLayout root.
 */
public final class ProTrialExtensionRejectedScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  private ProTrialExtensionRejectedScreenBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomContainer, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ProTrialExtensionRejectedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProTrialExtensionRejectedScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root instead of parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.pro_trial_extension_rejected_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProTrialExtensionRejectedScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if primary_button resolves but secondary_button does not, the break leaves id at
    // R.id.secondary_button and the message names it.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = l8.a_2.a(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = l8.a_2.a(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = l8.a_2.a(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new ProTrialExtensionRejectedScreenBinding((ConstraintLayout) rootView, bottomContainer, primaryButton, secondaryButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
