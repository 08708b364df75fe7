/*
 * Gives typed access to the views of the layout R.layout.sign_in_enter_password_screen: twenty
 * public fields plus the ConstraintLayout root. bind walks the required ids in a fixed order,
 * wraps the action_bar child in ActionBarBinding, and throws a NullPointerException naming the
 * first id that yields null. inflate creates the tree without attaching it, adds it to the parent
 * only on request, and then delegates to bind, so both entry points share the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.server.auditor.ssh.client.R;

/**
 * Immutable after construction: all view references are final and come from a single pass of bind,
 * so re-inflating the layout needs a new binding object.
 */
public final class SignInEnterPasswordBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, built by ActionBarBinding.bind from the action_bar child.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final Guideline bottomGuide;

  /**
   * Found by its own id check rather than taken from the root, so it must exist as a separately
   * identified view in the layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView contentScrollContainer;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat loginThrottledMessageContainer;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final AppCompatTextView passwordError;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final AppCompatImageView throttledIconView;

  @NonNull
  public final AppCompatTextView throttledMessageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton unlockButton;

  @NonNull
  public final TextView usernameInfo;

  @NonNull
  public final ConstraintLayout usernameInfoContainer;

  /**
   * Private; bind is the only caller and passes arguments only after every null check has
   * succeeded.
   */
  private SignInEnterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull Guideline bottomGuide,
      @NonNull ConstraintLayout contentLayout, @NonNull NestedScrollView contentScrollContainer,
      @NonNull Guideline endGuide, @NonNull MaterialButton forgotPasswordButton,
      @NonNull AppCompatImageView image,
      @NonNull LinearLayoutCompat loginThrottledMessageContainer,
      @NonNull MaterialButton logoutButton, @NonNull TextInputEditText passwordEditText,
      @NonNull AppCompatTextView passwordError, @NonNull TextInputLayout passwordInputLayout,
      @NonNull AppCompatImageView profileIcon, @NonNull Guideline startGuide,
      @NonNull AppCompatImageView throttledIconView,
      @NonNull AppCompatTextView throttledMessageView, @NonNull TextView title,
      @NonNull MaterialButton unlockButton, @NonNull TextView usernameInfo,
      @NonNull ConstraintLayout usernameInfoContainer) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bottomGuide = bottomGuide;
    this.contentLayout = contentLayout;
    this.contentScrollContainer = contentScrollContainer;
    this.endGuide = endGuide;
    this.forgotPasswordButton = forgotPasswordButton;
    this.image = image;
    this.loginThrottledMessageContainer = loginThrottledMessageContainer;
    this.logoutButton = logoutButton;
    this.passwordEditText = passwordEditText;
    this.passwordError = passwordError;
    this.passwordInputLayout = passwordInputLayout;
    this.profileIcon = profileIcon;
    this.startGuide = startGuide;
    this.throttledIconView = throttledIconView;
    this.throttledMessageView = throttledMessageView;
    this.title = title;
    this.unlockButton = unlockButton;
    this.usernameInfo = usernameInfo;
    this.usernameInfoContainer = usernameInfoContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that was passed to bind, typed as ConstraintLayout by the cast done there.
    return rootView;
  }

  @NonNull
  public static SignInEnterPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from any check jumps past the return to the error path, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.action_bar;
      View actionBar = l8.a_2.a(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Only reached once action_bar is non-null; exceptions from the nested bind for its own
      // children leave this method as they are.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      // Checks follow alphabetical order of the id names, so when several are absent the earliest
      // name is the one reported; for example, with both password_edit_text and unlock_button
      // missing, the message names password_edit_text.
      id = R.id.bottom_guide;
      Guideline bottomGuide = l8.a_2.a(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = l8.a_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_scroll_container;
      NestedScrollView contentScrollContainer = l8.a_2.a(rootView, id);
      if (contentScrollContainer == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = l8.a_2.a(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      MaterialButton forgotPasswordButton = l8.a_2.a(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = l8.a_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.login_throttled_message_container;
      LinearLayoutCompat loginThrottledMessageContainer = l8.a_2.a(rootView, id);
      if (loginThrottledMessageContainer == null) {
        break missingId;
      }

      id = R.id.logout_button;
      MaterialButton logoutButton = l8.a_2.a(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = l8.a_2.a(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_error;
      AppCompatTextView passwordError = l8.a_2.a(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = l8.a_2.a(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      AppCompatImageView profileIcon = l8.a_2.a(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = l8.a_2.a(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.throttled_icon_view;
      AppCompatImageView throttledIconView = l8.a_2.a(rootView, id);
      if (throttledIconView == null) {
        break missingId;
      }

      id = R.id.throttled_message_view;
      AppCompatTextView throttledMessageView = l8.a_2.a(rootView, id);
      if (throttledMessageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = l8.a_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      MaterialButton unlockButton = l8.a_2.a(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.username_info;
      TextView usernameInfo = l8.a_2.a(rootView, id);
      if (usernameInfo == null) {
        break missingId;
      }

      id = R.id.username_info_container;
      ConstraintLayout usernameInfoContainer = l8.a_2.a(rootView, id);
      if (usernameInfoContainer == null) {
        break missingId;
      }

      // Runs only after all checks succeed; the cast throws ClassCastException if the root is not
      // a ConstraintLayout, which can happen only after every child was found.
      return new SignInEnterPasswordBinding((ConstraintLayout) rootView, binding_actionBar,
          bottomGuide, contentLayout, contentScrollContainer, endGuide, forgotPasswordButton, image,
          loginThrottledMessageContainer, logoutButton, passwordEditText, passwordError,
          passwordInputLayout, profileIcon, startGuide, throttledIconView, throttledMessageView,
          title, unlockButton, usernameInfo, usernameInfoContainer);
    }
    // Converts the failing id to its resource name so the exception identifies the view by name
    // instead of by integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SignInEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself rather than the parent, which
    // is what bind expects to receive.
    View root = inflater.inflate(R.layout.sign_in_enter_password_screen, parent, false);
    // parent is marked nullable but is dereferenced here, so callers passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }
}
