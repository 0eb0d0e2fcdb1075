/*
 * A Realm record for one chat message. ChatHelper fills it and the chat screen reads it.
 */
package com.zalnovia.appold.screens.chat;

import io.realm.RealmObject;

/**
 * One message of a chat in "chat.realm".
 */
public class RealmChatMessage extends RealmObject {

    /**
     * The id of the owning RealmChat, compared by value in queries.
     */
    private long chatId;

    /**
     * 1 for a sent message, 2 for a received one.
     */
    private int type;

    private String text;

    /**
     * Milliseconds since the epoch, set by addMessageToChat and used to sort messages.
     */
    private long time;

    public long getChatId() {
        return chatId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
