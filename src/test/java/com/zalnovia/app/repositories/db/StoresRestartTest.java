/*
 * Writes through the inbox, payment-history and Realm history stores, then closes or reinitialises
 * them and reads with fresh instances over the same files. This shows the data survived. The Room
 * test saves two inbox messages, saves id 7 again with a new title, and marks it read. It then
 * closes the database and opens a new one from DBModule's provider. The history test writes one
 * payment row through HistoryTools, read back from the SQL store, and one item through
 * DBHistoryRepositoryImpl, read back from Realm's history.realm. A restart is stood in for by
 * pointing AppDatabase at another file and back, and by clearing the Realm registries by
 * reflection.
 */
package com.zalnovia.app.repositories.db;

import android.app.Application;

import com.lid.android.commons.db.AppDatabase;
import com.lid.android.commons.db.RawResourceSchemeLoader;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.app.data.db.CDatabase;
import com.zalnovia.app.di.db.DBModule;
import com.zalnovia.app.di.db.DBModule_ProvideDatabaseFactory;
import com.zalnovia.app.models.message.InboxMessage;
import com.zalnovia.appold.db.HistoryDBFacade;
import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.domain.topup.PaymentHistoryElement;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.HistoryTools;
import com.zalnovia.appold.tools.RealmUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** What the stores keep across a restart of the app: each store is opened anew over the same files. */
public class StoresRestartTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The Room database as a new application graph opens it. */
    private CDatabase openRoom() {
        // Calls the module's provider factory directly, so each call yields a new database object
        // over the same file.
        return DBModule_ProvideDatabaseFactory.proxyProvideDatabase(new DBModule(), app);
    }

    @Test
    public void savedInboxMessagesAreReadBackAndARepeatedIdReplacesTheOld() {
        CDatabase before = openRoom();
        DBInboxMessagesRepositoryImpl repository = new DBInboxMessagesRepositoryImpl(before);
        repository.saveMessages(Arrays.asList(
                new InboxMessage().setId(7).setCategory("Promo").setTitle("Old title").setContent("a"),
                new InboxMessage().setId(8).setCategory("Promo").setTitle("Other").setContent("b")));
        // Id 7 is saved a second time; the later read must find the new title and still only two
        // Promo messages, so the second save replaces the first rather than adding a row.
        repository.saveMessages(Collections.singletonList(
                new InboxMessage().setId(7).setCategory("Promo").setTitle("Cashback 5%").setContent("c")));
        // The read flag set here through updateMessage must still be false after the reopen.
        repository.updateMessage(repository.getMessage(7).blockingGet().setNew(false));
        // Closing the first instance makes the reads below come from the stored file rather than
        // from an open object.
        before.close();

        DBInboxMessagesRepositoryImpl after = new DBInboxMessagesRepositoryImpl(openRoom());
        InboxMessage read = after.getMessage(7).blockingGet();
        assertEquals("Cashback 5%", read.getTitle());
        assertFalse(read.isNew());
        assertEquals(2, after.getMessages("Promo").blockingFirst().size());
    }

    @Test
    public void historyRowsAreKeptInTheSqlStoreAndInRealm() throws Exception {
        // The same schema loader is passed to every init below, so the reopened store has the same
        // tables.
        RawResourceSchemeLoader schema = new RawResourceSchemeLoader(R.raw.database);
        AppDatabase.init(app, "app_db.sql", schema);
        // The SQL query below filters on LOGIN 'histagent' and the Realm query on userId 'RS1050',
        // the values set here before saving.
        PreferenceSettings.from(app).setLogin("histagent");
        PreferenceSettings.from(app).setRsId("RS1050");
        HistoryTools.savePaymentToDB(app, 1, 4242L, "PDAM paid. TrxID: 4242", "PDAMJKT", "PDAM", "7654321", "SN4242");
        new DBHistoryRepositoryImpl(app).save(3, "5042", "Transfer done", 20000, "SN5042",
                Collections.singletonMap("KEY_PHONE", "081298765432"));

        // a restart: the SQLite helper and the Realm files are opened anew
        AppDatabase.init(app, "other.sql", schema);
        // Re-initialising over app_db.sql after the detour through other.sql makes the following
        // reads use a newly opened helper.
        AppDatabase.init(app, "app_db.sql", schema);
        // Without this, Realm.getInstance below could hand back the instance and contents still
        // held from the saves.
        forgetOpenRealms();

        // The expected description 'PDAM 7654321' joins the product name and account number passed
        // to savePaymentToDB; the message text is not what is read back.
        List<PaymentHistoryElement> rows = new HistoryDBFacade().getRecords("LOGIN=?", new String[]{"histagent"});
        assertEquals(1, rows.size());
        assertEquals(Long.valueOf(4242), rows.get(0).getId());
        assertEquals(1, rows.get(0).getType());
        assertEquals("PDAM 7654321", rows.get(0).getDescription());
        assertEquals("SN4242", rows.get(0).getSerialNumber());

        // The request params map given to save is read back through RealmUtils.findValue by its
        // key.
        Realm realm = Realm.getInstance(app, "history.realm");
        RealmHistoryItem item = realm.where(RealmHistoryItem.class).equalTo("userId", "RS1050").findFirst();
        assertEquals("5042", item.getTransactionId());
        assertEquals(20000, item.getAmount());
        assertEquals("081298765432", RealmUtils.findValue(item.getRequestParams(), "KEY_PHONE"));
        realm.close();
    }

    /** The Realm replacement keeps each open file in memory until the process ends: forget them. */
    private static void forgetOpenRealms() throws Exception {
        // STORES is a private static map in RealmStore; clearing it drops every file kept in
        // memory, so the next getInstance has to load the file again.
        Field stores = Class.forName("io.realm.RealmStore").getDeclaredField("STORES");
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
        // THREAD_INSTANCES is a ThreadLocal holding a map; only the current thread's map is
        // cleared, so instances opened on other threads stay registered.
        Field instances = Realm.class.getDeclaredField("THREAD_INSTANCES");
        instances.setAccessible(true);
        ((Map<?, ?>) ((ThreadLocal<?>) instances.get(null)).get()).clear();
    }
}
