/*
 * Base for dialogs that host a subclass-built transaction fragment inside fl_repeat_content.
 * getInstance stores the serialized state in the arguments. On first view creation, the subclass
 * turns that state into a child fragment. A null state or a null fragment leaves the container
 * empty.
 */
package com.zalnovia.appold.dialogs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovia.app.R;

import java.io.Serializable;

/**
 * Repeats a past transaction: the dialog hosts the transaction form, rebuilt from the saved state.
 */
public abstract class RepeatDialog extends GeneralDialog {

    private static final String ARG_STATE = "ARG_REPEAT_STATE";

    @NonNull
    protected static <T extends RepeatDialog> T getInstance(@NonNull T dialog, @NonNull Serializable state) {
        dialog.setArguments(new Bundle());
        dialog.getArguments().putSerializable(ARG_STATE, state);
        return dialog;
    }

    @Nullable
    protected abstract Fragment getRepeatFragment(@NonNull Serializable state);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_repeat, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The restored child is kept after recreation.
        if (savedInstanceState == null && getArguments() != null) {
            Serializable state = getArguments().getSerializable(ARG_STATE);
            // getRepeatFragment is only called with a non-null state.
            Fragment fragment = state == null ? null : getRepeatFragment(state);
            if (fragment != null) {
                // The child goes to the child fragment manager, so it lives and is restored
                // together with this dialog.
                getChildFragmentManager().beginTransaction()
                        .add(R.id.fl_repeat_content, fragment)
                        .commit();
            }
        }
    }
}
