/*
 * Shows a profile screen whose buttons each send a fixed ProfileButtonType to an injected
 * ProfilePresenter, and which the presenter calls back through ProfileView to show or hide a
 * motivation text. The presenter is injected in onAttach. onViewCreated binds the views, adds the
 * balance child fragment, then attaches the presenter. onDestroyView detaches it again. The
 * presenter is therefore attached only while motivationText is bound.
 */
package com.zalnovia.app.presentation.view.profile;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.presenter.profile.ProfileButtonType;
import com.zalnovia.app.presentation.presenter.profile.ProfilePresenter;
import com.zalnovia.app.presentation.view.currentbalance.CurrentBalanceFragment;
import com.zalnovia.appold.screens.base.GeneralFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ProfileFragment extends GeneralFragment implements ProfileView {

    @Inject
    ProfilePresenter presenter;
    @NonNull private TextView motivationText;

    @Override
    public void onAttach(Context context) {
        // Injecting before the superclass attach work runs means presenter is already set when
        // onViewCreated uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing container keeps its layout params, while false leaves adding the view to the
        // fragment manager.
        return inflater.inflate(R.layout.fmt_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The @NonNull on this field holds only from here until the view is destroyed.
        motivationText = view.findViewById(R.id.motivation_text);
        // Every button listener only forwards its enum value, so the presenter decides what each
        // one does.
        view.findViewById(R.id.profile_pulsa).setOnClickListener(v -> presenter.onButtonClicked(ProfileButtonType.PULSA));
        view.findViewById(R.id.profile_paket_data).setOnClickListener(v -> presenter.onButtonClicked(ProfileButtonType.PAKET_DATA));
        view.findViewById(R.id.profile_listrik).setOnClickListener(v -> presenter.onButtonClicked(ProfileButtonType.LISTRIK));
        view.findViewById(R.id.profile_pdam).setOnClickListener(v -> presenter.onButtonClicked(ProfileButtonType.PDAM));
        view.findViewById(R.id.profile_tagihan).setOnClickListener(v -> presenter.onButtonClicked(ProfileButtonType.TAGIHAN));
        view.findViewById(R.id.profile_voucher).setOnClickListener(v -> presenter.onButtonClicked(ProfileButtonType.VOUCHER));
        view.findViewById(R.id.profile_game_voucher).setOnClickListener(v -> presenter.onButtonClicked(ProfileButtonType.GAME_VOUCHER));
        view.findViewById(R.id.profile_grab_driver).setOnClickListener(v -> presenter.onButtonClicked(ProfileButtonType.GRAB_DRIVER));
        view.findViewById(R.id.profile_airline).setOnClickListener(v -> presenter.onButtonClicked(ProfileButtonType.AIRLINE));
        view.findViewById(R.id.profile_kareta_api).setOnClickListener(v -> presenter.onButtonClicked(ProfileButtonType.KARETA_API));
        view.findViewById(R.id.profile_bus).setOnClickListener(v -> presenter.onButtonClicked(ProfileButtonType.BUS));
        view.findViewById(R.id.profile_wisata).setOnClickListener(v -> presenter.onButtonClicked(ProfileButtonType.WISATA));
        // After recreation the child fragment manager restores the balance fragment itself, so
        // adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fmt_balance,
                            new CurrentBalanceFragment.Builder()
                                    .setBackground(R.drawable.profile_balance_background)
                                    .build())
                    .commit();
        }
        // Attaching last means any immediate show or hide call from the presenter finds
        // motivationText already bound.
        presenter.onAttach(this);
    }

    @Override
    public void onDestroyView() {
        // Detaching before the view is torn down stops the presenter from calling into views that
        // no longer exist.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void showMotivationText(@NonNull String text) {
        motivationText.setVisibility(View.VISIBLE);
        // Marks the text view selected as well as visible each time it is shown.
        motivationText.setSelected(true);
        motivationText.setText(text);
    }

    @Override
    public void hideMotivationText() {
        motivationText.setVisibility(View.GONE);
    }
}
