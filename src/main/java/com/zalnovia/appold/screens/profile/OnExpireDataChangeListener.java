/*
 * Schedules reminders before the balance and internet package expiry dates stored in
 * SharedPreferences, as AlarmManager broadcasts to ExpireNotificationReceiver. The constructor
 * schedules both from the current values, and onSharedPreferenceChanged reschedules whichever of
 * the two keys changed, so this object must be registered on those preferences to follow updates.
 * Each kind uses a fixed id as both notification id and PendingIntent request code, so a new
 * schedule replaces the old one for that kind only.
 */
package com.zalnovia.appold.screens.profile;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.Operator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Класс, который обновляет уведомления об окончании пакета тарифа
 */
public class OnExpireDataChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    private static final String LOG_TAG = OnExpireDataChangeListener.class.getName();
    /**
     * Distinct ids keep the balance and internet reminders from cancelling or replacing each
     * other.
     */
    private static final int NOTIFICATION_EXPIRE_BALANCE = 20;
    private static final int NOTIFICATION_EXPIRE_INTERNET = 21;

    private Context context;
    private Operator operator;

    /**
     * Планирует уведомления по сохранённым датам окончания.
     *
     * @param context context
     * @param operator мобильный оператор
     * @param preferences настройки приложения
     */
    public OnExpireDataChangeListener(Context context, Operator operator, SharedPreferences preferences) {
        this.context = context;
        this.operator = operator;

        // An empty default makes addNotification only cancel the existing reminder and return.
        String date = preferences.getString("userExpireDate", "");
        // Passing false here means a reminder whose time has already passed is not scheduled at
        // startup.
        addNotification(date, operator.getDateFormat(true),
                context.getString(R.string.notification_expire, date), false,
                NOTIFICATION_EXPIRE_BALANCE);

        date = preferences.getString("userInternetExpire", "");
        addNotification(date, operator.getDateFormat(false),
                context.getString(R.string.notification_expire_internet, date), false,
                NOTIFICATION_EXPIRE_INTERNET);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Keys other than the two expiry keys are read but ignored.
        String date = prefs.getString(key, "");
        if ("userExpireDate".equals(key)) {
            addNotification(date, operator.getDateFormat(true),
                    context.getString(R.string.notification_expire, date), true,
                    NOTIFICATION_EXPIRE_BALANCE);
        } else if ("userInternetExpire".equals(key)) {
            addNotification(date, operator.getDateFormat(false),
                    context.getString(R.string.notification_expire_internet, date), true,
                    NOTIFICATION_EXPIRE_INTERNET);
        }
    }

    /**
     * Добавляет уведомление в статусбар.
     *
     * @param date дата окончания
     * @param prefDateFormat формат даты
     * @param message текст уведомления
     * @param receivedUpdates если <code>true</code>, то значение было изменено
     * @param id индентификатор уведомления, чтобы можно было менять
     */
    private void addNotification(String date, String prefDateFormat,
                                 String message, boolean receivedUpdates, int id)
    {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shown notification and any scheduled reminder are cancelled first, so an empty or
        // unparseable date still clears them.
        notificationManager.cancel(id);
        // With FLAG_NO_CREATE this returns the existing PendingIntent or null, so nothing is
        // created just to be cancelled; extras play no part in PendingIntent matching, so this
        // bare intent finds the one set in showNotification.
        PendingIntent scheduled = PendingIntent.getBroadcast(context, id,
                new Intent(context, ExpireNotificationReceiver.class), PendingIntent.FLAG_NO_CREATE);
        if (scheduled != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(scheduled);
            scheduled.cancel();
        }
        // Missing date or format: both earlier reminders are already cleared and nothing new is
        // scheduled.
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(prefDateFormat)) {
            Log.e(LOG_TAG, "Date value: " + date + ". Date format:" + prefDateFormat);
            return;
        }

        // Locale.US makes the English month abbreviations produced below parse.
        final SimpleDateFormat format = new SimpleDateFormat(prefDateFormat, Locale.US);
        try {
            // Lowercases the date and maps some month abbreviations to English, e.g. Okt becomes
            // okt, then Oct.
            date = date.toLowerCase().replace("mei", "May")
                    .replace("agu", "Aug").replace("okt", "Oct").replace("des", "Dec");

            final Date expires = format.parse(date);
            if (expires != null) {
                // 3600000 * 36 is 129,600,000 ms, i.e. 36 hours, which fits in an int; the
                // reminder is due 36 hours before expiry.
                long expireTime = expires.getTime() - 3600000 * 36;
                // At startup only a future reminder time is scheduled. After an update, a past
                // time is raised to now and fires at once if expiry has not passed; for example,
                // with expiry 10 hours away, the reminder time is 26 hours ago and is moved to
                // now.
                if (receivedUpdates || expireTime > System.currentTimeMillis()) {
                    expireTime = Math.max(expireTime, System.currentTimeMillis()); // only in future
                    // Fails once the expiry itself has passed, because now is later than the
                    // expiry time.
                    if (expireTime <= expires.getTime()) {
                        showNotification(expireTime, message, id);
                    }
                }
            }
        } catch (ParseException e) {
            Log.e(LOG_TAG, e.getMessage());
            // The toast shows the date after the rewriting above.
            Toast.makeText(context, "Notification is not added: expire=" + date + ", expected format " + prefDateFormat, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Планирует показ уведомления в указанное время.
     *
     * @param expireTime в милисекундах
     * @param message текст уведомления
     * @param id индентификатор уведомления, чтобы можно было менять
     */
    private void showNotification(long expireTime, String message, int id) {
        Intent checkIntent = new Intent(context, ExpireNotificationReceiver.class);
        checkIntent.putExtra("message", message);
        checkIntent.putExtra("id", id);
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with this id, so the new message and
        // id extras are the ones delivered.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, checkIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, expireTime, pendingIntent);
    }
}
