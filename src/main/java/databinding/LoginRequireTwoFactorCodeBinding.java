/*
 * Gathers the views of the two-factor code login layout into final fields, including a nested
 * VerifyLayoutBinding for the view with the verify_layout id. inflate creates the tree and calls
 * bind. bind looks up nine ids in a fixed order, throws on the first that yields null, and hands
 * the verify_layout view to VerifyLayoutBinding.bind; only then does it call the private
 * constructor. Callers reach the sub-binding's own fields through verifyLayout.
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
 * Binding for login_require_two_factor_code: contentLayout, contentScrollContainer, footerView, messageText, submitButton, totp2faCodeInputField, totp2faCodeInputLayout, twoFaError, verifyLayout in a ConstraintLayout root.
 */
public final class LoginRequireTwoFactorCodeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView contentScrollContainer;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText totp2faCodeInputField;

  @NonNull
  public final TextInputLayout totp2faCodeInputLayout;

  @NonNull
  public final TextView twoFaError;

  /**
   * Holds a nested binding, not a view; it is built by VerifyLayoutBinding.bind from the view
   * found by the verify_layout id.
   */
  @NonNull
  public final VerifyLayoutBinding verifyLayout;

  private LoginRequireTwoFactorCodeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout, @NonNull NestedScrollView contentScrollContainer, @NonNull LinearLayout footerView, @NonNull TextView messageText, @NonNull MaterialButton submitButton, @NonNull TextInputEditText totp2faCodeInputField, @NonNull TextInputLayout totp2faCodeInputLayout, @NonNull TextView twoFaError, @NonNull VerifyLayoutBinding verifyLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentScrollContainer = contentScrollContainer;
    this.footerView = footerView;
    this.messageText = messageText;
    this.submitButton = submitButton;
    this.totp2faCodeInputField = totp2faCodeInputField;
    this.totp2faCodeInputLayout = totp2faCodeInputLayout;
    this.twoFaError = twoFaError;
    this.verifyLayout = verifyLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRequireTwoFactorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRequireTwoFactorCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the root is added by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.login_require_two_factor_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRequireTwoFactorCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Leaving by break keeps id at the failed lookup. If both submit_button and two_fa_error were
    // absent, the message names submit_button, the fifth id, not two_fa_error, the eighth.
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

      id = R.id.footer_view;
      LinearLayout footerView = l8.a_2.a(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = l8.a_2.a(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = l8.a_2.a(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The input field and its layout are separate required lookups; the absence of either one is
      // reported on its own id.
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

      id = R.id.verify_layout;
      // Only presence is tested here; the typed work on this view happens in
      // VerifyLayoutBinding.bind on the next line.
      View verifyLayoutView = l8.a_2.a(rootView, id);
      if (verifyLayoutView == null) {
        break missingId;
      }
      // An exception thrown by this call is not a break, so it propagates as is and skips the
      // missing-id message below.
      VerifyLayoutBinding verifyLayout = VerifyLayoutBinding.bind(verifyLayoutView);

      // Reached only after all nine lookups and the nested bind succeed; the root must be a
      // ConstraintLayout.
      return new LoginRequireTwoFactorCodeBinding((ConstraintLayout) rootView, contentLayout, contentScrollContainer, footerView, messageText, submitButton, totp2faCodeInputField, totp2faCodeInputLayout, twoFaError, verifyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
