/*
 * Collects a new contact's name and phone number, plus a checkbox for saving it to the address
 * book, and forwards them to a CreateNewContactPresenter. onAttach builds that presenter, wiring
 * in this view and the hosting activity as the ISBContactCreateListener. The submit button sends
 * the typed values to the presenter. The presenter reaches back into the dialog only through
 * closeView and showToast. Because the fragment lifecycle attaches before it creates views, the
 * presenter exists before any button can be pressed.
 */
package com.zalnovia.appold.screens.splitbill.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.common.ResourceInteractorImpl;
import com.zalnovia.app.repositories.common.ResourceRepositoryImpl;
import com.zalnovia.appold.business.android.TextUtilsInteractorImpl;
import com.zalnovia.appold.business.contact.ContactInteractorImpl;
import com.zalnovia.appold.dialogs.GeneralDialog;
import com.zalnovia.appold.screens.splitbill.presenter.CreateNewContactPresenter;

import org.jetbrains.annotations.NotNull;

public class CreateNewContactDialog extends GeneralDialog implements View.OnClickListener, ICreateNewContactView {

    @NonNull
    private EditText mName;
    @NonNull
    private EditText mPhoneNumber;
    @NonNull
    private CheckBox mSaveToContacts;

    @NonNull
    private CreateNewContactPresenter mPresenter;

    /**
     * The class name is used as the fragment tag, so the dialog can be found in the
     * FragmentManager by that name.
     */
    public static void showDialog(@NonNull FragmentManager fm) {
        CreateNewContactDialog fmt = new CreateNewContactDialog();
        fmt.show(fm, CreateNewContactDialog.class.getName());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to an activity that does not implement ISBContactCreateListener throws at
        // once, before any presenter is built.
        if (!(activity instanceof ISBContactCreateListener)){
            throw new RuntimeException("Activity should have ISBContactCreateListener implementation");
        }

        //init Presenter
        mPresenter = new CreateNewContactPresenter(this,
                new ContactInteractorImpl(getApplication()),
                (ISBContactCreateListener)activity,
                new ResourceInteractorImpl(new ResourceRepositoryImpl(getApplication())),
                new TextUtilsInteractorImpl());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_sb_create_contact, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view fields are set only here, so they stay unset until the layout has been inflated
        // and this callback has run.
        mName = (EditText) view.findViewById(R.id.et_name);
        mPhoneNumber = (EditText) view.findViewById(R.id.et_phone);
        mSaveToContacts = (CheckBox) view.findViewById(R.id.cb_save_to_contacts);
        view.findViewById(R.id.b_submit).setOnClickListener(this);
        // Cancel goes through the presenter rather than calling dismiss directly; closing happens
        // only if the presenter calls closeView.
        view.findViewById(R.id.b_cancel).setOnClickListener(v -> mPresenter.onCancelClicked());
    }


    @Override
    public void onClick(View v) {
        // The text is read exactly as typed. Nothing here trims it or checks for empty values
        // before passing it on.
        String name = mName.getText().toString();
        String phone = mPhoneNumber.getText().toString();
        boolean saveToAddressBook = mSaveToContacts.isChecked();
        mPresenter.onAddNewAccountClicked(name, phone, saveToAddressBook);
    }

    @Override
    public void closeView() {
        dismiss();
    }

    @Override
    public void showToast(@NotNull CharSequence message, int duration) {
        Toast.makeText(getContext(), message, duration).show();
    }
}
