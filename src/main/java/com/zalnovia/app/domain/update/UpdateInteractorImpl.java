/*
 * Runs a fixed set of update listeners against the application context. The constructor fills the
 * list once, in the order complaints, news, bonus chance, and each update call passes the stored
 * context to every listener in that order.
 */
package com.zalnovia.app.domain.update;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.appold.update.BonusChanceChecker;
import com.zalnovia.appold.update.ComplaintsUpdateListener;
import com.zalnovia.appold.update.NewsUpdateListener;
import com.zalnovia.appold.update.UpdateListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UpdateInteractorImpl implements UpdateInteractor {
    @NonNull
    private final Context context;
    @NonNull
    private final List<UpdateListener> updateListeners = new ArrayList<>(3);

    @Inject
    public UpdateInteractorImpl(
            @NonNull Context context,
            @NonNull NewsUpdateListener newsUpdateListener) {
        this.context = context;
        // The list is filled only here, so its size and order do not change after construction.
        // The news listener is injected, and the other two are created directly.
        updateListeners.add(new ComplaintsUpdateListener());
        updateListeners.add(newsUpdateListener);
        updateListeners.add(new BonusChanceChecker());
    }

    @Override
    public void update() {
        // Listeners run one after another on the calling thread, and an exception from one skips
        // the ones after it.
        for (UpdateListener updateListener : updateListeners) {
            updateListener.update(context);
        }
    }
}
