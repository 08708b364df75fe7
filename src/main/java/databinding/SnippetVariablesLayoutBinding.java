/*
 * Wraps the snippet-variables layout: the inflate overloads inflate it and pass the root to bind,
 * and bind can also take a root that is already inflated. bind checks all five child views in a
 * fixed order. It either returns a binding whose five public fields and root are all non-null or
 * throws, so every binding comes out of the same checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.server.auditor.ssh.client.R;

/**
 * Binding for snippet_variables_layout: addSnippetVariableButton, closeVariableInputButton, snippetVariablesRecycler, variableInputLayout, variableNameEditText in a LinearLayout root.
 */
public final class SnippetVariablesLayoutBinding {
  /**
   * Returned by getRoot. This is the view passed to bind, so the layout's root must be a
   * LinearLayout or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addSnippetVariableButton;

  @NonNull
  public final ImageButton closeVariableInputButton;

  @NonNull
  public final RecyclerView snippetVariablesRecycler;

  @NonNull
  public final TextInputLayout variableInputLayout;

  @NonNull
  public final TextInputEditText variableNameEditText;

  private SnippetVariablesLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton addSnippetVariableButton, @NonNull ImageButton closeVariableInputButton, @NonNull RecyclerView snippetVariablesRecycler, @NonNull TextInputLayout variableInputLayout, @NonNull TextInputEditText variableNameEditText) {
    this.rootView = rootView;
    this.addSnippetVariableButton = addSnippetVariableButton;
    this.closeVariableInputButton = closeVariableInputButton;
    this.snippetVariablesRecycler = snippetVariablesRecycler;
    this.variableInputLayout = variableInputLayout;
    this.variableNameEditText = variableNameEditText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnippetVariablesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnippetVariablesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a given parent still supplies
    // layout params while the layout's own root comes back to be bound. A true attachToParent
    // therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.snippet_variables_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnippetVariablesLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each null check breaks out of this labelled block while id still holds the id being checked,
    // so the code after the block names the first lookup that returned null. For example, a null
    // close button names close_variable_input_button, and the last three ids are never looked up.
    missingId: {
      id = R.id.add_snippet_variable_button;
      MaterialButton addSnippetVariableButton = l8.a_2.a(rootView, id);
      if (addSnippetVariableButton == null) {
        break missingId;
      }

      id = R.id.close_variable_input_button;
      ImageButton closeVariableInputButton = l8.a_2.a(rootView, id);
      if (closeVariableInputButton == null) {
        break missingId;
      }

      id = R.id.snippet_variables_recycler;
      RecyclerView snippetVariablesRecycler = l8.a_2.a(rootView, id);
      if (snippetVariablesRecycler == null) {
        break missingId;
      }

      id = R.id.variable_input_layout;
      TextInputLayout variableInputLayout = l8.a_2.a(rootView, id);
      if (variableInputLayout == null) {
        break missingId;
      }

      id = R.id.variable_name_edit_text;
      TextInputEditText variableNameEditText = l8.a_2.a(rootView, id);
      if (variableNameEditText == null) {
        break missingId;
      }

      return new SnippetVariablesLayoutBinding((LinearLayout) rootView, addSnippetVariableButton, closeVariableInputButton, snippetVariablesRecycler, variableInputLayout, variableNameEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
