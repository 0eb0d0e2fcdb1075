/*
 * Add/edit form for a server favorite. initArgs copies an optional template into the arguments. On
 * first creation, onViewCreated fills the name and number from them. Each view creation also loads
 * the product list from the server into the spinner, preselecting the template's product. onSave
 * validates the form, builds a FavoriteTemplate (with no id for a new one) and sends
 * SaveFavoriteRequest. On success it posts the returned list on the default EventBus and closes
 * the dialog.
 */
package com.zalnovia.appold.dialogs.fav;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.FavoriteTemplate;
import com.zalnovia.appold.dialogs.AlertDialog;
import com.zalnovia.appold.dialogs.GeneralDialog;
import com.zalnovia.appold.domain.event.OnFavoriteUpdateEvent;
import com.zalnovia.appold.net.productprice.ProductPrice;
import com.zalnovia.appold.net.productprice.RealmProductPrice;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.fav.SaveFavoriteRequest;
import com.zalnovia.appold.network.payment.GetProductsRequest;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds or edits a server favorite (top-up or bill): a name, a number and a product chosen from the
 * server's price list. A saved favorite list is posted as OnFavoriteUpdateEvent.
 */
public abstract class AbstractAddEditFavDialog extends GeneralDialog {

    private static final String ARG_ID = "ARG_ID";
    private static final String ARG_NAME = "ARG_NAME";
    private static final String ARG_NUMBER = "ARG_NUMBER";
    private static final String ARG_PRODUCT_ID = "ARG_PRODUCT_ID";

    /**
     * These views are bound in onViewCreated and are null before it.
     */
    private EditText mName;
    private EditText mNumber;
    private Spinner mProducts;
    /**
     * Mirrors the spinner positions one to one. It stays empty until the products arrive, so
     * saving before then fails validation.
     */
    @NonNull
    private List<ProductPrice> mProductList = new ArrayList<>();

    /**
     * 0 top-up, 1 bill.
     */
    protected abstract int getFavoriteType();

    @NonNull
    protected abstract RealmProductPrice.Type getProductsType();

    @StringRes
    protected abstract int getDialogTitle();

    @StringRes
    protected abstract int getNumberHint();

    /**
     * A null template opens an empty form for a new favorite.
     */
    @NonNull
    protected static <T extends AbstractAddEditFavDialog> T initArgs(@NonNull T dialog, @Nullable FavoriteTemplate template) {
        Bundle args = new Bundle();
        if (template != null) {
            // ARG_ID is written only for a template that has an id, and onSave uses its absence to
            // send a new favorite.
            if (template.getId() != null) {
                args.putLong(ARG_ID, template.getId());
            }
            args.putString(ARG_NAME, template.getTemplateName());
            args.putString(ARG_NUMBER, template.getNumber());
            args.putString(ARG_PRODUCT_ID, template.getProductId());
        }
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_add_edit_fav, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getDialogTitle());
        mName = (EditText) view.findViewById(R.id.et_fav_name);
        mNumber = (EditText) view.findViewById(R.id.et_fav_number);
        mNumber.setHint(getNumberHint());
        mProducts = (Spinner) view.findViewById(R.id.sp_products);
        // After recreation the EditTexts restore their own text, so the arguments are applied only
        // the first time.
        if (savedInstanceState == null) {
            mName.setText(getArguments().getString(ARG_NAME));
            mNumber.setText(getArguments().getString(ARG_NUMBER));
        }
        view.findViewById(R.id.b_submit).setOnClickListener(v -> onSave());
        view.findViewById(R.id.b_cancel).setOnClickListener(v -> dismiss());
        // The products are fetched again on every view creation, including after recreation.
        loadProducts();
    }

    private void loadProducts() {
        showLoader(null);
        getSpiceManager().execute(new GetProductsRequest(getActivity(), getProductsType()),
                new SimpleRequestListener<ProductPrice.List>(getGeneralActivity()) {
                    @Override
                    public void onRequestSuccess(ProductPrice.List result) {
                        super.onRequestSuccess(result);
                        // A response arriving with no bound spinner or with no list is ignored.
                        if (mProducts != null && result != null) {
                            setProducts(result);
                        }
                    }
                });
    }

    private void setProducts(@NonNull List<ProductPrice> products) {
        // A copy, so the list shown stays independent of the response object.
        mProductList = new ArrayList<>(products);
        List<String> names = new ArrayList<>();
        // Defaults to the first product when nothing matches or no product id was given. With ids
        // [A, B, C] and a template for B, the selection is 1. If ids repeat, the last match wins.
        int selection = 0;
        String productId = getArguments().getString(ARG_PRODUCT_ID);
        for (int i = 0; i < mProductList.size(); i++) {
            ProductPrice price = mProductList.get(i);
            names.add(price.getDescription());
            if (price.getProductId() != null && price.getProductId().equals(productId)) {
                selection = i;
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mProducts.setAdapter(adapter);
        mProducts.setSelection(selection);
    }

    private void onSave() {
        String name = mName.getText().toString().trim();
        String number = mNumber.getText().toString().trim();
        int position = mProducts.getSelectedItemPosition();
        // An empty spinner reports position -1. The bounds check against mProductList keeps get()
        // from being called out of range.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number) || position < 0 || position >= mProductList.size()) {
            new AlertDialog.Builder()
                    .setMessage(getString(R.string.mandatory_fields))
                    .createAndShow(getFragmentManager());
            return;
        }
        ProductPrice product = mProductList.get(position);
        FavoriteTemplate template = new FavoriteTemplate();
        // A null id marks the favorite as new.
        template.setId(getArguments().containsKey(ARG_ID) ? getArguments().getLong(ARG_ID) : null);
        template.setTemplateName(name);
        // The number entered is stored through setPhoneNumber for both top-ups and bills.
        template.setPhoneNumber(number);
        // Operator and product id come from the chosen price entry, not from user input.
        template.setOperator(product.getOperator());
        template.setProductId(product.getProductId());
        template.setType(getFavoriteType());

        showLoader(null);
        getSpiceManager().execute(new SaveFavoriteRequest(getActivity(), template),
                new SimpleRequestListener<FavoriteTemplate.List>(getGeneralActivity()) {
                    @Override
                    public void onRequestSuccess(FavoriteTemplate.List result) {
                        super.onRequestSuccess(result);
                        // Subscribers receive the whole favorite list returned by the server, not
                        // only the saved entry.
                        EventBus.getDefault().post(new OnFavoriteUpdateEvent(result));
                        dismissAllowingStateLoss();
                    }
                });
    }
}
