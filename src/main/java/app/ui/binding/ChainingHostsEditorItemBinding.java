/*
 * Inflates and binds one chaining-hosts editor item layout. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up seven child views in a fixed order,
 * reuses the root itself as the container, and creates the object through a private constructor.
 * The first absent child ends binding with an exception naming its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.server.auditor.ssh.client.R;

public final class ChainingHostsEditorItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dividerLayout;

  @NonNull
  public final RelativeLayout hostChainingIconLayout;

  @NonNull
  public final AppCompatTextView inheritedChainTitle;

  @NonNull
  public final LinearLayout inheritedTitleChainLayout;

  @NonNull
  public final AppCompatImageButton sshChainingHostsButton;

  /**
   * Not looked up by id. It is the root view cast to ConstraintLayout, so it is the same object as
   * the private rootView field.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatTextView sshChainingHostsTextView;

  @NonNull
  public final AppCompatImageView upgradePromo;

  private ChainingHostsEditorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dividerLayout, @NonNull RelativeLayout hostChainingIconLayout,
      @NonNull AppCompatTextView inheritedChainTitle,
      @NonNull LinearLayout inheritedTitleChainLayout,
      @NonNull AppCompatImageButton sshChainingHostsButton,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatTextView sshChainingHostsTextView,
      @NonNull AppCompatImageView upgradePromo) {
    this.rootView = rootView;
    this.dividerLayout = dividerLayout;
    this.hostChainingIconLayout = hostChainingIconLayout;
    this.inheritedChainTitle = inheritedChainTitle;
    this.inheritedTitleChainLayout = inheritedTitleChainLayout;
    this.sshChainingHostsButton = sshChainingHostsButton;
    this.containerLayout = containerLayout;
    this.sshChainingHostsTextView = sshChainingHostsTextView;
    this.upgradePromo = upgradePromo;
  }

  @NonNull
  public static ChainingHostsEditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chaining_hosts_editor_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainingHostsEditorItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.divider_layout;
      FrameLayout dividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayout == null) {
        break missingId;
      }

      id = R.id.host_chaining_icon_layout;
      RelativeLayout hostChainingIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostChainingIconLayout == null) {
        break missingId;
      }

      id = R.id.inherited_chain_title;
      AppCompatTextView inheritedChainTitle = ViewBindings.findChildViewById(rootView, id);
      if (inheritedChainTitle == null) {
        break missingId;
      }

      id = R.id.inherited_title_chain_layout;
      LinearLayout inheritedTitleChainLayout = ViewBindings.findChildViewById(rootView, id);
      if (inheritedTitleChainLayout == null) {
        break missingId;
      }

      id = R.id.ssh_chaining_hosts_button;
      AppCompatImageButton sshChainingHostsButton = ViewBindings.findChildViewById(rootView, id);
      if (sshChainingHostsButton == null) {
        break missingId;
      }

      // This step does no search, leaves id unchanged and cannot break. A root of any other type
      // throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.ssh_chaining_hosts_text_view;
      AppCompatTextView sshChainingHostsTextView = ViewBindings.findChildViewById(rootView, id);
      if (sshChainingHostsTextView == null) {
        break missingId;
      }

      id = R.id.upgrade_promo;
      AppCompatImageView upgradePromo = ViewBindings.findChildViewById(rootView, id);
      if (upgradePromo == null) {
        break missingId;
      }

      return new ChainingHostsEditorItemBinding((ConstraintLayout) rootView, dividerLayout,
          hostChainingIconLayout, inheritedChainTitle, inheritedTitleChainLayout,
          sshChainingHostsButton, containerLayout, sshChainingHostsTextView, upgradePromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
