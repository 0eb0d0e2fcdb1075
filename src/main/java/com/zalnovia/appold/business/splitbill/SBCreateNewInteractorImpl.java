/*
 * Drives the create-split-bill screen. It builds the friend list with the signed-in user first,
 * divides a total evenly, and accepts per-friend edits. It checks that the shares add up to the
 * total, then sends a mapped create request to the repository. The UI object passed in is changed
 * in place and returned. The last bill created is cached so getCreatedSplitBill can replay it
 * later.
 */
package com.zalnovia.appold.business.splitbill;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.zalnovia.appold.data.repositories.splitbill.ISplitBillRepository;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.domain.splitbill.SplitBillCreate;
import com.zalnovia.appold.network.Mapper;
import com.zalnovia.appold.screens.splitbill.model.SBCreateData;
import com.zalnovia.appold.screens.splitbill.model.SBCreateMainData;
import com.zalnovia.appold.screens.splitbill.model.SBCreateNewUI;
import com.zalnovia.appold.screens.splitbill.model.SBFriendData;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.ObjectTool;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SBCreateNewInteractorImpl implements ISBCreateNewInteractor {

    @NonNull
    private PreferenceSettings mSettings;
    @NonNull
    private ISplitBillRepository mRepository;
    @NonNull
    private Mapper<SplitBillCreate, SBCreateData> mCreateUIMapper;
    /**
     * Set only when createNewSplitBill succeeds, and stays null until then.
     */
    @Nullable
    private SplitBill mCachedSB;


    public SBCreateNewInteractorImpl(@NonNull PreferenceSettings settings,
                                     @NonNull ISplitBillRepository repository,
                                     @NonNull Mapper<SplitBillCreate, SBCreateData> createUIMapper) {
        mSettings = settings;
        mRepository = repository;
        mCreateUIMapper = createUIMapper;
    }

    @NonNull
    @Override
    public SBCreateNewUI createAdditionalUI(@NonNull SBCreateMainData mainData, @NonNull SBFriendData.ListContainer friendData) {
        final SBCreateNewUI result = new SBCreateNewUI()
                .setTotalAmount(String.valueOf(mainData.getTotalAmount()))
                .setDescription(mainData.getSubject());
        final List<String> friendNames = new ArrayList<>();
        // The current user from settings is always the first item, so an empty friend list still
        // yields one participant. The joined names string starts with the user's contact.
        result.getFriendItems().add(new SBCreateNewUI.FriendItem(mSettings.getLogin(), mSettings.getContact()));
        friendNames.add(mSettings.getContact());
        for (SBFriendData item : friendData.getItems()) {
            result.getFriendItems().add(new SBCreateNewUI.FriendItem(item.getUserLogin(), item.getUserName()));
            friendNames.add(item.getUserName());
        }
        result.setFriends(TextUtils.join(", ", friendNames));
        return result;
    }

    @NonNull
    @Override
    public SBCreateNewUI averageTotalAmount(@NonNull SBCreateNewUI currentData, int totalAmount) {
        // An empty list is skipped, which also avoids dividing by zero.
        if (!currentData.getFriendItems().isEmpty()) {
            final int friendCount = currentData.getFriendItems().size();
            // Example: a total of 10 across 3 items gives a minimum of 3 and a remainder of 1.
            // Only index 2 meets i >= 3 - 1, so the amounts are 3, 3, 4. The shares always add
            // back up to the total.
            final int minimumAmount = totalAmount / friendCount;
            final int remainingAmount = totalAmount % friendCount;
            for (int i = 0; i < friendCount; i++) {
                // the remainder is spread one unit each over the last friends
                final int amount = i >= friendCount - remainingAmount ? minimumAmount + 1 : minimumAmount;
                currentData.getFriendItems().get(i).setAmount(String.valueOf(amount));
            }
        }
        return currentData;
    }

    @NonNull
    @Override
    public SBCreateNewUI splitAmountChanged(@NonNull SBCreateNewUI currentData, @NonNull SBCreateNewUI.FriendItem updatedFriendItem, @NonNull String splitAmount) {
        // Only the first item equal to updatedFriendItem is changed; if none matches, the data
        // comes back unchanged.
        for (SBCreateNewUI.FriendItem friendItem : currentData.getFriendItems()) {
            if (updatedFriendItem.equals(friendItem)) {
                friendItem.setAmount(splitAmount);
                break;
            }
        }
        return currentData;
    }

    @Override
    public boolean isDataValid(@NonNull SBCreateNewUI currentData, int totalAmount) {
        // Each amount string is converted with ObjectTool before summing. A list with no items is
        // never valid, whatever the total.
        if (!currentData.getFriendItems().isEmpty()) {
            int sum = 0;
            for (SBCreateNewUI.FriendItem friendItem : currentData.getFriendItems()) {
                sum += ObjectTool.convertStrToInt(friendItem.getAmount());
            }
            return sum == totalAmount;
        }
        return false;
    }

    @NonNull
    @Override
    public Observable<SplitBill> createNewSplitBill(@NonNull SBCreateNewUI currentData, @NonNull SBCreateMainData mainData) {
        // Invalid data is filtered out, so the Observable completes empty without calling the
        // repository. Only a successful create reaches doOnNext and updates the cache.
        return Observable.just(isDataValid(currentData, mainData.getTotalAmount()))
                .filter(dataValid -> dataValid)
                .flatMap(dataValid -> Observable.just(mCreateUIMapper.mapTo(new SBCreateData(mainData, currentData))))
                .flatMap(splitBillData -> mRepository.createSplitBill(splitBillData))
                .doOnNext(splitBill -> mCachedSB = splitBill);
    }

    @NonNull
    @Override
    public Observable<SplitBill> getCreatedSplitBill() {
        // Returns the cached bill, or completes empty if nothing has been created yet.
        return mCachedSB == null ? Observable.empty() : Observable.just(mCachedSB);
    }
}
