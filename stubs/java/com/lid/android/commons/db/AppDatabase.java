// Replacement for the private "lid-commons" library (com.lid.android.commons), written from the
// app's callers because no registry here serves it.
package com.lid.android.commons.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite database. {@link #init} opens the database file, creating its tables from the
 * schema the loader reads when the file is new; the DB facades then reach it through
 * {@link #getDatabase()}.
 */
public final class AppDatabase {
    private static final int VERSION = 1;

    private static SQLiteOpenHelper helper;
    private static String path;

    private AppDatabase() {
    }

    /** Opens the database; a repeated call for the same file keeps the open one. */
    public static synchronized void init(Context context, String dbFile, final RawResourceSchemeLoader loader) {
        final Context appContext = context.getApplicationContext();
        String dbPath = appContext.getDatabasePath(dbFile).getAbsolutePath();
        if (helper != null && dbPath.equals(path)) {
            return;
        }
        if (helper != null) {
            helper.close();
        }
        path = dbPath;
        helper = new SQLiteOpenHelper(appContext, dbFile, null, VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String statement : loader.loadStatements(appContext)) {
                    db.execSQL(statement);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The open database, for reading and writing. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("AppDatabase.init has not been called");
        }
        return helper.getWritableDatabase();
    }
}
