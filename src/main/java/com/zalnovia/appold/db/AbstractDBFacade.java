package com.zalnovia.appold.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lid.android.commons.db.AppDatabase;
import com.lid.android.commons.db.Identifiable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores one entity type in one table of the app's SQLite database, keyed by the ID column. An
 * entity whose id is null is not stored yet.
 */
public abstract class AbstractDBFacade<T extends Identifiable<Long>> {

    protected static final String COLUMN_ID = "ID";

    @NonNull
    protected abstract String getTableName();

    /**
     * Every column but ID.
     */
    @NonNull
    protected abstract ContentValues toContentValues(@NonNull T object);

    @NonNull
    protected abstract T fromCursor(@NonNull Cursor cursor);

    @NonNull
    protected SQLiteDatabase getDatabase() {
        return AppDatabase.getDatabase();
    }

    /**
     * Stores the object. An object without an id gets the one the database assigns; one with an
     * id is stored under it.
     *
     * @return true when a row was written.
     */
    public boolean insertObject(@NonNull T object) {
        ContentValues values = toContentValues(object);
        if (object.getId() != null) {
            values.put(COLUMN_ID, object.getId());
        }
        long rowId = getDatabase().insert(getTableName(), null, values);
        if (rowId != -1 && object.getId() == null) {
            object.setId(rowId);
        }
        return rowId != -1;
    }

    /**
     * @return true when the row with the object's id was changed.
     */
    public boolean updateObject(@NonNull T object) {
        return object.getId() != null && getDatabase().update(getTableName(), toContentValues(object),
                COLUMN_ID + " = ?", new String[]{String.valueOf(object.getId())}) > 0;
    }

    @Nullable
    public T getSingleRecord(@NonNull Long id) {
        List<T> records = getRecords(COLUMN_ID + " = ?", new String[]{String.valueOf(id)});
        return records.isEmpty() ? null : records.get(0);
    }

    /**
     * The rows matching an SQL selection whose values are given as arguments.
     */
    @NonNull
    public List<T> getRecords(@Nullable String selection, @Nullable String[] selectionArgs) {
        List<T> result = new ArrayList<>();
        Cursor cursor = getDatabase().query(getTableName(), null, selection, selectionArgs, null, null, null);
        try {
            while (cursor.moveToNext()) {
                result.add(fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    @Nullable
    protected static String getString(@NonNull Cursor cursor, @NonNull String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    protected static int getInt(@NonNull Cursor cursor, @NonNull String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    @Nullable
    protected static Long getLong(@NonNull Cursor cursor, @NonNull String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }
}
