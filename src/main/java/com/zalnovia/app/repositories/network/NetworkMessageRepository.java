package com.zalnovia.app.repositories.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.models.message.InboxMessage;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * Inbox messages from the server.
 */
public interface NetworkMessageRepository {

    /**
     * Loads the messages of the category (all when null) sent after loadFrom (all when null).
     */
    @NonNull
    Single<List<InboxMessage>> getMessages(@Nullable String category, @Nullable Date loadFrom);
}
