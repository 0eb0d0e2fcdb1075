/*
 * Bridges the split-bill inbox screen and its repository: it turns inbox lists from the repository
 * into UI history items, builds the request that opens the details screen for one item, and
 * interprets that screen's result. The request code stored in each ActivityForResult is the one
 * onSBInboxActivityResult later checks. A result is only mapped back to a history item when it
 * carries that code and RESULT_OK. Loaded items can also be re-sorted on demand.
 */
package com.zalnovia.appold.business.splitbill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.data.repositories.splitbill.ISplitBillRepository;
import com.zalnovia.appold.domain.common.ActivityForResult;
import com.zalnovia.appold.domain.event.OnOpenNavigationMenuEvent;
import com.zalnovia.appold.domain.splitbill.SBInbox;
import com.zalnovia.appold.screens.main.menu.MenuElement;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryItemUI;
import com.zalnovia.appold.screens.splitbill.view.SBInboxDetailsActivity;
import com.zalnovia.appold.tools.IEventBus;
import com.zalnovia.appold.update.Sequence;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class SBInboxInteractorImpl implements ISBInboxInteractor
{
    /**
     * Taken once from the shared Sequence when the class is initialized; it tags requests from
     * getSBInboxActivity so onSBInboxActivityResult can recognize their results.
     */
    public static final int REQ_CHANGE_SB_INBOX_ITEM = Sequence.get().nextInt();

    @NonNull
    private final ISplitBillRepository mSplitBillRepository;
    @NonNull
    private final IEventBus mEventBus;
    @NonNull
    private final Context mContext;

    public SBInboxInteractorImpl(@NonNull final Context context, @NonNull final ISplitBillRepository splitBillRepository, @NonNull final IEventBus eventBus)
    {
        this.mContext = context;
        this.mSplitBillRepository = splitBillRepository;
        this.mEventBus = eventBus;
    }

    @Override
    @NonNull
    public Observable<SBHistoryItemUI.List> getSplitBills()
    {
        // Each list the repository emits is converted by a fresh SBInboxHistoryListMapper; errors
        // and completion from the repository pass through unchanged.
        return mSplitBillRepository
                .getUserSplitBills()
                .map(new Function<SBInbox.List, SBHistoryItemUI.List>()
                {
                    @Override
                    public SBHistoryItemUI.List apply(@io.reactivex.annotations.NonNull final SBInbox.List splitBills)
                            throws Exception
                    {
                        return new SBInboxHistoryListMapper().mapFrom(splitBills);
                    }
                });
    }

    @Override
    @NonNull
    public Observable<ActivityForResult> getSBInboxActivity(@NonNull final SBHistoryItemUI historyItem)
    {
        // Each step runs only on subscription: the item's id becomes a details-screen intent,
        // which is wrapped with REQ_CHANGE_SB_INBOX_ITEM so the result can be matched later.
        return Observable.just(historyItem)
                .map(new Function<SBHistoryItemUI, String>()
                {
                    @Override
                    public String apply(@io.reactivex.annotations.NonNull final SBHistoryItemUI historyItem)
                            throws Exception
                    {
                        return historyItem.getId();
                    }
                })
                .map(new Function<String, Intent>()
                {
                    @Override
                    public Intent apply(@io.reactivex.annotations.NonNull final String splitBillId)
                            throws Exception
                    {
                        return SBInboxDetailsActivity.makeIntent(mContext, splitBillId);
                    }
                })
                .map(new Function<Intent, ActivityForResult>()
                {
                    @Override
                    public ActivityForResult apply(@io.reactivex.annotations.NonNull final Intent intent)
                            throws Exception
                    {
                        return new ActivityForResult(intent, REQ_CHANGE_SB_INBOX_ITEM);
                    }
                });
    }

    @Override
    @NonNull
    public Observable<SBHistoryItemUI> onSBInboxActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data)
    {
        Observable<SBHistoryItemUI> observable;
        // Both the request code and RESULT_OK must match; any other combination, such as a
        // cancelled details screen, falls to the else branch.
        if (requestCode == REQ_CHANGE_SB_INBOX_ITEM && resultCode == Activity.RESULT_OK)
        {
            final SBInbox sbInbox = SBInboxDetailsActivity.getSBInboxItem(data);
            // A successful result whose data holds no inbox item completes without emitting.
            if (sbInbox == null)
            {
                observable = Observable.empty();
            }
            else
            {
                // fromCallable defers the mapping until subscription, so an exception from the
                // mapper reaches the subscriber as an error instead of being thrown here.
                observable = Observable.fromCallable(new Callable<SBHistoryItemUI>()
                {
                    @Override
                    public SBHistoryItemUI call()
                            throws Exception
                    {
                        return new SBInboxHistoryMapper().mapFrom(sbInbox);
                    }
                });
            }
        }
        else
        {
            // This check ignores the request code, so any result whose code equals the buy-deposit
            // code opens the deposit menu through the event bus; the returned observable still
            // completes empty.
            final int buyDepositResultCode = SBInboxDetailsActivity.getBuyDepositResultCode();

            if (resultCode == buyDepositResultCode)
            {
                mEventBus.post(new OnOpenNavigationMenuEvent(MenuElement.DEPOSIT));
            }

            observable = Observable.empty();
        }
        return observable;
    }

    @Override
    @NonNull
    public Observable<SBHistoryItemUI.List> sortSplitBills(@NonNull final List<SBHistoryItemUI> loadedItems)
    {
        // The sort runs inside map, so nothing happens until subscription.
        return Observable.just(loadedItems).map(new Function<List<SBHistoryItemUI>, SBHistoryItemUI.List>()
        {
            @Override
            public SBHistoryItemUI.List apply(@io.reactivex.annotations.NonNull final List<SBHistoryItemUI> SBHistoryItemUIs)
                    throws Exception
            {
                final SBHistoryItemUI.List result = new SBHistoryItemUI.List();
                // Sorts the caller's list in place; because the mapped value is that same list,
                // the copy made next is already in comparator order, and the caller's list is
                // reordered too.
                Collections.sort(loadedItems, new SBHistoryItemUI.Comparator());
                result.addAll(SBHistoryItemUIs);
                return result;
            }
        });
    }
}
