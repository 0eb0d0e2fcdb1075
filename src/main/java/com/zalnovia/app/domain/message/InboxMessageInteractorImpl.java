/*
 * Syncs inbox messages from the network into the local database, tracking the last sync time in
 * stored settings. loadNewMessages fetches from that time, saves the result, then moves the time
 * to now; reads by category or id come from the database, and markAsRead clears the new flag and
 * writes the message back.
 */
package com.zalnovia.app.domain.message;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.zalnovia.app.models.message.InboxMessage;
import com.zalnovia.app.repositories.common.SettingsRepository;
import com.zalnovia.app.repositories.db.DBInboxMessagesRepository;
import com.zalnovia.app.repositories.network.NetworkMessageRepository;
import com.zalnovia.appold.settings.PreferenceSettings;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class InboxMessageInteractorImpl implements InboxMessageInteractor {

    @NonNull
    private final SettingsRepository settingsRepository;
    @NonNull
    private final DBInboxMessagesRepository dbRepository;
    @NonNull
    private final NetworkMessageRepository networkRepository;

    @Inject
    public InboxMessageInteractorImpl(@NonNull SettingsRepository settingsRepository,
                                      @NonNull DBInboxMessagesRepository dbRepository,
                                      @NonNull NetworkMessageRepository networkRepository) {
        this.settingsRepository = settingsRepository;
        this.dbRepository = dbRepository;
        this.networkRepository = networkRepository;
    }

    @NonNull
    @Override
    @SuppressLint("CheckResult")
    public Single<List<InboxMessage>> loadNewMessages() {
        // Checked at call time, not at subscription; unauthorized users get an empty list without
        // touching settings or network.
        if (!settingsRepository.isUserAuthorized()) {
            return Single.just(Collections.emptyList());
        }

        // Uses only the first settings emission; an empty stream ends in an error.
        return settingsRepository.getSettings()
                .firstOrError()
                .map(PreferenceSettings::getLastUpdateTime)
                .flatMap(time -> {
                    // A stored time of 0, meaning never synced, sends a null date; other values
                    // are epoch milliseconds turned into a Date.
                    Single<List<InboxMessage>> loadNewMessages =
                            networkRepository.getMessages(null, time != 0 ? new Date(time) : null);

                    // Saving runs before the time update; if saving throws, the chain errors and
                    // the stored time is left as it was.
                    SingleSource<List<InboxMessage>> result = loadNewMessages
                            .doOnSuccess(newMsgs -> dbRepository.saveMessages(newMsgs))
                            .doOnSuccess(msgs -> {
                                settingsRepository.updateSettings(settings -> settings
                                        .setLastUpdateTime(System.currentTimeMillis()));
                            })
                            // the very first sync only fills the database and reports nothing as new
                            .map(msgs -> time == 0 ? Collections.<InboxMessage>emptyList() : msgs);
                    return result;
                });
    }

    @NonNull
    @Override
    public Flowable<List<InboxMessage>> getAllMessages(@NonNull String category) {
        return dbRepository.getMessages(category);
    }

    @NonNull
    @Override
    public Maybe<InboxMessage> getMessageById(long msgId) {
        return dbRepository.getMessage(msgId);
    }

    @NonNull
    @Override
    public Completable markAsRead(@NonNull InboxMessage msg) {
        // Nothing runs until subscription; each subscription mutates the caller's own object and
        // writes it to the database again.
        return Single.just(msg)
                .doOnSuccess(localMessage -> localMessage.setNew(false))
                .doOnSuccess(localMessage -> dbRepository.updateMessage(localMessage))
                .toCompletable();
    }
}
