/*
 * Wraps the title toolbar layout, a LinearLayout root that must hold a back button and a title
 * view, exposed as public fields. Both inflate overloads end in bind, which returns a complete
 * binding or throws, so no binding exists with either view missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.server.auditor.ssh.client.R;

/**
 * Binding for title_toolbar_layout: backButton, title in a LinearLayout root.
 */
public final class TitleToolbarLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView title;

  private TitleToolbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root. An attachToParent of
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.title_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleToolbarLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If back_button is found but title is not, id equals R.id.title when the break lands, so the
    // message names the title. A missing back button stops before the title is looked up.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = l8.a_2.a(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = l8.a_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TitleToolbarLayoutBinding((LinearLayout) rootView, backButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
