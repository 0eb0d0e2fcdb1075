// Replacement for the private "lid-commons" library (com.lid.android.commons), written from the
// app's callers because no registry here serves it.
package com.lid.android.commons.db;

/**
 * An entity stored in the {@link AppDatabase} under an id, which stays null until it is stored.
 */
public interface Identifiable<T> {

    T getId();

    void setId(T id);
}
