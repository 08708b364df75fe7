/*
 * Binds the three price labels of an already inflated pricing view. bind looks each label up below
 * the root and either returns a binding that holds all three or throws, so a built binding never
 * lacks a label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.server.auditor.ssh.client.R;

/** Binding of the end-of-trial screen's pricing part: the yearly, monthly and discount labels. */
public final class PricingLayoutBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView monthlyPriceLabel;

  @NonNull
  public final TextView yearlyPriceLabel;

  private PricingLayoutBinding(@NonNull View rootView, @NonNull TextView discountLabel,
      @NonNull TextView monthlyPriceLabel, @NonNull TextView yearlyPriceLabel) {
    this.rootView = rootView;
    this.discountLabel = discountLabel;
    this.monthlyPriceLabel = monthlyPriceLabel;
    this.yearlyPriceLabel = yearlyPriceLabel;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break to the shared throw, with id still holding
    // the id that failed; e.g. if monthly_price_label is absent, yearly_price_label is never
    // searched and the message names monthly_price_label.
    missingId: {
      id = R.id.discount_label;
      // findChildViewById searches only the root's children and their descendants, not the root
      // itself.
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.monthly_price_label;
      TextView monthlyPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceLabel == null) {
        break missingId;
      }

      id = R.id.yearly_price_label;
      TextView yearlyPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceLabel == null) {
        break missingId;
      }

      return new PricingLayoutBinding(rootView, discountLabel, monthlyPriceLabel,
          yearlyPriceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
