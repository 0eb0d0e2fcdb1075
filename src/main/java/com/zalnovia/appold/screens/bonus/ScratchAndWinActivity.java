/*
 * Lets the user draw one prize from a list fetched from the server and claim it, with the count of
 * remaining chances kept in PreferenceSettings. onCreate restores a drawn but unclaimed prize,
 * renders, then starts two independent loads: the prize list over Retrofit through Rx and the
 * chance count over RoboSpice. Each load re-renders when it arrives. showState derives every
 * enabled and visible control from three inputs: the stored chance count, the prize list and the
 * drawn prize. A draw only picks a prize locally; the chance is spent when the claim request
 * succeeds.
 */
package com.zalnovia.appold.screens.bonus;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnovia.app.CApplication;
import com.zalnovia.app.R;
import com.zalnovia.appold.dialogs.AlertDialog;
import com.zalnovia.appold.domain.NewBalanceMessage;
import com.zalnovia.appold.domain.bonus.ScratchChanceMessage;
import com.zalnovia.appold.domain.bonus.ScratchPrize;
import com.zalnovia.appold.domain.bonus.WinDeliveryData;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.bonus.BonusInterface;
import com.zalnovia.appold.network.bonus.ScratchChanceRequest;
import com.zalnovia.appold.network.bonus.WinRequest;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.NetworkApiTool;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Scratch and win: each chance scratches the card once and reveals one of the server's prizes,
 * which is then claimed. A product prize asks for the delivery address first.
 */
public class ScratchAndWinActivity extends GeneralActivity {

    /**
     * Key under which the drawn prize is saved, so rotation keeps the same prize instead of
     * allowing a fresh draw.
     */
    private static final String STATE_PRIZE = "STATE_PRIZE";

    @NonNull
    private final List<ScratchPrize> mPrizes = new ArrayList<>();
    @NonNull
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    @NonNull
    private final Random mRandom = new Random();
    /**
     * The drawn prize awaiting a claim; null while nothing is drawn, which is what lets scratching
     * be enabled again.
     */
    @Nullable
    private ScratchPrize mWonPrize;

    private TextView mChances;
    private View mScratchButton;
    private ImageView mCard;
    private TextView mPrizeName;
    private View mDeliveryLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_layout);
        View.inflate(this, R.layout.ac_scratch_and_win, (ViewGroup) findViewById(R.id.fmt_frame));
        mChances = (TextView) findViewById(R.id.tv_chances);
        mScratchButton = findViewById(R.id.b_scratch);
        mCard = (ImageView) findViewById(R.id.iv_scratch_card);
        mPrizeName = (TextView) findViewById(R.id.tv_prize);
        mDeliveryLayout = findViewById(R.id.ll_delivery);

        String scratchPic = PreferenceSettings.from(this).getScratchPic();
        if (!TextUtils.isEmpty(scratchPic)) {
            Picasso.with(this).load(scratchPic).into(mCard);
        }
        mScratchButton.setOnClickListener(v -> onScratch());
        findViewById(R.id.b_claim).setOnClickListener(v -> onClaim());

        if (savedInstanceState != null) {
            mWonPrize = (ScratchPrize) savedInstanceState.getSerializable(STATE_PRIZE);
        }
        // Rendered before either load returns, using the chance count stored from an earlier visit
        // and an empty prize list, so scratching starts disabled.
        showState();
        loadPrizes();
        loadChance();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(STATE_PRIZE, mWonPrize);
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }

    private void loadPrizes() {
        showLoader(null);
        // fromCallable makes the blocking API call happen on subscription, on the io scheduler. A
        // failure only shows the connection dialog and leaves the list empty, so scratching stays
        // off.
        mDisposables.add(Observable.fromCallable(() -> CApplication.getApp().getRetrofitService()
                        .getApi(BonusInterface.class)
                        .getPrizes(NetworkApiTool.getShortRequestParams("ScratchPrize")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoader)
                .subscribe(prizes -> {
                    // Clearing first makes a repeated load replace the list rather than append to
                    // it.
                    mPrizes.clear();
                    mPrizes.addAll(prizes);
                    showState();
                }, throwable -> new AlertDialog.Builder()
                        .setMessage(getString(R.string.connection_error))
                        .createAndShow(getSupportFragmentManager())));
    }

    private void loadChance() {
        getSpiceManager().execute(new ScratchChanceRequest(this),
                new SimpleRequestListener<ScratchChanceMessage>(this) {
                    @Override
                    public void onRequestSuccess(ScratchChanceMessage result) {
                        super.onRequestSuccess(result);
                        // The server's count overwrites the stored one, which showState then reads
                        // back.
                        PreferenceSettings.from(ScratchAndWinActivity.this).setBonusChance(result.getChance());
                        showState();
                    }
                });
    }

    private void showState() {
        int chances = PreferenceSettings.from(this).getBonusChance();
        mChances.setText(getString(R.string.scratch_chances, chances));
        // onScratch relies on these conditions: nextInt needs a size above zero, and a drawn prize
        // cannot be replaced by drawing again before it is claimed.
        mScratchButton.setEnabled(mWonPrize == null && chances > 0 && !mPrizes.isEmpty());
        mPrizeName.setVisibility(mWonPrize == null ? View.GONE : View.VISIBLE);
        findViewById(R.id.b_claim).setVisibility(mWonPrize == null ? View.GONE : View.VISIBLE);
        mDeliveryLayout.setVisibility(mWonPrize != null && mWonPrize.isProduct() ? View.VISIBLE : View.GONE);
        if (mWonPrize != null) {
            mPrizeName.setText(getString(R.string.scratch_you_won, mWonPrize.getName()));
            if (!TextUtils.isEmpty(mWonPrize.getPicture())) {
                Picasso.with(this).load(mWonPrize.getPicture()).into(mCard);
            }
        }
    }

    private void onScratch() {
        // Uniform pick by index: with four prizes, nextInt(4) returns 0 to 3, each equally likely.
        mWonPrize = mPrizes.get(mRandom.nextInt(mPrizes.size()));
        showState();
    }

    private void onClaim() {
        if (mWonPrize == null) {
            return;
        }
        WinDeliveryData deliveryData = null;
        // Only a product prize needs delivery details; every other prize is claimed with null
        // delivery data.
        if (mWonPrize.isProduct()) {
            String name = text(R.id.et_delivery_name);
            String city = text(R.id.et_delivery_city);
            String address = text(R.id.et_delivery_address);
            String postcode = text(R.id.et_delivery_postcode);
            String phone = text(R.id.et_delivery_phone);
            // Values are trimmed by text(), so a field of only spaces counts as empty and stops
            // the claim before any request.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(city) || TextUtils.isEmpty(address)
                    || TextUtils.isEmpty(postcode) || TextUtils.isEmpty(phone)) {
                new AlertDialog.Builder()
                        .setMessage(getString(R.string.mandatory_fields))
                        .createAndShow(getSupportFragmentManager());
                return;
            }
            deliveryData = new WinDeliveryData(name, city, address, postcode, phone);
        }
        // The loader cannot be cancelled by the user while the claim is sent.
        showLoader(null, false);
        getSpiceManager().execute(new WinRequest(this, mWonPrize, deliveryData),
                new SimpleRequestListener<NewBalanceMessage>(this) {
                    @Override
                    public void onRequestSuccess(NewBalanceMessage result) {
                        super.onRequestSuccess(result);
                        // A claimed prize uses one chance.
                        PreferenceSettings settings = PreferenceSettings.from(ScratchAndWinActivity.this);
                        // Clamped at zero: a stored count of 3 becomes 2, and a count of 0 stays 0
                        // instead of going to -1.
                        settings.setBonusChance(Math.max(0, settings.getBonusChance() - 1));
                        mWonPrize = null;
                        showState();
                        new AlertDialog.Builder()
                                .setTitle(getString(R.string.scratch_and_win))
                                .setMessage(result.getMessage())
                                .createAndShow(getSupportFragmentManager());
                    }
                });
    }

    @NonNull
    private String text(int viewId) {
        // Trimmed so surrounding spaces are neither sent in the delivery data nor counted as
        // content by the emptiness check.
        return ((EditText) findViewById(viewId)).getText().toString().trim();
    }
}
