// Replacement for the Realm database (io.realm, the pre-0.88 Java API), written from the app's
// callers because no registry here serves that version.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * A query over the objects of one model class. Conditions name a model property, read through its
 * getter (getX or isX) or else its field (x or mX); numbers compare by value whatever their type.
 */
public class RealmQuery<E extends RealmObject> {

    private interface Condition {
        boolean test(Object row);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return compare(fieldName, value, 0, false);
    }

    public RealmQuery<E> equalTo(String fieldName, int value) {
        return compare(fieldName, value, 0, false);
    }

    public RealmQuery<E> equalTo(String fieldName, long value) {
        return compare(fieldName, value, 0, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, int value) {
        return compare(fieldName, value, 0, true);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compare(fieldName, value, 1, false);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compare(fieldName, value, -1, false);
    }

    /** Keeps rows whose property compares to value with the given sign (or any other sign). */
    private RealmQuery<E> compare(final String fieldName, final Object value, final int sign, final boolean negate) {
        conditions.add(new Condition() {
            @Override
            public boolean test(Object row) {
                Object fieldValue = readField(row, fieldName);
                boolean matches;
                if (fieldValue == null || value == null) {
                    matches = sign == 0 && fieldValue == value;
                } else {
                    matches = Integer.signum(compareValues(fieldValue, value)) == sign;
                }
                return matches != negate;
            }
        });
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, null, true);
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, true);
    }

    public RealmResults<E> findAllSorted(String fieldName, boolean sortAscending) {
        return new RealmResults<>(realm, this, fieldName, sortAscending);
    }

    /** The first matching object, or null if none matches. */
    public E findFirst() {
        List<E> rows = select();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return select().size();
    }

    /** The largest value of an integer property among the matches, or 0 if none matches. */
    public long maximumInt(String fieldName) {
        long max = 0;
        boolean found = false;
        for (E row : select()) {
            Object value = readField(row, fieldName);
            if (value instanceof Number) {
                long number = ((Number) value).longValue();
                if (!found || number > max) {
                    max = number;
                    found = true;
                }
            }
        }
        return max;
    }

    /** The matching objects now in the store, in insertion order. */
    List<E> select() {
        List<E> result = new ArrayList<>();
        synchronized (realm.store) {
            for (RealmObject row : realm.store.table(clazz)) {
                if (matches(row)) {
                    result.add(clazz.cast(row));
                }
            }
        }
        return result;
    }

    private boolean matches(Object row) {
        for (Condition condition : conditions) {
            if (!condition.test(row)) {
                return false;
            }
        }
        return true;
    }

    static <T> void sort(List<T> rows, final String fieldName, final boolean ascending) {
        Collections.sort(rows, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                int result = compareValues(readField(a, fieldName), readField(b, fieldName));
                return ascending ? result : -result;
            }
        });
    }

    /** Nulls first; numbers (and dates) by value, booleans false first, anything else as text. */
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Date) {
            a = ((Date) a).getTime();
        }
        if (b instanceof Date) {
            b = ((Date) b).getTime();
        }
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        return a.toString().compareTo(b.toString());
    }

    private static boolean isIntegral(Object number) {
        return number instanceof Long || number instanceof Integer
                || number instanceof Short || number instanceof Byte;
    }

    /**
     * Properties are read here through a public getX or isX getter, or else a field named x or mX
     * in the class or a superclass, so any logic in a getter decides what a query sees; Realm
     * itself reads the stored column values in its native core and never calls the model's getters
     * for a query.
     */
    static Object readField(Object row, String fieldName) {
        Class<?> clazz = row.getClass();
        String capitalized = Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
        try {
            for (String getter : new String[]{"get" + capitalized, "is" + capitalized}) {
                try {
                    Method method = clazz.getMethod(getter);
                    return method.invoke(row);
                } catch (NoSuchMethodException ignored) {
                    // try the next form
                }
            }
            for (Class<?> type = clazz; type != null; type = type.getSuperclass()) {
                for (String name : new String[]{fieldName, "m" + capitalized}) {
                    try {
                        Field field = type.getDeclaredField(name);
                        field.setAccessible(true);
                        return field.get(row);
                    } catch (NoSuchFieldException ignored) {
                        // try the next form
                    }
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalArgumentException("Cannot read '" + fieldName + "' of " + clazz.getName(), e);
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + clazz.getName());
    }
}
