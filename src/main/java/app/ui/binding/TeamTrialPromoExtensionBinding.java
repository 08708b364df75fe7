/*
 * Inflates and binds a screen layout holding a scroll container, a bottom panel, two Flow helpers,
 * several Fresco image views, text views, buttons and a nested action bar binding. inflate builds
 * the tree and delegates to bind. bind finds twenty-two child views by id in a fixed order, wraps
 * the action bar view in an ActionBarBinding, and passes all of them to a private constructor.
 * getRoot gives callers the root ConstraintLayout. Binding is all or nothing: the first absent
 * child stops the search and raises an exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.server.auditor.ssh.client.R;

/**
 * Constructed only by bind, so once an instance exists, all twenty-two public references and the
 * root are set and non-null.
 */
public final class TeamTrialPromoExtensionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  /**
   * A Flow is a ConstraintLayout virtual helper. It draws nothing itself and positions the views
   * it references as a row, column or wrapping chain.
   */
  @NonNull
  public final Flow argumentsFlow;

  @NonNull
  public final View bottomDivider;

  /**
   * Guidelines draw nothing and take no size; they only anchor constraints. The four here are
   * looked up like any other child and must exist for binding to succeed.
   */
  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final ConstraintLayout bottomPanel;

  /**
   * A second Flow helper, arranging its own set of referenced views independently of
   * argumentsFlow.
   */
  @NonNull
  public final Flow buttonsFlow;

  /**
   * SimpleDraweeView is Fresco's image view. The six such fields are separate views, each required
   * and looked up by its own id.
   */
  @NonNull
  public final SimpleDraweeView cloudImageLarge;

  @NonNull
  public final SimpleDraweeView cloudImageSmall;

  @NonNull
  public final NestedScrollView contentScrollContainer;

  @NonNull
  public final SimpleDraweeView doggoImage;

  @NonNull
  public final MaterialButton downgradeButton;

  @NonNull
  public final SimpleDraweeView dudeImage;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView firstArgument;

  @NonNull
  public final SimpleDraweeView phoneImage;

  @NonNull
  public final MaterialButton requestExtensionButton;

  @NonNull
  public final TextView secondArgument;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final SimpleDraweeView successImage;

  @NonNull
  public final TextView thirdArgument;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuide;

  private TeamTrialPromoExtensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull Flow argumentsFlow,
      @NonNull View bottomDivider, @NonNull Guideline bottomGuide,
      @NonNull ConstraintLayout bottomPanel, @NonNull Flow buttonsFlow,
      @NonNull SimpleDraweeView cloudImageLarge, @NonNull SimpleDraweeView cloudImageSmall,
      @NonNull NestedScrollView contentScrollContainer, @NonNull SimpleDraweeView doggoImage,
      @NonNull MaterialButton downgradeButton, @NonNull SimpleDraweeView dudeImage,
      @NonNull Guideline endGuide, @NonNull TextView firstArgument,
      @NonNull SimpleDraweeView phoneImage, @NonNull MaterialButton requestExtensionButton,
      @NonNull TextView secondArgument, @NonNull Guideline startGuide,
      @NonNull SimpleDraweeView successImage, @NonNull TextView thirdArgument,
      @NonNull TextView title, @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.argumentsFlow = argumentsFlow;
    this.bottomDivider = bottomDivider;
    this.bottomGuide = bottomGuide;
    this.bottomPanel = bottomPanel;
    this.buttonsFlow = buttonsFlow;
    this.cloudImageLarge = cloudImageLarge;
    this.cloudImageSmall = cloudImageSmall;
    this.contentScrollContainer = contentScrollContainer;
    this.doggoImage = doggoImage;
    this.downgradeButton = downgradeButton;
    this.dudeImage = dudeImage;
    this.endGuide = endGuide;
    this.firstArgument = firstArgument;
    this.phoneImage = phoneImage;
    this.requestExtensionButton = requestExtensionButton;
    this.secondArgument = secondArgument;
    this.startGuide = startGuide;
    this.successImage = successImage;
    this.thirdArgument = thirdArgument;
    this.title = title;
    this.topGuide = topGuide;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamTrialPromoExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_trial_promo_extension_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamTrialPromoExtensionBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so anything
      // ActionBarBinding.bind throws propagates before any of the remaining twenty-one lookups.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.arguments_flow;
      // The generic lookup casts to Flow on assignment, so a view of another type with this id
      // fails with ClassCastException rather than the missing-view message.
      Flow argumentsFlow = ViewBindings.findChildViewById(rootView, id);
      if (argumentsFlow == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      // Declared as a plain View, so any view type carrying this id is accepted with no narrowing
      // cast.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_guide;
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.buttons_flow;
      Flow buttonsFlow = ViewBindings.findChildViewById(rootView, id);
      if (buttonsFlow == null) {
        break missingId;
      }

      id = R.id.cloud_image_large;
      SimpleDraweeView cloudImageLarge = ViewBindings.findChildViewById(rootView, id);
      if (cloudImageLarge == null) {
        break missingId;
      }

      id = R.id.cloud_image_small;
      SimpleDraweeView cloudImageSmall = ViewBindings.findChildViewById(rootView, id);
      if (cloudImageSmall == null) {
        break missingId;
      }

      id = R.id.content_scroll_container;
      NestedScrollView contentScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollContainer == null) {
        break missingId;
      }

      id = R.id.doggo_image;
      SimpleDraweeView doggoImage = ViewBindings.findChildViewById(rootView, id);
      if (doggoImage == null) {
        break missingId;
      }

      id = R.id.downgrade_button;
      MaterialButton downgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (downgradeButton == null) {
        break missingId;
      }

      id = R.id.dude_image;
      SimpleDraweeView dudeImage = ViewBindings.findChildViewById(rootView, id);
      if (dudeImage == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.first_argument;
      TextView firstArgument = ViewBindings.findChildViewById(rootView, id);
      if (firstArgument == null) {
        break missingId;
      }

      id = R.id.phone_image;
      SimpleDraweeView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.request_extension_button;
      MaterialButton requestExtensionButton = ViewBindings.findChildViewById(rootView, id);
      if (requestExtensionButton == null) {
        break missingId;
      }

      id = R.id.second_argument;
      TextView secondArgument = ViewBindings.findChildViewById(rootView, id);
      if (secondArgument == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.success_image;
      SimpleDraweeView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.third_argument;
      TextView thirdArgument = ViewBindings.findChildViewById(rootView, id);
      if (thirdArgument == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_guide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. The root's type is checked
      // nowhere else, so a mismatch appears only here, after every lookup succeeded.
      return new TeamTrialPromoExtensionBinding((ConstraintLayout) rootView, binding_actionBar,
          argumentsFlow, bottomDivider, bottomGuide, bottomPanel, buttonsFlow, cloudImageLarge,
          cloudImageSmall, contentScrollContainer, doggoImage, downgradeButton, dudeImage,
          endGuide, firstArgument, phoneImage, requestExtensionButton, secondArgument, startGuide,
          successImage, thirdArgument, title, topGuide);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
