// Replacement for the Realm database (io.realm, the pre-0.88 Java API), written from the app's
// callers because no registry here serves that version.
package io.realm;

/**
 * Told on the main thread after a write transaction on the Realm file it listens to is committed.
 */
public interface RealmChangeListener {

    void onChange();
}
