/*
 * Binds a plain billing item row whose only visual state is the selection outline. The outline is
 * shown with View.VISIBLE (0) when the item is selected and removed from layout with View.GONE (8)
 * otherwise.
 */
package ui.billing;

import android.view.View;

import databinding.ItemBinding;
import com.server.auditor.ssh.client.adapters.Item;
import gw.t_2;

public final class ItemViewHolder extends BasePriceViewHolder {
    private final ItemBinding binding;

    public ItemViewHolder(ItemBinding binding) {
        super(binding.getRoot());
        t_2.g(binding, "binding");
        this.binding = binding;
    }

    /**
     * Casts the untyped adapter item to Item, so binding any other type throws ClassCastException.
     */
    @Override
    public void bind(Object item, boolean z, boolean z2) {
        this.bindItem((Item) item, z, z2);
    }

    public void bindItem(Item item, boolean z, boolean z2) {
        t_2.g(item, "item");
        View outline = this.binding.outline;
        t_2.f(outline, "outline");
        outline.setVisibility(item.isSelected() ? 0 : 8);
    }
}
