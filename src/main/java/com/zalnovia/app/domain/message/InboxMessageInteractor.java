package com.zalnovia.app.domain.message;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.message.InboxMessage;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * Inbox messages: the server sync and the stored messages.
 */
public interface InboxMessageInteractor {

    /**
     * Loads the messages that arrived since the last sync, stores them and emits them.
     */
    @NonNull
    Single<List<InboxMessage>> loadNewMessages();

    @NonNull
    Flowable<List<InboxMessage>> getAllMessages(@NonNull String category);

    @NonNull
    Maybe<InboxMessage> getMessageById(long msgId);

    @NonNull
    Completable markAsRead(@NonNull InboxMessage msg);
}
