/*
 * Collects the four child views of master_password_unlock_verification_by_email, plus its
 * ConstraintLayout root, into one holder with final fields. inflate creates the view tree and
 * delegates to bind, which looks up contact_us_text, resend_button, toolbar_layout and
 * username_info in that order. The toolbar view is wrapped in a BackToolbarLayoutBinding, and the
 * first id whose lookup comes back null aborts with a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.widget.ProgressButton;

/**
 * Binding for master_password_unlock_verification_by_email: contactUsText, resendButton, toolbarLayout, usernameInfo in a ConstraintLayout root.
 */
public final class MasterPasswordUnlockVerificationByEmailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactUsText;

  @NonNull
  public final ProgressButton resendButton;

  @NonNull
  public final BackToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView usernameInfo;

  /**
   * Only bind calls this constructor, and only after every lookup has passed its null check.
   */
  private MasterPasswordUnlockVerificationByEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contactUsText, @NonNull ProgressButton resendButton, @NonNull BackToolbarLayoutBinding toolbarLayout, @NonNull TextView usernameInfo) {
    this.rootView = rootView;
    this.contactUsText = contactUsText;
    this.resendButton = resendButton;
    this.toolbarLayout = toolbarLayout;
    this.usernameInfo = usernameInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterPasswordUnlockVerificationByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container, so
    // callers add it to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterPasswordUnlockVerificationByEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.master_password_unlock_verification_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterPasswordUnlockVerificationByEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.contact_us_text;
      TextView contactUsText = l8.a_2.a(rootView, id);
      if (contactUsText == null) {
        break missingId;
      }

      id = R.id.resend_button;
      ProgressButton resendButton = l8.a_2.a(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayoutView = l8.a_2.a(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      // If username_info turns out to be missing, this nested binding has already been created and
      // is simply dropped when the exception is thrown.
      BackToolbarLayoutBinding toolbarLayout = BackToolbarLayoutBinding.bind(toolbarLayoutView);

      id = R.id.username_info;
      TextView usernameInfo = l8.a_2.a(rootView, id);
      if (usernameInfo == null) {
        break missingId;
      }

      return new MasterPasswordUnlockVerificationByEmailBinding((ConstraintLayout) rootView, contactUsText, resendButton, toolbarLayout, usernameInfo);
    }
    // Reached only through a break, with id holding the id whose lookup returned null. Example: if
    // the first three views are present and username_info is absent, the message ends in
    // username_info's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
