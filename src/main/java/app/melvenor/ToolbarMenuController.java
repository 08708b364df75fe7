/*
 * Controls whether a screen's menu resource appears in its activity's toolbar. attach registers a
 * single MenuProvider when the activity is a MenuHost; the provider inflates the resource only
 * when a resource is set and the enabled, active and hidden conditions all allow it. Each setter
 * stores its value and invalidates the host menu, so the toolbar is rebuilt and the conditions are
 * read again. The conditions are read only at that point. setMenuRes needs attach to have run
 * first.
 */
package app.melvenor;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.LifecycleOwner;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Puts a screen's menu into its activity's toolbar while the screen wants it: enabled, active and
 * not hidden (each a condition the screen registers).
 */
public class ToolbarMenuController {

    private Activity activity;
    private int menuRes;
    private Menu menu;
    private Supplier<Boolean> enabledCondition = () -> Boolean.TRUE;
    private Supplier<Boolean> activeCondition = () -> Boolean.TRUE;
    private Function<Object, Boolean> hiddenCondition = value -> Boolean.FALSE;

    private final MenuProvider provider = new MenuProvider() {
        @Override
        public void onCreateMenu(@NonNull Menu toolbarMenu, @NonNull MenuInflater menuInflater) {
            // A menuRes of 0 means no menu, so nothing is inflated until setMenuRes has run.
            if (menuRes != 0 && isShown()) {
                menuInflater.inflate(menuRes, toolbarMenu);
            }
        }

        @Override
        public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
            // Returning false leaves item handling to the activity's other menu handlers.
            return false;
        }
    };

    public void attach(Activity activity, LifecycleOwner owner) {
        this.activity = activity;
        // Removing the provider first stops a repeated attach from registering it twice. Adding it
        // with the owner drops it when the owner's lifecycle is destroyed.
        if (activity instanceof MenuHost) {
            ((MenuHost) activity).removeMenuProvider(provider);
            ((MenuHost) activity).addMenuProvider(provider, owner);
        }
    }

    public void setMenuRes(int menuRes) {
        this.menuRes = menuRes;
        // This copy is built on the activity, not on the toolbar, so the items getMenu returns are
        // not the ones shown in the toolbar.
        menu = new MenuBuilder(activity);
        activity.getMenuInflater().inflate(menuRes, menu);
        invalidate();
    }

    /** The screen's menu as inflated from its resource (null before setMenuRes). */
    public Menu getMenu() {
        return menu;
    }

    public void setEnabledCondition(Supplier<Boolean> condition) {
        enabledCondition = condition;
        invalidate();
    }

    public void setActiveCondition(Supplier<Boolean> condition) {
        activeCondition = condition;
        invalidate();
    }

    public void setHiddenCondition(Function<Object, Boolean> condition) {
        hiddenCondition = condition;
        invalidate();
    }

    private boolean isShown() {
        // Boolean.TRUE.equals treats a null result as false. So a null enabled or active result
        // hides the menu, while a null hidden result does not; the hidden condition is always
        // applied to null.
        return Boolean.TRUE.equals(enabledCondition.get())
                && Boolean.TRUE.equals(activeCondition.get())
                && !Boolean.TRUE.equals(hiddenCondition.apply(null));
    }

    private void invalidate() {
        if (activity instanceof MenuHost) {
            ((MenuHost) activity).invalidateMenu();
        }
    }
}
