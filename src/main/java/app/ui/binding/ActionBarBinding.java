/*
 * Wraps an already inflated top bar and its back button; bind is the only way to build one, since
 * the constructor is private, and it fails at once when the button is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.server.auditor.ssh.client.R;

/**
 * Binding for action_bar, the top bar included by the promo and sign-in screens: a back button
 * inside the root.
 */
public final class ActionBarBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton backButton;

  private ActionBarBinding(@NonNull View rootView, @NonNull ImageButton backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    int id = R.id.back_button;
    // View.findViewById also matches the root itself, while the other bindings' child search looks
    // only below the root.
    ImageButton backButton = rootView.findViewById(id);
    if (backButton == null) {
      // getResourceName turns the int id into its package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActionBarBinding(rootView, backButton);
  }
}
