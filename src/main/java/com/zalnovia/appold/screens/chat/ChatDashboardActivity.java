/*
 * Lists the current user's chats from "chat.realm", ordered by last message time with the newest
 * first. onChange rebuilds the rows and a matching list of chat ids. A tap uses that list to open
 * ChatActivity. The Realm is opened in onCreate and closed in onDestroy, and it is observed only
 * while the screen is resumed.
 */
package com.zalnovia.appold.screens.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.chat.RealmChat;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.settings.PreferenceSettings;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's chats, latest first, each with its last message; a tap opens the chat.
 */
public class ChatDashboardActivity extends GeneralActivity implements RealmChangeListener {

    private Realm mRealm;
    private ListView mChats;
    private View mEmpty;
    /**
     * Parallel to the adapter rows: position i holds the id of the chat shown in row i.
     */
    private final List<Long> mChatIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_layout);
        View.inflate(this, R.layout.ac_chat_dashboard, (ViewGroup) findViewById(R.id.fmt_frame));
        mRealm = Realm.getInstance(this, ChatHelper.REALM_FILE);
        mChats = (ListView) findViewById(R.id.lv_chats);
        mEmpty = findViewById(R.id.tv_chats_empty);
        mChats.setOnItemClickListener((parent, view, position, id) ->
                startActivity(ChatActivity.makeIntent(this, mChatIds.get(position))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mRealm.addChangeListener(this);
        // Refreshes right away, since changes made while paused were not observed.
        onChange();
    }

    @Override
    protected void onPause() {
        mRealm.removeChangeListener(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public void onChange() {
        RealmResults<RealmChat> chats = mRealm.where(RealmChat.class)
                .equalTo("userId", PreferenceSettings.from(this).getRsId())
                .findAllSorted("lastMessageTime", false);
        // Cleared before rebuilding so ids stay aligned with the new rows.
        mChatIds.clear();
        List<String> rows = new ArrayList<>();
        for (RealmChat chat : chats) {
            mChatIds.add(chat.getId());
            String title = TextUtils.isEmpty(chat.getName()) ? chat.getPhoneNumber() : chat.getName();
            // Each row is the name or phone number, a line break, then the last message, or an
            // empty second line when there is none.
            rows.add(title + "\n" + (chat.getLastMessage() == null ? "" : chat.getLastMessage()));
        }
        mChats.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // The empty view shows only when the user has no chats.
        mEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
