/*
 * Builds the Compose top-bar action items for the known-hosts selection from an inflated menu. The
 * checks run in a fixed order: move to vault, add host, remove, each with its own label and icon.
 * An item is added only when ActionMenuItems.fromMenu returns non-null for its id, so the result
 * may hold fewer than three items or none.
 */
package hostlist;

import android.content.Context;
import android.view.Menu;

import androidx.annotation.NonNull;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.navigation.ui.compose.ActionMenuItems;
import com.server.auditor.ssh.client.navigation.ui.compose.TopBarItem;

import java.util.ArrayList;
import java.util.List;

public abstract class MenuItemsFactory {
    /**
     * The order of the returned list follows the checks below, not the order of the items in the
     * menu.
     */
    @NonNull
    public static final List<TopBarItem.ActionMenuItem> create(
            @NonNull Context context,
            @NonNull Menu multiSelectionMenu
    ) {
        ArrayList actionMenuItemList = new ArrayList();
        String string = context.getString(R.string.move_to_vault_option);
        TopBarItem.ActionMenuItem moveToVaultMenuItem = ActionMenuItems.fromMenu(
                multiSelectionMenu,
                R.id.move_to_vault,
                string,
                R.drawable.ic_move_to_vault
        );
        if (moveToVaultMenuItem != null) {
            actionMenuItemList.add(moveToVaultMenuItem);
        }
        String string2 = context.getString(R.string.add_host);
        TopBarItem.ActionMenuItem addToHostMenuItem = ActionMenuItems.fromMenu(
                multiSelectionMenu,
                R.id.add_to_host,
                string2,
                R.drawable.ic_add_menu_white
        );
        if (addToHostMenuItem != null) {
            actionMenuItemList.add(addToHostMenuItem);
        }
        String string3 = context.getString(R.string.remove);
        TopBarItem.ActionMenuItem deleteMenuItem = ActionMenuItems.fromMenu(
                multiSelectionMenu,
                R.id.delete,
                string3,
                R.drawable.ic_remove
        );
        if (deleteMenuItem != null) {
            actionMenuItemList.add(deleteMenuItem);
        }
        return actionMenuItemList;
    }
}
