package com.zalnovia.appold.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ArrayAdapter;

import com.zalnovia.app.R;

import java.util.List;

/**
 * A spinner of plain strings in the app's spinner row style.
 */
public class SpinnerAdapter extends ArrayAdapter<String> {

    public SpinnerAdapter(@NonNull Context context, @NonNull List<String> items) {
        super(context, R.layout.spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
