/*
 * Collects the eleven child views of the generate_web_authn_key layout into final fields, among
 * them text fields with their wrapping layouts, two checkboxes, two progress buttons and a Compose
 * host view. inflate produces the view tree and passes it to bind, which is the sole route to the
 * private constructor. bind tries the ids in a set order and throws on the first that yields null,
 * so a built binding has every field set. Nothing here reads or changes the views' state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.widget.ProgressButton;

/**
 * Binding for generate_web_authn_key: fidoCheckbox, generateButton, generateKeyNestedRoot, inputName, inputNameLayout, inputPassphrase, networkErrorLayout, passphraseCheckbox, passphraseLayout, passphraseToggle, saveButton in a ConstraintLayout root.
 */
public final class GenerateWebAuthnKeyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox fidoCheckbox;

  @NonNull
  public final ProgressButton generateButton;

  @NonNull
  public final ComposeView generateKeyNestedRoot;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final TextInputLayout inputNameLayout;

  @NonNull
  public final TextInputEditText inputPassphrase;

  @NonNull
  public final LinearLayout networkErrorLayout;

  @NonNull
  public final MaterialCheckBox passphraseCheckbox;

  @NonNull
  public final TextInputLayout passphraseLayout;

  @NonNull
  public final ImageButton passphraseToggle;

  @NonNull
  public final ProgressButton saveButton;

  /**
   * Arguments are positional: the two ProgressButtons, the two MaterialCheckBoxes, the two
   * TextInputEditTexts and the two TextInputLayouts each share a type, so a swapped pair would
   * compile and bind the wrong view.
   */
  private GenerateWebAuthnKeyBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox fidoCheckbox, @NonNull ProgressButton generateButton, @NonNull ComposeView generateKeyNestedRoot, @NonNull TextInputEditText inputName, @NonNull TextInputLayout inputNameLayout, @NonNull TextInputEditText inputPassphrase, @NonNull LinearLayout networkErrorLayout, @NonNull MaterialCheckBox passphraseCheckbox, @NonNull TextInputLayout passphraseLayout, @NonNull ImageButton passphraseToggle, @NonNull ProgressButton saveButton) {
    this.rootView = rootView;
    this.fidoCheckbox = fidoCheckbox;
    this.generateButton = generateButton;
    this.generateKeyNestedRoot = generateKeyNestedRoot;
    this.inputName = inputName;
    this.inputNameLayout = inputNameLayout;
    this.inputPassphrase = inputPassphrase;
    this.networkErrorLayout = networkErrorLayout;
    this.passphraseCheckbox = passphraseCheckbox;
    this.passphraseLayout = passphraseLayout;
    this.passphraseToggle = passphraseToggle;
    this.saveButton = saveButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateWebAuthnKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateWebAuthnKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs the root's layout params; with attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.generate_web_authn_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateWebAuthnKeyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break skips the return and falls through to the throw, with id still set to the id just
    // tried. For example, if only input_passphrase were absent, the first five lookups succeed and
    // the exception names input_passphrase.
    missingId: {
      // Lookups run in alphabetical order of the id names, so that order, not screen position,
      // decides which missing view gets reported.
      id = R.id.fido_checkbox;
      MaterialCheckBox fidoCheckbox = l8.a_2.a(rootView, id);
      if (fidoCheckbox == null) {
        break missingId;
      }

      id = R.id.generate_button;
      ProgressButton generateButton = l8.a_2.a(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.generate_key_nested_root;
      ComposeView generateKeyNestedRoot = l8.a_2.a(rootView, id);
      if (generateKeyNestedRoot == null) {
        break missingId;
      }

      id = R.id.input_name;
      TextInputEditText inputName = l8.a_2.a(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_name_layout;
      TextInputLayout inputNameLayout = l8.a_2.a(rootView, id);
      if (inputNameLayout == null) {
        break missingId;
      }

      id = R.id.input_passphrase;
      TextInputEditText inputPassphrase = l8.a_2.a(rootView, id);
      if (inputPassphrase == null) {
        break missingId;
      }

      id = R.id.network_error_layout;
      LinearLayout networkErrorLayout = l8.a_2.a(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }

      id = R.id.passphrase_checkbox;
      MaterialCheckBox passphraseCheckbox = l8.a_2.a(rootView, id);
      if (passphraseCheckbox == null) {
        break missingId;
      }

      id = R.id.passphrase_layout;
      TextInputLayout passphraseLayout = l8.a_2.a(rootView, id);
      if (passphraseLayout == null) {
        break missingId;
      }

      // passphrase_toggle is held as a plain ImageButton, unlike the Material button types
      // elsewhere in this binding.
      id = R.id.passphrase_toggle;
      ImageButton passphraseToggle = l8.a_2.a(rootView, id);
      if (passphraseToggle == null) {
        break missingId;
      }

      // save_button is the last id; a null here is still reported even though the ten earlier
      // views were found.
      id = R.id.save_button;
      ProgressButton saveButton = l8.a_2.a(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root itself is cast, never looked up, so it must be a ConstraintLayout or a
      // ClassCastException follows.
      return new GenerateWebAuthnKeyBinding((ConstraintLayout) rootView, fidoCheckbox, generateButton, generateKeyNestedRoot, inputName, inputNameLayout, inputPassphrase, networkErrorLayout, passphraseCheckbox, passphraseLayout, passphraseToggle, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
