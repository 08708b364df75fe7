/*
 * Gathers the nine child views of the port forwarding type selector layout into final fields so a
 * fragment can read them directly. Each inflate overload inflates the layout and hands the root to
 * bind. bind looks up each id in a fixed order, stops at the first lookup that yields null and
 * throws with that resource name, and otherwise calls the private constructor. A built instance
 * therefore never holds a null child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.widget.vaultselector.VaultSelectorView;

/**
 * Binding for fragment_port_forwarding_type_selector: continueButton, descriptionText, dynamicAnimationView, localAnimationView, remoteAnimationView, scrollableContent, skipButton, typeTabLayout, vaultSelector in a ConstraintLayout root.
 */
public final class FragmentPortForwardingTypeSelectorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LottieAnimationView dynamicAnimationView;

  @NonNull
  public final LottieAnimationView localAnimationView;

  @NonNull
  public final LottieAnimationView remoteAnimationView;

  @NonNull
  public final NestedScrollView scrollableContent;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final TabLayout typeTabLayout;

  @NonNull
  public final VaultSelectorView vaultSelector;

  /**
   * Arguments must follow the field order exactly, since all three animation views share one type
   * and both buttons share another; swapping two of them would still compile.
   */
  private FragmentPortForwardingTypeSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton continueButton, @NonNull TextView descriptionText, @NonNull LottieAnimationView dynamicAnimationView, @NonNull LottieAnimationView localAnimationView, @NonNull LottieAnimationView remoteAnimationView, @NonNull NestedScrollView scrollableContent, @NonNull MaterialButton skipButton, @NonNull TabLayout typeTabLayout, @NonNull VaultSelectorView vaultSelector) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.dynamicAnimationView = dynamicAnimationView;
    this.localAnimationView = localAnimationView;
    this.remoteAnimationView = remoteAnimationView;
    this.scrollableContent = scrollableContent;
    this.skipButton = skipButton;
    this.typeTabLayout = typeTabLayout;
    this.vaultSelector = vaultSelector;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortForwardingTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortForwardingTypeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the root itself is returned, not the parent; the parent, if any,
    // only supplies layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_port_forwarding_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortForwardingTypeSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The block is left only by break, with id holding the last id assigned before it. Order
    // decides the message: if description_text and skip_button were both absent, description_text
    // is reported because it is tried second and skip_button seventh.
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = l8.a_2.a(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = l8.a_2.a(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Each of the three animation views is required; one absent id fails the whole bind rather
      // than leaving that field empty.
      id = R.id.dynamic_animation_view;
      LottieAnimationView dynamicAnimationView = l8.a_2.a(rootView, id);
      if (dynamicAnimationView == null) {
        break missingId;
      }

      id = R.id.local_animation_view;
      LottieAnimationView localAnimationView = l8.a_2.a(rootView, id);
      if (localAnimationView == null) {
        break missingId;
      }

      id = R.id.remote_animation_view;
      LottieAnimationView remoteAnimationView = l8.a_2.a(rootView, id);
      if (remoteAnimationView == null) {
        break missingId;
      }

      id = R.id.scrollable_content;
      NestedScrollView scrollableContent = l8.a_2.a(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.skip_button;
      MaterialButton skipButton = l8.a_2.a(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.type_tab_layout;
      TabLayout typeTabLayout = l8.a_2.a(rootView, id);
      if (typeTabLayout == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all nine ids yielded non-null views.
      id = R.id.vault_selector;
      VaultSelectorView vaultSelector = l8.a_2.a(rootView, id);
      if (vaultSelector == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException after all child lookups succeed.
      return new FragmentPortForwardingTypeSelectorBinding((ConstraintLayout) rootView, continueButton, descriptionText, dynamicAnimationView, localAnimationView, remoteAnimationView, scrollableContent, skipButton, typeTabLayout, vaultSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
