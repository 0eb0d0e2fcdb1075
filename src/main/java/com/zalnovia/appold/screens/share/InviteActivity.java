/*
 * Builds the invite text once from a string resource and the stored user id and shows it; the
 * share button sends that same text as plain text through the system chooser.
 */
package com.zalnovia.appold.screens.share;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.settings.PreferenceSettings;

/**
 * Invites friends to the app: the invitation text, with the user's id, shared through any app
 * the user picks.
 */
public class InviteActivity extends GeneralActivity {

    public static void openInviteActivity(@NonNull GeneralActivity activity) {
        activity.startActivity(new Intent(activity, InviteActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_layout);
        View.inflate(this, R.layout.ac_invite, (ViewGroup) findViewById(R.id.fmt_frame));
        // The text is final so the click lambda can capture it, which keeps the shared text
        // identical to the shown one.
        final String text = getString(R.string.invite_text, PreferenceSettings.from(this).getRsId());
        ((TextView) findViewById(R.id.tv_invite_text)).setText(text);
        // createChooser shows the system picker on every share, rather than going to a remembered
        // default app.
        findViewById(R.id.b_share).setOnClickListener(v -> startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
                getString(R.string.invite_share))));
    }
}
