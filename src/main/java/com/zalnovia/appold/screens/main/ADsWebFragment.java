package com.zalnovia.appold.screens.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.zalnovia.appold.screens.web.WebFragment;

/**
 * The splash advert page: a tapped link leaves the advert for the browser.
 */
public class ADsWebFragment extends WebFragment {

    @Override
    protected boolean onLinkClicked(@NonNull String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
