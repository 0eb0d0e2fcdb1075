/*
 * Drives the inbox list screen for one category. onInit stores the category, onAttach binds the
 * view and starts two subscriptions: a stream of cached messages for that category and a one-off
 * refresh of new messages. onDetach cancels both and puts the stub view back. Both subscriptions
 * do their work on the io scheduler and call the view on the main thread. Selecting a message
 * routes to a dialog.
 */
package com.zalnovia.app.presentation.presenter.message;

import android.support.annotation.NonNull;

import com.zalnovia.app.domain.message.InboxMessageInteractor;
import com.zalnovia.app.models.message.InboxMessage;
import com.zalnovia.app.presentation.view.message.InboxMessageListView;
import com.zalnovia.app.utils.Logr;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class InboxMessageListPresenterImpl implements InboxMessageListPresenter {

    @NonNull
    private final InboxMessageInteractor interactor;
    @NonNull
    private final IRxSchedulers rxSchedulers;
    @NonNull
    private final CRouter router;

    @NonNull
    private InboxMessageListView view = InboxMessageListView.STUB;

    @NonNull
    private String category = "";

    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public InboxMessageListPresenterImpl(@NonNull final InboxMessageInteractor interactor,
                                         @NonNull final IRxSchedulers rxSchedulers,
                                         @NonNull final CRouter router) {
        this.interactor = interactor;
        this.rxSchedulers = rxSchedulers;
        this.router = router;
    }

    // region Lifecycle
    @Override
    public void onInit(@NonNull final String category) {
        this.category = category;
    }

    @Override
    public void onAttach(@NonNull final InboxMessageListView view) {
        this.view = view;

        // Both subscriptions go into one composite so that onDetach cancels them together.
        disposables.add(getCachedMessages());
        disposables.add(loadNewMessages());
    }

    @Override
    public void onDetach() {
        // clear() disposes the current subscriptions but leaves the composite usable, so a later
        // onAttach can add new ones; dispose() would make it reject them.
        disposables.clear();
        view = InboxMessageListView.STUB;
    }
    // endregion

    // region Actions
    @Override
    public void onMessageSelected(@NonNull final InboxMessage message) {
        // The dialog gets only the message id, not the message object.
        router.showDialog("INBOX_MESSAGE", message.getId());
    }
    // endregion

    // region Helpers
    @NonNull
    private Disposable loadNewMessages() {
        // Results arrive through the cached messages stream; errors are ignored here
        return interactor
                .loadNewMessages()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showProgress(true))
                .doFinally(() -> view.showProgress(false))
                .subscribe(ignored -> {
                }, throwable -> {
                });

    }

    /**
     * doOnNext runs before the subscriber, so each emission toggles the empty state first and then
     * passes the list to the view; an empty list gives showEmptyState(true) and then showMessages
     * with an empty list. An error is logged and ends the stream until the next attach.
     */
    @NonNull
    private Disposable getCachedMessages() {
        return interactor
                .getAllMessages(category)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.mainThread())
                .doOnNext(messages -> view.showEmptyState(messages.isEmpty()))
                .subscribe(messages -> view.showMessages(messages),
                        throwable -> Logr.e(throwable));
    }
    // endregion
}
