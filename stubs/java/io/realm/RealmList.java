// Replacement for the Realm database (io.realm, the pre-0.88 Java API), written from the app's
// callers because no registry here serves that version.
package io.realm;

import java.util.ArrayList;

/**
 * A list-valued property of a model; it is stored inside the model that holds it.
 */
public class RealmList<E extends RealmObject> extends ArrayList<E> {
}
