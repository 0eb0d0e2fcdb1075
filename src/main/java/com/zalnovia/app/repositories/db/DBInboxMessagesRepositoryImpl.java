/*
 * Stores and reads inbox messages through the InboxMessageDao taken from CDatabase, converting
 * between the app's InboxMessage model and the DBInboxMessage row type. Writes map model lists to
 * rows before insert or update. Reads map each emitted row list, or the single row, back to
 * models. Two private map overloads do the field copying, and the list helpers apply them element
 * by element in order.
 */
package com.zalnovia.app.repositories.db;

import android.support.annotation.NonNull;

import com.zalnovia.app.data.db.CDatabase;
import com.zalnovia.app.data.db.dao.InboxMessageDao;
import com.zalnovia.app.data.db.dto.DBInboxMessage;
import com.zalnovia.app.models.message.InboxMessage;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class DBInboxMessagesRepositoryImpl implements DBInboxMessagesRepository {

    @NonNull
    private final InboxMessageDao dao;

    @Inject
    public DBInboxMessagesRepositoryImpl(@NonNull CDatabase database) {
        this.dao = database.getInboxMessageDao();
    }

    @Override
    public void saveMessages(@NonNull List<InboxMessage> messages) {
        dao.insert(mapListModelToDb(messages));
    }

    @Override
    public void updateMessage(@NonNull InboxMessage message) {
        // A single message is wrapped in a one-element list so the DAO's list-based update can be
        // reused.
        dao.update(Collections.singletonList(map(message)));
    }

    @NonNull
    @Override
    public Flowable<List<InboxMessage>> getMessages(@NonNull String category) {
        // Each list that the DAO stream emits is converted to models before reaching subscribers.
        return dao.getMessages(category)
                .map(this::mapListDbToModel);
    }

    @NonNull
    @Override
    public Maybe<InboxMessage> getMessage(long messageId) {
        return dao.getMessage(messageId).map(this::map);
    }

    /**
     * Package-visible helper that keeps input order and returns an empty list for empty input.
     */
    @NonNull
    final List<InboxMessage> mapListDbToModel(@NonNull List<DBInboxMessage> messages) {
        List<InboxMessage> list = new ArrayList<>(messages.size());
        for (DBInboxMessage message : messages) {
            list.add(map(message));
        }
        return list;
    }

    @NonNull
    private List<DBInboxMessage> mapListModelToDb(@NonNull List<InboxMessage> messages) {
        List<DBInboxMessage> list = new ArrayList<>(messages.size());
        for (InboxMessage message : messages) {
            list.add(map(message));
        }
        return list;
    }

    @NonNull
    private InboxMessage map(@NonNull DBInboxMessage dto) {
        // The timestamp is held as epoch milliseconds, so a stored 1000 becomes a Date one second
        // after the epoch.
        return new InboxMessage()
                .setId(dto.getMessageId())
                .setTitle(dto.getTitle())
                .setContent(dto.getContent())
                .setCategory(dto.getCategory())
                .setTime(new Date(dto.getTimestamp()))
                .setNew(dto.isNew());
    }

    @NonNull
    private DBInboxMessage map(@NonNull InboxMessage model) {
        DBInboxMessage dto = new DBInboxMessage();
        dto.setMessageId(model.getId());
        dto.setTitle(model.getTitle());
        dto.setContent(model.getContent());
        dto.setCategory(model.getCategory());
        // The model's time must be non-null here, because its millisecond value is read directly.
        dto.setTimestamp(model.getTime().getTime());
        dto.setNew(model.isNew());
        return dto;
    }

}
