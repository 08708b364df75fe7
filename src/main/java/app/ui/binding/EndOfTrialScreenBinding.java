/*
 * Holds typed references to the views of the end_of_trial_screen layout, so callers do not have to
 * look each one up. A caller either inflates the layout through inflate, which hands the new root
 * to bind, or passes an already inflated root straight to bind. bind finds each required child by
 * id in a fixed order. It wraps the pricing include and the four bottom-part includes in their own
 * binding objects. It builds the instance only once every lookup succeeds, and the first absent id
 * aborts with an exception naming it. All fields are final, so each instance is a fixed snapshot
 * of one view tree.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.widget.ToolbarImageButtonWithOvalRipple;

public final class EndOfTrialScreenBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view passed to bind, cast to
   * ConstraintLayout, so a layout whose root is anything else fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarImageButtonWithOvalRipple backButton;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout bottomPanel;

  /**
   * Holds a binding object rather than a View. bind finds the include's root by id and passes that
   * view to the nested type's own bind.
   */
  @NonNull
  public final BusinessTrialPlanBottomPartBinding businessTrialPlanBottomPart;

  @NonNull
  public final TabLayout dotIndicator;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView expiredPlanTypeInfo;

  @NonNull
  public final ViewPager2 planCardsCarousel;

  @NonNull
  public final PricingLayoutBinding pricingLayout;

  @NonNull
  public final ProPlanBottomPartBinding proPlanBottomPart;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final StarterPlanBottomPartBinding starterPlanBottomPart;

  @NonNull
  public final TeamTrialPlanBottomPartBinding teamTrialPlanBottomPart;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView upgradeImage;

  /**
   * Private so that instances come only from bind, which reaches this constructor only after every
   * argument has been checked for null.
   */
  private EndOfTrialScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarImageButtonWithOvalRipple backButton, @NonNull View bottomDivider,
      @NonNull ConstraintLayout bottomPanel,
      @NonNull BusinessTrialPlanBottomPartBinding businessTrialPlanBottomPart,
      @NonNull TabLayout dotIndicator, @NonNull Guideline endGuide,
      @NonNull TextView expiredPlanTypeInfo, @NonNull ViewPager2 planCardsCarousel,
      @NonNull PricingLayoutBinding pricingLayout,
      @NonNull ProPlanBottomPartBinding proPlanBottomPart, @NonNull Guideline startGuide,
      @NonNull StarterPlanBottomPartBinding starterPlanBottomPart,
      @NonNull TeamTrialPlanBottomPartBinding teamTrialPlanBottomPart, @NonNull TextView title,
      @NonNull AppCompatImageView upgradeImage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomDivider = bottomDivider;
    this.bottomPanel = bottomPanel;
    this.businessTrialPlanBottomPart = businessTrialPlanBottomPart;
    this.dotIndicator = dotIndicator;
    this.endGuide = endGuide;
    this.expiredPlanTypeInfo = expiredPlanTypeInfo;
    this.planCardsCarousel = planCardsCarousel;
    this.pricingLayout = pricingLayout;
    this.proPlanBottomPart = proPlanBottomPart;
    this.startGuide = startGuide;
    this.starterPlanBottomPart = starterPlanBottomPart;
    this.teamTrialPlanBottomPart = teamTrialPlanBottomPart;
    this.title = title;
    this.upgradeImage = upgradeImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndOfTrialScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false whatever the flag says. Inflating with attach true would
    // return the parent instead of the layout root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.end_of_trial_screen, parent, false);
    // parent is marked nullable, yet passing true with a null parent reaches addView on null and
    // throws NullPointerException. Callers that want attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndOfTrialScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error path then turns into a name.
    int id;
    // Each step assigns id before searching, and a null result breaks out of the block, skipping
    // construction. For example, if bottom_panel is absent, id equals R.id.bottom_panel when
    // control leaves, and the later lookups never run.
    missingId: {
      id = R.id.back_button;
      ToolbarImageButtonWithOvalRipple backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.business_trial_plan_bottom_part;
      View businessTrialPlanBottomPart = ViewBindings.findChildViewById(rootView, id);
      if (businessTrialPlanBottomPart == null) {
        break missingId;
      }
      // The include is bound right after its root is found, before the next lookup. If a later id
      // turns out to be missing, this nested binding is simply dropped.
      BusinessTrialPlanBottomPartBinding binding_businessTrialPlanBottomPart = BusinessTrialPlanBottomPartBinding.bind(businessTrialPlanBottomPart);

      id = R.id.dot_indicator;
      TabLayout dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.expired_plan_type_info;
      TextView expiredPlanTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (expiredPlanTypeInfo == null) {
        break missingId;
      }

      id = R.id.plan_cards_carousel;
      ViewPager2 planCardsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (planCardsCarousel == null) {
        break missingId;
      }

      id = R.id.pricing_layout;
      View pricingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricingLayout == null) {
        break missingId;
      }
      PricingLayoutBinding binding_pricingLayout = PricingLayoutBinding.bind(pricingLayout);

      id = R.id.pro_plan_bottom_part;
      View proPlanBottomPart = ViewBindings.findChildViewById(rootView, id);
      if (proPlanBottomPart == null) {
        break missingId;
      }
      ProPlanBottomPartBinding binding_proPlanBottomPart = ProPlanBottomPartBinding.bind(proPlanBottomPart);

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.starter_plan_bottom_part;
      View starterPlanBottomPart = ViewBindings.findChildViewById(rootView, id);
      if (starterPlanBottomPart == null) {
        break missingId;
      }
      StarterPlanBottomPartBinding binding_starterPlanBottomPart = StarterPlanBottomPartBinding.bind(starterPlanBottomPart);

      id = R.id.team_trial_plan_bottom_part;
      View teamTrialPlanBottomPart = ViewBindings.findChildViewById(rootView, id);
      if (teamTrialPlanBottomPart == null) {
        break missingId;
      }
      TeamTrialPlanBottomPartBinding binding_teamTrialPlanBottomPart = TeamTrialPlanBottomPartBinding.bind(teamTrialPlanBottomPart);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upgrade_image;
      AppCompatImageView upgradeImage = ViewBindings.findChildViewById(rootView, id);
      if (upgradeImage == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast of rootView assumes that
      // the layout root is a ConstraintLayout.
      return new EndOfTrialScreenBinding((ConstraintLayout) rootView, backButton, bottomDivider,
          bottomPanel, binding_businessTrialPlanBottomPart, dotIndicator, endGuide,
          expiredPlanTypeInfo, planCardsCarousel, binding_pricingLayout, binding_proPlanBottomPart, startGuide,
          binding_starterPlanBottomPart, binding_teamTrialPlanBottomPart, title, upgradeImage);
    }
    // Turns the numeric id of the failed lookup into its resource name for a readable message.
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so bind never yields a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
