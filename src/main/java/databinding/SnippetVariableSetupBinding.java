/*
 * Binds snippet_variable_setup, giving typed access to its action button, scroll container,
 * snippet text, and the variable input field with its TextInputLayout. The inflate overloads
 * create the tree and call bind. bind checks action_button, nested_scroll_view, snippet_text_view,
 * snippet_variable_edit_text and snippet_variable_edit_text_layout in that order, and builds the
 * binding only when each one resolves. There are no nested bindings here, and a missing id yields
 * a NullPointerException carrying its resource name.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.server.auditor.ssh.client.R;

/**
 * Binding for snippet_variable_setup: actionButton, nestedScrollView, snippetTextView, snippetVariableEditText, snippetVariableEditTextLayout in a ConstraintLayout root.
 */
public final class SnippetVariableSetupBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView snippetTextView;

  @NonNull
  public final TextInputEditText snippetVariableEditText;

  @NonNull
  public final TextInputLayout snippetVariableEditTextLayout;

  /**
   * Called only from bind, once each lookup has already passed its null check.
   */
  private SnippetVariableSetupBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton, @NonNull NestedScrollView nestedScrollView, @NonNull TextView snippetTextView, @NonNull TextInputEditText snippetVariableEditText, @NonNull TextInputLayout snippetVariableEditTextLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.nestedScrollView = nestedScrollView;
    this.snippetTextView = snippetTextView;
    this.snippetVariableEditText = snippetVariableEditText;
    this.snippetVariableEditTextLayout = snippetVariableEditTextLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnippetVariableSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnippetVariableSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false so that the call returns the inflated root rather than parent,
    // while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.snippet_variable_setup, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a child is missing, the root stays added to parent when the
      // exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnippetVariableSetupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if only snippet_variable_edit_text_layout is missing, the first four lookups
    // succeed and the fifth breaks out with id set to that layout id. The throw below then reports
    // it.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = l8.a_2.a(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = l8.a_2.a(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.snippet_text_view;
      TextView snippetTextView = l8.a_2.a(rootView, id);
      if (snippetTextView == null) {
        break missingId;
      }

      id = R.id.snippet_variable_edit_text;
      TextInputEditText snippetVariableEditText = l8.a_2.a(rootView, id);
      if (snippetVariableEditText == null) {
        break missingId;
      }

      id = R.id.snippet_variable_edit_text_layout;
      TextInputLayout snippetVariableEditTextLayout = l8.a_2.a(rootView, id);
      if (snippetVariableEditTextLayout == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root element to be one; otherwise a
      // ClassCastException is thrown.
      return new SnippetVariableSetupBinding((ConstraintLayout) rootView, actionButton, nestedScrollView, snippetTextView, snippetVariableEditText, snippetVariableEditTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
