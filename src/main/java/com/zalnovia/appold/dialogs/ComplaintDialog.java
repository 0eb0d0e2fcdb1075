/*
 * Shows the complaint screen for one transaction, keyed by the transaction id and msisdn kept in
 * the fragment arguments. On view creation the stored complaint for that id decides the mode:
 * read-only question and answer, or an input field with a submit button. Submitting validates the
 * trimmed text, shows the loader and sends a ComplaintRequest through the spice manager. On
 * success it shows a toast and closes the dialog.
 */
package com.zalnovia.appold.dialogs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.db.ComplaintDBFacade;
import com.zalnovia.appold.domain.Complaint;
import com.zalnovia.appold.domain.history.ComplaintResponse;
import com.zalnovia.appold.domain.topup.HistoryElement;
import com.zalnovia.appold.domain.topup.PaymentHistoryElement;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.payment.ComplaintRequest;

/**
 * The complaint about one transaction: an existing complaint shows its question and the answer
 * (or that none came yet); without one the user writes a new complaint and sends it.
 */
public class ComplaintDialog extends GeneralDialog {

    private static final String ARG_TRX_ID = "ARG_TRX_ID";
    private static final String ARG_MSISDN = "ARG_MSISDN";

    @Nullable
    private EditText mQuestion;

    /**
     * Only payment entries carry an msisdn; every other HistoryElement kind is sent with an empty
     * one.
     */
    public static void show(@NonNull FragmentManager fm, @NonNull HistoryElement element, @Nullable Complaint complaint) {
        String msisdn = element instanceof PaymentHistoryElement ? ((PaymentHistoryElement) element).getMsisd() : "";
        show(fm, element.getTrxIdForComplain(), msisdn, complaint);
    }

    /**
     * The complaint itself is read again from the complaint store by transaction id.
     */
    public static void show(@NonNull FragmentManager fm, @Nullable String trxId, @Nullable String msisdn,
                            @Nullable Complaint complaint) {
        ComplaintDialog dialog = new ComplaintDialog();
        dialog.setArguments(new Bundle());
        dialog.getArguments().putString(ARG_TRX_ID, trxId);
        dialog.getArguments().putString(ARG_MSISDN, msisdn);
        // Shown under the class name tag, the same way the other dialogs here are shown.
        dialog.show(fm, ComplaintDialog.class.getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_complaint, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lookup runs synchronously on each view creation, so a complaint sent earlier
        // switches the dialog to read-only the next time it opens.
        final Complaint complaint = new ComplaintDBFacade().getComplaint(getTrxId());

        View existingLayout = view.findViewById(R.id.ll_complaint_existing);
        mQuestion = (EditText) view.findViewById(R.id.et_complaint);
        View submit = view.findViewById(R.id.b_submit);

        // With a stored complaint the input and submit are hidden, and an empty answer is replaced
        // by the "no answer" text.
        if (complaint != null) {
            existingLayout.setVisibility(View.VISIBLE);
            mQuestion.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.tv_question)).setText(complaint.getQuestion());
            ((TextView) view.findViewById(R.id.tv_answer)).setText(TextUtils.isEmpty(complaint.getAnswer())
                    ? getString(R.string.complaint_no_answer) : complaint.getAnswer());
        } else {
            existingLayout.setVisibility(View.GONE);
            mQuestion.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
            submit.setOnClickListener(v -> onSubmit());
        }
        // Cancel is wired in both modes.
        view.findViewById(R.id.b_cancel).setOnClickListener(v -> dismiss());
    }

    @Nullable
    private String getTrxId() {
        return getArguments() == null ? null : getArguments().getString(ARG_TRX_ID);
    }

    private void onSubmit() {
        // Trimming makes whitespace-only input count as empty. mQuestion is null only before the
        // view exists.
        String text = mQuestion == null ? "" : mQuestion.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            // Missing text shows an alert and sends nothing.
            new AlertDialog.Builder()
                    .setMessage(getString(R.string.mandatory_fields))
                    .createAndShow(getFragmentManager());
            return;
        }
        // Relies on the arguments that show() always sets.
        Complaint complaint = new Complaint(getTrxId(), getArguments().getString(ARG_MSISDN), text);
        showLoader(null);
        getSpiceManager().execute(new ComplaintRequest(getActivity(), complaint),
                new SimpleRequestListener<ComplaintResponse>(getGeneralActivity()) {
                    @Override
                    public void onRequestSuccess(ComplaintResponse response) {
                        // The base listener's success handling runs before the toast and the
                        // dismissal.
                        super.onRequestSuccess(response);
                        Toast.makeText(getActivity(), R.string.complaint_sent, Toast.LENGTH_SHORT).show();
                        // The response may arrive after the host has saved its state, and a plain
                        // dismiss would then throw.
                        dismissAllowingStateLoss();
                    }
                });
    }
}
