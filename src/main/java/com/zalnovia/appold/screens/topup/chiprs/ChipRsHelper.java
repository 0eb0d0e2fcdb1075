/*
 * Runs a USSD command for a top-up transaction on the device and reports the reply to the server.
 * executeUssd first checks that the mobile network is available, the screen is unlocked and
 * accessibility is enabled. It then dials the command with the stored PIN filled in and gets a
 * request id. proceedUSSDResponse polls for the reply under that id and submits it with the
 * transaction id through the TopUPService API. A toast on the main thread reports success or
 * failure.
 */
package com.zalnovia.appold.screens.topup.chiprs;

import android.app.KeyguardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.zalnovia.app.CApplication;
import com.zalnovia.app.Constants;
import com.zalnovia.app.R;
import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.network.topup.TopUPService;
import com.zalnovia.appold.services.ussdreceiver.USSDHelper;
import com.zalnovia.appold.settings.JBSettings;
import com.zalnovia.appold.tools.AppTools;
import com.zalnovia.appold.tools.NetworkApiTool;
import com.zalnovia.appold.tools.NetworkTools;
import com.zalnovia.appold.tools.helper.RxHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class ChipRsHelper {

    private static final String LOG_TAG = ChipRsHelper.class.getName();
    /**
     * 2 * 60 * 1000 = 120000, passed to USSDHelper.executeUSSD as its wait argument.
     */
    private static final long USSD_WAIT_RESPONSE = 2 * 60 * 1000;

    public static void executeUssd(@NonNull final Context context, @NonNull final String trxId, @NonNull final String ussdCommand) {

        // zip emits once, after each check has emitted its single value, and the result is true
        // only if all three are true. A false result, or an empty command or trxId, fails the
        // chain with USSDExecutionException. A retry from retryWhen resubscribes everything above
        // it, so the checks run again along with the call. subscribeOn moves the checks, the call
        // and the polling onto the io scheduler.
        Observable.zip(isNetworkAvailable(context), isDeviceUnlocked(context), isUssdInterceptable(context), (networkAvailable, deviceUnlocked, ussdInterceptable) ->
                networkAvailable && deviceUnlocked && ussdInterceptable)
                .flatMap(enable -> (enable && !TextUtils.isEmpty(ussdCommand) && !TextUtils.isEmpty(trxId))
                        ? Observable.just(true)
                        : Observable.error(new USSDExecutionException()))
                .flatMap(tryToMakeUSSDCall(context, ussdCommand))
                .retryWhen(RxHelper.getRetry(USSDHelper.MakeUSSDCallException.class, 10, 3))
                .flatMap(requestId -> proceedUSSDResponse(context, trxId, requestId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> showToastMessage(context, R.string.msg_success_local_ussd_call),
                throwable -> showToastMessage(context, R.string.msg_error_local_ussd_call));
    }

    private static Observable<Boolean> isNetworkAvailable(@NonNull Context context){
        return Observable.create(subscriber -> {
            subscriber.onNext(NetworkTools.isMobileNetworkAvailable(context));
            subscriber.onComplete();
        });
    }

    private static Observable<Boolean> isDeviceUnlocked(@NonNull Context context){
        return Observable.create(subscriber -> {
            KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            // The device counts as locked while the keyguard restricts input.
            subscriber.onNext(!km.inKeyguardRestrictedInputMode());
            subscriber.onComplete();
        });
    }

    /**
     * The reply is read through accessibility, so when it is off the user is also shown a
     * notification to turn it on, each time this check runs.
     */
    private static Observable<Boolean> isUssdInterceptable(@NonNull Context context){
        return Observable.create(subscriber -> {
            boolean enable = AppTools.isAccessibilityEnabled(context);
            if (!enable)
                AppTools.showAccessibilityNotification(context);
            subscriber.onNext(enable);
            subscriber.onComplete();
        });
    }

    /**
     * The argument is the gate's true value and is ignored. executeUSSD's request id is wrapped in
     * an Observable. Its MakeUSSDCallException becomes an error event rather than a throw, which
     * lets the retryWhen in executeUssd match it by class.
     */
    private static Function<Object, Observable<Long>> tryToMakeUSSDCall(@NonNull Context context,
                                                                        @NonNull String ussdCommand) {
        return ignored -> {
            Observable<Long> observable;
            try {
                // The first "PIN" placeholder in the command is replaced with the stored PIN
                observable = Observable.just(USSDHelper.executeUSSD(context, ussdCommand.replaceFirst("PIN", JBSettings.from(context).getPin()), USSD_WAIT_RESPONSE));
            } catch (USSDHelper.MakeUSSDCallException e) {
                observable = Observable.error(e);
            }
            return observable;
        };
    }

    /**
     * The inner chain runs inside Observable.create and forwards its onNext, onError and
     * onComplete to the outer subscriber.
     */
    static Observable<Boolean> proceedUSSDResponse(@NotNull Context context, @NonNull String trxId, long requestId) {

        return Observable.create(subscriber -> USSDHelper.getResponse(context, requestId)
                .flatMap(response -> TextUtils.isEmpty(response) ? Observable.error(new USSDExecutionException()) : Observable.just(response))
                .retryWhen(RxHelper.getRetry(USSDExecutionException.class, 10, (int) (Constants.JB_WAITING_USSD_TIME / 10L - 1)))
                .doOnNext(message -> Log.d(LOG_TAG, "USSD response will be send to server: " + message))
                .flatMap(message -> sendRequestToServer(trxId, message))
                .map(message -> message.isSuccess())
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber::onNext, subscriber::onError, subscriber::onComplete));
    }

    /**
     * Sends the action name "TopupLocalResponse", the transaction id, the raw USSD text and the
     * short request parameters.
     */
    private static Observable<SuccessMessage> sendRequestToServer(@NonNull String trxId, @NonNull String response){
        return CApplication.getApp()
                .getRetrofitService()
                .getApi(TopUPService.class)
                .submitTopUpLocalResponse("TopupLocalResponse", trxId, response, NetworkApiTool.getShortRequestParams());
    }

    /**
     * Runs on the main thread because of observeOn in executeUssd.
     */
    private static void showToastMessage(@NonNull Context context,
                                         int msgResId) {
        Toast.makeText(context, context.getString(msgResId), Toast.LENGTH_SHORT).show();
    }

    /**
     * Marks a failed precondition check or an empty reply. It carries no message.
     */
    private static class USSDExecutionException extends Exception {
    }
}
