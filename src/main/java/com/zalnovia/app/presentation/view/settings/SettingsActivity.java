/*
 * Shows the settings screen by placing one SettingsFragment into the toolbar frame layout when the
 * activity first starts.
 */
package com.zalnovia.app.presentation.view.settings;

import android.os.Bundle;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.GeneralActivity;

public class SettingsActivity extends GeneralActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_layout);
        // A recreated activity gets its fragment back from the fragment manager, so adding it
        // again would stack a second copy in fmt_frame.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.fmt_frame, new SettingsFragment())
                    .commit();
        }
    }
}
