/*
 * Recognises chat messages that arrive as USSD text in the form C.<phone>:<body>, stores them in
 * the chat Realm and then alerts the user. onMessage passes the text to tryProceedChatMessage,
 * which matches the pattern, saves the body into the chat for that user and phone, and then calls
 * onChatMessageReceived. That step presses Back through the owning USSDService and posts a
 * notification unless a chat screen is in the foreground. A true result means the text matched and
 * was processed; false means it was not.
 */
package com.zalnovia.appold.services.ussdreceiver;

import android.accessibilityservice.AccessibilityService;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;

import com.zalnovia.app.AppLifecycleCallbacks;
import com.zalnovia.appold.domain.chat.RealmChat;
import com.zalnovia.appold.screens.chat.ChatActivity;
import com.zalnovia.appold.screens.chat.ChatDashboardActivity;
import com.zalnovia.appold.screens.chat.ChatHelper;
import com.zalnovia.appold.tools.AppTools;
import com.zalnovia.appold.tools.RealmUtils;
import com.zalnovia.appold.update.Sequence;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

class ChatMessageListener implements USSDMessageListener {

    /**
     * The whole text must match: C, a dot, 4 to 15 digits, a colon, then at least one character.
     * For example, "C.12345:hi" gives phone 12345 and body hi, while "C.123:hi" (three digits) or
     * a body holding a line break does not match.
     */
    private static final Pattern CHAT_PATTERN = Pattern.compile("C\\.([\\d]{4,15}):(.+)");

    @NotNull
    private USSDService mUSSDService;

    ChatMessageListener(@NotNull USSDService USSDService) {
        mUSSDService = USSDService;
    }

    @Override
    public boolean onMessage(@NotNull Context context, @NotNull String userId, @NotNull String message) {

        return tryProceedChatMessage(context, userId, message);

    }

    private boolean tryProceedChatMessage(@NotNull Context context, @NonNull String userId, @NonNull String text) {
        boolean handled = true;

        Matcher matcher = CHAT_PATTERN.matcher(text);

        if (matcher.matches() && matcher.groupCount() >= 2) {

            // An IllegalStateException from saving or notifying is swallowed, and the text falls
            // through to false, reported as not handled.
            try {
                String phone = matcher.group(1);
                String message = matcher.group(2);

                saveChatMessage(context, userId, phone, message);
                onChatMessageReceived(context, userId, phone, message);
                return handled;
            } catch (IllegalStateException ex) {
            }
        }

        return false;

    }

    private void saveChatMessage(@NotNull Context context, @NonNull String userId, @NonNull String phoneNumber, @NonNull String message) {
        // This runs in a write transaction on chat.realm, and the chat returned by getOrCreateChat
        // for this user and phone receives the body with type 2.
        RealmUtils.safeTransaction(context, "chat.realm", realm -> {
            RealmChat chat = ChatHelper.getOrCreateChat(realm, userId, phoneNumber, null);
            ChatHelper.addMessageToChat(realm, chat, 2, message);
        });
    }

    private void onChatMessageReceived(@NotNull Context context, @NonNull String userId, @NonNull String phoneNumber, @NonNull String message) {
        // Below API 16 nothing happens after saving: no Back press and no notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mUSSDService.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);

            Class<?> foregroundActivity = AppLifecycleCallbacks.getForegroundActivity();
            boolean isChatActivity = ChatActivity.class.equals(foregroundActivity) ||
                    ChatDashboardActivity.class.equals(foregroundActivity);

            // The notification is posted only when neither ChatActivity nor ChatDashboardActivity
            // is the foreground activity.
            if (!isChatActivity) {
                showNotification(context, userId, phoneNumber, message);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void showNotification(@NotNull Context context, @NonNull String userId, @NonNull String phoneNumber, @NonNull String message) {
        Long chatId = ChatHelper.getChatId(context, userId, phoneNumber);
        // If no chat id is found for this user and phone, no notification is posted.
        if (chatId != null) {
            AppTools.showNotification(context,
                    Sequence.get().nextInt(),
                    phoneNumber,
                    message,
                    ChatActivity.makeIntent(context, chatId));
        }
    }
}
