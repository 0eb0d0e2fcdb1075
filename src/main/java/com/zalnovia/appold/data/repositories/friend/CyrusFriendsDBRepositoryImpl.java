/*
 * Stores and reads the phone numbers of Cyrus friends in a dedicated Realm file. Writes replace
 * the whole stored set with the given list. Reads collect every stored phone into one list, which
 * is emitted once before completion.
 */
package com.zalnovia.appold.data.repositories.friend;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.friends.RealmCyrusFriend;
import com.zalnovia.appold.tools.RealmUtils;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class CyrusFriendsDBRepositoryImpl implements ICyrusFriendsDBRepository {

    @NonNull private final Context mContext;

    public CyrusFriendsDBRepositoryImpl(@NonNull Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public Observable<List<String>> getAllPhonesOfCyruskuFriends() {
        // The query runs on whatever thread subscribes, and the realm is opened and closed within
        // that one call.
        return Observable.create(subscriber -> {
            List<String> cyrusPhones = new ArrayList<>();
            Realm realm = Realm.getInstance(mContext, "cyrus_friends.realm");
            try {
                for (RealmCyrusFriend cyrusFriend : realm.where(RealmCyrusFriend.class).findAll()) {
                    cyrusPhones.add(cyrusFriend.getPhone());
                }
            } finally {
                // Closing in finally releases the realm even if the query throws; the list is
                // emitted only after a successful read.
                realm.close();
            }
            subscriber.onNext(cyrusPhones);
            subscriber.onComplete();
        });


    }

    @Override
    public void setCyrusFriends(@NonNull List<String> cyrusPhones) {
        RealmUtils.safeTransaction(mContext, "cyrus_friends.realm", realm -> {
            // Clearing first makes the stored set match the new list exactly; an empty list leaves
            // no friends, and duplicate phones become duplicate rows.
            realm.clear(RealmCyrusFriend.class);
            for (String cyrusPhone : cyrusPhones) {
                RealmCyrusFriend realmCyrusFriend = realm.createObject(RealmCyrusFriend.class);
                realmCyrusFriend.setPhone(cyrusPhone);
            }
        });
    }
}
