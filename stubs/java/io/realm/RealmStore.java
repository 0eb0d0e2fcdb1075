// Replacement for the Realm database (io.realm, the pre-0.88 Java API), written from the app's
// callers because no registry here serves that version. The object store behind one Realm file.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The rows of one Realm file, shared by every thread that opens it. Rows are the model objects
 * themselves, one list per model class. Each commit writes all of them as JSON to the file, so
 * they outlive the process; the file is read when the store is first opened. Reads and row
 * changes lock on the store; a write transaction also holds {@link #writeLock}, so one thread
 * writes at a time.
 */
final class RealmStore {
    private static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date.class, new TypeAdapter<Date>() {
                @Override
                public void write(JsonWriter out, Date value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                    } else {
                        out.value(value.getTime());
                    }
                }

                @Override
                public Date read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    return new Date(in.nextLong());
                }
            })
            .create();

    private static final Map<String, RealmStore> STORES = new LinkedHashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    /** Changes on each commit or rollback; results re-run their query when it moved. */
    volatile long version;
    /** The open Realm instances of this file, on any thread; their listeners hear of commits. */
    final List<Realm> instances = new CopyOnWriteArrayList<>();

    private final File file;
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();

    private RealmStore(File file) {
        this.file = file;
        load();
    }

    static RealmStore get(File file) {
        synchronized (STORES) {
            RealmStore store = STORES.get(file.getAbsolutePath());
            if (store == null) {
                store = new RealmStore(file);
                STORES.put(file.getAbsolutePath(), store);
            }
            return store;
        }
    }

    String getPath() {
        return file.getAbsolutePath();
    }

    /** The live row list of a class; callers hold the store's lock while using it. */
    List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> rows = tables.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz, rows);
        }
        return rows;
    }

    synchronized void add(RealmObject row) {
        table(row.getClass()).add(row);
    }

    synchronized void clear(Class<?> clazz) {
        table(clazz).clear();
    }

    /** Removes exactly these objects (by identity, not equals). */
    synchronized void remove(Collection<? extends RealmObject> rows) {
        if (rows.isEmpty()) {
            return;
        }
        Set<Object> doomed = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        doomed.addAll(rows);
        for (List<RealmObject> table : tables.values()) {
            for (Iterator<RealmObject> it = table.iterator(); it.hasNext(); ) {
                if (doomed.contains(it.next())) {
                    it.remove();
                }
            }
        }
    }

    /** Replaces the rows with the last committed ones from the file (none if there is no file). */
    synchronized void load() {
        tables.clear();
        version++;
        if (!file.exists()) {
            return;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                Class<?> clazz = Class.forName(entry.getKey());
                List<RealmObject> rows = table(clazz);
                for (JsonElement element : entry.getValue().getAsJsonArray()) {
                    rows.add((RealmObject) GSON.fromJson(element, clazz));
                }
            }
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            throw new IllegalStateException("Cannot read the Realm file " + file, e);
        }
    }

    /** Writes every row to the file. */
    synchronized void save() {
        JsonObject root = new JsonObject();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
            JsonArray rows = new JsonArray();
            for (RealmObject row : entry.getValue()) {
                rows.add(GSON.toJsonTree(row, row.getClass()));
            }
            root.add(entry.getKey().getName(), rows);
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(tmp), "UTF-8")) {
            GSON.toJson(root, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write the Realm file " + file, e);
        }
        if (!tmp.renameTo(file)) {
            throw new IllegalStateException("Cannot write the Realm file " + file);
        }
        version++;
    }

    /** Calls, on the main thread, the listeners of every instance still open when it runs. */
    void notifyListeners() {
        Handler handler = new Handler(Looper.getMainLooper());
        for (final Realm realm : instances) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (instances.contains(realm)) {
                        realm.notifyListeners();
                    }
                }
            });
        }
    }
}
