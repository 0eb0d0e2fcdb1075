/*
 * Asks the server about every pending complaint stored locally and notifies the user when the
 * returned answer differs from the one saved before the request. One SpiceManager is started
 * before the first request, and a shared counter seeded with the number of pending complaints is
 * decremented on each success or failure, so the manager is told to stop after the last response.
 * Nothing runs without a saved login.
 */
package com.zalnovia.appold.update;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.splash.SplashActivity;
import com.zalnovia.appold.db.ComplaintDBFacade;
import com.zalnovia.appold.domain.Complaint;
import com.zalnovia.appold.domain.history.ComplaintResponse;
import com.zalnovia.appold.network.payment.ComplaintRequest;
import com.zalnovia.appold.services.NetworkService;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.AppTools;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ComplaintsUpdateListener implements UpdateListener {

  @Override
  public void update(final Context context) {
    PreferenceSettings settings = PreferenceSettings.from(context);

    if (TextUtils.isEmpty(settings.getLogin())) {
      return;
    }

    final SpiceManager spiceManager = new SpiceManager(NetworkService.class);
    final ComplaintDBFacade dbFacade = new ComplaintDBFacade();
    List<Complaint> waitingComplaints = dbFacade.getPendingComplaints();
    // Counts outstanding requests; with no pending complaints the loop never runs and the manager
    // is never started.
    final AtomicInteger spiceCounter = new AtomicInteger(waitingComplaints.size());

    for (final Complaint complaint : waitingComplaints) {
      if (!spiceManager.isStarted()) {
        spiceManager.start(context);
      }
      // The request writes the server's answer into this same complaint, so the stored answer is
      // kept here for the comparison.
      final String storedAnswer = complaint.getAnswer();
      spiceManager.execute(new ComplaintRequest(context, complaint), new RequestListener<ComplaintResponse>() {

        @Override
        public void onRequestFailure(SpiceException spiceException) {
          if (spiceCounter.decrementAndGet() == 0) {
            spiceManager.shouldStop();
          }
        }

        @Override
        public void onRequestSuccess(ComplaintResponse complaintResponse) {
          if (!TextUtils.equals(storedAnswer, complaintResponse.getAnswer())) {
            // The notification text comes from the complaint re-read from the database by
            // transaction id, not from the response object.
            showNotification(context, new ComplaintDBFacade().getComplaint(complaint.getTransactionId()));
          }
          if (spiceCounter.decrementAndGet() == 0) {
            spiceManager.shouldStop();
          }
        }
      });
    }
  }

  private void showNotification(Context context, Complaint complaintUpdate) {
    Long complainId = complaintUpdate.getId();
    // A complaint without an id uses notification id 0; ids beyond the int range wrap when
    // narrowed.
    int complainIdInt = complainId == null ? 0 : complainId.intValue();

    AppTools.showNotification(context, complainIdInt, context.getString(R.string.complaint),
                              complaintUpdate.getAnswer(), new Intent(context, SplashActivity.class));
  }
}
