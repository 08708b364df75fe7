package menus;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.server.auditor.ssh.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fits a selection's action menu to the selection (adding a host from a known host needs exactly
 * one) and hands it on once the screen is started.
 */
public class SelectionMenuHelper {

    private List<?> containers = new ArrayList<>();

    /** The items the selected positions index into. */
    public void setContainers(List<?> containers) {
        this.containers = containers;
    }

    public void show(LifecycleOwner owner, Menu menu, List<Integer> selectedPositions, Runnable onShow) {
        int selected = 0;
        for (int position : selectedPositions) {
            if (position >= 0 && position < containers.size()) {
                selected++;
            }
        }
        MenuItem addToHost = menu.findItem(R.id.add_to_host);
        if (addToHost != null) {
            addToHost.setVisible(selected == 1);
        }
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            onShow.run();
            return;
        }
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner lifecycleOwner) {
                lifecycle.removeObserver(this);
                onShow.run();
            }
        });
    }
}
