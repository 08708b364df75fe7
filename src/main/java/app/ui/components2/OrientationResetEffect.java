package app.ui.components2;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Releases the orientation request made by requestOrientation. It keeps the context so it can find
 * the Activity again.
 */
public final class OrientationResetEffect implements DisposableEffectResult {
    final Context context;

    public OrientationResetEffect(Context context) {
        this.context = context;
    }

    // Hands the orientation back to the system once the effect leaves the composition.
    @Override
    public void dispose() {
        ScreenOrientation.getActivity(context).setRequestedOrientation(-1);
    }
}
