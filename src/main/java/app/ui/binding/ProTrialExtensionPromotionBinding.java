/*
 * Binds the views of the pro trial extension promotion layout into one object of typed fields.
 * inflate builds the view tree and passes its root to bind. bind looks up each child by ID in
 * field order, requires every one, and wraps the included action bar in its own ActionBarBinding.
 * The first missing child ends the lookup, and bind throws NullPointerException with that child's
 * resource name. Otherwise the root, cast to ConstraintLayout, and all the children go to the
 * private constructor, and the final fields are set once there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.server.auditor.ssh.client.R;

public final class ProTrialExtensionPromotionBinding {
  /**
   * Root of the tree, exposed by getRoot; bind casts to ConstraintLayout only after every child is
   * found.
   */
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included action bar, built by ActionBarBinding.bind from the view with
   * ID action_bar.
   */
  public final ActionBarBinding actionBar;

  public final Flow argumentsFlow;

  /**
   * Typed as plain View, so a view of any class with this ID binds without a cast failure.
   */
  public final View bottomDivider;

  public final Guideline bottomGuide;

  public final ConstraintLayout bottomPanel;

  public final Flow buttonsFlow;

  public final SimpleDraweeView cloudImageLarge;

  public final SimpleDraweeView cloudImageSmall;

  public final NestedScrollView contentScrollContainer;

  public final MaterialButton downgradeButton;

  public final Guideline endGuide;

  public final TextView firstArgument;

  public final SimpleDraweeView phoneImage;

  public final MaterialButton requestExtensionButton;

  public final TextView secondArgument;

  public final Guideline startGuide;

  public final SimpleDraweeView successImage;

  public final TextView thirdArgument;

  public final TextView title;

  public final Guideline topGuide;

  private ProTrialExtensionPromotionBinding(ConstraintLayout rootView, ActionBarBinding actionBar,
      Flow argumentsFlow, View bottomDivider, Guideline bottomGuide, ConstraintLayout bottomPanel,
      Flow buttonsFlow, SimpleDraweeView cloudImageLarge, SimpleDraweeView cloudImageSmall,
      NestedScrollView contentScrollContainer, MaterialButton downgradeButton, Guideline endGuide,
      TextView firstArgument, SimpleDraweeView phoneImage, MaterialButton requestExtensionButton,
      TextView secondArgument, Guideline startGuide, SimpleDraweeView successImage,
      TextView thirdArgument, TextView title, Guideline topGuide) {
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
    this.downgradeButton = downgradeButton;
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

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProTrialExtensionPromotionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The root is attached by addView
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pro_trial_extension_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike BackUpAndSyncPromoBinding, no lookup here is optional: the guides and bottomPanel are
   * checked too, so a layout that omits any of them fails to bind.
   */
  public static ProTrialExtensionPromotionBinding bind(View rootView) {
    // id holds the last required view looked up, for the error message.
    int id;
    // break missingId skips the return and lands on the throw after the block, with id left set to
    // the failed lookup.
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the action bar is found, so it runs before any
      // later child is checked.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.arguments_flow;
      Flow argumentsFlow = ViewBindings.findChildViewById(rootView, id);
      if (argumentsFlow == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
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
      // findChildViewById infers its return type from this assignment, so a view with this ID of
      // another class fails with ClassCastException, not the missing-ID error.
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

      id = R.id.downgrade_button;
      MaterialButton downgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (downgradeButton == null) {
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

      // Reached only after all twenty lookups return non-null. The root cast to ConstraintLayout
      // happens here, so a root of another class fails with ClassCastException only at this point.
      return new ProTrialExtensionPromotionBinding((ConstraintLayout) rootView, binding_actionBar,
          argumentsFlow, bottomDivider, bottomGuide, bottomPanel, buttonsFlow, cloudImageLarge,
          cloudImageSmall, contentScrollContainer, downgradeButton, endGuide, firstArgument,
          phoneImage, requestExtensionButton, secondArgument, startGuide, successImage,
          thirdArgument, title, topGuide);
    }
    // getResourceName turns id into its package:type/entry name; a missing title view, for
    // example, is reported by the resource name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
