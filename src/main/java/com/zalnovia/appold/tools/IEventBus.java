package com.zalnovia.appold.tools;

import android.support.annotation.NonNull;

/**
 * Event bus of the presenters. Subscribers declare public onEvent(Event) methods.
 */
public interface IEventBus {

    void register(@NonNull Object subscriber);

    void unregister(@NonNull Object subscriber);

    void post(@NonNull Object event);

    void postSticky(@NonNull Object event);
}
