/*
 * Wraps the views of the master_password_require_two_factor_code layout so callers reach each one
 * through a final field instead of looking it up again. Either inflate overload creates the layout
 * and hands its root to bind. bind resolves the nine child ids in a fixed order and only then
 * calls the private constructor, so an instance exists only when every lookup returned a view. The
 * toolbar entry is wrapped in a CancelToolbarLayoutBinding rather than stored directly, and a
 * missing id ends in a NullPointerException naming that id.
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
import com.google.android.material.textfield.TextInputLayout;
import com.server.auditor.ssh.client.R;

/**
 * Binding for master_password_require_two_factor_code: contentLayout, contentScrollContainer, continueButton, description, subViewsContainer, toolbarLayout, totp2faCodeInputField, totp2faCodeInputLayout, twoFaError in a ConstraintLayout root.
 */
public final class MasterPasswordRequireTwoFactorCodeBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot, while the child
   * views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView contentScrollContainer;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout subViewsContainer;

  /**
   * Holds the nested CancelToolbarLayoutBinding built from the view found under toolbar_layout,
   * not that view itself.
   */
  @NonNull
  public final CancelToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextInputEditText totp2faCodeInputField;

  @NonNull
  public final TextInputLayout totp2faCodeInputLayout;

  @NonNull
  public final TextView twoFaError;

  private MasterPasswordRequireTwoFactorCodeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout, @NonNull NestedScrollView contentScrollContainer, @NonNull MaterialButton continueButton, @NonNull TextView description, @NonNull LinearLayout subViewsContainer, @NonNull CancelToolbarLayoutBinding toolbarLayout, @NonNull TextInputEditText totp2faCodeInputField, @NonNull TextInputLayout totp2faCodeInputLayout, @NonNull TextView twoFaError) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentScrollContainer = contentScrollContainer;
    this.continueButton = continueButton;
    this.description = description;
    this.subViewsContainer = subViewsContainer;
    this.toolbarLayout = toolbarLayout;
    this.totp2faCodeInputField = totp2faCodeInputField;
    this.totp2faCodeInputLayout = totp2faCodeInputLayout;
    this.twoFaError = twoFaError;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterPasswordRequireTwoFactorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterPasswordRequireTwoFactorCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params of the parent's type, but
    // attachToRoot stays false so that inflate returns the inflated root rather than parent;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.master_password_require_two_factor_code, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterPasswordRequireTwoFactorCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, leaving id at the
    // value last tried for the code after the block to name. Example: if content_layout is found
    // but content_scroll_container is not, the break happens with id equal to
    // R.id.content_scroll_container.
    missingId: {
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

      id = R.id.description;
      TextView description = l8.a_2.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.sub_views_container;
      LinearLayout subViewsContainer = l8.a_2.a(rootView, id);
      if (subViewsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayoutView = l8.a_2.a(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar view is found, before the later ids are
      // checked. An exception thrown from CancelToolbarLayoutBinding.bind leaves this method
      // directly and never reaches the missing-id message below.
      CancelToolbarLayoutBinding toolbarLayout = CancelToolbarLayoutBinding.bind(toolbarLayoutView);

      id = R.id.totp_2fa_code_input_field;
      TextInputEditText totp2faCodeInputField = l8.a_2.a(rootView, id);
      if (totp2faCodeInputField == null) {
        break missingId;
      }

      id = R.id.totp_2fa_code_input_layout;
      TextInputLayout totp2faCodeInputLayout = l8.a_2.a(rootView, id);
      if (totp2faCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.two_fa_error;
      TextView twoFaError = l8.a_2.a(rootView, id);
      if (twoFaError == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, even after all the children were found.
      return new MasterPasswordRequireTwoFactorCodeBinding((ConstraintLayout) rootView, contentLayout, contentScrollContainer, continueButton, description, subViewsContainer, toolbarLayout, totp2faCodeInputField, totp2faCodeInputLayout, twoFaError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
