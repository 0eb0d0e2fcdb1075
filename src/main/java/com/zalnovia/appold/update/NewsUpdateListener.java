/*
 * Loads new inbox messages on the IO scheduler, groups them by category on the main thread, and
 * alerts the user separately for the Profile and Topup categories; messages in other categories
 * are grouped but never shown. Depending on the notification-type setting, an alert is either a
 * system notification or a directly started pop-up activity. A single message links to itself,
 * several link to their category tab.
 */
package com.zalnovia.appold.update;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.FlavourConstants;
import com.zalnovia.app.R;
import com.zalnovia.app.domain.message.InboxMessageInteractor;
import com.zalnovia.app.domain.settings.SettingsInteractor;
import com.zalnovia.app.models.message.InboxMessage;
import com.zalnovia.app.utils.Logr;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.screens.PopUpActivity;
import com.zalnovia.appold.tools.AppTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewsUpdateListener implements UpdateListener {

  /**
   * Fixed notification ids per category, so each new alert for a category reuses the same id.
   */
  private static final int PROFILE = 1000;
  private static final int TOP_UP = 1001;
  @NonNull
  private final Context context;
  @NonNull
  private final IRxSchedulers rxSchedulers;
  @NonNull
  private final InboxMessageInteractor messageInteractor;
  @NonNull
  private final SettingsInteractor settingsInteractor;

  @Inject
  public NewsUpdateListener(@NonNull final Context context,
                            @NonNull final InboxMessageInteractor messageInteractor,
                            @NonNull final SettingsInteractor settingsInteractor,
                            @NonNull IRxSchedulers rxSchedulers) {
    this.context = context;
    this.messageInteractor = messageInteractor;
    this.settingsInteractor = settingsInteractor;
    this.rxSchedulers = rxSchedulers;
  }

  @Override
  @SuppressLint("CheckResult")
  public void update(Context context) {
    // proceedNewMessages runs on the main scheduler; load errors are only logged and produce no
    // alert.
    messageInteractor.loadNewMessages()
        .subscribeOn(rxSchedulers.io())
        .observeOn(rxSchedulers.mainThread())
        .subscribe(
          result -> proceedNewMessages(result),
          error -> Logr.e(error)
        );
  }

  final void proceedNewMessages(@NonNull final List<InboxMessage> messages) {
    // Groups messages by their category string, keeping arrival order within each list; a null
    // category is a valid HashMap key and gets its own group.
    final Map<String, List<InboxMessage>> categories = new HashMap<>();
    for (final InboxMessage message : messages) {
      List<InboxMessage> tempList = categories.get(message.getCategory());
      if (tempList == null) {
        tempList = new ArrayList<>();
        categories.put(message.getCategory(), tempList);
      }
      tempList.add(message);
    }
    showNotification("Profile", categories.get("Profile"));
    showNotification("Topup", categories.get("Topup"));
  }

  private void showNotification(@NonNull final String category,
                                @Nullable final List<InboxMessage> messages) {
    if (messages == null || messages.isEmpty()) {
      return;
    }

    String contentText;
    // One message shows its own title; two or more show the count text, so three messages fill the
    // string resource with "3".
    if (messages.size() == 1) {
      contentText = messages.get(0).getTitle();
    } else {
      contentText = context.getString(R.string.new_messages_count, String.valueOf(messages.size()));
    }

    // Stays -1 for any category other than the two known ones, which makes showStandard post
    // nothing while the pop-up path still starts.
    int notificationID = -1;
    if ("Profile".equals(category)) {
      notificationID = PROFILE;
    } else if ("Topup".equals(category)) {
      notificationID = TOP_UP;
    }

    // Notification type key "0" selects a system notification that opens the main activity; any
    // other key starts PopUpActivity immediately.
    final boolean standardNotification = "0".equals(settingsInteractor.getNotificationType().getKey());
    final Intent intent = new Intent(context, standardNotification ? FlavourConstants.MAIN_ACTIVITY : PopUpActivity.class);
    if (messages.size() == 1) {
      intent.putExtra("openMessage", messages.get(0));
    } else {
      intent.putExtra("openTabByCategory", category);
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    if (standardNotification) {
      showStandard(context, contentText, notificationID, intent);
    } else {
      // Starting an activity from a non-activity Context requires NEW_TASK; the SINGLE_TOP flag
      // added above reuses an instance already on top.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("message", contentText);
      context.startActivity(intent);
    }
  }

  private void showStandard(Context context, String contentText, int notificationID, Intent intent) {
    // A negative id marks an unknown category, so no notification is posted.
    if (notificationID >= 0) {
      AppTools.showNotification(context, notificationID,
                                context.getString(R.string.new_messages_title),
                                contentText, intent);
    }
  }
}
