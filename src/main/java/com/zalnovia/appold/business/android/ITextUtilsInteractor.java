/*
 * Declares the string helpers the presenters call: a test of whether a possibly null sequence is
 * empty, and joining array or iterable tokens with a delimiter.
 */
package com.zalnovia.appold.business.android;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * The text helpers the presenters use.
 */
public interface ITextUtilsInteractor {
    boolean isEmpty(@Nullable CharSequence str);

    @NonNull
    String join(@NonNull CharSequence delimiter, @NonNull Object[] tokens);

    @NonNull
    String join(@NonNull CharSequence delimiter, @NonNull Iterable tokens);
}
