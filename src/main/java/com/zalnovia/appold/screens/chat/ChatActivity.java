/*
 * Shows one chat from "chat.realm" and lets the user answer it. onChange rebuilds the title and
 * the message list from Realm on every change while the screen is resumed. onSend hands the text
 * to an SMS app, then stores it as a sent message through ChatHelper. mRealm is opened in onCreate
 * and closed in onDestroy, and every other method uses it in between.
 */
package com.zalnovia.appold.screens.chat;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.chat.RealmChat;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.tools.RealmUtils;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One chat: its messages, oldest first, and a box to answer. An answer is kept in the chat and
 * sent by SMS to the chat's number.
 */
public class ChatActivity extends GeneralActivity implements RealmChangeListener {

    /**
     * Intent extra that carries the chat id from makeIntent to onCreate.
     */
    private static final String ARG_CHAT_ID = "ARG_CHAT_ID";

    private Realm mRealm;
    private long mChatId;
    private ListView mMessages;
    private EditText mText;

    public static Intent makeIntent(@NonNull Context context, long chatId) {
        return new Intent(context, ChatActivity.class).putExtra(ARG_CHAT_ID, chatId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_layout);
        View.inflate(this, R.layout.ac_chat, (ViewGroup) findViewById(R.id.fmt_frame));
        // If the extra is missing, the id is -1. onChange then finds no chat and finishes the
        // screen.
        mChatId = getIntent().getLongExtra(ARG_CHAT_ID, -1);
        mRealm = Realm.getInstance(this, ChatHelper.REALM_FILE);
        mMessages = (ListView) findViewById(R.id.lv_messages);
        mText = (EditText) findViewById(R.id.et_message);
        findViewById(R.id.b_send).setOnClickListener(v -> onSend());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is active only between onResume and onPause. The immediate onChange picks
        // up anything written while the screen was paused.
        mRealm.addChangeListener(this);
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
        // A chat deleted while this screen is open closes the screen on the next change.
        RealmChat chat = mRealm.where(RealmChat.class).equalTo("id", mChatId).findFirst();
        if (chat == null) {
            finish();
            return;
        }
        // Chats without a name are titled by their phone number.
        setTitle(TextUtils.isEmpty(chat.getName()) ? chat.getPhoneNumber() : chat.getName());
        List<String> rows = new ArrayList<>();
        for (RealmChatMessage message : mRealm.where(RealmChatMessage.class)
                .equalTo("chatId", mChatId).findAllSorted("time")) {
            // Message type 1 is rendered with the sent format, and every other type with the
            // received format.
            rows.add(getString(message.getType() == 1 ? R.string.chat_message_sent : R.string.chat_message_received,
                    message.getText()));
        }
        mMessages.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // Scrolls to the newest message, which is the last one in ascending time order.
        mMessages.setSelection(rows.size() - 1);
    }

    private void onSend() {
        // Trimmed text; blank input or a missing chat makes the send a no-op.
        final String text = mText.getText().toString().trim();
        RealmChat chat = mRealm.where(RealmChat.class).equalTo("id", mChatId).findFirst();
        if (TextUtils.isEmpty(text) || chat == null) {
            return;
        }
        final String phone = chat.getPhoneNumber();
        try {
            // Opens an SMS app prefilled with the number and text. If no app handles smsto, a
            // toast is shown and the message is not stored.
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone)).putExtra("sms_body", text));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.sms_center_not_available, Toast.LENGTH_SHORT).show();
            return;
        }
        // The chat is looked up again through the transaction's Realm. The message is stored as
        // type 1, sent.
        RealmUtils.safeTransaction(mRealm, realm -> ChatHelper.addMessageToChat(realm,
                realm.where(RealmChat.class).equalTo("id", mChatId).findFirst(), 1, text));
        mText.setText(null);
        // Refreshes at once after clearing the input instead of waiting for the change listener.
        onChange();
    }
}
