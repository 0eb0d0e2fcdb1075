/*
 * Small static helpers for null defaults, lenient integer parsing, splitting text into non-blank
 * pieces and reading a typed Serializable from a Bundle; they share no state.
 */
package com.zalnovia.appold.tools;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ObjectTool {

    @NonNull
    public static <T> T getNotNull(@Nullable T value, @NonNull T notNull) {
        // Returns value when it is non-null, else the fallback; the fallback itself is not
        // checked.
        return (value != null) ? value : notNull;
    }

    public static int convertStrToInt(@NonNull String str) {
        int integer = 0;
        try {
            // Blank input stays 0; str must be non-null because trim is called on it.
            if (!"".equals(str.trim())) {
                // The untrimmed string is parsed, so " 12", "abc" or a value beyond int range all
                // reach the catch and give 0.
                integer = Integer.valueOf(str);
            }
        } catch (NumberFormatException e) {
            // -- do nothing, just set integer to 0
        }

        return integer;
    }

    @NonNull
    public static List<String> splitToList(@Nullable String string, @Nullable String regExp) {
        List<String> list = new ArrayList<>();
        // A null or empty string or pattern gives an empty list, never null.
        if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(regExp)) {
            String[] strings = string.split(regExp);
            for (String str : strings) {
                // Pieces that are blank after trimming are dropped, but kept pieces are not
                // trimmed: "a , ,b" split on "," gives ["a ", "b"].
                if (str != null && !TextUtils.isEmpty(str.trim())) {
                    list.add(str);
                }
            }
        }

        return list;
    }

    public static <T> T objectFromBundle(@Nullable Bundle bundle, @NonNull String argName, @NonNull Class<T> serializableClass) {
        Serializable object = (bundle == null) ? null : bundle.getSerializable(argName);
        if (object == null) {
            return null;
        } else if (!serializableClass.equals(object.getClass())) {
            throw new ClassCastException();
        }
        return (T) object;
    }
}
