package com.zalnovia.appold.tools;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * The app's single Otto bus. Subscribers run on the main thread: a post from another thread is
 * handed over to the main looper.
 */
public class OttoBus extends Bus {

    private static final OttoBus INSTANCE = new OttoBus();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private OttoBus() {
    }

    public static Bus get() {
        return INSTANCE;
    }

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mMainHandler.post(() -> OttoBus.super.post(event));
        }
    }
}
