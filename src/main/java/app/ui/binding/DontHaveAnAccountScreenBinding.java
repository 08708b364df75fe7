/*
 * Inflates and binds a screen layout whose action bar is wrapped in its own nested binding.
 * inflate creates the view tree and calls bind. bind finds fourteen child views by id in a fixed
 * order, wraps the one with the action bar id in an ActionBarBinding, and passes everything to a
 * private constructor. getRoot returns the root ConstraintLayout that callers attach or display.
 * If a child is absent, bind stops at the first one and throws an exception naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.server.auditor.ssh.client.R;

/**
 * Every field is set once, only by bind through the private constructor, so after a successful
 * bind each field is non-null.
 */
public final class DontHaveAnAccountScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton createAnAccount;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final NestedScrollView nestedScrollContentLayout;

  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final MaterialButton signInWithDifferentEmail;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView usernameInfo;

  @NonNull
  public final ConstraintLayout usernameInfoContainer;

  private DontHaveAnAccountScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull Guideline bottomGuide,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialButton createAnAccount,
      @NonNull TextView description, @NonNull Guideline endGuide,
      @NonNull AppCompatImageView image, @NonNull NestedScrollView nestedScrollContentLayout,
      @NonNull AppCompatImageView profileIcon, @NonNull MaterialButton signInWithDifferentEmail,
      @NonNull Guideline startGuide, @NonNull TextView title, @NonNull TextView usernameInfo,
      @NonNull ConstraintLayout usernameInfoContainer) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bottomGuide = bottomGuide;
    this.contentLayout = contentLayout;
    this.createAnAccount = createAnAccount;
    this.description = description;
    this.endGuide = endGuide;
    this.image = image;
    this.nestedScrollContentLayout = nestedScrollContentLayout;
    this.profileIcon = profileIcon;
    this.signInWithDifferentEmail = signInWithDifferentEmail;
    this.startGuide = startGuide;
    this.title = title;
    this.usernameInfo = usernameInfo;
    this.usernameInfoContainer = usernameInfoContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DontHaveAnAccountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dont_have_an_account_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DontHaveAnAccountScreenBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. Anything ActionBarBinding.bind
      // throws therefore surfaces before the later lookups run and carries its own message, not
      // the one built below.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.bottom_guide;
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.create_an_account;
      MaterialButton createAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAnAccount == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nested_scroll_content_layout;
      NestedScrollView nestedScrollContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollContentLayout == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      AppCompatImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.sign_in_with_different_email;
      MaterialButton signInWithDifferentEmail = ViewBindings.findChildViewById(rootView, id);
      if (signInWithDifferentEmail == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username_info;
      TextView usernameInfo = ViewBindings.findChildViewById(rootView, id);
      if (usernameInfo == null) {
        break missingId;
      }

      id = R.id.username_info_container;
      ConstraintLayout usernameInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (usernameInfoContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Nothing earlier checks the root's
      // type, so a mismatch only shows up here, after all fourteen lookups succeeded.
      return new DontHaveAnAccountScreenBinding((ConstraintLayout) rootView, binding_actionBar,
          bottomGuide, contentLayout, createAnAccount, description, endGuide, image,
          nestedScrollContentLayout, profileIcon, signInWithDifferentEmail, startGuide, title,
          usernameInfo, usernameInfoContainer);
    }
    // Only reached through a break. The resource name is the full package:type/entry form of the
    // id that was being searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
