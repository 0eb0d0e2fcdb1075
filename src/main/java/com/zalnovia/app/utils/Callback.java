package com.zalnovia.app.utils;

/**
 * A single-argument callback.
 */
public interface Callback<T> {
    void call(T value);
}
