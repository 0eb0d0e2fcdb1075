/*
 * Shows which of the device's contacts are also found in a local Realm database of friends. A
 * ContactsLC loader reads the device contacts, which are stored in mDeviceContacts and handed to
 * FriendsPresenter. The visible list is rebuilt in onChange by matching those contacts' phones
 * against the Realm records, then sorting the matches. onChange runs on resume, after each
 * non-empty load and on Realm change notifications. Listeners and the event bus are attached in
 * onResume and detached in onPause, and Realm is opened in onCreate and closed in onDestroy. Bus
 * events open a contact menu dialog or route to the payment screen.
 */
package com.zalnovia.appold.screens.friend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.providers.PaymentPhoneActivity;
import com.zalnovia.app.utils.cicirone.CAppNavigator;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.business.friend.FriendInteractorImpl;
import com.zalnovia.appold.data.repositories.friend.CheckContactIsCyruskuRepositoryImpl;
import com.zalnovia.appold.data.repositories.friend.CyrusFriendsDBRepositoryImpl;
import com.zalnovia.appold.di.RxSchedulersImpl;
import com.zalnovia.appold.domain.event.OnContactInfoEvent;
import com.zalnovia.appold.domain.event.OnTopUpForContactEvent;
import com.zalnovia.appold.domain.friends.ContactInfo;
import com.zalnovia.appold.domain.friends.RealmCyrusFriend;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.screens.share.InviteActivity;
import com.zalnovia.appold.tools.decorator.SimpleDividerItemDecoration;

import dagger.android.AndroidInjection;

import de.greenrobot.event.EventBus;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

import ru.terrakok.cicerone.NavigatorHolder;

public class FriendActivity extends GeneralActivity implements ContactsLC.OnContactsListener, RealmChangeListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, IFriendsView {

    /**
     * Navigator for this screen that opens PaymentPhoneActivity for the "PAYMENT" key and leaves
     * every other key to CAppNavigator.
     */
    private static final class FriendsNavigator extends CAppNavigator {

        public FriendsNavigator(@NonNull FragmentActivity activity, int screenPureFragmentID) {
            super(activity, screenPureFragmentID);
        }

        @Override
        protected Intent createActivityIntent(Context context, String screenKey, Object data) {
            // Both checks must pass: "PAYMENT" with non-String data falls through to the base
            // class.
            if ("PAYMENT".equals(screenKey) && data instanceof String) {
                return PaymentPhoneActivity.createIntent(context, (String) data);
            }

            return super.createActivityIntent(context, screenKey, data);
        }
    }

    public static Intent makeIntent(@NonNull Context context) {
        return new Intent(context, FriendActivity.class);
    }

    @Inject
    CRouter router;

    @Inject
    NavigatorHolder navigatorHolder;

    /**
     * Last non-empty contact list from the loader, kept so onChange can re-filter it whenever
     * Realm changes.
     */
    @NonNull
    private final List<ContactInfo> mDeviceContacts = new ArrayList<>();
    @NonNull
    private final List<ContactInfo> mCyrusUsers = new ArrayList<>();

    /**
     * The adapter is built over mCyrusUsers, so that list is only ever cleared and refilled in
     * place, followed by notifyDataSetChanged.
     */
    @NonNull
    private ContactInfoAdapter mInfoAdapter = new ContactInfoAdapter(mCyrusUsers);

    private SwipeRefreshLayout mRefreshLayout;
    private View mInviteButton;
    private View mErrorMsg;
    private Realm mRealm;

    @NonNull
    private FriendsPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that router and navigatorHolder are set before
        // anything else uses them.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        mPresenter = new FriendsPresenter(
                this,
                new FriendInteractorImpl(new CheckContactIsCyruskuRepositoryImpl(new CyrusFriendsDBRepositoryImpl(this))),
                new RxSchedulersImpl()
        );

        setContentView(R.layout.toolbar_frame_balance_layout);
        // Content goes into the fmt_frame container, which is the same id later given to
        // FriendsNavigator.
        View.inflate(this, R.layout.ac_friends, (ViewGroup) findViewById(R.id.fmt_frame));

        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);

        mInviteButton = findViewById(R.id.b_invite);
        mErrorMsg = findViewById(R.id.tv_error);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_contacts);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources().getDrawable(R.drawable.friends_divider)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mInfoAdapter);

        // Must be opened before onResume, which calls onChange and queries this instance.
        mRealm = Realm.getInstance(this, "cyrus_friends.realm");

        // Both views stay hidden until a load result decides between list, invite and error.
        mInviteButton.setVisibility(View.GONE);
        mErrorMsg.setVisibility(View.GONE);

        // Starts the first load directly, because the swipe listener is only attached in onResume.
        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();

        mRealm.addChangeListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        mInviteButton.setOnClickListener(this);

        EventBus.getDefault().register(this);

        // Realm notifications are not received while paused, so the list is rebuilt here from the
        // current database contents.
        onChange();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // The navigator is attached only between onResumeFragments and onPause, so router commands
        // are handled only in that window.
        navigatorHolder.setNavigator(new FriendsNavigator(this, R.id.fmt_frame));
    }

    @Override
    protected void onPause() {
        navigatorHolder.removeNavigator();
        EventBus.getDefault().unregister(this);

        mInviteButton.setOnClickListener(null);
        mRefreshLayout.setOnRefreshListener(null);
        mRealm.removeChangeListener(this);

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Closed only here, after onPause has removed the change listener.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public void onContactsLoaded(@NonNull List<ContactInfo> contacts) {
        // An empty result keeps the previous mDeviceContacts and skips the presenter, so
        // onNoContacts must hide the loader itself.
        if (contacts.isEmpty()) {
            onNoContacts();
            return;
        }

        mDeviceContacts.clear();
        mDeviceContacts.addAll(contacts);

        // Shows matches from data already in Realm at once, without waiting for the presenter's
        // result.
        onChange();

        mPresenter.onContactsLoaded(contacts);
    }

    @Override
    public void showLoader(@Nullable String message) {
        // Posted to the view's message queue so it runs on the main thread after pending work; the
        // check avoids setting a state that is already set.
        mRefreshLayout.post(() -> {
            if (!mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(true);
            }
        });
    }

    @Override
    public void onLoadContactsSuccess() {
        // The list has already been filled by onChange, so success only decides whether to show
        // the invite screen.
        if (mCyrusUsers.isEmpty()) {
            onNoContacts();
        }
    }

    @Override
    public void onLoadContactsError() {
        onError();
    }

    @Override
    public void hideLoader() {
        mRefreshLayout.setRefreshing(false);
    }

    private void onNoContacts() {
        hideLoader();
        mInviteButton.setVisibility(View.VISIBLE);
        // Hides the entire list area, not just the spinner.
        mRefreshLayout.setVisibility(View.GONE);
        mErrorMsg.setVisibility(View.GONE);
    }

    private void onShowContacts(@NonNull List<ContactInfo> contacts) {
        mInviteButton.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        mErrorMsg.setVisibility(View.GONE);

        mCyrusUsers.clear();
        mCyrusUsers.addAll(contacts);
        mInfoAdapter.notifyDataSetChanged();
    }

    private void onError() {
        mInviteButton.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);

        // The error text appears only when there is nothing to show; an existing list stays
        // visible on error.
        boolean showErrorMessage = mCyrusUsers.isEmpty();
        mErrorMsg.setVisibility(showErrorMessage ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onChange() {
        // For example, with device contacts A(111), B(222), C(333) and Realm phones 222 and 111,
        // the result is [A, B], which is then sorted by ContactInfo's ordering.
        final List<String> cyrusPhones = new ArrayList<>();
        final RealmResults<RealmCyrusFriend> friends = mRealm.where(RealmCyrusFriend.class).findAll();
        for (RealmCyrusFriend friend : friends) {
            cyrusPhones.add(friend.getPhone());
        }

        final List<ContactInfo> cyrusUsers = new ArrayList<>();
        for (ContactInfo deviceContact : mDeviceContacts) {
            // Matching uses exact string equality, so phones must be stored in the same format.
            // Each contains call is a linear scan of cyrusPhones.
            if (cyrusPhones.contains(deviceContact.getPhone())) {
                cyrusUsers.add(deviceContact);
            }
        }

        if (!cyrusUsers.isEmpty()) {
            Collections.sort(cyrusUsers);
            onShowContacts(cyrusUsers);
        } else {
            // With no matches, only the list is cleared. Visibility is left as it is, because the
            // invite screen is shown only through onNoContacts.
            mCyrusUsers.clear();
            mInfoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        showLoader(null);

        // A new ContactsLC replaces any earlier loader under the same id, and its result arrives
        // in onContactsLoaded.
        getLoaderManager().restartLoader(R.id.get_contacts_loader, null, new ContactsLC(this, this));
    }

    @Override
    public void onClick(View v) {
        // The invite button is the only view this listener is attached to.
        if (v == mInviteButton) {
            InviteActivity.openInviteActivity(this);
        }
    }

    /**
     * Called by EventBus for the matching event type, and only while the activity is registered
     * between onResume and onPause.
     */
    public void onEvent(@NonNull OnContactInfoEvent contactInfoEvent) {
        ContactMenuDialog.showDialog(getSupportFragmentManager(), contactInfoEvent.getContactInfo());
    }

    public void onEvent(@NonNull OnTopUpForContactEvent event) {
        // The phone is returned under "PHONE" to any caller waiting for a result. The screen is
        // then replaced through FriendsNavigator's "PAYMENT" mapping.
        setResult(Activity.RESULT_OK, new Intent().putExtra("PHONE", event.getContactInfo().getPhone()));
        router.replaceScreen("PAYMENT", event.getContactInfo().getPhone());
    }
}
