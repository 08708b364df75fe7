/*
 * Binds an already inflated account action bar layout. bind looks up nine child views by resource
 * id in a fixed order under the given root, which must be a ConstraintLayout, and passes them to a
 * private constructor that stores them in final fields. The search stops at the first absent view,
 * so the binding either holds every view or is never created.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.widget.ToolbarImageButtonWithOvalRipple;

/**
 * Instances come only from bind, since the constructor is private, so each public field of a
 * created binding refers to a view that was found under the root and can be used without null
 * checks.
 */
public final class AccountActionBarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View accountActionBarBottomLine;

  @NonNull
  public final ToolbarImageButtonWithOvalRipple actionBarBackButton;

  @NonNull
  public final Guideline actionBarBottomLine;

  @NonNull
  public final ConstraintLayout actionBarContentLayout;

  @NonNull
  public final ToolbarImageButtonWithOvalRipple actionBarCustomRightButton;

  @NonNull
  public final AppCompatTextView actionBarSubtitle;

  @NonNull
  public final AppCompatTextView actionBarTitle;

  @NonNull
  public final AppCompatTextView firstLetter;

  /**
   * SimpleDraweeView is Fresco's image view, so its image is supplied through Fresco rather than
   * the plain ImageView setters.
   */
  @NonNull
  public final SimpleDraweeView userAvatarIcon;

  private AccountActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accountActionBarBottomLine,
      @NonNull ToolbarImageButtonWithOvalRipple actionBarBackButton,
      @NonNull Guideline actionBarBottomLine, @NonNull ConstraintLayout actionBarContentLayout,
      @NonNull ToolbarImageButtonWithOvalRipple actionBarCustomRightButton,
      @NonNull AppCompatTextView actionBarSubtitle, @NonNull AppCompatTextView actionBarTitle,
      @NonNull AppCompatTextView firstLetter, @NonNull SimpleDraweeView userAvatarIcon) {
    this.rootView = rootView;
    this.accountActionBarBottomLine = accountActionBarBottomLine;
    this.actionBarBackButton = actionBarBackButton;
    this.actionBarBottomLine = actionBarBottomLine;
    this.actionBarContentLayout = actionBarContentLayout;
    this.actionBarCustomRightButton = actionBarCustomRightButton;
    this.actionBarSubtitle = actionBarSubtitle;
    this.actionBarTitle = actionBarTitle;
    this.firstLetter = firstLetter;
    this.userAvatarIcon = userAvatarIcon;
  }

  @NonNull
  public static AccountActionBarBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.account_action_bar_bottom_line;
      View accountActionBarBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (accountActionBarBottomLine == null) {
        break missingId;
      }

      id = R.id.action_bar_back_button;
      ToolbarImageButtonWithOvalRipple actionBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackButton == null) {
        break missingId;
      }

      id = R.id.action_bar_bottom_line;
      Guideline actionBarBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBottomLine == null) {
        break missingId;
      }

      id = R.id.action_bar_content_layout;
      ConstraintLayout actionBarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarContentLayout == null) {
        break missingId;
      }

      id = R.id.action_bar_custom_right_button;
      ToolbarImageButtonWithOvalRipple actionBarCustomRightButton = ViewBindings.findChildViewById(rootView, id);
      if (actionBarCustomRightButton == null) {
        break missingId;
      }

      id = R.id.action_bar_subtitle;
      AppCompatTextView actionBarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSubtitle == null) {
        break missingId;
      }

      id = R.id.action_bar_title;
      AppCompatTextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.first_letter;
      AppCompatTextView firstLetter = ViewBindings.findChildViewById(rootView, id);
      if (firstLetter == null) {
        break missingId;
      }

      id = R.id.user_avatar_icon;
      SimpleDraweeView userAvatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIcon == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. The lookups never check the
      // root's type, so a root of another type fails here with ClassCastException, after every
      // child was found.
      return new AccountActionBarBinding((ConstraintLayout) rootView, accountActionBarBottomLine,
          actionBarBackButton, actionBarBottomLine, actionBarContentLayout,
          actionBarCustomRightButton, actionBarSubtitle, actionBarTitle, firstLetter, userAvatarIcon
          );
    }
    // Only reached through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
