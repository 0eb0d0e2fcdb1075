/*
 * Static helpers with no state of their own beyond constants. They cover local phone numbers,
 * picking a contact, notifications, the periodic update alarm, USSD logging and upload, and the
 * accessibility-service check. sendUSSDRequest writes records to ussd_history.realm, and
 * startUSSDSynchronization later reads them back. Records still without a reply are skipped until
 * one is added. Notifications and the alarm share the same PendingIntent flags, and the
 * accessibility prompt is sent through showNotification.
 */
package com.zalnovia.appold.tools;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Patterns;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;
import com.zalnovia.app.CApplication;
import com.zalnovia.app.R;
import com.zalnovia.appold.domain.Operator;
import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.ussd.RealmUSSDTransaction;
import com.zalnovia.appold.network.ussd.USSDTransactionRequest;
import com.zalnovia.appold.services.NetworkService;
import com.zalnovia.appold.services.ussdreceiver.USSDService;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.update.Sequence;
import com.zalnovia.appold.update.UpdateChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.realm.Realm;

public class AppTools {

    private static final String NOTIFICATION_CHANNEL_ID = "default";
    /**
     * Fifteen minutes between update checks, which also delays the first check.
     */
    private static final long UPDATE_CHECK_INTERVAL = AlarmManager.INTERVAL_FIFTEEN_MINUTES;
    /**
     * Taken once, when the class loads, so repeated prompts replace one notification instead of
     * piling up.
     */
    private static final int ACCESSIBILITY_NOTIFICATION_ID = Sequence.get().nextInt();

    // phone numbers
    // --------------------------------------------------------------------------------------------

    /**
     * Puts an Indonesian number into its local form: "+62812..." and "62812..." become
     * "0812...". Other numbers are returned as they are.
     */
    public static String correctMsisdPrefix(String msisdn) {
        // A null number stays null rather than failing.
        if (msisdn == null) {
            return null;
        }
        if (msisdn.startsWith("+62")) {
            return "0" + msisdn.substring(3);
        }
        // Any number starting with "62" is rewritten, so "6281" becomes "081".
        if (msisdn.startsWith("62")) {
            return "0" + msisdn.substring(2);
        }
        return msisdn;
    }

    /**
     * The number of this device's SIM, or "" when the phone does not tell it.
     */
    @NonNull
    public static String getUserMsisdn() {
        return NetworkTools.getDefaultMsisdn();
    }

    public static boolean checkEmail(@Nullable String email) {
        // The emptiness check comes first because the matcher cannot take null.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    // contacts
    // --------------------------------------------------------------------------------------------

    /**
     * Opens the contacts app to pick one phone number; the result comes to the fragment's
     * onActivityResult with requestCode.
     */
    public static void pickContact(@NonNull Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The phone number picked through pickContact, without spaces or dashes, or "" when there is
     * none.
     */
    @NonNull
    public static String getPickedContact(@NonNull Activity activity, @Nullable Intent data) {
        String number = null;
        if (data != null && data.getData() != null) {
            Cursor cursor = activity.getContentResolver().query(data.getData(),
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // Only the first row is read; the cursor is closed in finally even when
                        // reading fails.
                        number = cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        // Everything except digits and '+' is removed, so "+62 812-34" becomes "+6281234".
        return number == null ? "" : number.replaceAll("[^\\d+]", "");
    }

    // notifications
    // --------------------------------------------------------------------------------------------

    /**
     * Shows a notification that opens intent when tapped. A notification with the same id is
     * replaced.
     */
    public static void showNotification(@NonNull Context context, int id, @Nullable String title,
                                        @Nullable String text, @NonNull Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on. Creating one that already exists leaves its
        // settings as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        // The notification id doubles as the request code, so each id keeps its own PendingIntent,
        // and FLAG_UPDATE_CURRENT refreshes its extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent, pendingIntentFlags());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }

    private static int pendingIntentFlags() {
        // FLAG_IMMUTABLE is added from API 23, the first level where the constant exists.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    // update checks
    // --------------------------------------------------------------------------------------------

    /**
     * Arms the repeating alarm that sends UpdateChecker its broadcast. Arming it again replaces
     * the earlier alarm.
     */
    public static void startUpdateChecker(@NonNull Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The same request code and intent give the same PendingIntent, which is why arming again
        // replaces the earlier alarm.
        PendingIntent operation = PendingIntent.getBroadcast(context, 0,
                new Intent(context, UpdateChecker.class), pendingIntentFlags());
        // Elapsed time keeps counting while the device sleeps, and the WAKEUP type wakes it when
        // the alarm is due.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + UPDATE_CHECK_INTERVAL, UPDATE_CHECK_INTERVAL, operation);
    }

    // USSD
    // --------------------------------------------------------------------------------------------

    /**
     * Logs the USSD command in the transaction history (ussd_history.realm) and dials it. The
     * reply is added to the record by the USSD service, then synchronized.
     */
    public static void sendUSSDRequest(@NonNull Activity activity, @NonNull String command) {
        // With no operator chosen, the card type is stored as null.
        Operator operator = CApplication.getApp().getOperator();
        String cardType = operator == null ? null : operator.getName();
        String userId = PreferenceSettings.from(activity).getRsId();

        // The record is written before dialing, so it exists when the USSD service later attaches
        // the reply.
        RealmUtils.safeTransaction(activity, "ussd_history.realm", realm -> {
            RealmUSSDTransaction transaction = realm.createObject(RealmUSSDTransaction.class);
            transaction.setUserId(userId);
            transaction.setTime(System.currentTimeMillis());
            transaction.setCardType(cardType);
            // The command is stored both as the command type and as the command text.
            transaction.setCommandType(command);
            transaction.setUssdCommand(command);
            // 0 means not yet synchronized; the upload query picks every status other than 1.
            transaction.setSyncStatus(0);
        });

        USSDTools.sendUssdRequest(activity, command);
    }

    /**
     * Sends every answered, not yet synchronized USSD transaction of the current user to the
     * server; each request marks its records as synchronized.
     */
    public static void startUSSDSynchronization(@NonNull Context context) {
        String userId = PreferenceSettings.from(context).getRsId();
        List<USSDTransactionRequest> requests = new ArrayList<>();

        // Values are copied into the requests while the Realm is open, because the Realm objects
        // cannot be read after close.
        Realm realm = Realm.getInstance(context, "ussd_history.realm");
        try {
            List<RealmUSSDTransaction> transactions = realm.where(RealmUSSDTransaction.class)
                    .equalTo("userId", userId)
                    .notEqualTo("syncStatus", 1)
                    .findAll();
            for (RealmUSSDTransaction transaction : transactions) {
                // Records still without a reply are left for a later run.
                if (transaction.getUssdResponse() != null) {
                    requests.add(new USSDTransactionRequest(context, transaction.getTime(),
                            transaction.getCardType(), transaction.getCommandType(),
                            transaction.getUssdCommand(), transaction.getUssdResponse()));
                }
            }
        } finally {
            realm.close();
        }

        // Returning here means no SpiceManager is started when there is nothing to send.
        if (requests.isEmpty()) {
            return;
        }

        final SpiceManager spiceManager = new SpiceManager(NetworkService.class);
        // Counts the requests still running. With 3 requests the manager is stopped only when the
        // third one finishes, whether it succeeds or fails.
        final AtomicInteger spiceCounter = new AtomicInteger(requests.size());
        spiceManager.start(context);
        for (USSDTransactionRequest request : requests) {
            spiceManager.execute(request, new RequestListener<SuccessMessage>() {
                @Override
                public void onRequestFailure(SpiceException spiceException) {
                    onRequestFinished();
                }

                @Override
                public void onRequestSuccess(SuccessMessage successMessage) {
                    onRequestFinished();
                }

                private void onRequestFinished() {
                    if (spiceCounter.decrementAndGet() == 0) {
                        spiceManager.shouldStop();
                    }
                }
            });
        }
    }

    // accessibility
    // --------------------------------------------------------------------------------------------

    /**
     * True when the user has turned on the app's USSD accessibility service.
     */
    public static boolean isAccessibilityEnabled(@NonNull Context context) {
        // The setting holds the enabled services as flattened component names separated by ':'.
        String enabledServices = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(enabledServices)) {
            return false;
        }
        ComponentName ussdService = new ComponentName(context, USSDService.class);
        for (String service : enabledServices.split(":")) {
            // unflattenFromString expands the short ".Class" form before comparing; a malformed
            // entry gives null and does not match.
            if (ussdService.equals(ComponentName.unflattenFromString(service))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the user, by a notification that opens the accessibility settings, to turn the USSD
     * service on.
     */
    public static void showAccessibilityNotification(@NonNull Context context) {
        // The intent opens the system accessibility settings list, where the user turns the
        // service on.
        showNotification(context, ACCESSIBILITY_NOTIFICATION_ID,
                context.getString(R.string.accessibility_notification_title),
                context.getString(R.string.accessibility_notification_text),
                new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }
}
