package launcher;

import android.content.Intent;

/**
 * Starts an activity whose result goes back to the one who made the launcher (a fragment's
 * ActivityResultLauncher, for instance), so settings groups can start flows without holding the
 * fragment.
 */
public interface ActivityLauncher {
    void launch(Intent intent);
}
