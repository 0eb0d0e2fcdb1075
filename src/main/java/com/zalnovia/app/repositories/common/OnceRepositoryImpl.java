/*
 * Wraps the Once library to mark tags as done and to check whether a tag was done within a scope.
 * Once is initialised in the constructor, before either call can run.
 */
package com.zalnovia.app.repositories.common;

import android.content.Context;
import android.support.annotation.NonNull;

import javax.inject.Inject;

import jonathanfinerty.once.Once;

public class OnceRepositoryImpl implements OnceRepository {

    @Inject
    public OnceRepositoryImpl(@NonNull Context context) {
        Once.initialise(context);
    }

    @Override
    public void markDone(@NonNull String tag) {
        Once.markDone(tag);
    }

    @Override
    public boolean beenDone(int scope, @NonNull String tag) {
        // The scope goes straight to Once, so it must be one of that library's scope constants.
        return Once.beenDone(scope, tag);
    }
}
