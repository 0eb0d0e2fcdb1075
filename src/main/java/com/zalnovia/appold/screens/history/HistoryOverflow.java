/*
 * Builds a four-entry popup menu (repeat, status, complaint, printout) for one transaction and
 * routes the chosen entry to abstract hooks that each transaction type implements. The activity
 * and the transaction id are fixed at construction and reach the hooks through the getters.
 * Subclasses can call onStatusSelected, which asks the server for the status and shows it in a
 * StatusDialog. They can also call onComplainSelected, which opens ComplaintDialog after
 * refreshing a still-open complaint. build must be called to get the menu, since it also registers
 * this object as the listener.
 */
package com.zalnovia.appold.screens.history;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;

import com.zalnovia.app.R;
import com.zalnovia.appold.db.ComplaintDBFacade;
import com.zalnovia.appold.dialogs.ComplaintDialog;
import com.zalnovia.appold.dialogs.StatusDialog;
import com.zalnovia.appold.domain.Complaint;
import com.zalnovia.appold.domain.history.ComplaintResponse;
import com.zalnovia.appold.domain.history.StatusResponse;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.payment.CheckStatusRequest;
import com.zalnovia.appold.network.payment.ComplaintRequest;
import com.zalnovia.appold.popupmenu.MenuItem;
import com.zalnovia.appold.popupmenu.PopupMenu;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.update.Sequence;
import com.octo.android.robospice.persistence.exception.SpiceException;

/**
 * The overflow menu of one transaction kept in "history.realm": repeat, status, complaint and
 * receipt. Subclasses act for their transaction type.
 */
public abstract class HistoryOverflow implements PopupMenu.OnItemSelectedListener {

    /**
     * The item ids are drawn from Sequence once, when the class is loaded, and onItemSelected
     * tells entries apart only by these values.
     */
    private static final int MENU_REPEAT = Sequence.get().nextInt();
    private static final int MENU_STATUS = Sequence.get().nextInt();
    private static final int MENU_COMPLAINT = Sequence.get().nextInt();
    private static final int MENU_PRINT_OUT = Sequence.get().nextInt();

    @NonNull
    private final GeneralActivity mGeneralActivity;
    @NonNull
    private final String mTransactionId;

    public HistoryOverflow(@NonNull GeneralActivity generalActivity, @NonNull String transactionId) {
        mGeneralActivity = generalActivity;
        mTransactionId = transactionId;
    }

    protected abstract void onRepeat();

    protected abstract void onStatus();

    protected abstract void onComplaint();

    protected abstract void onPrintout(@NonNull String transactionId);

    /**
     * The string resource for the repeat entry's title, so each transaction type can word it its
     * own way.
     */
    @StringRes
    protected abstract int getRepeatTitle();

    protected abstract int getType();

    @NonNull
    public GeneralActivity getGeneralActivity() {
        return mGeneralActivity;
    }

    @NonNull
    public String getTransactionId() {
        return mTransactionId;
    }

    @NonNull
    public FragmentManager getFm() {
        return mGeneralActivity.getSupportFragmentManager();
    }

    @NonNull
    public PopupMenu build() {
        PopupMenu menu = new PopupMenu(mGeneralActivity);
        // Without this listener, a tapped entry would reach none of the hooks.
        menu.setOnItemSelectedListener(this);
        // Entries appear in the order they are added, with the repeat title taken from the
        // subclass.
        menu.add(MENU_REPEAT, getRepeatTitle(), R.drawable.redo, null);
        menu.add(MENU_STATUS, R.string.menu_status, R.drawable.check_box, null);
        menu.add(MENU_COMPLAINT, R.string.complaint, R.drawable.e_mail, null);
        menu.add(MENU_PRINT_OUT, R.string.printout, R.drawable.ic_printout, null);
        return menu;
    }

    @Override
    public void onItemSelected(MenuItem item) {
        // An id that matches none of the four entries is ignored.
        if (item.getItemId() == MENU_REPEAT) {
            onRepeat();
        } else if (item.getItemId() == MENU_STATUS) {
            onStatus();
        } else if (item.getItemId() == MENU_COMPLAINT) {
            onComplaint();
        } else if (item.getItemId() == MENU_PRINT_OUT) {
            // Only the printout hook receives the transaction id; the other hooks can read it
            // through getTransactionId.
            onPrintout(mTransactionId);
        }
    }

    /**
     * Asks the server for the status of this transaction; the type is one of the
     * CheckStatusRequest types.
     */
    protected void onStatusSelected(@NonNull String checkStatusType) {
        // The loader is shown before the request starts. On success, a StatusDialog is built from
        // the server response.
        mGeneralActivity.showLoader(null);
        mGeneralActivity.getSpiceManager().execute(
                new CheckStatusRequest(mGeneralActivity, checkStatusType, mTransactionId),
                new SimpleRequestListener<StatusResponse>(mGeneralActivity) {
                    @Override
                    public void onRequestSuccess(StatusResponse result) {
                        // The base listener's handling runs before the dialog is shown.
                        super.onRequestSuccess(result);
                        StatusDialog.getInstance(result).show(getFm(), StatusDialog.class.getName());
                    }
                });
    }

    /**
     * Opens the complaint of the transaction, refreshing an unanswered one from the server first,
     * as the history list does for payments.
     */
    protected void onComplainSelected(@NonNull final String trxId, @Nullable final String msisdn) {
        // The complaint is looked up locally by transaction id and may be null when none was
        // filed.
        final Complaint complaint = new ComplaintDBFacade().getComplaint(trxId);
        // A null or processed complaint skips the network and opens the dialog at once; only an
        // unprocessed complaint is refreshed.
        if (complaint != null && !complaint.isProcessed()) {
            mGeneralActivity.showLoader(mGeneralActivity.getString(R.string.complaint_update), false);
            mGeneralActivity.getSpiceManager().execute(new ComplaintRequest(mGeneralActivity, complaint),
                    new SimpleRequestListener<ComplaintResponse>(mGeneralActivity) {
                        @Override
                        public void onRequestSuccess(ComplaintResponse result) {
                            super.onRequestSuccess(result);
                            ComplaintDialog.show(getFm(), trxId, msisdn, complaint);
                        }

                        @Override
                        public void onRequestFailure(SpiceException exception) {
                            super.onRequestFailure(exception);
                            // On failure the dialog still opens with the locally stored complaint,
                            // so the user reaches it either way.
                            ComplaintDialog.show(getFm(), trxId, msisdn, complaint);
                        }
                    });
        } else {
            ComplaintDialog.show(getFm(), trxId, msisdn, complaint);
        }
    }
}
