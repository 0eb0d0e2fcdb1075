package com.zalnovia.appold.screens;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.main.MainActivity;

/**
 * The pop-up form of a news notification: the text, and a button that opens the message (or the
 * message list) in the main screen with the same extras.
 */
public class PopUpActivity extends GeneralActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_popup);
        showMessage(getIntent());
        findViewById(R.id.b_close).setOnClickListener(v -> finish());
        findViewById(R.id.b_open).setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class)
                    .putExtras(getIntent())
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A newer notification replaces the one shown.
        setIntent(intent);
        showMessage(intent);
    }

    private void showMessage(Intent intent) {
        ((TextView) findViewById(R.id.tv_message)).setText(intent.getStringExtra("message"));
    }
}
