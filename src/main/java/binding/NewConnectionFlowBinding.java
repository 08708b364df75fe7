/*
 * Inflates the new_connection_flow layout and finds its message text and next button, keeping them
 * with the root for direct access. Both inflate overloads end in bind. bind fails with the missing
 * view's resource name if either view is absent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.server.auditor.ssh.client.R;

/**
 * Binding for new_connection_flow: messageText, nextButton in a ConstraintLayout root.
 */
public final class NewConnectionFlowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton nextButton;

  private NewConnectionFlowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageText, @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.nextButton = nextButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewConnectionFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewConnectionFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is never attached during inflation. When attachToParent is set, the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.new_connection_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewConnectionFlowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so after a break out of this labelled block it still names the
    // lookup that came back null.
    missingId: {
      id = R.id.message_text;
      TextView messageText = l8.a_2.a(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = l8.a_2.a(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NewConnectionFlowBinding((ConstraintLayout) rootView, messageText, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
