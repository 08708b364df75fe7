/*
 * Binds the snippet_package_editor layout to typed fields for its five required views. Code gets
 * an instance from bind, or from inflate, which inflates the layout and then calls bind. bind
 * looks up each view by id in a fixed order and fails on the first one that is missing, so a built
 * binding always has all five views.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.widget.vaultselector.VaultSelectorView;

/**
 * Binding for snippet_package_editor: infoButton, nameEditText, nameInputLayout, scrollView, vaultSelector in a ConstraintLayout root.
 */
public final class SnippetPackageEditorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button infoButton;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final VaultSelectorView vaultSelector;

  /**
   * Only bind calls this, after every view has been found.
   */
  private SnippetPackageEditorBinding(@NonNull ConstraintLayout rootView, @NonNull Button infoButton, @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameInputLayout, @NonNull NestedScrollView scrollView, @NonNull VaultSelectorView vaultSelector) {
    this.rootView = rootView;
    this.infoButton = infoButton;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.scrollView = scrollView;
    this.vaultSelector = vaultSelector;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnippetPackageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnippetPackageEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated with attach set to false and added by hand afterwards. This
    // means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.snippet_package_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnippetPackageEditorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return. id still holds
    // the id that failed, and the code after the block reports it.
    missingId: {
      id = R.id.info_button;
      Button infoButton = l8.a_2.a(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      TextInputEditText nameEditText = l8.a_2.a(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = l8.a_2.a(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = l8.a_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vault_selector;
      VaultSelectorView vaultSelector = l8.a_2.a(rootView, id);
      if (vaultSelector == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the layout's root type.
      return new SnippetPackageEditorBinding((ConstraintLayout) rootView, infoButton, nameEditText, nameInputLayout, scrollView, vaultSelector);
    }
    // getResourceName turns the failed id into its resource name, so the message names the one
    // absent view, for example vault_selector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
