// Replacement for the Realm database (io.realm, the pre-0.88 Java API), written from the app's
// callers because no registry here serves that version. The base class of the stored models.
package io.realm;

/**
 * Base class of the models kept in a {@link Realm}. Models are JavaBeans: queries name their
 * properties, which are read through the getters (or the fields).
 */
public abstract class RealmObject {
}
