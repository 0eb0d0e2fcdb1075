/*
 * Base fragment for payment screens that fills a product spinner from its arguments and reports
 * payment results. Each time the view is created, the serialized price list and optional product
 * id are read back and passed to onSetPricesList. That method picks the initial spinner position
 * and loads the provider icon. Each later spinner change refreshes the short description and
 * rebinds the details button to the selected product. Subclasses supply the layout, billing flag,
 * contact request code and setNumber. After a payment, a failure shows an error alert. A success
 * saves a history row, with a transaction id parsed from the message, and then shows the EDC
 * dialog.
 */
package com.zalnovia.appold.screens.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.app.models.providers.ProviderImage;
import com.zalnovia.app.presentation.view.payment.PaymentDetailsDialog;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.dialogs.AlertDialog;
import com.zalnovia.appold.dialogs.edc.PaymentHistoryEDCDialogFactory;
import com.zalnovia.appold.domain.topup.PaymentHistoryElement;
import com.zalnovia.appold.net.productprice.ProductPrice;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.tools.AppTools;
import com.zalnovia.appold.tools.HistoryTools;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * This fragment is the ProductsAdapter formatter passed in onSetPricesList, and it is the debt
 * checkbox's listener.
 */
public abstract class AbstractPaymentFragment extends GeneralFragment
        implements ProductsAdapter.ItemFormatter, CompoundButton.OnCheckedChangeListener {

    private static final String LOG_TAG = AbstractPaymentFragment.class.getName();

    /**
     * Keys written by createArguments and read back in onViewCreated.
     */
    private static final String ARG_PRODUCTS_LIST = "ARG_PRODUCTS_LIST";
    private static final String ARG_PRODUCT_ID = "ARG_PRODUCT_ID";
    private Spinner mProductsSpinner;
    private TextView descriptionTV;
    private View detailsBtn;
    /**
     * Nullable because a layout may lack the checkbox or the receiver field, and findViewById then
     * returns null.
     */
    @Nullable
    protected CheckBox mDebtView;
    @Nullable
    protected EditText mDebtUser;

    @Nullable
    private ImageView productIcon;

    /**
     * Set by the members injector, so injection must run before the inbox button is tapped.
     */
    @Inject
    CRouter router;

    public AbstractPaymentFragment() {
        // Required empty public constructor
    }

    protected abstract boolean isBillingType();

    @NonNull
    protected static Bundle createArguments(@NonNull List<ProductPrice> productPrices, @Nullable String productId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PRODUCTS_LIST, new ArrayList<>(productPrices));
        bundle.putString(ARG_PRODUCT_ID, productId);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        return view;
    }

    protected abstract int getLayoutResId();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Only the icon is treated as optional. The description, details button and spinner are
        // used without null checks, so every layout must contain them.
        productIcon = (ImageView) view.findViewById(R.id.iv_operator_icon);
        descriptionTV = (TextView) view.findViewById(R.id.tv_description);
        detailsBtn = view.findViewById(R.id.b_details);

        mProductsSpinner = (Spinner) view.findViewById(R.id.sp_products);
        mProductsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onProductItemChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The request code comes from the subclass, and onActivityResult compares against the same
        // value.
        View chooseContact = view.findViewById(R.id.b_choose_contact);
        if (chooseContact != null) {
            chooseContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppTools.pickContact(AbstractPaymentFragment.this,
                            getRequestContactId());
                }
            });
        }

        mDebtView = (CheckBox) view.findViewById(R.id.cb_mark_as_debt);
        mDebtUser = (EditText) view.findViewById(R.id.et_debt_receiver);
        if (mDebtView != null) {
            mDebtView.setOnCheckedChangeListener(this);
            // Sync the debt receiver visibility with the initial checkbox state
            onCheckedChanged(mDebtView, mDebtView.isChecked());
        }

        // Arguments are applied on every view creation, so a recreated view gets its list back;
        // the spinner restores its saved selection afterwards.
        if (getArguments() != null) {
            // A missing list becomes an empty one, so the spinner gets an empty adapter instead of
            // none.
            List prices = (List<ProductPrice>) getArguments().getSerializable(ARG_PRODUCTS_LIST);

            String productId = getArguments().getString(ARG_PRODUCT_ID, null);
            onSetPricesList(prices == null ? new ArrayList<ProductPrice>() : prices, productId);
        }

        View inbox = view.findViewById(R.id.b_inbox);
        if (inbox != null) {
            inbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    router.showDialog("INBOX_MESSAGES_LIST", "Topup");
                }
            });
        }
    }

    protected abstract int getRequestContactId();

    @Nullable
    protected ProductPrice getSelectedProduct() {
        // Returns null when the adapter is empty. It is only valid after onViewCreated has
        // assigned the spinner.
        return (ProductPrice) mProductsSpinner.getSelectedItem();
    }

    protected void onProductItemChanged() {
        final ProductPrice price = getSelectedProduct();
        // With no selection the description is blanked and the click listener removed, so the
        // details button never shows a previously selected product.
        descriptionTV.setText(price == null ? "" : price.getDescriptionShort());

        if (price == null) {
            detailsBtn.setOnClickListener(null);
        } else {
            detailsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onDetailsClicked(price.getDescriptionLong());
                }
            });
        }
    }

    /**
     * Falls back to position 0 when productId is null or not found. For example, with ids [A, B,
     * C] and productId "B", the loop stops at index 1 and B's icon is loaded. With "Z", position 0
     * and A's icon are used. The icon is set only here, not on later spinner changes.
     */
    protected void onSetPricesList(@NonNull List<ProductPrice> prices, @Nullable String productId) {
        ProductsAdapter adapter = new ProductsAdapter(getContext(), prices, this);
        mProductsSpinner.setAdapter(adapter);

        int productPosition = 0;

        ProductPrice productPrice = prices.isEmpty() ? null : prices.get(0);

        if (productId != null) {
            for (int index = 0; index < prices.size(); index++) {
                ProductPrice price = prices.get(index);
                if (productId.equals(price.getProductId())) {
                    productPosition = index;
                    productPrice = price;
                    break;
                }
            }
        }

        mProductsSpinner.setSelection(productPosition);

        if (null != productIcon) {
            // An empty list leaves productPrice null, so any previous icon is cleared.
            if (productPrice == null) {
                productIcon.setImageDrawable(null);
            } else {
                Picasso.with(getContext())
                        .load(new ProviderImage(isBillingType(), productPrice).getImage())
                        .error(R.drawable.ic_image_placeholder)
                        .into(productIcon);
            }
        }
    }

    @Deprecated
    protected void onPaymentFinished(int billingOperationType,
                                     boolean success,
                                     final String msg,
                                     String productID,
                                     String terminalMerchantID,
                                     String destinationMSISDN,
                                     @Nullable String data) {

        // On failure msg is shown as the alert text. On success it is also parsed for the
        // transaction id, so msg is expected to be non-null in both cases.
        if (!success) {
            onPaymentFailed(msg);
        } else {

            final PaymentHistoryElement history = HistoryTools.savePaymentToDB(getActivity(), billingOperationType, getTransactionID(msg), msg, productID, terminalMerchantID, destinationMSISDN, data);
            onPaymentFinishedPost(history);
        }
    }

    private void onPaymentFailed(@NonNull String msg) {
        new AlertDialog.Builder()
                .setTitle(getString(R.string.error))
                .setMessage(msg)
                .createAndShow(getActivity().getSupportFragmentManager());
    }

    /**
     * Subclasses can override this to replace the EDC dialog shown after a saved payment.
     */
    protected void onPaymentFinishedPost(@NonNull PaymentHistoryElement paymentHistoryElement) {
        PaymentHistoryEDCDialogFactory.showEDCDialog(getActivity().getSupportFragmentManager(), paymentHistoryElement);
    }

    /**
     * The |TRXID| group captures up to the next '|' or the end of the message. For example,
     * "OK|TRXID|12345|done" gives 12345. An empty or non-numeric group is logged and falls through
     * to the "trx:" lookup. The method returns null when neither source yields a number.
     */
    private static Long getTransactionID(String msg) {
        // Prefer the |TRXID| field; fall back to the "trx:" marker
        Pattern trxPtrn = Pattern.compile(".*\\|TRXID\\|([^\\|]*).*");
        Matcher m = trxPtrn.matcher(msg);
        Long result = null;
        if (m.find()) {
            try {
                result = Long.valueOf(m.group(1));
            } catch (NumberFormatException e) {
                Log.e(LOG_TAG, e.getMessage(), e);
            }
        }

        if (result == null) {
            Integer tmpInt = HistoryTools.findAndParseInt(msg, "trx:", " (", 5);
            result = tmpInt == null ? null : Long.valueOf(tmpInt);
        }

        return result;
    }

    public abstract void setNumber(@NonNull String contactNumber);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled picks are ignored here and are not forwarded to super.
        if (requestCode == getRequestContactId() && resultCode == Activity.RESULT_OK) {
            String number = AppTools.getPickedContact(getGeneralActivity(), data);
            setNumber(number);
        }
    }

    private void onDetailsClicked(@NonNull String prodName) {
        PaymentDetailsDialog.getInstance(prodName).show(getFragmentManager(), PaymentDetailsDialog.class.getName());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Also called once from onViewCreated, so the receiver field starts hidden when the box is
        // unchecked.
        if (null != mDebtUser) {
            mDebtUser.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }
}
