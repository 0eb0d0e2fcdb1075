/*
 * Shows a payment summary with a PayPal checkout button. A click builds a single-item USD payment
 * and starts the PayPal checkout activity. The product value and the USD amount come from the
 * arguments. onCreate formats the product as a whole number, which serves as the invoice item id
 * and, with a prefix, as the display name. The product is written to preferences before checkout,
 * and the result returns to the host activity under MainTabsActivity.REQUEST_PAY_PAL.
 */
package com.zalnovia.appold.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.main.MainTabsActivity;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.PayPalUtils;
import com.paypal.android.MEP.CheckoutButton;
import com.paypal.android.MEP.PayPal;
import com.paypal.android.MEP.PayPalInvoiceData;
import com.paypal.android.MEP.PayPalInvoiceItem;
import com.paypal.android.MEP.PayPalPayment;

import java.math.BigDecimal;

public class PayPalDialog extends DialogFragment
{
	private static final String ARG_PRODUCT = "product";
	private static final String ARG_USD_AMOUNT = "usdAmount";

	private double mUsdAmount;
	private String mFormattedProduct;
	private String mProduct;

	public static PayPalDialog getInstance(double product, double usdAmount)
	{
		PayPalDialog fragment = new PayPalDialog();
		fragment.setArguments(new Bundle());
		fragment.getArguments().putDouble(ARG_PRODUCT, product);
		fragment.getArguments().putDouble(ARG_USD_AMOUNT, usdAmount);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mUsdAmount = getArguments().getDouble(ARG_USD_AMOUNT);
		// The product is formatted with zero decimals; for example, 150000.4 becomes "150000".
		// This string is the item id, the stored product and part of the memo.
		mProduct = String.format("%.0f",
				getArguments().getDouble(ARG_PRODUCT));
		mFormattedProduct = String.format("Rp. %s", mProduct);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// The title shows the prefixed product on one line and the amount with two decimals below
		// it; for example, 10.5 gives "Amount: 10.50 USD".
		View mView = inflater.inflate(R.layout.paypal_dialog_layout, null);
		((TextView) mView.findViewById(R.id.tv_title)).setText(String.format(
				"%s\nAmount: %.2f USD", mFormattedProduct, mUsdAmount));
		CheckoutButton checkoutButton = PayPalUtils.getCheckoutButton(
				getActivity(), new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						showPayPalActivity();
					}
				});
		// When getCheckoutButton returns null, no button is added and the dialog offers no
		// checkout action.
		if (checkoutButton != null)
		{
			ViewGroup payPalLayout = (ViewGroup) mView
					.findViewById(R.id.paypal_payment);
			payPalLayout.addView(checkoutButton);
		}
		return mView;
	}

	private void showPayPalActivity()
	{
		// The dialog closes first. The checkout result is delivered to the host activity, because
		// startActivityForResult is called on the activity rather than on this fragment.
		dismiss();
		// Set up the payment
		BigDecimal cost = BigDecimal.valueOf(mUsdAmount);
		// The same cost is used as the unit price of the single item and as the payment subtotal,
		// with zero tax and zero shipping, so the two amounts agree.
		PayPalInvoiceItem item = new PayPalInvoiceItem();
		item.setName(mFormattedProduct);
		item.setID(mProduct);
		item.setUnitPrice(cost);
		item.setQuantity(1);
		PayPalInvoiceData invoice = new PayPalInvoiceData();
		invoice.setTax(BigDecimal.ZERO);
		invoice.setShipping(BigDecimal.ZERO);
		invoice.getInvoiceItems().add(item);
		PayPalPayment payment = new PayPalPayment();
		payment.setCurrencyType("USD");
		payment.setRecipient("payments@merchant.example");
		payment.setSubtotal(cost);
		payment.setPaymentType(PayPal.PAYMENT_TYPE_GOODS);
		payment.setInvoiceData(invoice);
		payment.setMerchantName("EXAMPLE MERCHANT");
		payment.setIpnUrl("https://ipn.merchant.example/web/paypal_ipn.asp");
		// The product is saved to preferences before checkout. The memo joins the user id and the
		// product with a slash; for example, user 42 and product 150000 give "42/150000".
		PreferenceSettings settings = new PreferenceSettings(getActivity());
		settings.setPayPalProduct(mProduct);
		String userId = settings.getRsId();
		payment.setMemo(String.format("%s/%s", userId, mProduct));

		// When PayPalUtils returns no instance, no checkout intent is created and nothing is
		// started.
		PayPal pp = PayPalUtils.getInstance(getActivity());
		Intent paypalIntent;
		if (pp != null)
		{
			paypalIntent = pp.checkout(payment, getActivity());
			getActivity().startActivityForResult(paypalIntent,
					MainTabsActivity.REQUEST_PAY_PAL);
		}
	}

}
