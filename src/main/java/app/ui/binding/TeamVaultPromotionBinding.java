/*
 * Binds the layout R.layout.team_presence_setup_team_vault_promotion_screen: nine required
 * children plus the ConstraintLayout root, with no nested bindings. bind checks the ids one after
 * another in alphabetical order of their names and throws a NullPointerException naming the first
 * id that yields null; inflate builds the tree unattached, adds it to the parent only on request,
 * and then calls bind.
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

import com.google.android.material.button.MaterialButton;
import com.server.auditor.ssh.client.R;

/**
 * Fields are final and set only through the private constructor, so an instance always holds a
 * complete set of non-null views.
 */
public final class TeamVaultPromotionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton doItLaterButton;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialButton selectDataToMove;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuide;

  private TeamVaultPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuide, @NonNull TextView description,
      @NonNull MaterialButton doItLaterButton, @NonNull Guideline endGuide,
      @NonNull AppCompatImageView image, @NonNull MaterialButton selectDataToMove,
      @NonNull Guideline startGuide, @NonNull TextView title, @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.bottomGuide = bottomGuide;
    this.description = description;
    this.doItLaterButton = doItLaterButton;
    this.endGuide = endGuide;
    this.image = image;
    this.selectDataToMove = selectDataToMove;
    this.startGuide = startGuide;
    this.title = title;
    this.topGuide = topGuide;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamVaultPromotionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failing check breaks here and falls through to the throw, with id still set to the view
    // that came back null.
    missingId: {
      id = R.id.bottom_guide;
      Guideline bottomGuide = l8.a_2.a(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = l8.a_2.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.do_it_later_button;
      MaterialButton doItLaterButton = l8.a_2.a(rootView, id);
      if (doItLaterButton == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = l8.a_2.a(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = l8.a_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.select_data_to_move;
      MaterialButton selectDataToMove = l8.a_2.a(rootView, id);
      if (selectDataToMove == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = l8.a_2.a(rootView, id);
      if (startGuide == null) {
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

      // Reached only after all nine checks pass; the cast to ConstraintLayout throws
      // ClassCastException if the root has another type.
      return new TeamVaultPromotionBinding((ConstraintLayout) rootView, bottomGuide, description,
          doItLaterButton, endGuide, image, selectDataToMove, startGuide, title, topGuide);
    }
    // Resolves the failing id to its resource name for the message, e.g. a null result at
    // R.id.select_data_to_move produces a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TeamVaultPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root to parent, while a non-null parent can still
    // provide layout parameters.
    View root = inflater.inflate(R.layout.team_presence_setup_team_vault_promotion_screen, parent, false);
    // With true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a layout lacking a required id throws with the root
    // already added.
    return bind(root);
  }
}
