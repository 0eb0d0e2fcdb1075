package com.zalnovia.appold.screens.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.banner.BannerFragment;
import com.zalnovia.app.presentation.view.profile.ProfileFragment;
import com.zalnovia.appold.screens.chat.ChatDashboardActivity;
import com.zalnovia.appold.screens.friend.FriendActivity;
import com.zalnovia.appold.screens.splitbill.view.SplitBillActivity;
import com.zalnovia.appold.settings.PreferenceSettings;

/**
 * The home screen: the banner carousel above the dashboard of products (which holds the balance
 * widget), and a bar that opens the full menu and the screens the menu does not list (split
 * bills, friends, chats).
 */
public class MainFragment extends Fragment {

    /** The menu's log out clears the login: the home closes too, so none is left behind the login screen. */
    private final SharedPreferences.OnSharedPreferenceChangeListener onLogout = (preferences, key) -> {
        if (!PreferenceSettings.from(getActivity()).getLoggedIn()) {
            getActivity().finish();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.b_menu).setOnClickListener(v ->
                startActivity(MainTabsActivity.makeIntent(getActivity(), true)));
        view.findViewById(R.id.b_split_bill).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), SplitBillActivity.class)));
        view.findViewById(R.id.b_friends).setOnClickListener(v ->
                startActivity(FriendActivity.makeIntent(getActivity())));
        view.findViewById(R.id.b_chats).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), ChatDashboardActivity.class)));
        PreferenceSettings.from(getActivity()).register(onLogout);
        // After recreation the child FragmentManager restores both children.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fmt_banner, new BannerFragment())
                    .add(R.id.fmt_profile, new ProfileFragment())
                    .commit();
        }
    }

    @Override
    public void onDestroyView() {
        PreferenceSettings.from(getActivity()).unregister(onLogout);
        super.onDestroyView();
    }
}
