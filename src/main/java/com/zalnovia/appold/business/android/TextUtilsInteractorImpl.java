/*
 * Implements the text-helper interface by passing each call straight to Android's TextUtils, so
 * callers depend on the interface rather than on the static platform class.
 */
package com.zalnovia.appold.business.android;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

public class TextUtilsInteractorImpl implements ITextUtilsInteractor {

	@Override
	public boolean isEmpty(@Nullable CharSequence str) {
		return TextUtils.isEmpty(str);
	}

	@Override
	@NonNull
	public String join(@NonNull CharSequence delimiter, @NonNull Object[] tokens) {
		// The delimiter is placed only between tokens, so a single token comes back without it.
		return TextUtils.join(delimiter, tokens);
	}

	@Override
	@NonNull
	public String join(@NonNull CharSequence delimiter, @NonNull Iterable tokens) {
		return TextUtils.join(delimiter, tokens);
	}
}
