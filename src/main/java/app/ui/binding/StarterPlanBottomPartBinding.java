package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

/** Binding of the end-of-trial screen's included plan bottom part; only its root is bound. */
public final class StarterPlanBottomPartBinding {
  @NonNull
  private final View rootView;

  private StarterPlanBottomPartBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StarterPlanBottomPartBinding bind(@NonNull View rootView) {
    return new StarterPlanBottomPartBinding(rootView);
  }
}
