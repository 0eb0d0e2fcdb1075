// Replacement for the private "lid-commons" library (com.lid.android.commons), written from the
// app's callers because no registry here serves it.
package com.lid.android.commons.db;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the database schema from a raw resource: SQL statements separated by ';'.
 */
public class RawResourceSchemeLoader {
    private final int rawRes;

    public RawResourceSchemeLoader(int rawRes) {
        this.rawRes = rawRes;
    }

    /** The schema's statements, in order, without blank ones. */
    List<String> loadStatements(Context context) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = context.getResources().openRawResource(rawRes)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            List<String> statements = new ArrayList<>();
            for (String statement : new String(bytes.toByteArray(), "UTF-8").split(";")) {
                if (!statement.trim().isEmpty()) {
                    statements.add(statement.trim());
                }
            }
            return statements;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the database schema", e);
        }
    }
}
