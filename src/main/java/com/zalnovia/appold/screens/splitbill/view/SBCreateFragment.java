/*
 * Collects a new split bill's subject and three amounts and shows their total. onViewCreated
 * builds an SBCreateMainDataPresenter and hooks one shared watcher to the nominal, tips and
 * donation fields and another to the subject. It then wires submit and calls onInit. Each amount
 * edit sends the current text of all three fields, so the presenter always gets the full set; it
 * answers through onUpdateTotal and onSubmitEnable. Submit opens the next step through the hosting
 * activity.
 */
package com.zalnovia.appold.screens.splitbill.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.business.splitbill.SBOpenFriendsInteractorImpl;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.screens.splitbill.presenter.SBCreateMainDataPresenter;

/**
 * The create tab: subject, nominal, tips and donation make the total to split.
 */
public class SBCreateFragment extends GeneralFragment implements ISBCreateTabView {

    private SBCreateMainDataPresenter mPresenter;
    private TextView mTotal;
    private View mSubmit;
    private EditText mNominal;
    private EditText mTips;
    private EditText mDonation;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_sb_create, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created each time the view is made; the interactor gets the hosting activity.
        mPresenter = new SBCreateMainDataPresenter(this, new SBOpenFriendsInteractorImpl(getActivity()));
        mTotal = (TextView) view.findViewById(R.id.tv_total);
        mSubmit = view.findViewById(R.id.b_submit);
        mNominal = (EditText) view.findViewById(R.id.et_nominal);
        mTips = (EditText) view.findViewById(R.id.et_tips);
        mDonation = (EditText) view.findViewById(R.id.et_donation);
        // One watcher for all three fields; whichever changes, it reads every field, e.g. typing 5
        // in tips sends the nominal, "5" and the donation as they stand.
        TextWatcher amountWatcher = new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.onAmountUpdated(mNominal.getText().toString(), mTips.getText().toString(),
                        mDonation.getText().toString());
            }
        };
        mNominal.addTextChangedListener(amountWatcher);
        mTips.addTextChangedListener(amountWatcher);
        mDonation.addTextChangedListener(amountWatcher);
        ((EditText) view.findViewById(R.id.et_subject)).addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The subject text comes from the Editable that changed.
                mPresenter.onSubjectUpdated(s.toString());
            }
        });
        mSubmit.setOnClickListener(v -> mPresenter.onSubmitClicked());
        // Called after every listener and view field is set, so a presenter that answers at once
        // with a total or enable state finds them ready.
        mPresenter.onInit();
    }

    @Override
    public void onUpdateTotal(@NonNull String total) {
        // The total string is the argument of the rp_price format, e.g. "100" is put into that
        // template.
        mTotal.setText(getString(R.string.rp_price, total));
    }

    @Override
    public void onSubmitEnable(boolean enable) {
        mSubmit.setEnabled(enable);
    }

    /**
     * Started from the activity, whose presenter handles the friends screen's result.
     */
    @Override
    public void onStartActivityForResult(@NonNull Intent intent, int requestId) {
        getActivity().startActivityForResult(intent, requestId);
    }

    /**
     * Empty before and on change hooks, so each watcher overrides only afterTextChanged.
     */
    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
