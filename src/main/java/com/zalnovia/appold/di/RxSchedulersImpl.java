/*
 * Supplies the production schedulers: the shared RxJava I/O pool, the Android main thread for UI
 * work, and a new thread for each worker.
 */
package com.zalnovia.appold.di;

import android.support.annotation.NonNull;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulersImpl implements IRxSchedulers {

	@NonNull
	@Override
	public Scheduler io() {
		return Schedulers.io();
	}

	@NonNull
	@Override
	public Scheduler mainThread() {
		return AndroidSchedulers.mainThread();
	}

	@NonNull
	@Override
	public Scheduler newThread() {
		return Schedulers.newThread();
	}
}
