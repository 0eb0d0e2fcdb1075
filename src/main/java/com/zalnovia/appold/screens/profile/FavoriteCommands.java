/*
 * Hosts FavoriteCommandsFmt in the toolbar frame layout.
 */
package com.zalnovia.appold.screens.profile;

import android.os.Bundle;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.GeneralActivity;

/**
 * The user's own USSD shortcuts.
 */
public class FavoriteCommands extends GeneralActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_layout);
        // This runs only on first creation; after recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fmt_frame, new FavoriteCommandsFmt())
                    .commit();
        }
    }
}
