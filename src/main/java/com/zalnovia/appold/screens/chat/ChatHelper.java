/*
 * Stores chats and messages in "chat.realm". getOrCreateChat and addMessageToChat write and expect
 * the caller's open write transaction. getChatId is read-only and opens and closes its own Realm.
 * A chat is found by the pair of user id and phone number, and messages point to it by chat id.
 */
package com.zalnovia.appold.screens.chat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.chat.RealmChat;

import io.realm.Realm;

/**
 * Chats in "chat.realm": one chat per user and phone number, with its messages.
 */
public class ChatHelper {

    /**
     * Realm file name shared by the chat screens and these helpers.
     */
    public static final String REALM_FILE = "chat.realm";

    private ChatHelper() {
    }

    /**
     * Must run inside a write transaction; a new chat gets the next free id.
     */
    @NonNull
    public static RealmChat getOrCreateChat(@NonNull Realm realm, @NonNull String userId,
                                            @NonNull String phoneNumber, @Nullable String name) {
        // Looks for the existing chat of this user and number before creating one.
        RealmChat chat = realm.where(RealmChat.class)
                .equalTo("userId", userId)
                .equalTo("phoneNumber", phoneNumber)
                .findFirst();
        if (chat == null) {
            // The id is 1 in an empty table, otherwise the largest id plus one; for ids 1, 2 and 5
            // the new chat gets 6.
            long id = realm.where(RealmChat.class).count() == 0 ? 1
                    : realm.where(RealmChat.class).maximumInt("id") + 1;
            chat = realm.createObject(RealmChat.class);
            chat.setId(id);
            chat.setUserId(userId);
            chat.setPhoneNumber(phoneNumber);
        }
        // A null name keeps any name already stored.
        if (name != null) {
            chat.setName(name);
        }
        return chat;
    }

    /**
     * Must run inside a write transaction. Type 1 is a sent message, 2 a received one.
     */
    public static void addMessageToChat(@NonNull Realm realm, @NonNull RealmChat chat, int type, @NonNull String text) {
        // One timestamp is used for both the message and the chat's last message time, so they
        // match exactly.
        long now = System.currentTimeMillis();
        RealmChatMessage message = realm.createObject(RealmChatMessage.class);
        message.setChatId(chat.getId());
        message.setType(type);
        message.setText(text);
        message.setTime(now);
        // Copies text, type and time to the chat so the dashboard can sort and preview without
        // querying messages.
        chat.setLastMessage(text);
        chat.setLastMessageType(type);
        chat.setLastMessageTime(now);
    }

    @Nullable
    public static Long getChatId(@NonNull Context context, @NonNull String userId, @NonNull String phoneNumber) {
        Realm realm = Realm.getInstance(context, REALM_FILE);
        try {
            RealmChat chat = realm.where(RealmChat.class)
                    .equalTo("userId", userId)
                    .equalTo("phoneNumber", phoneNumber)
                    .findFirst();
            // The id is read before the finally block closes the Realm. The method returns null
            // when this user has no chat with the number.
            return chat == null ? null : chat.getId();
        } finally {
            realm.close();
        }
    }
}
