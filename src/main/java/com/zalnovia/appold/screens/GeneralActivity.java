/*
 * Base for the old activities: it runs a RoboSpice manager between onStart and onStop and
 * registers the activity on the Otto and greenrobot buses only between onPostResume and onPause.
 * It also owns one loading dialog shown through the fragment manager. Rx work started here is
 * collected in a composite disposable that is cleared in onDestroy. checkCreditCardStatus ties
 * these together: it shows the loader and runs the payment check and local confirmation off the
 * main thread. It then hides the loader and reports to a listener.
 */
package com.zalnovia.appold.screens;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.zalnovia.app.CApplication;
import com.zalnovia.app.R;
import com.zalnovia.app.data.network.util.ServerException;
import com.zalnovia.appold.data.repositories.buybalance.BuyBalanceRepositoryImpl;
import com.zalnovia.appold.data.repositories.buybalance.DepositDBRepositoryImpl;
import com.zalnovia.appold.data.repositories.buybalance.IBuyBalanceRepository;
import com.zalnovia.appold.data.repositories.userinfo.UserInfoRepositoryImpl;
import com.zalnovia.appold.dialogs.AlertDialog;
import com.zalnovia.appold.dialogs.LoadingDialog;
import com.zalnovia.appold.net.creditcard.CreditCardCheckReceiver;
import com.zalnovia.appold.net.deposit.DepositJSONElement;
import com.zalnovia.appold.net.login.UserInfo;
import com.zalnovia.appold.services.NetworkService;
import com.zalnovia.appold.tools.OttoBus;
import com.octo.android.robospice.SpiceManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the old screens: owns the RoboSpice manager, the loading dialog and the event bus
 * registration that the subclasses' onEvent and @Subscribe methods rely on.
 */
public abstract class GeneralActivity extends AppCompatActivity {

    /**
     * Tag under which the loading dialog is added, used by hideLoader to find a dialog the field
     * no longer holds.
     */
    private static final String TAG_LOADER = "GeneralActivity.loader";

    @NonNull
    private final SpiceManager mSpiceManager = new SpiceManager(NetworkService.class);

    @NonNull
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Nullable
    private LoadingDialog mLoadingDialog;

    /**
     * Set only when this class performed the EventBus registration, so onPause never unregisters a
     * registration a subclass made itself.
     */
    private boolean mHasEventBusRegistered;
    private boolean mHasOttoRegistered;

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(closeScreenByHomeButton());
        }
    }

    @Override
    protected void onStart() {
        // Started before super.onStart, so fragments can use the manager in their own onStart.
        mSpiceManager.start(this);
        super.onStart();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        OttoBus.get().register(this);
        mHasOttoRegistered = true;
        // Registered after the subclass's onResume: a subclass that registers itself keeps its own
        // registration, and a class without onEvent methods is left out.
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
                mHasEventBusRegistered = true;
            } catch (EventBusException ignored) {
                mHasEventBusRegistered = false;
            }
        }
    }

    @Override
    protected void onPause() {
        if (mHasEventBusRegistered) {
            mHasEventBusRegistered = false;
            try {
                EventBus.getDefault().unregister(this);
            } catch (EventBusException ignored) {
            }
        }
        if (mHasOttoRegistered) {
            mHasOttoRegistered = false;
            OttoBus.get().unregister(this);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (mSpiceManager.isStarted()) {
            // Paired with start in onStart; the isStarted check avoids stopping a manager that is
            // not running.
            mSpiceManager.shouldStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Disposing here drops result callbacks of checkCreditCardStatus that would otherwise
        // reach a destroyed activity; doFinally still runs on disposal and hides the loader.
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && closeScreenByHomeButton()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Whether Home/Up closes this screen; main screens return false.
     */
    protected boolean closeScreenByHomeButton() {
        return true;
    }

    @NonNull
    public SpiceManager getSpiceManager() {
        return mSpiceManager;
    }

    @NonNull
    public CApplication getCApplication() {
        return (CApplication) getApplication();
    }

    public void showLoader(@Nullable String message) {
        showLoader(message, true);
    }

    /**
     * Shows one loading dialog; a call while one is shown replaces it.
     */
    public void showLoader(@Nullable String message, boolean cancellable) {
        hideLoader();
        mLoadingDialog = LoadingDialog.getInstance(message, cancellable);
        // commitAllowingStateLoss lets the loader be shown even after onSaveInstanceState, at the
        // cost of the dialog possibly missing from the saved state.
        getSupportFragmentManager().beginTransaction()
                .add(mLoadingDialog, TAG_LOADER)
                .commitAllowingStateLoss();
    }

    public void hideLoader() {
        FragmentManager fm = getSupportFragmentManager();
        // The field is preferred; the tag lookup covers a dialog the fragment manager restored
        // after recreation, when the field starts null.
        LoadingDialog dialog = mLoadingDialog != null ? mLoadingDialog
                : fm.findFragmentByTag(TAG_LOADER) instanceof LoadingDialog
                ? (LoadingDialog) fm.findFragmentByTag(TAG_LOADER) : null;
        // Cleared before dismissing so the field never points at a dialog that is being removed.
        mLoadingDialog = null;
        if (dialog == null) {
            return;
        }
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        } else {
            // Its add is still pending; the removal is queued behind it.
            fm.beginTransaction().remove(dialog).commitAllowingStateLoss();
        }
    }

    /**
     * Asks the server whether a pending card (3, 4) or MSaku (5) deposit has been paid. A paid or
     * already processed deposit is confirmed in the local store; one the server rejects is
     * reported as removed.
     */
    public void checkCreditCardStatus(@NonNull final DepositJSONElement element,
                                      @NonNull final CreditCardCheckReceiver.OnSuccessListener listener) {
        showLoader(null);
        final IBuyBalanceRepository repository = new BuyBalanceRepositoryImpl();
        // defer builds the check only at subscription, so the repository call runs on the io
        // scheduler; kind 5 selects the MSaku check, any other kind the card check. The returned
        // user info is saved, and the chain continues with the original element. A
        // PaymentAlreadyProceedException becomes the element itself, so an already processed
        // deposit is confirmed like a paid one; every other error passes on.
        final Observable<DepositJSONElement> paid = Observable.defer(() -> element.getKind() == 5
                ? repository.checkMSakuPayment(element)
                : repository.checkCreditCardPayment(element))
                .flatMap((UserInfo userInfo) -> new UserInfoRepositoryImpl(getApplicationContext())
                        .saveUserInfo(userInfo).map(result -> element))
                .onErrorResumeNext((Throwable throwable) ->
                        throwable instanceof IBuyBalanceRepository.PaymentAlreadyProceedException
                                ? Observable.just(element) : Observable.<DepositJSONElement>error(throwable));
        // concatMap confirms each paid element in the local deposit store before emitting it, so
        // the listener hears of success only after the store is updated.
        mDisposables.add(paid
                .concatMap((DepositJSONElement paymentData) -> new DepositDBRepositoryImpl().confirmPayment(paymentData)
                        .andThen(Observable.just(paymentData)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // A payment the server does not report yet emits nothing and stays pending.
                .doFinally(this::hideLoader)
                .subscribe(paymentData -> listener.onSuccess(), throwable -> {
                    // A ServerException raised anywhere in the chain, not only by the check,
                    // reaches onRemoved; any other error only shows the connection dialog and
                    // leaves the listener uncalled.
                    if (throwable instanceof ServerException) {
                        listener.onRemoved();
                    } else {
                        new AlertDialog.Builder()
                                .setMessage(getString(R.string.connection_error))
                                .createAndShow(getSupportFragmentManager());
                    }
                }));
    }
}
