/*
 * Declares the friends step of a new split bill. It loads the device contacts as UI items, filters
 * them by text, and adds a newly made contact to the list. Each list call takes the full current
 * list and emits a new one. The share screen is then opened with the main data and all friends,
 * and the split bill it created is read from its raw activity result.
 */
package com.zalnovia.appold.business.splitbill;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.common.ActivityForResult;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.screens.splitbill.model.SBContactUI;
import com.zalnovia.appold.screens.splitbill.model.SBCreateMainData;

import io.reactivex.Observable;

import java.util.List;

/**
 * The friends step of a new split bill: contacts, their app accounts and the share screen.
 */
public interface ISBFriendsInteractor {
    @NonNull
    Observable<ActivityForResult> getCreateNewActivity(@NonNull SBCreateMainData createMainData, @NonNull List<SBContactUI> allFriends);

    @NonNull
    Observable<SplitBill> onCreateNewActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    @NonNull
    Observable<List<SBContactUI>> loadContacts();

    @NonNull
    Observable<List<SBContactUI>> createNewContact(@NonNull List<SBContactUI> allContacts, @NonNull String name, @NonNull String phone);

    @NonNull
    Observable<List<SBContactUI>> filterContacts(@NonNull List<SBContactUI> allFriends, @NonNull String filterText);
}
