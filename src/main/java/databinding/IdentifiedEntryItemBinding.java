/*
 * Wraps the identified_entry_item row. Unlike the checked bindings, bind does no presence test,
 * and the class offers only the three-argument inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.server.auditor.ssh.client.R;

/**
 * Binding for identified_entry_item: a row's title and, under it, its label.
 */
public final class IdentifiedEntryItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entryTitle;

  @NonNull
  public final TextView entryLabel;

  private IdentifiedEntryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView entryTitle, @NonNull TextView entryLabel) {
    this.rootView = rootView;
    this.entryTitle = entryTitle;
    this.entryLabel = entryLabel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentifiedEntryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.identified_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentifiedEntryItemBinding bind(@NonNull View rootView) {
    // findViewById returns null for an absent id and nothing here tests the result, so either
    // field can end up null; the root must be a LinearLayout or the cast throws.
    return new IdentifiedEntryItemBinding((LinearLayout) rootView, rootView.findViewById(R.id.entry_title),
        rootView.findViewById(R.id.entry_label));
  }
}
