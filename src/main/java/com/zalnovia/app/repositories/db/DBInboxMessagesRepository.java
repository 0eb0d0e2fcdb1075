/*
 * Declares local inbox storage: bulk save, single update, a stream of one category's messages, and
 * a lookup of one message by id.
 */
package com.zalnovia.app.repositories.db;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.message.InboxMessage;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

/**
 * Stored inbox messages.
 */
public interface DBInboxMessagesRepository {

    void saveMessages(@NonNull List<InboxMessage> messages);

    void updateMessage(@NonNull InboxMessage message);

    /**
     * A Flowable rather than a Single, so the stream can emit more than one list.
     */
    @NonNull
    Flowable<List<InboxMessage>> getMessages(@NonNull String category);

    /**
     * A Maybe, so it can complete with no item instead of emitting a message.
     */
    @NonNull
    Maybe<InboxMessage> getMessage(long messageId);
}
