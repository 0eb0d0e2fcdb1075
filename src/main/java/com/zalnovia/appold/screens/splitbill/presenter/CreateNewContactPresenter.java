/*
 * Runs the create-contact view's two actions. Cancel just closes the view. Add checks that name
 * and phone are non-null and non-empty. If either fails, it shows a long toast and leaves the view
 * open. Otherwise it may start saving the contact to the address book through the contact
 * interactor, then passes name and phone to the listener and closes the view without waiting for
 * that save.
 */
package com.zalnovia.appold.screens.splitbill.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.appold.business.android.ITextUtilsInteractor;
import com.zalnovia.appold.business.contact.IContactInteractor;
import com.zalnovia.appold.screens.splitbill.view.ICreateNewContactView;
import com.zalnovia.appold.screens.splitbill.view.ISBContactCreateListener;

public class CreateNewContactPresenter {
    @NonNull private final ICreateNewContactView mView;
    @NonNull private final IContactInteractor mContactInteractor;
    @NonNull private final ISBContactCreateListener mContactCreateListener;
    @NonNull private final ResourceInteractor mResources;
    @NonNull private final ITextUtilsInteractor mTextUtils;

    public CreateNewContactPresenter(
            @NonNull ICreateNewContactView view,
            @NonNull IContactInteractor contactInteractor,
            @NonNull ISBContactCreateListener contactCreateListener,
            @NonNull ResourceInteractor resources,
            @NonNull ITextUtilsInteractor textUtils) {

        mView = view;
        mContactInteractor = contactInteractor;
        mContactCreateListener = contactCreateListener;
        mResources = resources;
        mTextUtils = textUtils;
    }

    public void onCancelClicked() {
        mView.closeView();
    }

    public void onAddNewAccountClicked(@Nullable String userName, @Nullable String phone, boolean saveToAddressBook) {
        // The null checks come first so isEmpty is never given null; on failure the listener is
        // not called and the view stays open.
        if (userName == null || phone == null || mTextUtils.isEmpty(userName) || mTextUtils.isEmpty(phone)) {
            mView.showToast(mResources.getString(R.string.mandatory_fields), Toast.LENGTH_LONG);
        } else {
            if (saveToAddressBook) {
                // The subscription is not kept; success does nothing, and only an error is
                // reported, as a long toast.
                mContactInteractor.addNewContact(userName, phone)
                        .subscribe(() -> {
                            // nothing to do once the contact is saved
                        }, throwable -> {
                            mView.showToast(mResources.getString(R.string.msg_error_add_new_account), Toast.LENGTH_LONG);
                        });
            }

            // Reached whether or not the address book save was requested, and before that save has
            // finished.
            mContactCreateListener.onNewContactCreated(userName, phone);
            mView.closeView();
        }
    }
}
