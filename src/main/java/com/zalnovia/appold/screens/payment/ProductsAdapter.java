/*
 * Binds a list of ProductPrice items to a spinner: ArrayAdapter inflates the closed row and each
 * drop-down row, and format then replaces the row's text with what the caller's formatter returns
 * for that item.
 */
package com.zalnovia.appold.screens.payment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.net.productprice.ProductPrice;

import java.util.List;

/**
 * The products spinner; each row's text comes from the formatter, so the selected item stays the
 * ProductPrice itself.
 */
public class ProductsAdapter extends ArrayAdapter<ProductPrice> {

    /**
     * The caller supplies this; it is called on each row bind, always with a non-null item.
     */
    public interface ItemFormatter {
        CharSequence formatItem(@NonNull ProductPrice item);
    }

    @NonNull
    private final ItemFormatter mFormatter;

    public ProductsAdapter(@NonNull Context context, @NonNull List<ProductPrice> prices, @NonNull ItemFormatter formatter) {
        super(context, R.layout.spinner_item, prices);
        // The closed spinner uses the app's spinner_item layout and the open list uses the
        // platform drop-down layout; format sets the text on both.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mFormatter = formatter;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return format(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return format(super.getDropDownView(position, convertView, parent), position);
    }

    @NonNull
    private View format(@NonNull View view, int position) {
        ProductPrice item = getItem(position);
        // The text is replaced only for a non-null item shown in a TextView; otherwise the view is
        // returned as ArrayAdapter built it.
        if (item != null && view instanceof TextView) {
            ((TextView) view).setText(mFormatter.formatItem(item));
        }
        return view;
    }
}
