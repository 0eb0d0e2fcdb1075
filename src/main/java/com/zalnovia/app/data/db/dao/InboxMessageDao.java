package com.zalnovia.app.data.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;
import android.support.annotation.NonNull;

import com.zalnovia.app.data.db.dto.DBInboxMessage;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

/**
 * Stored inbox messages.
 */
@Dao
public interface InboxMessageDao {

    /**
     * A message id that is already stored replaces the stored row, so a repeated message does not
     * fail the sync.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NonNull List<DBInboxMessage> messages);

    @Update
    void update(@NonNull List<DBInboxMessage> messages);

    /**
     * The messages of the category, newest first, again after every change of the table.
     */
    @Query("SELECT * FROM inbox_messages WHERE category = :category ORDER BY timestamp DESC")
    Flowable<List<DBInboxMessage>> getMessages(@NonNull String category);

    @Query("SELECT * FROM inbox_messages WHERE messageId = :messageId")
    Maybe<DBInboxMessage> getMessage(long messageId);
}
