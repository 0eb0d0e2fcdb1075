/*
 * Plain getters and setters over Realm-managed fields. On a managed object each setter must run
 * inside a write transaction of its realm, while an unmanaged instance can be filled freely before
 * it is copied in. The lastMessage fields summarise the chat's newest message and must be updated
 * together when a message arrives.
 */
package com.zalnovia.appold.domain.chat;

import io.realm.RealmObject;

/**
 * A chat with one phone number, for one user (chat.realm), with its latest message.
 */
public class RealmChat extends RealmObject {

    /**
     * Not annotated as a primary key, so Realm itself does not enforce distinct ids; the code that
     * creates chats must keep them unique.
     */
    private long id;

    private String userId;

    private String phoneNumber;

    private String name;

    private String lastMessage;

    private int lastMessageType;

    private long lastMessageTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * 1 for a sent message, 2 for a received one.
     */
    public int getLastMessageType() {
        return lastMessageType;
    }

    public void setLastMessageType(int lastMessageType) {
        this.lastMessageType = lastMessageType;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }
}
