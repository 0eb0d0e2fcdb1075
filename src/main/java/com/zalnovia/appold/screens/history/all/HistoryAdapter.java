/*
 * Binds a mixed list of history entries to rows of one layout. Only two entry kinds are bound:
 * RealmHistoryItem and HistoryElement; a row for any other object is not bound. Realm rows use two
 * shared click listeners that find their item through a position stored in the view tag, and an
 * overflow menu built by HistoryOverflowFactory. HistoryElement rows get lambdas that capture the
 * element, plus a PopupMenu built on each click; each entry carries its element, and selections
 * come back through onItemSelected by menu id. Pending deposits show a confirm button that either
 * runs a credit card check or sends a confirmation request, and a removed deposit is deleted from
 * the shared list.
 */
package com.zalnovia.appold.screens.history.all;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.providers.PaymentActivity;
import com.zalnovia.appold.db.ComplaintDBFacade;
import com.zalnovia.appold.dialogs.ComplaintDialog;
import com.zalnovia.appold.dialogs.DetailsDialog;
import com.zalnovia.appold.dialogs.StatusDialog;
import com.zalnovia.appold.dialogs.edc.PaymentHistoryEDCDialogFactory;
import com.zalnovia.appold.domain.Complaint;
import com.zalnovia.appold.domain.TrxType;
import com.zalnovia.appold.domain.history.ComplaintResponse;
import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.domain.history.StatusResponse;
import com.zalnovia.appold.domain.topup.HistoryElement;
import com.zalnovia.appold.domain.topup.PaymentHistoryElement;
import com.zalnovia.appold.net.creditcard.CreditCardCheckReceiver;
import com.zalnovia.appold.net.deposit.DepositJSONElement;
import com.zalnovia.appold.net.deposit.confirm.ConfirmReceiver;
import com.zalnovia.appold.net.deposit.confirm.ConfirmTask;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.payment.CheckStatusRequest;
import com.zalnovia.appold.network.payment.ComplaintRequest;
import com.zalnovia.appold.popupmenu.MenuItem;
import com.zalnovia.appold.popupmenu.PopupMenu;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.screens.history.FavoriteDialogFactory;
import com.zalnovia.appold.screens.history.HistoryOverflow;
import com.zalnovia.appold.screens.history.HistoryOverflowFactory;
import com.zalnovia.appold.screens.history.HistoryShortDescriptionFactory;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.HistoryTools;
import com.zalnovia.appold.update.Sequence;
import com.octo.android.robospice.persistence.exception.SpiceException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.VH> implements PopupMenu.OnItemSelectedListener {

    /**
     * Each bind method sets the visibility of all four buttons and the description itself, so
     * these defaults only show on a holder before its first bind or on a row whose item is of
     * neither kind.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private TextView mDate;
        private TextView mAmount;
        private TextView mDescription;
        private View     mConfirm;
        private View     mMore;
        private View     mFavorites;

        public VH(View itemView) {
            super(itemView);
            mDate = (TextView) itemView.findViewById(R.id.tv_date);
            mAmount = (TextView) itemView.findViewById(R.id.tv_amount);
            mDescription = (TextView) itemView.findViewById(R.id.tv_text);
            mConfirm = itemView.findViewById(R.id.history_deposit_conf);
            mMore = itemView.findViewById(R.id.ib_more_overflow);
            mFavorites = itemView.findViewById(R.id.b_heart);

            mMore.setVisibility(View.VISIBLE);
            mFavorites.setVisibility(View.VISIBLE);

            mDescription.setVisibility(View.VISIBLE);
            mConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * One formatter is shared by all rows; it prints day.month.year and 24-hour hours:minutes,
     * using the device locale read when the class loads.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
    /**
     * onItemSelected tells menu entries apart only by these ids, which are taken from Sequence
     * once, at class initialisation.
     */
    private static final int              MENU_REPAY  = Sequence.get().nextInt();
    private static final int              MENU_INFO   = Sequence.get().nextInt();
    private static final int              MENU_COMPLAINT = Sequence.get().nextInt();
    private static final int              MENU_STATUS = Sequence.get().nextInt();
    private static final int              MENU_PRINT_OUT = Sequence.get().nextInt();
    private static final String TAG = HistoryAdapter.class.getName();
    /**
     * The list is kept by reference and not copied, so removals made in onSendConfirmation change
     * the caller's list too.
     */
    @NonNull private GeneralActivity mGeneralActivity;
    @NonNull private List<?>         mHistoryItemList;

    public HistoryAdapter(@NonNull GeneralActivity generalActivity, @NonNull List<?> historyItemList) {
        mGeneralActivity = generalActivity;
        mHistoryItemList = historyItemList;
    }

    @Override public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(mGeneralActivity).inflate(R.layout.li_history, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // getItem gives null for an out-of-range position, and null matches neither instanceof
        // test, so such a row is left as it was.
        final Object item = getItem(position);
        if (item instanceof RealmHistoryItem) {
            bindRealmHistoryItem(holder, (RealmHistoryItem) item, position);
        } else if (item instanceof HistoryElement) {
            bindHistoryElement(holder, (HistoryElement) item);
        }
    }

    @Override public int getItemCount() {
        return mHistoryItemList.size();
    }

    /**
     * Bounds check, e.g. with 3 items, position 3 or -1 gives null instead of an
     * IndexOutOfBoundsException.
     */
    @Nullable private Object getItem(int position) {
        return position >= 0 && position < getItemCount() ? mHistoryItemList.get(position) : null;
    }

    /**
     * The position comes from the tapped view's tag. Only realm items get a menu, and the factory
     * may return null for a type or transaction that has no overflow, in which case nothing is
     * shown.
     */
    private void showMenu(@NonNull View moreView, int position) {
        final Object itemObj = getItem(position);
        if (itemObj instanceof RealmHistoryItem) {
            final RealmHistoryItem item = (RealmHistoryItem) itemObj;
            final HistoryOverflow builder = HistoryOverflowFactory.getOverflow(
                    mGeneralActivity,
                    item.getType(),
                    item.getTransactionId());
            if (builder != null) {
                final PopupMenu menu = builder.build();
                menu.show(moreView);
            }
        }
    }

    private void bindRealmHistoryItem(@NonNull VH holder, @NonNull RealmHistoryItem item, int position) {
        // %d needs an integral amount, e.g. 15000 prints as "Rp. 15000" with no digit grouping; a
        // non-integral value would make format throw.
        holder.mAmount.setText(String.format(Locale.UK, "Rp. %d", item.getAmount()));
        holder.mDate.setText(DATE_FORMAT.format(new Date(item.getTimestamp())));
        holder.mDescription.setText(HistoryShortDescriptionFactory.getShortDescription(item));

        // The listeners are shared by every realm row, so the row position is stored in each
        // button's tag; rewriting the tag on every bind keeps a recycled row pointing at its
        // current item.
        holder.mFavorites.setOnClickListener(mFavListener);
        holder.mMore.setOnClickListener(mMoreListener);

        holder.mFavorites.setTag(position);
        holder.mMore.setTag(position);

        // A QR item hides both buttons. INVISIBLE keeps their space so rows stay aligned.
        boolean showFavorites = item.getType() != TrxType.QR;
        boolean showMore = item.getType() != TrxType.QR;

        holder.mFavorites.setVisibility(showFavorites ? View.VISIBLE : View.INVISIBLE);
        holder.mMore.setVisibility(showMore ? View.VISIBLE : View.INVISIBLE);
        // The confirm button is never used for realm items; INVISIBLE here, where the holder
        // constructor uses GONE.
        holder.mConfirm.setVisibility(View.INVISIBLE);
        holder.mDescription.setVisibility(View.VISIBLE);
    }

    private void bindHistoryElement(@NonNull VH holder, @NonNull HistoryElement element) {
        // Only a bill payment gets the "repay" label in the menu; other payment elements get
        // "retopup".
        final boolean isBillPayment = element instanceof PaymentHistoryElement && ((PaymentHistoryElement) element).getType() == TrxType.BILL;

        // Same output as the realm rows: Locale.ENGLISH and Locale.UK both print plain ASCII
        // digits without grouping.
        holder.mAmount.setText(String.format(Locale.ENGLISH, "Rp. %d", element.getAmount()));
        if (element instanceof PaymentHistoryElement) {
            holder.mFavorites.setVisibility(View.VISIBLE);
            holder.mConfirm.setVisibility(View.GONE);
            holder.mDescription.setVisibility(View.VISIBLE);
        } else {
            holder.mFavorites.setVisibility(View.INVISIBLE);
            // A pending deposit swaps the description for the confirm button; the click listener
            // is attached only in that case.
            boolean showPending = element instanceof DepositJSONElement && ((DepositJSONElement) element).isPending();
            holder.mConfirm.setVisibility(showPending ? View.VISIBLE : View.GONE);
            holder.mDescription.setVisibility(showPending ? View.GONE : View.VISIBLE);
            if (showPending) {
                holder.mConfirm.setOnClickListener(view -> onSendConfirmation(view.getContext(), (DepositJSONElement) element));
            }
        }

        // The menu button is hidden only for a non-payment element with no full description. Any
        // element that keeps it gets at least one entry: a payment element always gets repay,
        // status and print, and a non-payment element here always has a description, so it gets
        // info.
        if (!(element instanceof PaymentHistoryElement) && TextUtils.isEmpty(element.getFullDescription())) {
            holder.mMore.setVisibility(View.GONE);
        } else {
            holder.mMore.setVisibility(View.VISIBLE);
            holder.mMore.setOnClickListener(view -> {
                // A new menu is built on each click, so it reflects the element's state at that
                // moment. setElement lets onItemSelected act on the element without knowing the
                // row position.
                PopupMenu popupMenu = new PopupMenu(mGeneralActivity);
                popupMenu.setOnItemSelectedListener(this);

                if (element instanceof PaymentHistoryElement) {
                    com.zalnovia.appold.popupmenu.MenuItem repayItem = popupMenu.add(
                            MENU_REPAY,
                            isBillPayment ? R.string.menu_item_repay : R.string.menu_item_retopup,
                            R.drawable.redo,
                            null
                    );
                    repayItem.setElement(element);

                    com.zalnovia.appold.popupmenu.MenuItem statusItem = popupMenu.add(
                            MENU_STATUS,
                            R.string.menu_status,
                            R.drawable.check_box,
                            null
                    );

                    statusItem.setElement(element);
                }

                if (element.isComplainEnable()) {
                    com.zalnovia.appold.popupmenu.MenuItem complainItem = popupMenu.add(
                            MENU_COMPLAINT,
                            R.string.complaint,
                            R.drawable.e_mail,
                            null
                    );
                    complainItem.setElement(element);
                }

                if (!TextUtils.isEmpty(element.getFullDescription())) {
                    com.zalnovia.appold.popupmenu.MenuItem infoItem = popupMenu.add(
                            MENU_INFO,
                            R.string.menu_item_show_info,
                            R.drawable.moreinfo,
                            null
                    );
                    infoItem.setElement(element);
                }

                if (element instanceof PaymentHistoryElement) {
                    com.zalnovia.appold.popupmenu.MenuItem printItem = popupMenu.add(
                            MENU_PRINT_OUT,
                            R.string.printout,
                            R.drawable.ic_printout,
                            null
                    );
                    printItem.setElement(element);
                }

                popupMenu.show(view);
            });
        }

        // Set for every element, but it saves only payment elements; for other elements the heart
        // is hidden.
        holder.mFavorites.setOnClickListener(v -> {
            if (element instanceof PaymentHistoryElement) {
                HistoryTools.saveToFav(mGeneralActivity, (PaymentHistoryElement) element);
            }
        });

        holder.mDate.setText(DATE_FORMAT.format(element.getPaymentDate()));
        holder.mDescription.setText(element.getDescription());
    }

    /**
     * Credit card kinds need no dialog. On success the element's status is set locally and the
     * whole list is redrawn. onRemoved deletes the element from the shared list before redrawing,
     * so the item count shrinks at once.
     */
    private void onSendConfirmation(final Context context, final DepositJSONElement element) {
        // kinds 3, 4 and 5 are confirmed through a credit card status check
        if (element.getKind() == 3 || element.getKind() == 4 || element.getKind() == 5) {
            mGeneralActivity.checkCreditCardStatus(element, new CreditCardCheckReceiver.OnSuccessListener() {
                @Override
                public void onSuccess() {
                     element.setStatus("Confirm");
                     notifyDataSetChanged();
                }

                @Override
                public void onRemoved() {
                     mHistoryItemList.remove(element);
                     notifyDataSetChanged();
                     Toast.makeText(context, R.string.msg_error_payment_removed, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Other kinds ask first. The "no" button has a null listener, so it only closes the
            // dialog.
            new AlertDialog.Builder(context)
                .setTitle(R.string.confirmation)
                .setMessage(R.string.make_confirmation_dialog_message)
                .setNeutralButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.ok, (DialogInterface dialog, int which) -> {
                    // Stored credentials are read when OK is pressed. If either is empty, no
                    // request is sent and no message is shown.
                    PreferenceSettings settings = new PreferenceSettings(context);
                    String login = settings.getLogin();
                    String password = settings.getPassword();
                    if (!TextUtils.isEmpty(login) && !TextUtils.isEmpty(password)) {
                        // The receiver is given this adapter along with the element.
                        final ConfirmReceiver receiver = new ConfirmReceiver(context, element, this);
                        new ConfirmTask(context, element, receiver, R.string.make_confirmation_request, login, password).execute();
                    }
                })
                .create()
                .show();
        }
    }

    /**
     * Each menu entry carries its element. Repay and status are added only for payment elements,
     * so the cast for repay holds; status and print still check the type before casting.
     */
    @Override
    public void onItemSelected(MenuItem item) {
        if (MENU_REPAY == item.getItemId()) {
            // Opens the payment screen prefilled from the element and closes the current screen,
            // so going back does not return to the history.
            mGeneralActivity.startActivity(PaymentActivity.createIntent(mGeneralActivity, (PaymentHistoryElement) item.getElement()));
            mGeneralActivity.finish();
        } else if (MENU_INFO == item.getItemId()) {
            DetailsDialog.showDetails(mGeneralActivity.getSupportFragmentManager(), item.getElement().getFullDescription());
        } else if (MENU_COMPLAINT == item.getItemId()) {
            onComplaintSelected(item.getElement());
        } else if (MENU_STATUS == item.getItemId()) {
            if (item.getElement() instanceof PaymentHistoryElement) {
                // The loader is shown before the request and the status dialog opens only on
                // success; failure handling is left to SimpleRequestListener.
                mGeneralActivity.showLoader(null);
                mGeneralActivity.getSpiceManager().execute(new CheckStatusRequest(mGeneralActivity, ((PaymentHistoryElement)item.getElement())), new SimpleRequestListener<StatusResponse>(mGeneralActivity) {
                    @Override
                    public void onRequestSuccess(StatusResponse result) {
                        super.onRequestSuccess(result);
                        StatusDialog.getInstance(result).show(mGeneralActivity.getSupportFragmentManager(), TAG);
                    }
                });
            }
        } else if (MENU_PRINT_OUT == item.getItemId()) {
            if (item.getElement() instanceof PaymentHistoryElement) {
                PaymentHistoryEDCDialogFactory.showEDCDialog(mGeneralActivity.getSupportFragmentManager(), (PaymentHistoryElement) item.getElement());
            }
        }
    }

    /**
     * A stored complaint that is not yet processed is refreshed from the server first. On success
     * and on failure alike, the complaint is read again from the database and the dialog opens, so
     * a network error still shows the dialog with whatever is stored. With no stored complaint, or
     * one already processed, the dialog opens at once; the complaint is null when none exists.
     */
    private void onComplaintSelected(@NonNull HistoryElement element) {
        final Complaint complaint = getComplaint(element);
        if (complaint != null && !complaint.isProcessed()) {
            mGeneralActivity.showLoader(mGeneralActivity.getResources().getString(R.string.complaint_update), false);
            mGeneralActivity.getSpiceManager().execute(new ComplaintRequest(mGeneralActivity, complaint), new SimpleRequestListener<ComplaintResponse>(mGeneralActivity) {
                @Override
                public void onRequestSuccess(ComplaintResponse result) {
                    super.onRequestSuccess(result);
                    openComplaintDialog(element, getComplaint(element));
                }

                @Override public void onRequestFailure(SpiceException exception) {
                    super.onRequestFailure(exception);
                    openComplaintDialog(element, getComplaint(element));
                }
            });
        } else {
            openComplaintDialog(element, complaint);
        }
    }

    /**
     * A new facade is created on each call, and the lookup key is the element's complaint
     * transaction id; calling it again after the request returns whatever is stored at that time.
     */
    @Nullable private Complaint getComplaint(@NonNull HistoryElement element) {
        final ComplaintDBFacade db = new ComplaintDBFacade();
        return db.getComplaint(element.getTrxIdForComplain());
    }

    /**
     * Protected, so a subclass can change how the complaint dialog is opened.
     */
    protected void openComplaintDialog(@NonNull HistoryElement element, @Nullable Complaint complaint) {
        ComplaintDialog.show(mGeneralActivity.getSupportFragmentManager(), element, complaint);
    }

    private View.OnClickListener mFavListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            // Attached only in bindRealmHistoryItem, so the item at the tagged position is
            // expected to be a RealmHistoryItem; the Integer tag is unboxed to the position.
            FavoriteDialogFactory.showFavorite(mGeneralActivity.getSupportFragmentManager(), (RealmHistoryItem) HistoryAdapter.this.getItem((int) v.getTag()));
        }
    };

    /**
     * Same tag scheme as mFavListener; showMenu itself ignores items that are not realm items.
     */
    private View.OnClickListener mMoreListener = v -> HistoryAdapter.this.showMenu(v, (int) v.getTag());
}
