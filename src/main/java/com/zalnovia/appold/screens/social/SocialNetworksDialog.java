/*
 * A dialog that renders the stored social info string as HTML in a text view with tappable links,
 * plus an OK button that closes it.
 */
package com.zalnovia.appold.screens.social;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.settings.PreferenceSettings;

/**
 * The app's social network pages, as the server's configuration gives them (HTML with links).
 */
public class SocialNetworksDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_social_networks, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView info = (TextView) view.findViewById(R.id.tv_social_info);
        // The value is read when the view is created, so a later change to the stored value shows
        // only the next time the dialog opens.
        info.setText(Html.fromHtml(PreferenceSettings.from(getActivity()).getSocialInfo()));
        // Without LinkMovementMethod, the links that Html.fromHtml produces are drawn but do not
        // respond to taps.
        info.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(R.id.b_ok).setOnClickListener(v -> dismiss());
    }
}
