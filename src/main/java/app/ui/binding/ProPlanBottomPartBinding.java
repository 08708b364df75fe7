package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

/** Binding of the end-of-trial screen's included plan bottom part; only its root is bound. */
public final class ProPlanBottomPartBinding {
  @NonNull
  private final View rootView;

  private ProPlanBottomPartBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProPlanBottomPartBinding bind(@NonNull View rootView) {
    return new ProPlanBottomPartBinding(rootView);
  }
}
