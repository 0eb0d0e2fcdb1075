/*
 * show packs the product id, description and number into the fragment arguments, and the view
 * setup and send handler read them back from there. onViewCreated fills the spinner from the
 * semicolon-separated centre list in PreferenceSettings and preselects the centre used last;
 * onSend saves the chosen centre as the new default before handing the text to the messaging app.
 * onSend relies on mCenters, which only onViewCreated sets.
 */
package com.zalnovia.appold.dialogs.topup;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.net.productprice.ProductPrice;
import com.zalnovia.appold.settings.PreferenceSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirms a top-up sent by SMS: the user picks one of the server's SMS centres and the
 * messaging app opens with the product id and number, separated by a dot, as the text.
 */
public class TopUPViaSMSConfirmationDialog extends DialogFragment {

    /**
     * Kept as arguments because fragment arguments survive the fragment being recreated, unlike
     * fields.
     */
    private static final String ARG_PRODUCT_ID = "ARG_PRODUCT_ID";
    private static final String ARG_PRODUCT_NAME = "ARG_PRODUCT_NAME";
    private static final String ARG_MSISDN = "ARG_MSISDN";

    private Spinner mCenters;

    public static void show(@NonNull FragmentManager fm, @NonNull ProductPrice product, @NonNull String msisdn) {
        TopUPViaSMSConfirmationDialog dialog = new TopUPViaSMSConfirmationDialog();
        // The bundle must be set first, as getArguments() returns null until it is.
        dialog.setArguments(new Bundle());
        dialog.getArguments().putString(ARG_PRODUCT_ID, product.getProductId());
        dialog.getArguments().putString(ARG_PRODUCT_NAME, product.getDescription());
        dialog.getArguments().putString(ARG_MSISDN, msisdn);
        dialog.show(fm, TopUPViaSMSConfirmationDialog.class.getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_top_up_via_sms, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.message_content)).setText(getString(R.string.msg_conf_top_up_via_sms,
                getArguments().getString(ARG_PRODUCT_NAME), getArguments().getString(ARG_MSISDN)));

        PreferenceSettings settings = PreferenceSettings.from(getActivity());
        List<String> centers = new ArrayList<>();
        // Example: " A ; ;B" yields ["A", "B"]; blank entries are dropped and the rest trimmed, so
        // an empty setting leaves the spinner empty.
        for (String center : settings.getSMSCenters().split(";")) {
            if (!TextUtils.isEmpty(center.trim())) {
                centers.add(center.trim());
            }
        }
        mCenters = (Spinner) view.findViewById(R.id.sp_sms_centers);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, centers);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mCenters.setAdapter(adapter);
        // indexOf matches exact strings, so a saved centre no longer in the list leaves the first
        // item selected.
        int mine = centers.indexOf(settings.getMySMSCenter());
        if (mine >= 0) {
            mCenters.setSelection(mine);
        }

        view.findViewById(R.id.b_submit).setOnClickListener(v -> onSend());
        view.findViewById(R.id.b_cancel).setOnClickListener(v -> dismiss());
    }

    private void onSend() {
        // Null when the centre list is empty, since the spinner then has no selection.
        Object center = mCenters.getSelectedItem();
        if (center == null) {
            Toast.makeText(getActivity(), R.string.sms_center_not_available, Toast.LENGTH_SHORT).show();
            return;
        }
        // Saved before sending, so the next dialog preselects it even if no messaging app is
        // found.
        PreferenceSettings.from(getActivity()).setMySMSCenter(center.toString());
        // Example: product id "P5" and number "0811" give the text "P5.0811", addressed to the
        // chosen centre through the smsto: URI.
        String text = getArguments().getString(ARG_PRODUCT_ID) + "." + getArguments().getString(ARG_MSISDN);
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + center))
                .putExtra("sms_body", text);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), R.string.sms_center_not_available, Toast.LENGTH_SHORT).show();
        }
        // Reached after the toast as well, so the dialog closes either way.
        dismiss();
    }
}
