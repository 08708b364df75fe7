package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.server.auditor.ssh.client.R;

/**
 * Binding for item: endOfTrial, outline, pricePerType, priceText in a ConstraintLayout root.
 */
public final class ItemBinding3 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endOfTrial;

  @NonNull
  public final View outline;

  @NonNull
  public final TextView pricePerType;

  @NonNull
  public final TextView priceText;

  private ItemBinding3(@NonNull ConstraintLayout rootView, @NonNull TextView endOfTrial, @NonNull View outline, @NonNull TextView pricePerType, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.endOfTrial = endOfTrial;
    this.outline = outline;
    this.pricePerType = pricePerType;
    this.priceText = priceText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding3 bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.end_of_trial;
      TextView endOfTrial = l8.a_2.a(rootView, id);
      if (endOfTrial == null) {
        break missingId;
      }

      id = R.id.outline;
      View outline = l8.a_2.a(rootView, id);
      if (outline == null) {
        break missingId;
      }

      id = R.id.price_per_type;
      TextView pricePerType = l8.a_2.a(rootView, id);
      if (pricePerType == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = l8.a_2.a(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ItemBinding3((ConstraintLayout) rootView, endOfTrial, outline, pricePerType, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
