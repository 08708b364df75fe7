/*
 * Holds typed, final references to the views of one inflated layout, with one public field per
 * required child id plus the ConstraintLayout root, so callers use fields instead of looking views
 * up by id. Instances come only from bind, which checks each required id in a fixed order and
 * throws on the first one that yields null. inflate builds the tree from
 * R.layout.pro_paid_renew_promo_screen, optionally attaches it, and then hands it to bind. The
 * action_bar child is wrapped in its own ActionBarBinding, so a failure inside that binding also
 * surfaces from this bind.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.server.auditor.ssh.client.R;

/**
 * Every field is final and set once by the private constructor, so a binding never changes after
 * bind returns; to bind a different tree, call bind again and use the new object.
 */
public final class PaidRenewPromoScreenBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view: bind wraps the action_bar child in ActionBarBinding, so the action bar's own
   * children are reached through this object.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final Flow argumentsFlow;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final Flow buttonsFlow;

  @NonNull
  public final SimpleDraweeView cloudImageLarge;

  @NonNull
  public final SimpleDraweeView cloudImageSmall;

  @NonNull
  public final NestedScrollView contentScrollContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton downgradeButton;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView firstArgument;

  @NonNull
  public final SimpleDraweeView phoneImage;

  @NonNull
  public final MaterialButton renewSubscriptionButton;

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

  /**
   * Private so that only bind can create an instance, which means every argument has already
   * passed its null check.
   */
  private PaidRenewPromoScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull Flow argumentsFlow, @NonNull View bottomDivider,
      @NonNull Guideline bottomGuide, @NonNull ConstraintLayout bottomPanel,
      @NonNull Flow buttonsFlow, @NonNull SimpleDraweeView cloudImageLarge,
      @NonNull SimpleDraweeView cloudImageSmall, @NonNull NestedScrollView contentScrollContainer,
      @NonNull TextView description, @NonNull MaterialButton downgradeButton,
      @NonNull Guideline endGuide, @NonNull TextView firstArgument,
      @NonNull SimpleDraweeView phoneImage, @NonNull MaterialButton renewSubscriptionButton,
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
    this.description = description;
    this.downgradeButton = downgradeButton;
    this.endGuide = endGuide;
    this.firstArgument = firstArgument;
    this.phoneImage = phoneImage;
    this.renewSubscriptionButton = renewSubscriptionButton;
    this.secondArgument = secondArgument;
    this.startGuide = startGuide;
    this.successImage = successImage;
    this.thirdArgument = thirdArgument;
    this.title = title;
    this.topGuide = topGuide;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the tree passed to bind, or built by inflate, which is the view a caller attaches or
    // sets as content.
    return rootView;
  }

  @NonNull
  public static PaidRenewPromoScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed check breaks out of this labeled block, skipping the constructor call and
    // landing on the throw below, with id still holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that came back
      // null; when several views are absent, reordering these steps changes which id gets
      // reported.
      id = R.id.action_bar;
      View actionBar = l8.a_2.a(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Runs only after the null check, so ActionBarBinding.bind never receives null; any
      // exception it throws for its own missing children propagates out of this method unchanged.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.arguments_flow;
      Flow argumentsFlow = l8.a_2.a(rootView, id);
      if (argumentsFlow == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = l8.a_2.a(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_guide;
      Guideline bottomGuide = l8.a_2.a(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      ConstraintLayout bottomPanel = l8.a_2.a(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.buttons_flow;
      Flow buttonsFlow = l8.a_2.a(rootView, id);
      if (buttonsFlow == null) {
        break missingId;
      }

      id = R.id.cloud_image_large;
      SimpleDraweeView cloudImageLarge = l8.a_2.a(rootView, id);
      if (cloudImageLarge == null) {
        break missingId;
      }

      id = R.id.cloud_image_small;
      SimpleDraweeView cloudImageSmall = l8.a_2.a(rootView, id);
      if (cloudImageSmall == null) {
        break missingId;
      }

      id = R.id.content_scroll_container;
      NestedScrollView contentScrollContainer = l8.a_2.a(rootView, id);
      if (contentScrollContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = l8.a_2.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.downgrade_button;
      MaterialButton downgradeButton = l8.a_2.a(rootView, id);
      if (downgradeButton == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = l8.a_2.a(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.first_argument;
      TextView firstArgument = l8.a_2.a(rootView, id);
      if (firstArgument == null) {
        break missingId;
      }

      id = R.id.phone_image;
      SimpleDraweeView phoneImage = l8.a_2.a(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.renew_subscription_button;
      MaterialButton renewSubscriptionButton = l8.a_2.a(rootView, id);
      if (renewSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.second_argument;
      TextView secondArgument = l8.a_2.a(rootView, id);
      if (secondArgument == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = l8.a_2.a(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.success_image;
      SimpleDraweeView successImage = l8.a_2.a(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.third_argument;
      TextView thirdArgument = l8.a_2.a(rootView, id);
      if (thirdArgument == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = l8.a_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_guide;
      Guideline topGuide = l8.a_2.a(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      // Reached only when all twenty-one checks have passed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, and because it comes after the child checks, a missing
      // child is reported before a wrong root type.
      return new PaidRenewPromoScreenBinding((ConstraintLayout) rootView, binding_actionBar,
          argumentsFlow, bottomDivider, bottomGuide, bottomPanel, buttonsFlow, cloudImageLarge,
          cloudImageSmall, contentScrollContainer, description, downgradeButton, endGuide,
          firstArgument, phoneImage, renewSubscriptionButton, secondArgument, startGuide,
          successImage, thirdArgument, title, topGuide);
    }
    // Turns the numeric id into its resource name, so a failed check at R.id.title yields a
    // message ending in the name of title rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaidRenewPromoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, while a non-null parent can
    // still supply layout parameters; attachment is done separately below.
    View root = inflater.inflate(R.layout.pro_paid_renew_promo_screen, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing a required id throws
    // here after any addView has already happened.
    return bind(root);
  }
}
