/*
 * Binds the inbox message presenter and the inbox message list presenter to their implementations
 * for Dagger, with each binding kept once per @InboxMessageScope component. Both methods return
 * the injected implementation unchanged, so Dagger's own injection of that class does the
 * building.
 */
package com.zalnovia.app.di.messages;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.presenter.message.InboxMessageListPresenter;
import com.zalnovia.app.presentation.presenter.message.InboxMessageListPresenterImpl;
import com.zalnovia.app.presentation.presenter.message.InboxMessagePresenter;
import com.zalnovia.app.presentation.presenter.message.InboxMessagePresenterImpl;

import dagger.Provides;

@dagger.Module
public class InboxMessagesModule {
    @InboxMessageScope
    @Provides
    InboxMessagePresenter provideInboxMessagePresenter(@NonNull final InboxMessagePresenterImpl presenter) {
        return presenter;
    }

    @InboxMessageScope
    @Provides
    InboxMessageListPresenter provideInboxMessageListPresenter(@NonNull final InboxMessageListPresenterImpl presenter) {
        return presenter;
    }
}
