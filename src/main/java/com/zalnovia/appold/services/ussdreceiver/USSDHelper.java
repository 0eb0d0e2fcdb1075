/*
 * Tracks USSD requests as rows in ussd.realm so that a reply caught later can be matched to the
 * request that caused it. executeUSSD refuses to start while an unexpired request is waiting,
 * records a new waiting row (status 0) with an expiry time, sends the code and returns the row id.
 * saveIncomingMessage attaches an incoming reply to a waiting row and marks it answered (status
 * 1), and getResponse lets callers poll that id for the reply. Waiting rows that had expired
 * before the answered one began are set to status -1.
 */
package com.zalnovia.appold.services.ussdreceiver;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.zalnovia.appold.domain.ussd.RealmUSSD;
import com.zalnovia.appold.services.jabber.JabberService;
import com.zalnovia.appold.tools.RealmUtils;
import com.zalnovia.appold.tools.USSDTools;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.NotNull;

public class USSDHelper {

    private static final String LOG_TAG = JabberService.class.getName();

    /**
     * Example: with ids up to 5 stored and a waitingTime of 30000, a row with id 6 is written that
     * stays live for 30 s, and 6 is returned for use with getResponse.
     */
    public static long executeUSSD(@NotNull Context context, @NotNull String ussdCommand, long waitingTime) throws MakeUSSDCallException {
        Log.d(LOG_TAG, "Check pending request");
        checkPendingResult(context);

        final AtomicLong result = new AtomicLong();

        RealmUtils.safeTransaction(context, "ussd.realm", realm -> {

            long newId = realm.where(RealmUSSD.class).maximumInt("id") + 1;
            // This guards the first insert, when no row exists, so ids start at 1 and 0 is never a
            // valid id.
            if (newId <= 0) newId = 1;

            result.set(newId);

            RealmUSSD ussd = realm.createObject(RealmUSSD.class);
            ussd.setId(newId);
            ussd.setStatus(0);
            ussd.setUssdCommand(ussdCommand);
            ussd.setStartDate(System.currentTimeMillis());
            ussd.setLifeTimeEnd(System.currentTimeMillis() + waitingTime);

        });


        // result is set only inside the transaction, always to 1 or more, so 0 means the row was
        // not written and no request is sent.
        if (result.get() == 0) {
            throw new MakeUSSDCallException();
        }

        Log.d(LOG_TAG, "Make ussd request with ID " + result.get());
        USSDTools.sendUssdRequest(context, ussdCommand);
        return result.get();
    }

    @NonNull
    public static Observable<String> getResponse(@NotNull Context context, long requestId) {
        // Emits the reply of an answered row (status 1), otherwise "", which callers treat as
        // "no reply yet" and ask again.
        return Observable.create(subscriber -> {
            Realm realm = Realm.getInstance(context, "ussd.realm");
            String result;

            try {
                RealmUSSD ussd = realm.where(RealmUSSD.class)
                        .equalTo("id", requestId)
                        .equalTo("status", 1)
                        .findFirst();

                if (ussd == null) {
                    result = null;
                } else {
                    result = ussd.getUssdResponse();
                }
            } finally {
                // The reply string is read before the Realm closes, since managed Realm objects
                // can't be used after close.
                realm.close();
            }

            subscriber.onNext(result == null ? "" : result);

            subscriber.onComplete();
        });
    }

    public static boolean saveIncomingMessage(@NotNull Context context, @NotNull String response) {

        final AtomicBoolean result = new AtomicBoolean(false);
        RealmUtils.safeTransaction(context, "ussd.realm", realm -> {

            List<RealmUSSD> ussdList = realm.where(RealmUSSD.class)
                    .equalTo("status", 0)
                    .greaterThan("lifeTimeEnd", System.currentTimeMillis())
                    .findAllSorted("startDate");
            // The first choice is the oldest waiting request that is still inside its lifetime.
            RealmUSSD ussd = ussdList.isEmpty() ? null : ussdList.get(0);

            if (ussd == null) {

                // Fallback: if every waiting row is past its expiry, the most recently started one
                // (startDate descending) gets the reply instead.
                ussdList = realm.where(RealmUSSD.class)
                        .equalTo("status", 0)
                        .findAllSorted("startDate", false);
                ussd = ussdList.isEmpty() ? null : ussdList.get(0);

            }

            if (ussd != null) {
                Log.d(LOG_TAG, String.format("Save status %s with requestID %d", response, ussd.getId()));

                ussd.setUssdResponse(response);
                ussd.setStatus(1);

                result.set(true);

                // Rows still waiting whose expiry lies before the answered row's start date are
                // closed as -1, so they can't claim a later reply.
                ussdList = realm.where(RealmUSSD.class)
                        .equalTo("status", 0)
                        .lessThan("lifeTimeEnd", ussd.getStartDate())
                        .findAll();

                // The rows are copied into a plain list so that setting status, which takes a row
                // out of the status-0 query, doesn't change the collection being walked.
                List<RealmUSSD> newUSSDList = new ArrayList<>(ussdList);

                for (int i = newUSSDList.size() - 1; i >= 0; i--) {
                    newUSSDList.get(i).setStatus(-1);
                }
            }

        });

        return result.get();
    }

    /**
     * Throws MakeUSSDCallException while any waiting row is unexpired, so only one live request
     * exists at a time; expired waiting rows don't block. The Realm is closed in the finally block
     * even when the exception is thrown.
     */
    private static void checkPendingResult(@NotNull Context context) throws MakeUSSDCallException {
        Realm realm = Realm.getInstance(context, "ussd.realm");
        try {
            long countWasInitialized = realm.where(RealmUSSD.class)
                    .equalTo("status", 0)
                    .greaterThan("lifeTimeEnd", System.currentTimeMillis())
                    .count();

            if (countWasInitialized > 0) {
                throw new MakeUSSDCallException();
            }
        } finally {
            realm.close();
        }
    }

    @SuppressWarnings("serial")
    public static class MakeUSSDCallException extends Exception {
    }
}
