/*
 * Wraps a fixed_entry_item view whose only bound view is its ConstraintLayout root; no child is
 * looked up, so bind accepts any tree whose root has that type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.server.auditor.ssh.client.R;

/**
 * Binding for fixed_entry_item: the root view only in a ConstraintLayout root.
 */
public final class FixedEntryItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FixedEntryItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedEntryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params without attaching;
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fixed_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixedEntryItemBinding bind(@NonNull View rootView) {
    // A null cast succeeds in Java, so without this test a binding with a null root could be
    // built; the thrown message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FixedEntryItemBinding((ConstraintLayout) rootView);
  }
}
