/*
 * Declares what the friends selection presenter asks of its screen: show or hide the empty state,
 * redraw or replace the contacts, open the new contact dialog, enable Next, start a child activity
 * for a result, and pass back a finished SplitBill.
 */
package com.zalnovia.appold.screens.splitbill.view;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.screens.splitbill.model.SBContactUI;
import com.zalnovia.appold.tools.view.ICloseScreenView;

import java.util.List;

/**
 * The friends selection screen of a new split bill.
 */
public interface ISBFriendsView extends ICloseScreenView {

    void showEmptyContacts(boolean show);

    void onInvalidateContacts();

    void showCreateNewContactScreen();

    void onUpdateContacts(@NonNull List<SBContactUI> contacts);

    void setNextBtnEnable(boolean enable);

    void onStartActivityForResult(@NonNull Intent intent, int requestId);

    void setActivityResult(@NonNull SplitBill splitBill);
}
