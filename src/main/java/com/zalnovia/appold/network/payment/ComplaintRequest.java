/*
 * Sends a new complaint, or polls for the answer to an existing one, and then stores the first
 * answer locally. A complaint with a null id is treated as new: the command becomes "Complain" and
 * newComplaint is called. Otherwise the command is "CheckComplainAnswer" and checkComplaint sends
 * only the transaction id. The answer and the closed flag are copied onto the complaint, which is
 * inserted when new and updated otherwise.
 */
package com.zalnovia.appold.network.payment;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.appold.db.ComplaintDBFacade;
import com.zalnovia.appold.domain.Complaint;
import com.zalnovia.appold.domain.history.ComplaintResponse;
import com.zalnovia.appold.network.AbstractRequest;

import java.io.IOException;

public class ComplaintRequest extends AbstractRequest<ComplaintResponse, PaymentService> {
    private @NonNull Complaint mComplaint;

    public ComplaintRequest(@NonNull Context context, @NonNull Complaint complaint) {
        super(context, complaint.getId() == null ? "Complain" : "CheckComplainAnswer",
                ComplaintResponse.class, PaymentService.class);
        mComplaint = complaint;
    }

    @Override
    public ComplaintResponse loadDataFromNetwork() throws Exception {
        ComplaintResponse.List result;
        if (mComplaint.getId() == null) {
            result = getService().newComplaint(mComplaint.getTransactionId(),
                    mComplaint.getMsisdn(), mComplaint.getQuestion(), getShortLoginParams());
        } else {
            result = getService().checkComplaint(mComplaint.getTransactionId(),
                    getShortLoginParams());
        }
        // A null or empty list fails the request with IOException before anything is written, so
        // the local complaint keeps its old answer.
        if (result == null || result.isEmpty()) throw new IOException("The response list for complaint is empty");

        ComplaintResponse response = result.get(0);

        ComplaintDBFacade facade = new ComplaintDBFacade();
        mComplaint.setAnswer(response.getAnswer());
        mComplaint.setProcessed(response.isClosed());
        if (mComplaint.getId() != null) {
            facade.updateObject(mComplaint);
        } else {
            facade.insertObject(mComplaint);
        }
        return response;
    }
}
