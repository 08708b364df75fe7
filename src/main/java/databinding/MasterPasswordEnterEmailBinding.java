/*
 * Collects the seven child views of the master_password_enter_email layout into final fields. Both
 * inflate overloads hand the inflated root to bind. bind tries each id in a fixed order and throws
 * naming the first one that yields null; otherwise it calls the private constructor, so no field
 * of a built instance is null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.server.auditor.ssh.client.R;

/**
 * Binding for master_password_enter_email: actionBarLogoutButton, contentLayout, contentScrollContainer, continueButton, emailEditText, emailError, footerContainer in a ConstraintLayout root.
 */
public final class MasterPasswordEnterEmailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionBarLogoutButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView contentScrollContainer;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final LinearLayout footerContainer;

  /**
   * Arguments are positional. actionBarLogoutButton and continueButton are both MaterialButtons,
   * and contentLayout and footerContainer are both LinearLayouts, so a swap compiles silently.
   */
  private MasterPasswordEnterEmailBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionBarLogoutButton, @NonNull LinearLayout contentLayout, @NonNull NestedScrollView contentScrollContainer, @NonNull MaterialButton continueButton, @NonNull TextInputEditText emailEditText, @NonNull TextView emailError, @NonNull LinearLayout footerContainer) {
    this.rootView = rootView;
    this.actionBarLogoutButton = actionBarLogoutButton;
    this.contentLayout = contentLayout;
    this.contentScrollContainer = contentScrollContainer;
    this.continueButton = continueButton;
    this.emailEditText = emailEditText;
    this.emailError = emailError;
    this.footerContainer = footerContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterPasswordEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterPasswordEnterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; a given parent only shapes the layout
    // params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.master_password_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterPasswordEnterEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // break jumps to the throw with id still holding the failed lookup's id; when no view is
    // missing, the return inside the block is reached instead.
    missingId: {
      // The order of lookups fixes the report: if action_bar_logout_button and email_error were
      // both absent, only action_bar_logout_button, the first id, is named.
      id = R.id.action_bar_logout_button;
      MaterialButton actionBarLogoutButton = l8.a_2.a(rootView, id);
      if (actionBarLogoutButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = l8.a_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_scroll_container;
      NestedScrollView contentScrollContainer = l8.a_2.a(rootView, id);
      if (contentScrollContainer == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = l8.a_2.a(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = l8.a_2.a(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = l8.a_2.a(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      // footer_container is the seventh and last lookup; passing it means every field is set.
      id = R.id.footer_container;
      LinearLayout footerContainer = l8.a_2.a(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; otherwise ClassCastException is thrown after
      // the lookups pass.
      return new MasterPasswordEnterEmailBinding((ConstraintLayout) rootView, actionBarLogoutButton, contentLayout, contentScrollContainer, continueButton, emailEditText, emailError, footerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
