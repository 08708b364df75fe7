/*
 * Keeps typed references to the views of the create-new-vault item layout. inflate builds the tree
 * and hands its root to bind. bind requires the root to be a ConstraintLayout and finds four
 * required children by ID. It throws NullPointerException with the resource name of the first
 * child that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.server.auditor.ssh.client.R;

public final class CreateNewVaultItemBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to this field too.
   */
  public final ConstraintLayout layout;

  public final AppCompatImageView externalLinkIcon;

  public final AppCompatImageView newVaultIcon;

  public final AppCompatTextView newVaultLabel;

  public final AppCompatImageView upgradeIcon;

  private CreateNewVaultItemBinding(ConstraintLayout rootView, ConstraintLayout layout,
      AppCompatImageView externalLinkIcon, AppCompatImageView newVaultIcon,
      AppCompatTextView newVaultLabel, AppCompatImageView upgradeIcon) {
    this.rootView = rootView;
    this.layout = layout;
    this.externalLinkIcon = externalLinkIcon;
    this.newVaultIcon = newVaultIcon;
    this.newVaultLabel = newVaultLabel;
    this.upgradeIcon = upgradeIcon;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CreateNewVaultItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. addView attaches the
    // root when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.create_new_vault_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CreateNewVaultItemBinding bind(View rootView) {
    // id holds the last required view looked up, for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, never with the missing-ID message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.external_link_icon;
      AppCompatImageView externalLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (externalLinkIcon == null) {
        break missingId;
      }

      id = R.id.new_vault_icon;
      AppCompatImageView newVaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (newVaultIcon == null) {
        break missingId;
      }

      id = R.id.new_vault_label;
      AppCompatTextView newVaultLabel = ViewBindings.findChildViewById(rootView, id);
      if (newVaultLabel == null) {
        break missingId;
      }

      id = R.id.upgrade_icon;
      AppCompatImageView upgradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (upgradeIcon == null) {
        break missingId;
      }

      return new CreateNewVaultItemBinding((ConstraintLayout) rootView, layout, externalLinkIcon,
          newVaultIcon, newVaultLabel, upgradeIcon);
    }
    // Reached only through break missingId; id then holds the ID of the required view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
