/*
 * Lets the user switch account level in a dialog. The stored level is read from preferences in
 * onCreate and shown in the LevelRadioButton when the view is built. Submit is wired up in
 * onResume and unwired in onPause, so clicks count only while the dialog is in front. A valid
 * choice is sent as a UserChangeLevelRequest through the spice manager. On success the callback
 * stores the new level, closes the dialog, posts an UpdateMenuEvent and shows the server's
 * message.
 */
package com.zalnovia.appold.dialogs.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalnovia.app.Constants;
import com.zalnovia.app.R;
import com.zalnovia.appold.dialogs.GeneralDialog;
import com.zalnovia.appold.domain.NewBalanceMessage;
import com.zalnovia.appold.domain.otto.UpdateMenuEvent;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.user.UserChangeLevelRequest;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.OttoBus;
import com.zalnovia.appold.view.LevelRadioButton;

public class ChangeLevelDialog extends GeneralDialog implements View.OnClickListener, Constants {

    private String mLevel;

    private View mSubmit;

    private LevelRadioButton mLevelView;

    private PreferenceSettings mPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a field because the success callback writes the new level back through this same
        // object.
        mPreference = new PreferenceSettings(getActivity());
        mLevel = mPreference.getLevel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.change_level_layout, null);

        mSubmit = view.findViewById(R.id.b_ok);
        mLevelView = (LevelRadioButton) view.findViewById(R.id.level);
        mLevelView.setLevel(mLevel);
        // The box starts ticked only when the stored level is already RESELLER, so an existing
        // reseller can resubmit without ticking it again.
        mLevelView.setChecked("RESELLER".equals(mLevel));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The custom view gets the dialog's resume and pause calls in the same order as the submit
        // listener.
        mLevelView.onResume();
        mSubmit.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        mLevelView.onPause();
        mSubmit.setOnClickListener(null);
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        if (v == mSubmit) {
            onSubmit();
        }
    }

    private void onSubmit() {
        final String newLevel = mLevelView.getLevel();
        // Example: choosing RESELLER with the box unticked shows must_agree_term and sends
        // nothing; any other level skips this check.
        if ("RESELLER".equals(newLevel) && !mLevelView.isChecked()) {
            Toast.makeText(getActivity(), R.string.must_agree_term, Toast.LENGTH_LONG).show();
        } else {
            showLoader(null);
            getSpiceManager().execute(new UserChangeLevelRequest(getActivity(), newLevel), new SimpleRequestListener<NewBalanceMessage>(getGeneralActivity()) {
                @Override
                public void onRequestSuccess(NewBalanceMessage result) {
                    super.onRequestSuccess(result);
                    // The level is saved only inside the success callback, so a request that does
                    // not succeed leaves the stored level as it was.
                    mPreference.setLevel(newLevel);
                    dismiss();
                    // The event is posted after the preference is written, so handlers that read
                    // the stored level already see the new value.
                    OttoBus.get().post(new UpdateMenuEvent());
                    Toast.makeText(getActivity(), result.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
