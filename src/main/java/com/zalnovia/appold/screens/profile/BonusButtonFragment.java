package com.zalnovia.appold.screens.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.bonus.ScratchAndWinActivity;
import com.zalnovia.appold.settings.PreferenceSettings;

/**
 * The scratch-and-win button of the profile: it shows the user's chances as last stored and opens
 * the game, which asks the server for them.
 */
public class BonusButtonFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_bonus_button, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, since a game played meanwhile uses chances up.
        int chance = PreferenceSettings.from(getActivity()).getBonusChance();
        TextView button = (TextView) getView().findViewById(R.id.b_bonus);
        button.setText(getString(R.string.bonus_button_chances, chance));
        button.setOnClickListener(v -> startActivity(new Intent(getActivity(), ScratchAndWinActivity.class)));
    }
}
