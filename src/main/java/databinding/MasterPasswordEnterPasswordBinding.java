/*
 * Gathers the master_password_enter_password layout's child views into final fields, plus a nested
 * ContinueContainerBinding. inflate builds the tree and calls bind. bind looks up twelve ids in
 * order and throws naming the first that yields null. For continue_container it passes the found
 * view to ContinueContainerBinding.bind, which runs its own check for continue_button before this
 * bind carries on. Only after all of that does the private constructor run.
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
 * Binding for master_password_enter_password: contentContainer, contentScrollContainer, continueContainer, emailError, forgotPasswordButton, helpButton, loginThrottledMessage, loginThrottledMessageContainer, passwordEditText, passwordInputLayout, toolbar, usernameInfo in a ConstraintLayout root.
 */
public final class MasterPasswordEnterPasswordBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final NestedScrollView contentScrollContainer;

  /**
   * A nested binding: callers reach the continue button as continueContainer.continueButton rather
   * than through a field here.
   */
  @NonNull
  public final ContinueContainerBinding continueContainer;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final MaterialButton helpButton;

  @NonNull
  public final TextView loginThrottledMessage;

  @NonNull
  public final LinearLayout loginThrottledMessageContainer;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView usernameInfo;

  /**
   * Three TextViews, three LinearLayouts and two MaterialButtons are passed by position, so their
   * order must match the fields; a swap within a type still compiles.
   */
  private MasterPasswordEnterPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentContainer, @NonNull NestedScrollView contentScrollContainer, @NonNull ContinueContainerBinding continueContainer, @NonNull TextView emailError, @NonNull MaterialButton forgotPasswordButton, @NonNull MaterialButton helpButton, @NonNull TextView loginThrottledMessage, @NonNull LinearLayout loginThrottledMessageContainer, @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout, @NonNull LinearLayout toolbar, @NonNull TextView usernameInfo) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentScrollContainer = contentScrollContainer;
    this.continueContainer = continueContainer;
    this.emailError = emailError;
    this.forgotPasswordButton = forgotPasswordButton;
    this.helpButton = helpButton;
    this.loginThrottledMessage = loginThrottledMessage;
    this.loginThrottledMessageContainer = loginThrottledMessageContainer;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.toolbar = toolbar;
    this.usernameInfo = usernameInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterPasswordEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterPasswordEnterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true calls addView on it and so
    // needs it non-null.
    View root = inflater.inflate(R.layout.master_password_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterPasswordEnterPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves id at the lookup that failed. For example, with login_throttled_message
    // missing, the first six lookups pass and the message names login_throttled_message.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = l8.a_2.a(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_scroll_container;
      NestedScrollView contentScrollContainer = l8.a_2.a(rootView, id);
      if (contentScrollContainer == null) {
        break missingId;
      }

      id = R.id.continue_container;
      // Fetched as a plain View because it is handed to the nested bind, which casts it to
      // FrameLayout itself.
      View continueContainerView = l8.a_2.a(rootView, id);
      if (continueContainerView == null) {
        break missingId;
      }
      // If continue_button is absent inside this view, ContinueContainerBinding.bind throws its
      // own NullPointerException naming continue_button; that is not a break, so the message below
      // is skipped. A continue_container view that is not a FrameLayout throws ClassCastException
      // there.
      ContinueContainerBinding continueContainer = ContinueContainerBinding.bind(continueContainerView);

      id = R.id.email_error;
      TextView emailError = l8.a_2.a(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      MaterialButton forgotPasswordButton = l8.a_2.a(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.help_button;
      MaterialButton helpButton = l8.a_2.a(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.login_throttled_message;
      TextView loginThrottledMessage = l8.a_2.a(rootView, id);
      if (loginThrottledMessage == null) {
        break missingId;
      }

      // The throttled message and its container are separate required lookups, and the text view
      // is tried first.
      id = R.id.login_throttled_message_container;
      LinearLayout loginThrottledMessageContainer = l8.a_2.a(rootView, id);
      if (loginThrottledMessageContainer == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = l8.a_2.a(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = l8.a_2.a(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = l8.a_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // username_info is the twelfth and last lookup; reaching the return means every id was
      // found, including the nested continue button.
      id = R.id.username_info;
      TextView usernameInfo = l8.a_2.a(rootView, id);
      if (usernameInfo == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout.
      return new MasterPasswordEnterPasswordBinding((ConstraintLayout) rootView, contentContainer, contentScrollContainer, continueContainer, emailError, forgotPasswordButton, helpButton, loginThrottledMessage, loginThrottledMessageContainer, passwordEditText, passwordInputLayout, toolbar, usernameInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
