package com.zalnovia.appold.di;

import android.support.annotation.NonNull;

import io.reactivex.Scheduler;

/**
 * Schedulers of the Rx chains, injected so that they can be swapped.
 */
public interface IRxSchedulers {

	@NonNull
	Scheduler io();

	@NonNull
	Scheduler mainThread();

	@NonNull
	Scheduler newThread();
}
