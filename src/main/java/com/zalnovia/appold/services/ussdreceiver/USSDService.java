package com.zalnovia.appold.services.ussdreceiver;

import android.accessibilityservice.AccessibilityService;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import com.zalnovia.appold.settings.PreferenceSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the text of the USSD dialogs that the phone app shows and hands it to the listeners, in
 * order, until one handles it: chat messages first, then replies to pending USSD requests, then the
 * USSD transaction log.
 */
public class USSDService extends AccessibilityService {

    private final List<USSDMessageListener> mListeners = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mListeners.add(new ChatMessageListener(this));
        mListeners.add(new USSDListener(this));
        mListeners.add(new USSDTransactionListener());
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                || event.getClassName() == null
                || !event.getClassName().toString().contains("Dialog")
                || event.getText().isEmpty()) {
            return;
        }

        // The first text of a USSD dialog is its message; the rest are the button captions.
        CharSequence text = event.getText().get(0);
        if (TextUtils.isEmpty(text)) {
            return;
        }

        String userId = PreferenceSettings.from(this).getRsId();
        for (USSDMessageListener listener : mListeners) {
            if (listener.onMessage(this, userId, text.toString())) {
                break;
            }
        }
    }

    @Override
    public void onInterrupt() {
    }
}
