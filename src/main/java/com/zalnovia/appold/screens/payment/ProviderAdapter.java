/*
 * Binds Provider items to a spinner: ArrayAdapter inflates each closed and drop-down row, and
 * setName then overwrites the row's text with the provider's name.
 */
package com.zalnovia.appold.screens.payment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.app.models.providers.Provider;

import java.util.List;

/**
 * The providers spinner of the phone top-up screen; rows show the provider name.
 */
public class ProviderAdapter extends ArrayAdapter<Provider> {

    public ProviderAdapter(@NonNull Context context, @NonNull List<Provider> providers) {
        super(context, R.layout.spinner_item, providers);
        // Closed rows use the app's spinner_item layout and open rows use the platform drop-down
        // layout.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return setName(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return setName(super.getDropDownView(position, convertView, parent), position);
    }

    @NonNull
    private View setName(@NonNull View view, int position) {
        Provider provider = getItem(position);
        // The name replaces ArrayAdapter's own text only for a non-null provider in a TextView
        // row; any other view is returned unchanged.
        if (provider != null && view instanceof TextView) {
            ((TextView) view).setText(provider.getProviderName());
        }
        return view;
    }
}
