/*
 * Shows one inbox message. onInit loads it by id, marks it as read, caches it in a field and then
 * renders it. onAttach renders again from that field. Rendering works in either order: a load that
 * finishes before attach reaches the stub, and the later attach shows it. A load that finishes
 * after attach fills the current view.
 */
package com.zalnovia.app.presentation.presenter.message;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.domain.message.InboxMessageInteractor;
import com.zalnovia.app.models.message.InboxMessage;
import com.zalnovia.app.presentation.view.message.InboxMessageView;
import com.zalnovia.app.utils.Logr;
import com.zalnovia.appold.di.IRxSchedulers;

import io.reactivex.Maybe;

import java.util.Locale;

import javax.inject.Inject;

public class InboxMessagePresenterImpl implements InboxMessagePresenter {

    /**
     * The message content replaces %s to form an HTML document for the view.
     */
    private static final String HTML_CONTENT = "<html><body>%s</body></html>";

    @NonNull
    private final InboxMessageInteractor interactor;
    @NonNull
    private final IRxSchedulers rxSchedulers;

    @NonNull
    private InboxMessageView view = InboxMessageView.STUB;
    /**
     * Stays null until the load in onInit succeeds, and setupUI does nothing while it is null.
     */
    @Nullable
    private InboxMessage message;

    @Inject
    public InboxMessagePresenterImpl(@NonNull final InboxMessageInteractor interactor,
                                     @NonNull final IRxSchedulers rxSchedulers) {
        this.interactor = interactor;
        this.rxSchedulers = rxSchedulers;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onInit(final long messageId) {
        // Each message passes on only after markAsRead completes. If the lookup is empty, no
        // success callback runs and nothing is shown. The subscription is not kept, so it runs to
        // the end even across a detach.
        interactor.getMessageById(messageId)
                .flatMap(message -> interactor.markAsRead(message).andThen(Maybe.just(message)))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.mainThread())
                .doOnSuccess(result -> message = result)
                .subscribe(ignored -> setupUI(),
                        throwable -> Logr.e(throwable));
    }

    @Override
    public void onAttach(@NonNull final InboxMessageView view) {
        this.view = view;

        // Covers a load that finished before this view was attached.
        setupUI();
    }

    @Override
    public void onDetach() {
        view = InboxMessageView.STUB;
    }

    // region UI Setup
    private void setupUI() {
        if (message != null) {
            view.onShowTitle(message.getTitle());
            view.onShowContent(String.format(Locale.ENGLISH, HTML_CONTENT, message.getContent()));
        }
    }
    // endregion
}
