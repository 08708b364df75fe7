/*
 * Gathers the views of the snippet_editor layout into thirteen public final fields next to its
 * ConstraintLayout root. inflate creates the tree and passes the root to bind, which resolves the
 * ids in alphabetical order, from clear_defaults_image_button to vault_selector, null-checking
 * each before moving on. snippet_variables_layout is not stored as a view: its view is wrapped in
 * a SnippetVariablesLayoutBinding. The constructor runs only after all thirteen lookups succeed;
 * otherwise a NullPointerException names the first id that failed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.widget.vaultselector.VaultSelectorView;

/**
 * Binding for snippet_editor: clearDefaultsImageButton, closeAfterRunCheckBox, packageActionButton, packageEditText, packageLayout, selectHostsButton, snippetEditorScrollView, snippetHostsEditText, snippetNameEditText, snippetScriptEditText, snippetScriptInputLayout, snippetVariablesLayout, vaultSelector in a ConstraintLayout root.
 */
public final class SnippetEditorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton clearDefaultsImageButton;

  @NonNull
  public final MaterialCheckBox closeAfterRunCheckBox;

  @NonNull
  public final ImageButton packageActionButton;

  @NonNull
  public final TextInputEditText packageEditText;

  @NonNull
  public final TextInputLayout packageLayout;

  @NonNull
  public final MaterialButton selectHostsButton;

  @NonNull
  public final NestedScrollView snippetEditorScrollView;

  @NonNull
  public final TextInputEditText snippetHostsEditText;

  @NonNull
  public final TextInputEditText snippetNameEditText;

  @NonNull
  public final TextInputEditText snippetScriptEditText;

  @NonNull
  public final TextInputLayout snippetScriptInputLayout;

  /**
   * Nested binding built from the view found under snippet_variables_layout, not that view itself.
   */
  @NonNull
  public final SnippetVariablesLayoutBinding snippetVariablesLayout;

  @NonNull
  public final VaultSelectorView vaultSelector;

  /**
   * Private, and bind is its only caller, so no instance exists with a missing view.
   */
  private SnippetEditorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton clearDefaultsImageButton, @NonNull MaterialCheckBox closeAfterRunCheckBox, @NonNull ImageButton packageActionButton, @NonNull TextInputEditText packageEditText, @NonNull TextInputLayout packageLayout, @NonNull MaterialButton selectHostsButton, @NonNull NestedScrollView snippetEditorScrollView, @NonNull TextInputEditText snippetHostsEditText, @NonNull TextInputEditText snippetNameEditText, @NonNull TextInputEditText snippetScriptEditText, @NonNull TextInputLayout snippetScriptInputLayout, @NonNull SnippetVariablesLayoutBinding snippetVariablesLayout, @NonNull VaultSelectorView vaultSelector) {
    this.rootView = rootView;
    this.clearDefaultsImageButton = clearDefaultsImageButton;
    this.closeAfterRunCheckBox = closeAfterRunCheckBox;
    this.packageActionButton = packageActionButton;
    this.packageEditText = packageEditText;
    this.packageLayout = packageLayout;
    this.selectHostsButton = selectHostsButton;
    this.snippetEditorScrollView = snippetEditorScrollView;
    this.snippetHostsEditText = snippetHostsEditText;
    this.snippetNameEditText = snippetNameEditText;
    this.snippetScriptEditText = snippetScriptEditText;
    this.snippetScriptInputLayout = snippetScriptInputLayout;
    this.snippetVariablesLayout = snippetVariablesLayout;
    this.vaultSelector = vaultSelector;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnippetEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and has no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnippetEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Supplying parent while attachToRoot is false lets LayoutInflater give the root layout params
    // of the parent's type and still return the root itself.
    View root = inflater.inflate(R.layout.snippet_editor, parent, false);
    // addView on parent requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnippetEditorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if the first six views are present and snippet_editor_scroll_view is missing, the
    // seventh check breaks out with id equal to R.id.snippet_editor_scroll_view, and later ids
    // such as vault_selector are never looked up.
    missingId: {
      id = R.id.clear_defaults_image_button;
      ImageButton clearDefaultsImageButton = l8.a_2.a(rootView, id);
      if (clearDefaultsImageButton == null) {
        break missingId;
      }

      id = R.id.close_after_run_check_box;
      MaterialCheckBox closeAfterRunCheckBox = l8.a_2.a(rootView, id);
      if (closeAfterRunCheckBox == null) {
        break missingId;
      }

      id = R.id.package_action_button;
      ImageButton packageActionButton = l8.a_2.a(rootView, id);
      if (packageActionButton == null) {
        break missingId;
      }

      id = R.id.package_edit_text;
      TextInputEditText packageEditText = l8.a_2.a(rootView, id);
      if (packageEditText == null) {
        break missingId;
      }

      id = R.id.package_layout;
      TextInputLayout packageLayout = l8.a_2.a(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      id = R.id.select_hosts_button;
      MaterialButton selectHostsButton = l8.a_2.a(rootView, id);
      if (selectHostsButton == null) {
        break missingId;
      }

      id = R.id.snippet_editor_scroll_view;
      NestedScrollView snippetEditorScrollView = l8.a_2.a(rootView, id);
      if (snippetEditorScrollView == null) {
        break missingId;
      }

      id = R.id.snippet_hosts_edit_text;
      TextInputEditText snippetHostsEditText = l8.a_2.a(rootView, id);
      if (snippetHostsEditText == null) {
        break missingId;
      }

      id = R.id.snippet_name_edit_text;
      TextInputEditText snippetNameEditText = l8.a_2.a(rootView, id);
      if (snippetNameEditText == null) {
        break missingId;
      }

      id = R.id.snippet_script_edit_text;
      TextInputEditText snippetScriptEditText = l8.a_2.a(rootView, id);
      if (snippetScriptEditText == null) {
        break missingId;
      }

      id = R.id.snippet_script_input_layout;
      TextInputLayout snippetScriptInputLayout = l8.a_2.a(rootView, id);
      if (snippetScriptInputLayout == null) {
        break missingId;
      }

      id = R.id.snippet_variables_layout;
      View snippetVariablesLayoutView = l8.a_2.a(rootView, id);
      if (snippetVariablesLayoutView == null) {
        break missingId;
      }
      // Runs before vault_selector is checked, so a missing vault_selector is reported only after
      // this nested binding has been built. An exception from SnippetVariablesLayoutBinding.bind
      // leaves the method directly instead of reaching the missing-id message.
      SnippetVariablesLayoutBinding snippetVariablesLayout = SnippetVariablesLayoutBinding.bind(snippetVariablesLayoutView);

      id = R.id.vault_selector;
      VaultSelectorView vaultSelector = l8.a_2.a(rootView, id);
      if (vaultSelector == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Three arguments share
      // TextInputEditText and two share ImageButton, so a swap between them would still compile.
      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new SnippetEditorBinding((ConstraintLayout) rootView, clearDefaultsImageButton, closeAfterRunCheckBox, packageActionButton, packageEditText, packageLayout, selectHostsButton, snippetEditorScrollView, snippetHostsEditText, snippetNameEditText, snippetScriptEditText, snippetScriptInputLayout, snippetVariablesLayout, vaultSelector);
    }
    // Reachable only through a break, so id here is always the last id assigned before the failed
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
