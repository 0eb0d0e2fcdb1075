/*
 * Shows the user's phone number, balance, expiry date and internet balance and expiry, all read
 * from the "profile" SharedPreferences. When hosted by MainTabsActivity it also starts a network
 * request to refresh that data. onAttach fetches the application's operator and registers this
 * fragment, plus an OnExpireDataChangeListener when an operator exists, as listeners on those
 * preferences; onDestroy unregisters them. While the fragment has a view, each change to a known
 * key rewrites the matching TextView through onSharedPreferenceChanged. With no operator, the
 * balance and expiry show the not-available label, the internet section is hidden and no request
 * is made.
 */
package com.zalnovia.appold.screens.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnovia.app.CApplication;
import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.message.InboxMessageListDialog;
import com.zalnovia.appold.domain.Operator;
import com.zalnovia.appold.net.NetConstants;
import com.zalnovia.appold.net.profile.GetProfileDataReceiver;
import com.zalnovia.appold.net.profile.GetProfileDataTask;
import com.zalnovia.appold.screens.main.MainTabsActivity;
import com.zalnovia.appold.screens.social.SocialNetworksDialog;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.NetworkTools;
import com.zalnovia.appold.tools.StatUtils;

public class ProfileFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener, NetConstants {
    /**
     * Keys in the "profile" preferences, read both when the view is built and on each change
     * notification.
     */
    public static final String KEY_USER_BALANCE = "userBalance";
    public static final String KEY_USER_EXPIRE_DATE = "userExpireDate";
    public static final String KEY_USER_INTERNET_BALANCE = "userInternetBalance";
    public static final String KEY_USER_INTERNET_EXPIRE = "userInternetExpire";
    /**
     * Opened in onAttach and shared by this fragment and expireListener as the source of every
     * displayed value.
     */
    private SharedPreferences profilePreference;
    /**
     * Non-null only when an operator existed at attach time; onDestroy checks this before
     * unregistering it.
     */
    private OnExpireDataChangeListener expireListener;
    /**
     * Null when the application has no operator, which disables refresh requests and the internet
     * section.
     */
    private Operator operator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        operator = ((CApplication) context.getApplicationContext()).getOperator();
        profilePreference = context.getSharedPreferences("profile", Context.MODE_PRIVATE);
        // Registration here is paired with unregistration in onDestroy, so change callbacks arrive
        // for the fragment's whole lifetime, including while it has no view.
        profilePreference.registerOnSharedPreferenceChangeListener(this);
        if (operator != null) {
            expireListener = new OnExpireDataChangeListener(context, operator, profilePreference);
            profilePreference.registerOnSharedPreferenceChangeListener(expireListener);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The refresh request is started from inside onCreateView, so rootView is passed on:
        // getView() still returns null until this method returns.
        final View rootView = inflater.inflate(R.layout.profile_layout, null);
        initProfileDataLoading(rootView);

        rootView.findViewById(R.id.profile_inbox).setOnClickListener(v -> {
            StatUtils.logEvent(getString(R.string.stat_profile_notification));
            InboxMessageListDialog.getInstance("Profile")
                    .show(getFragmentManager(), InboxMessageListDialog.class.getName());

        });
        rootView.findViewById(R.id.social_networks).setOnClickListener(v -> {
            StatUtils.logEvent(getString(R.string.stat_profile_social_network));
            new SocialNetworksDialog().show(getFragmentManager(), SocialNetworksDialog.class.getName());
        });
        final View internetLayout = rootView.findViewById(R.id.profile_internet_layout);
        final TextView mBalance = (TextView) rootView.findViewById(R.id.profile_balance);
        final TextView mExpire = (TextView) rootView.findViewById(R.id.profile_expire);
        final TextView mInternetBalance = (TextView) rootView.findViewById(R.id.profile_internet_balance);
        final TextView mInternetExpire = (TextView) rootView.findViewById(R.id.profile_internet_expire);
        // Without an operator no refresh buttons are wired, so these labels stay until the
        // fragment is recreated.
        if (operator == null) {
            mBalance.setText(getString(R.string.label_not_available));
            mExpire.setText(getString(R.string.label_not_available));
            internetLayout.setVisibility(View.GONE);
        } else {
            internetLayout.setVisibility((operator.isInternetAvailable() ? View.VISIBLE : View.GONE));
            // The phone number falls back to NetworkTools.getDefaultMsisdn() when the key has
            // never been written.
            final SharedPreferences pref = getActivity().getSharedPreferences("profile", Context.MODE_PRIVATE);
            ((TextView) rootView.findViewById(R.id.profile_msisdn)).setText(pref.getString("userMSISDN", NetworkTools.getDefaultMsisdn()));
            mBalance.setText("Rp. " + pref.getString(KEY_USER_BALANCE, getString(R.string.label_not_available)));
            mExpire.setText(pref.getString(KEY_USER_EXPIRE_DATE, getString(R.string.label_not_available)));
            mInternetBalance.setText(pref.getString(KEY_USER_INTERNET_BALANCE, getString(R.string.label_not_available)));
            mInternetExpire.setText(pref.getString(KEY_USER_INTERNET_EXPIRE, getString(R.string.label_not_available)));

            // Both refresh buttons start the same request; at click time the view exists, so
            // getView() supplies the progress overlay.
            rootView.findViewById(R.id.profile_balance_refresh).setOnClickListener(v -> {
                makeBalanceRequest((MainTabsActivity) getActivity(), getView());
            });
            rootView.findViewById(R.id.profile_expire_refresh).setOnClickListener(v -> {
                makeBalanceRequest((MainTabsActivity) getActivity(), getView());
            });
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final String motivationText = PreferenceSettings.from(getActivity()).getMotivation();
        final TextView motivationTV = (TextView) view.findViewById(R.id.profile_motivation_text);
        // The motivation line is hidden when its text is null or empty, so no blank gap is left in
        // the layout.
        motivationTV.setVisibility(TextUtils.isEmpty(motivationText) ? View.GONE : View.VISIBLE);
        motivationTV.setText(motivationText);
    }

    @SuppressLint("CommitTransaction")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Child fragments are added only on first creation; after a recreation the child fragment
        // manager restores them itself, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                    .add(R.id.bonus_button_fmt, new BonusButtonFragment())
                    .add(R.id.fmt_icon, new IconFragment());

            // The USSD command panel is added only when NetworkTools reports the matching
            // operator; for other operators its container stays empty.
            if (NetworkTools.isTelkomselOperator(getActivity())) {
                transaction.add(R.id.profile_ussd_commands_fmt, new ProfileUSSDFmt());
            }

            transaction.commit();
        }
    }


    /**
     * A request is made only under MainTabsActivity because GetProfileDataTask is built with that
     * activity type.
     */
    private void initProfileDataLoading(final View rootView) {
        Activity activity = getActivity();
        if (activity instanceof MainTabsActivity) {
            makeBalanceRequest((MainTabsActivity) activity, rootView);
        }
    }

    /**
     * Does nothing without an operator. With Wi-Fi enabled it only shows a toast asking the user
     * to turn Wi-Fi off and sends no request.
     */
    private void makeBalanceRequest(MainTabsActivity activity, View rootView) {
        if (operator != null) {
            if (NetworkTools.isWiFiEnabled(activity)) {
                Toast.makeText(activity, R.string.wifi_please_switch_off, Toast.LENGTH_LONG).show();
            } else {
                // A null rootView only means no progress overlay is shown; the request still runs.
                final View mProgress = rootView == null ? null : rootView.findViewById(R.id.profile_progress);
                new GetProfileDataTask(activity, operator.getWebRequests(), new GetProfileDataReceiver(activity)) {
                    @Override
                    protected void onStartLoading() {
                        // The task can finish after the fragment is detached, so the overlay is
                        // touched only while the fragment is still added.
                        if (mProgress != null && ProfileFragment.this.isAdded()) {
                            mProgress.setVisibility(View.VISIBLE);
                            // Swallows clicks on the progress overlay while loading
                            mProgress.setOnClickListener(v -> {
                            });
                        }
                    }

                    @Override
                    protected void onDataLoaded() {
                        // This uses the same guard as onStartLoading: the overlay is hidden only
                        // if the fragment is still attached when loading ends.
                        if (mProgress != null && ProfileFragment.this.isAdded()) {
                            mProgress.setVisibility(View.GONE);
                        }
                    }

                }.execute();
            }
        }
    }


    @Override
    public void onDestroy() {
        if (expireListener != null) {
            profilePreference.unregisterOnSharedPreferenceChangeListener(expireListener);
        }
        // This must stay, because the registration in onAttach would otherwise outlive the
        // fragment.
        profilePreference.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences pref, String key) {
        // Notifications can come while the fragment is detached or has no view. They are dropped
        // then, because onCreateView reads every key afresh next time.
        if (getActivity() != null && isAdded() && getView() != null) {
            // Each known key updates one TextView and other keys are ignored. Here the phone
            // number falls back to an empty string, not to the default number used in
            // onCreateView.
            if (KEY_USER_BALANCE.equals(key)) {
                ((TextView) getView().findViewById(R.id.profile_balance)).setText("Rp. " + pref.getString(key, getString(R.string.label_not_available)));
            } else if (KEY_USER_EXPIRE_DATE.equals(key)) {
                ((TextView) getView().findViewById(R.id.profile_expire)).setText(pref.getString(key, getString(R.string.label_not_available)));
            } else if ("userMSISDN".equals(key)) {
                ((TextView) getView().findViewById(R.id.profile_msisdn)).setText(pref.getString(key, ""));
            } else if (KEY_USER_INTERNET_BALANCE.equals(key)) {
                ((TextView) getView().findViewById(R.id.profile_internet_balance)).setText(pref.getString(key, getString(R.string.label_not_available)));
            } else if (KEY_USER_INTERNET_EXPIRE.equals(key)) {
                ((TextView) getView().findViewById(R.id.profile_internet_expire)).setText(pref.getString(key, getString(R.string.label_not_available)));
            }
        }
    }
}
