/*
 * Shared base for billing list rows. It turns pay-period and price-per-type values into localized
 * text using the row's own context. Subclasses call these helpers while binding. Each known case
 * maps to exactly one string resource, and any other value makes the helper throw instead of
 * falling back to a default.
 */
package ui.billing;

import android.content.Context;
import android.view.View;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.adapters.PayPeriodType;
import com.server.auditor.ssh.client.adapters.PricePerType;
import com.server.auditor.ssh.client.fragments.viewholder.BaseViewHolder;

import gw.t_2;
import app.coroutines.s_2;

public abstract class BasePriceViewHolder extends BaseViewHolder {
    public BasePriceViewHolder(View itemView) {
        super(itemView);
        t_2.g(itemView, "itemView");
    }

    /**
     * Handles only BilledAnnually and PaidAnnually, each compared by equality with its single
     * instance. Any other period throws s_2, so a new period type needs its own branch here before
     * rows can show it.
     */
    public final String getEndOfTrialText(PayPeriodType payPeriodType) {
        t_2.g(payPeriodType, "payPeriodType");
        Context context = this.itemView.getContext();
        String text;
        if (t_2.c(payPeriodType, PayPeriodType.BilledAnnually.INSTANCE)) {
            text = context.getString(R.string.end_of_trial_when_billed_annually);
            t_2.f(text, "getString(...)");
            return text;
        } else if (t_2.c(payPeriodType, PayPeriodType.PaidAnnually.INSTANCE)) {
            text = context.getString(R.string.end_of_trial_when_paid_annually);
            t_2.f(text, "getString(...)");
            return text;
        } else {
            throw new s_2();
        }
    }

    /**
     * Year, Month and Seat each map to one suffix string. The subclasses call this once per
     * element of a plan's list, so one row can show several suffixes.
     */
    public final String getPricePerTypeText(PricePerType pricePerType) {
        t_2.g(pricePerType, "pricePerType");
        Context context = this.itemView.getContext();
        String text;
        if (t_2.c(pricePerType, PricePerType.Year.INSTANCE)) {
            text = context.getString(R.string.termius_per_year_text);
            t_2.f(text, "getString(...)");
            return text;
        } else if (t_2.c(pricePerType, PricePerType.Month.INSTANCE)) {
            text = context.getString(R.string.termius_per_month_text);
            t_2.f(text, "getString(...)");
            return text;
        } else if (t_2.c(pricePerType, PricePerType.Seat.INSTANCE)) {
            text = context.getString(R.string.termius_per_seat_text);
            t_2.f(text, "getString(...)");
            return text;
        } else {
            throw new s_2();
        }
    }
}
