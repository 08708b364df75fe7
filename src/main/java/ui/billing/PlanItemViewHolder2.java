/*
 * Binds a plan row in four steps: the price formatted with its currency, a suffix label built from
 * the price-per-type list, the end-of-trial text for the pay period, and the selection outline.
 */
package ui.billing;

import android.view.View;

import databinding.PlanItemBinding;
import com.server.auditor.ssh.client.adapters.PlanItem;
import com.server.auditor.ssh.client.adapters.PricePerType;
import com.server.auditor.ssh.client.navigation.PriceFormatter;
import gw.t_2;
import sv.v_2;

public final class PlanItemViewHolder2 extends BasePriceViewHolder {
    private final PlanItemBinding binding;

    public PlanItemViewHolder2(PlanItemBinding binding) {
        super(binding.getRoot());
        t_2.g(binding, "binding");
        this.binding = binding;
    }

    /**
     * The untyped item is cast to PlanItem, so another type throws ClassCastException here.
     */
    @Override
    public void bind(Object item, boolean z, boolean z2) {
        this.bindItem((PlanItem) item, z, z2);
    }

    public void bindItem(PlanItem item, boolean z, boolean z2) {
        t_2.g(item, "item");
        String priceText = PriceFormatter.INSTANCE.formatPrice(item.getPrice(), item.getCurrency());
        this.binding.priceText.setText(priceText);
        // Each price-per-type entry maps through getPricePerTypeText, so a type with no branch in
        // the base class stops the bind with an exception.
        this.binding.pricePerType.setText(v_2.v0(item.getPricePerTypes(), null, null, null, 0, null, (pricePerType) -> getPricePerTypeText((PricePerType) pricePerType), 31, null));
        // Throws when the plan's pay period is neither of the two cases the base class handles.
        this.binding.endOfTrial.setText(this.getEndOfTrialText(item.getPayPeriodType()));
        View outline = this.binding.outline;
        t_2.f(outline, "outline");
        // View.VISIBLE is 0 and View.GONE is 8, so the outline shows for a selected plan and is
        // dropped from layout otherwise.
        outline.setVisibility(item.isSelected() ? 0 : 8);
    }
}
