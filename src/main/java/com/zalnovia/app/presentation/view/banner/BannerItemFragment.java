/*
 * Displays one banner as a page: it loads the banner image with Picasso and opens the banner URL
 * in WebViewActivity on tap. The banner travels in the fragment arguments, so it is still
 * available when the system recreates the fragment.
 */
package com.zalnovia.app.presentation.view.banner;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalnovia.app.R;
import com.zalnovia.app.models.banner.Banner;
import com.zalnovia.appold.screens.web.WebViewActivity;
import com.squareup.picasso.Picasso;

public class BannerItemFragment extends Fragment {

    private static final String ARG_BANNER = "ARG_BANNER";

    /**
     * The banner is stored as a Serializable argument instead of a field, so it survives fragment
     * recreation.
     */
    public static Fragment getInstance(@NonNull Banner banner) {
        Fragment result = new BannerItemFragment();
        result.setArguments(new Bundle());
        result.getArguments().putSerializable(ARG_BANNER, banner);
        return result;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_banner_item, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Banner banner = (Banner) getArguments().getSerializable(ARG_BANNER);
        // With no banner, the page stays blank and does nothing when tapped.
        if (banner != null) {
            // An empty image string skips the Picasso load and leaves the ImageView in its layout
            // state; the click handler is still set.
            if (!banner.getImage().isEmpty()) {
                Picasso.with(getContext()).load(banner.getImage()).into((ImageView) view.findViewById(R.id.image));
            }
            // The whole page view is clickable, not only the image.
            view.setOnClickListener(v -> onBannerClicked(banner));
        }
    }

    private void onBannerClicked(@NonNull Banner banner) {
        WebViewActivity.startActivity(getContext(), banner.getUrl());
    }

}
