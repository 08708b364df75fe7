/*
 * Binds a small layout whose ConstraintLayout root holds two required children, an icon and a
 * label. bind checks them in that order and throws naming the first id that yields null; inflate
 * builds R.layout.saving_message_item, optionally attaches it, and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.server.auditor.ssh.client.R;

public final class SavingMessageItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView mainLabel;

  @NonNull
  public final ConstraintLayout contentLayout;

  private SavingMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView mainLabel,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainLabel = mainLabel;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingMessageItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = l8.a_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.main_label;
      AppCompatTextView mainLabel = l8.a_2.a(rootView, id);
      if (mainLabel == null) {
        break missingId;
      }

      // contentLayout is the root itself rather than a looked-up child, so contentLayout and
      // getRoot() return the same object. The cast throws ClassCastException if the root is
      // another view type.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new SavingMessageItemBinding((ConstraintLayout) rootView, icon, mainLabel,
          contentLayout);
    }
    // Only icon or main_label can reach this point, since those are the only two checks that break
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SavingMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saving_message_item, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
