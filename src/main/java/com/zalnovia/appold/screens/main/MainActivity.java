/*
 * Hosts the main screen. It injects its router and navigator holder, opens the profile screen on a
 * fresh start, sets up the local database, the update checker and the jabber client, and then
 * routes any message or category carried by the intent. The navigator is attached in
 * onResumeFragments and detached in onPause, so router commands reach the fragment frame only
 * while the activity is resumed. Both the options menu and incoming intents drive navigation only
 * through the router.
 */
package com.zalnovia.appold.screens.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.view.MenuItem;

import com.zalnovia.app.R;
import com.zalnovia.app.models.message.InboxMessage;
import com.zalnovia.app.presentation.view.main.MainNavigator;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.services.jabber.JabberService;
import com.zalnovia.appold.tools.AppTools;
import com.lid.android.commons.db.AppDatabase;
import com.lid.android.commons.db.RawResourceSchemeLoader;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import ru.terrakok.cicerone.NavigatorHolder;

public class MainActivity extends GeneralActivity {

    @Inject
    CRouter router;

    @Inject
    NavigatorHolder navigatorHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that router and navigatorHolder are set before the code below
        // uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_layout);
        // Runs only on a fresh start; after recreation the restored fragments are kept, so the
        // profile screen is not replaced a second time.
        if (savedInstanceState == null) router.replaceScreen("PROFILE");

        AppDatabase.init(this, "app_db.sql", new RawResourceSchemeLoader(R.raw.database));
        AppTools.startUpdateChecker(this);
        JabberService.tryToStartJabberClient(this);

        // Handles the intent that started the activity; intents delivered to a running instance
        // arrive through onNewIntent instead.
        proceedIntent(getIntent());
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        navigatorHolder.setNavigator(new MainNavigator(this, R.id.fmt_frame));
    }

    @Override
    protected void onPause() {
        navigatorHolder.removeNavigator();
        super.onPause();
    }

    @Override
    protected boolean closeScreenByHomeButton() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        proceedIntent(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_inbox) {
            router.showDialog("INBOX_MESSAGES_LIST", "Profile");
            return true;
        }

        if (item.getItemId() == R.id.action_qr_code) {
            router.navigateTo("QR_CODE");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A message takes priority: if both extras are present, only the message dialog opens, with
     * the message id. Otherwise a category opens the message list for that category, and with
     * neither extra nothing happens.
     */
    private void proceedIntent(@NonNull Intent intent) {
        InboxMessage message = (InboxMessage) intent.getSerializableExtra("openMessage");
        String openTabByCategory = intent.getStringExtra("openTabByCategory");
        if (message != null) {
            router.showDialog("INBOX_MESSAGE", message.getId());
        } else if (openTabByCategory != null) {
            router.showDialog("INBOX_MESSAGES_LIST", openTabByCategory);
        }
    }
}
