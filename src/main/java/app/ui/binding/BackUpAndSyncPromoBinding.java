/*
 * Holds typed references to the views of the back-up-and-sync promo layout so callers can reach
 * them without repeated lookups. inflate creates the view tree from the layout resource and passes
 * its root to bind. bind looks up each child by ID, checks the required ones and builds the
 * instance through the private constructor. A missing required view stops the lookup with a
 * NullPointerException naming its ID. The guides, bottomSection, gradient and topBarrier are
 * optional and stay null when the layout lacks them. The instance only stores references and its
 * fields are set once, in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.widget.NarrowCroppedCircleGradientView;

public final class BackUpAndSyncPromoBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is typed as plain View, so bind accepts any
   * root class and never casts it.
   */
  private final View rootView;

  public final ActionBarBinding actionBar;

  public final TextView availability;

  public final AppCompatImageView backUpAndSyncPlatformsPromo;

  public final SimpleDraweeView backUpAndSyncPromo;

  /**
   * Set from the same rootView argument as rootView in bind, so both fields refer to the one root
   * view.
   */
  public final View contentView;

  /**
   * May be null: bind looks this guide up without a required check, as it does for bottomSection,
   * gradient, the four inner guides, topBarrier and topGuide.
   */
  public final Guideline bottomGuide;

  public final ConstraintLayout bottomSection;

  public final Flow buttonsFlow;

  public final TextView description;

  public final Guideline endGuide;

  public final NarrowCroppedCircleGradientView gradient;

  public final Guideline innerBottomGuide;

  public final Guideline innerEndGuide;

  public final Guideline innerStartGuide;

  public final Guideline innerTopGuide;

  public final MaterialButton learnMoreButton;

  public final MaterialButton setupSecureSyncButton;

  public final Guideline startGuide;

  public final Guideline topBarrier;

  public final Guideline topGuide;

  private BackUpAndSyncPromoBinding(View rootView, ActionBarBinding actionBar,
      TextView availability, AppCompatImageView backUpAndSyncPlatformsPromo,
      SimpleDraweeView backUpAndSyncPromo, View contentView, Guideline bottomGuide,
      ConstraintLayout bottomSection, Flow buttonsFlow, TextView description, Guideline endGuide,
      NarrowCroppedCircleGradientView gradient, Guideline innerBottomGuide,
      Guideline innerEndGuide, Guideline innerStartGuide, Guideline innerTopGuide,
      MaterialButton learnMoreButton, MaterialButton setupSecureSyncButton, Guideline startGuide,
      Guideline topBarrier, Guideline topGuide) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.availability = availability;
    this.backUpAndSyncPlatformsPromo = backUpAndSyncPlatformsPromo;
    this.backUpAndSyncPromo = backUpAndSyncPromo;
    this.contentView = contentView;
    this.bottomGuide = bottomGuide;
    this.bottomSection = bottomSection;
    this.buttonsFlow = buttonsFlow;
    this.description = description;
    this.endGuide = endGuide;
    this.gradient = gradient;
    this.innerBottomGuide = innerBottomGuide;
    this.innerEndGuide = innerEndGuide;
    this.innerStartGuide = innerStartGuide;
    this.innerTopGuide = innerTopGuide;
    this.learnMoreButton = learnMoreButton;
    this.setupSecureSyncButton = setupSecureSyncButton;
    this.startGuide = startGuide;
    this.topBarrier = topBarrier;
    this.topGuide = topGuide;
  }

  public View getRoot() {
    return rootView;
  }

  public static BackUpAndSyncPromoBinding inflate(LayoutInflater inflater, ViewGroup parent,
          boolean attachToParent) {
    // The inflater gets parent only so it can build layout params for the root. Attaching is done
    // here by hand and only when attachToParent is true; in that case parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.back_up_and_sync_promo_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children by ID in field order and returns a new binding; the first required view
   * found missing ends the lookup, and the code after the labeled block throws. findChildViewById
   * takes its return type from the assignment, so a view of another class with a matching ID fails
   * with ClassCastException rather than the missing-ID error.
   */
  public static BackUpAndSyncPromoBinding bind(View rootView) {
    // id holds the last required view looked up, for the error message; optional views may be null.
    int id;
    // break missingId jumps past this block to the throw below, so only a lookup where every
    // required view was found reaches the return.
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Hands the found action bar view to ActionBarBinding.bind and keeps that nested binding
      // rather than the raw view.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.availability;
      TextView availability = ViewBindings.findChildViewById(rootView, id);
      if (availability == null) {
        break missingId;
      }

      id = R.id.back_up_and_sync_platforms_promo;
      AppCompatImageView backUpAndSyncPlatformsPromo = ViewBindings.findChildViewById(rootView, id);
      if (backUpAndSyncPlatformsPromo == null) {
        break missingId;
      }

      id = R.id.back_up_and_sync_promo;
      SimpleDraweeView backUpAndSyncPromo = ViewBindings.findChildViewById(rootView, id);
      if (backUpAndSyncPromo == null) {
        break missingId;
      }

      // No null check here: a layout without this guide still binds, and the field is left null.
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, R.id.bottom_guide);

      ConstraintLayout bottomSection = ViewBindings.findChildViewById(rootView, R.id.bottom_section);

      id = R.id.buttons_flow;
      Flow buttonsFlow = ViewBindings.findChildViewById(rootView, id);
      if (buttonsFlow == null) {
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

      NarrowCroppedCircleGradientView gradient = ViewBindings.findChildViewById(rootView, R.id.gradient);

      Guideline innerBottomGuide = ViewBindings.findChildViewById(rootView, R.id.inner_bottom_guide);

      Guideline innerEndGuide = ViewBindings.findChildViewById(rootView, R.id.inner_end_guide);

      Guideline innerStartGuide = ViewBindings.findChildViewById(rootView, R.id.inner_start_guide);

      Guideline innerTopGuide = ViewBindings.findChildViewById(rootView, R.id.inner_top_guide);

      id = R.id.learn_more_about_secure_sync_button;
      MaterialButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.setup_secure_sync_button;
      MaterialButton setupSecureSyncButton = ViewBindings.findChildViewById(rootView, id);
      if (setupSecureSyncButton == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      Guideline topBarrier = ViewBindings.findChildViewById(rootView, R.id.top_barrier);

      Guideline topGuide = ViewBindings.findChildViewById(rootView, R.id.top_guide);

      return new BackUpAndSyncPromoBinding(rootView, binding_actionBar, availability,
          backUpAndSyncPlatformsPromo, backUpAndSyncPromo, rootView, bottomGuide, bottomSection,
          buttonsFlow, description, endGuide, gradient, innerBottomGuide, innerEndGuide,
          innerStartGuide, innerTopGuide, learnMoreButton, setupSecureSyncButton, startGuide,
          topBarrier, topGuide);
    }
    // getResourceName turns the int ID back into its package:type/entry name, so the message names
    // the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
