/*
 * Shows the user's balance with a refresh button and an add-balance button, and passes both taps
 * to an injected presenter. Builder writes both options into the fragment arguments, and
 * onViewCreated reads them back to hide the add button or set a background. The presenter is
 * attached only between onResume and onPause. While progress is shown, the refresh button spins
 * without stopping.
 */
package com.zalnovia.app.presentation.view.currentbalance;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.presenter.currentbalance.CurrentBalancePresenter;
import com.zalnovia.appold.screens.base.GeneralFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class CurrentBalanceFragment extends GeneralFragment implements CurrentBalanceView {

    /**
     * Argument keys are shared by Builder.build, which writes them, and onViewCreated, which reads
     * them.
     */
    private static final String ARG_HIDE_ADD_BALANCE = "ARG_HIDE_ADD_BALANCE";
    private static final String ARG_BACKGROUND = "ARG_BACKGROUND";

    @NonNull
    private TextView userBalance;
    @NonNull
    private View updateBalance;

    @Inject
    CurrentBalancePresenter presenter;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_current_balance, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        boolean hideAddButton = false;
        // -1 means no background; the layout's own background stays in place.
        int backgroundResId = -1;
        if (getArguments() != null) {
            hideAddButton = getArguments().getBoolean(ARG_HIDE_ADD_BALANCE, false);
            backgroundResId = getArguments().getInt(ARG_BACKGROUND, -1);
        }
        userBalance = view.findViewById(R.id.user_balance);
        updateBalance = view.findViewById(R.id.update_balance_btn);
        updateBalance.setOnClickListener(v -> presenter.onUpdateBalanceClicked());
        // The add button is kept only as a local variable because it is never changed after setup.
        View addBalance = view.findViewById(R.id.add_balance_btn);
        addBalance.setVisibility(hideAddButton ? View.GONE : View.VISIBLE);
        addBalance.setOnClickListener(v -> presenter.onAddBalanceClicked());
        if (backgroundResId != -1) {
            view.setBackgroundResource(backgroundResId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching in onResume and detaching in onPause means the presenter only updates the view
        // while the fragment is in the foreground.
        presenter.onAttach(this);
    }

    @Override
    public void onPause() {
        presenter.onDetach();
        super.onPause();
    }

    @Override
    public void showBalance(@NonNull String currentBalance) {
        userBalance.setText(currentBalance);
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            // Each call with true starts a new animation, which replaces any spin already running
            // on the button.
            updateBalance.startAnimation(new UpdateBalanceAnimation());
        } else {
            updateBalance.clearAnimation();
        }
    }

    private static final class UpdateBalanceAnimation extends RotateAnimation {

        private static final int ANIMATION_DURATION = 700;

        public UpdateBalanceAnimation() {
            // Rotates one full turn around the view's center; 0.5 relative to self means half the
            // view's width and height.
            super(0.0f, 360.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            setInterpolator(new LinearInterpolator());
            // A repeat count of -1 is Animation.INFINITE, so the spin only stops when
            // clearAnimation is called.
            setRepeatCount(-1);
            setDuration(ANIMATION_DURATION);
        }
    }

    /**
     * Builds a CurrentBalanceFragment with its options stored as arguments, so they survive
     * fragment recreation.
     */
    public static class Builder {

        private boolean hideBalanceBtn;
        /**
         * Defaults to -1, the same sentinel that onViewCreated treats as no background.
         */
        @DrawableRes
        private int background = -1;

        @NonNull
        public Builder setHideBalanceBtn(boolean hideBalanceBtn) {
            this.hideBalanceBtn = hideBalanceBtn;
            return this;
        }

        @NonNull
        public Builder setBackground(int background) {
            this.background = background;
            return this;
        }

        @NonNull
        public CurrentBalanceFragment build() {
            CurrentBalanceFragment result = new CurrentBalanceFragment();
            result.setArguments(new Bundle());
            // Both keys are always written, so the fallback defaults in onViewCreated apply only
            // when a fragment is made without this Builder.
            result.getArguments().putBoolean(ARG_HIDE_ADD_BALANCE, hideBalanceBtn);
            result.getArguments().putInt(ARG_BACKGROUND, background);
            return result;
        }
    }
}
