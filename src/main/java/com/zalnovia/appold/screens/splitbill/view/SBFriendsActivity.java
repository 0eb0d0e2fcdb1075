/*
 * Lets the user pick the contacts to share a split bill with. onCreate builds the presenter from
 * the main data that makeIntent stored, wires the views and calls onInit last. From then on the
 * presenter drives the screen through the view callbacks. The activity owns a single list,
 * mContacts, which the adapter reads and which onUpdateContacts refills in place. Row taps, search
 * text, contacts made in the dialog and activity results all go to the presenter. It ends the
 * screen with setActivityResult, whose split bill callers read back with getSplitBill, and then
 * onCloseScreen.
 */
package com.zalnovia.appold.screens.splitbill.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;

import com.zalnovia.app.R;
import com.zalnovia.appold.business.splitbill.SBFriendsInteractorImpl;
import com.zalnovia.appold.data.repositories.contact.ContactsRepositoryImpl;
import com.zalnovia.appold.data.repositories.friend.CheckContactIsCyruskuRepositoryImpl;
import com.zalnovia.appold.data.repositories.friend.CyrusFriendsDBRepositoryImpl;
import com.zalnovia.appold.di.RxSchedulersImpl;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.screens.splitbill.model.SBContactUI;
import com.zalnovia.appold.screens.splitbill.model.SBCreateMainData;
import com.zalnovia.appold.screens.splitbill.presenter.SBFriendsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of a new split bill: choose the friends to share it with (contacts, marked when
 * they use the app), or add a new contact.
 */
public class SBFriendsActivity extends GeneralActivity implements ISBFriendsView, ISBContactCreateListener {

    /**
     * Extra key under which makeIntent stores the main data that onCreate reads back.
     */
    private static final String ARG_MAIN_DATA = "ARG_MAIN_DATA";
    /**
     * Extra key for the result; setActivityResult writes it and getSplitBill reads it, so both
     * must use this same key.
     */
    private static final String ARG_SPLIT_BILL = "ARG_SPLIT_BILL";

    private SBFriendsPresenter mPresenter;
    /**
     * Shared by the adapter, which gets it in its constructor, and by the row click listener. It
     * is final and only changed in place, so the adapter never loses track of it.
     */
    private final List<SBContactUI> mContacts = new ArrayList<>();
    private ContactsAdapter mAdapter;
    private View mEmpty;
    private View mNext;

    /**
     * onCreate reads this extra back with getSerializableExtra. An intent built without it hands
     * the presenter null main data.
     */
    public static Intent makeIntent(@NonNull Context context, @NonNull SBCreateMainData mainData) {
        return new Intent(context, SBFriendsActivity.class).putExtra(ARG_MAIN_DATA, mainData);
    }

    @Nullable
    public static SplitBill getSplitBill(@Nullable Intent data) {
        // Returns null for a null intent, and also when the extra is absent, for example when the
        // screen closed without setActivityResult.
        return data == null ? null : (SplitBill) data.getSerializableExtra(ARG_SPLIT_BILL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_layout);
        // The screen's own layout is inflated into the frame of the shared toolbar layout.
        View.inflate(this, R.layout.ac_sb_friends, (ViewGroup) findViewById(R.id.fmt_frame));

        // One database repository instance serves both the interactor and the check repository
        // built on top of it.
        CyrusFriendsDBRepositoryImpl dbRepository = new CyrusFriendsDBRepositoryImpl(this);
        mPresenter = new SBFriendsPresenter(this,
                new SBFriendsInteractorImpl(this, new ContactsRepositoryImpl(this, getLoaderManager()),
                        dbRepository, new CheckContactIsCyruskuRepositoryImpl(dbRepository)),
                new RxSchedulersImpl(),
                (SBCreateMainData) getIntent().getSerializableExtra(ARG_MAIN_DATA));

        mEmpty = findViewById(R.id.tv_contacts_empty);
        mNext = findViewById(R.id.b_next);
        // Next starts disabled, and only the presenter turns it on, through setNextBtnEnable.
        mNext.setEnabled(false);
        mNext.setOnClickListener(v -> mPresenter.onNextClicked());
        findViewById(R.id.b_add_contact).setOnClickListener(v -> mPresenter.onAddNewContactClicked());

        ListView list = (ListView) findViewById(R.id.lv_contacts);
        mAdapter = new ContactsAdapter();
        list.setAdapter(mAdapter);
        // The position indexes mContacts directly. This holds only because the adapter shows that
        // same list in the same order.
        list.setOnItemClickListener((parent, view, position, id) -> mPresenter.onContactSelected(mContacts.get(position)));

        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, sends the whole current text rather
                // than the change.
                mPresenter.onSearch(s.toString());
            }
        });

        // Called last, after every view, adapter and listener exists, so the presenter can call
        // back into the view at once.
        mPresenter.onInit();
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before the activity is torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of screens the presenter opened through onStartActivityForResult are passed on
        // unchanged.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showEmptyContacts(boolean show) {
        mEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onInvalidateContacts() {
        // Redraws the rows from mContacts without replacing its content, for example after a
        // contact's isSelected flag changed.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCreateNewContactScreen() {
        CreateNewContactDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void onUpdateContacts(@NonNull List<SBContactUI> contacts) {
        // Clearing and refilling, rather than assigning a new list, keeps the adapter bound to the
        // same mContacts instance.
        mContacts.clear();
        mContacts.addAll(contacts);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNextBtnEnable(boolean enable) {
        mNext.setEnabled(enable);
    }

    @Override
    public void onStartActivityForResult(@NonNull Intent intent, int requestId) {
        startActivityForResult(intent, requestId);
    }

    @Override
    public void setActivityResult(@NonNull SplitBill splitBill) {
        // Only sets the result; the screen stays open until onCloseScreen finishes it.
        setResult(Activity.RESULT_OK, new Intent().putExtra(ARG_SPLIT_BILL, splitBill));
    }

    @Override
    public void onCloseScreen() {
        finish();
    }

    @Override
    public void onNewContactCreated(@NonNull String name, @NonNull String phone) {
        // Called through ISBContactCreateListener; the name and phone go straight to the
        // presenter.
        mPresenter.onNewContactCreated(name, phone);
    }

    /**
     * Checkable rows: the name, the number, and a mark for app users.
     */
    private class ContactsAdapter extends ArrayAdapter<SBContactUI> {

        ContactsAdapter() {
            // Backed by mContacts, so the row count follows that list. The multiple-choice row
            // layout supplies the CheckedTextView that getView casts to.
            super(SBFriendsActivity.this, android.R.layout.simple_list_item_multiple_choice, mContacts);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // super recycles or inflates the row; the text it sets is overwritten just below.
            CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
            SBContactUI contact = mContacts.get(position);
            // Uses the app-user format string when the contact has an account, and formats the
            // name and number into either string.
            view.setText(getString(contact.isHasCyrusAccount() ? R.string.sb_contact_app_user : R.string.sb_contact,
                    contact.getName(), contact.getPhoneNumber()));
            // The check mark is set from the model on every bind, because recycled rows would
            // otherwise keep a stale state.
            view.setChecked(contact.isSelected());
            return view;
        }
    }
}
