/*
 * Each call goes to EventBus.getDefault(), so every instance of this class shares one process-wide
 * bus. A subscriber registered through one instance receives events posted through any other.
 */
package com.zalnovia.appold.tools;

import android.support.annotation.NonNull;

import de.greenrobot.event.EventBus;

/**
 * IEventBus over the default EventBus, the bus the dialogs post their results to.
 */
public class EventBusImpl implements IEventBus {

    @Override
    public void register(@NonNull Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    @Override
    public void unregister(@NonNull Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    @Override
    public void post(@NonNull Object event) {
        EventBus.getDefault().post(event);
    }

    @Override
    public void postSticky(@NonNull Object event) {
        // The bus keeps the last sticky event of each type, so a subscriber that registers later
        // still receives it.
        EventBus.getDefault().postSticky(event);
    }
}
