/*
 * Shows a grid of USSD command buttons, three to a row, for whichever of two command sets the
 * radio group selects, and dials the chosen code after the user confirms. The selected set is kept
 * in a Serializable State that is saved in onSaveInstanceState and restored in onActivityCreated.
 * Changing the radio selection rebuilds the grid through initCommands. Click listeners are
 * attached in onResume and removed in onPause, using the mButtons list that each rebuild refills.
 * A tap on FAVORITE opens FavoriteCommands. Any other tap opens a ConfirmationDialog whose result
 * comes back to the Otto subscriber onConfirmed.
 */
package com.zalnovia.appold.screens.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.dialogs.ConfirmationDialog;
import com.zalnovia.appold.domain.otto.OnConfirmationEvent;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.tools.AppTools;
import com.zalnovia.appold.update.Sequence;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfileUSSDFmt extends GeneralFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Compared in onConfirmed so that only confirmations requested by this fragment lead to a USSD
     * request.
     */
    private static final int REQ_CONF_EXECUTE = Sequence.get().nextInt();

    private static final String ARG_STATE = "ARG_STATE";
    private static final String ARG_COMMAND = "ARG_COMMAND";

    private RadioGroup mRadioGroup;
    private LinearLayout mCommandsContainer;

    /**
     * Holds every command view built by getCommandView, so listeners can be detached on pause,
     * reattached on resume and dropped before a rebuild.
     */
    private List<View> mButtons = new ArrayList<>();

    /**
     * A new State has mHaloType false, so on first creation the sympathy button is checked.
     */
    private State mState = new State();

    //==============================================================================================
    // Base
    //==============================================================================================
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_profile_ussd, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRadioGroup = (RadioGroup) view.findViewById(R.id.profile_ussd_radio);
        mCommandsContainer = (LinearLayout) view.findViewById(R.id.profile_ussd_commands_container);

        // This first build follows whatever button the layout has checked; onActivityCreated
        // rebuilds the grid once the saved state is applied.
        initCommands();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            mState = (State) savedInstanceState.getSerializable(ARG_STATE);
        }

        // The radio listener is attached only in onResume, so check() here does not trigger
        // onCheckedChanged and the grid is rebuilt explicitly.
        mRadioGroup.check(mState.mHaloType ? R.id.profile_ussd_halo : R.id.profile_ussd_sympathy);
        initCommands();
    }

    @Override
    public void onResume() {
        super.onResume();
        mRadioGroup.setOnCheckedChangeListener(this);

        for (View button : mButtons) {
            button.setOnClickListener(this);
        }
    }

    @Override
    public void onPause() {
        for (View button : mButtons) {
            // While paused, taps on commands and radio changes do nothing.
            button.setOnClickListener(null);
        }

        mRadioGroup.setOnCheckedChangeListener(null);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ARG_STATE, mState);
    }

    //==============================================================================================
    // RadioGroup
    //==============================================================================================
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Records the selection so it survives a save and restore, then rebuilds the grid for the
        // new set.
        mState.mHaloType = checkedId == R.id.profile_ussd_halo;
        initCommands();
    }

    //==============================================================================================
    // State
    //==============================================================================================
    private static class State implements Serializable {
        /**
         * True when the R.id.profile_ussd_halo button is selected.
         */
        private boolean mHaloType;
    }

    //==============================================================================================
    // Commands
    //==============================================================================================
    private void initCommands() {
        // The checked button, not mState, decides the set, so the grid always matches what the
        // radio group shows.
        final boolean haloChecked = mRadioGroup.getCheckedRadioButtonId() == R.id.profile_ussd_halo;
        final USSDType ussdType = haloChecked ? USSDType.HALO : USSDType.SYMPATHY;
        final List<USSDCommand> commands = ussdType.getCommands();

        mCommandsContainer.removeAllViews();

        // Old views lose their listeners before the list is cleared, so dropped buttons cannot
        // fire onClick.
        for (View button : mButtons) {
            button.setOnClickListener(null);
        }

        mButtons.clear();

        // Steps three at a time. For seven commands the indices are 0, 3 and 6, giving rows (0, 1,
        // 2), (3, 4, 5) and (6, null, null).
        for (int index = 0; index < commands.size(); index += 3) {

            final USSDCommand first = commands.get(index);
            final USSDCommand second = index + 1 >= commands.size() ? null : commands.get(index + 1);
            final USSDCommand third = index + 2 >= commands.size() ? null : commands.get(index + 2);

            mCommandsContainer.addView(getCommandRow(first, second, third));
        }
    }

    @NonNull
    private LinearLayout getCommandRow(@NonNull final USSDCommand first, @Nullable final USSDCommand second, @Nullable final USSDCommand third) {
        final LinearLayout tableRow = new LinearLayout(getActivity());
        tableRow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Zero width with weight 1 makes the three cells split the row equally; the same params
        // object serves all three cells.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
        final int padding = getResources().getDimensionPixelSize(R.dimen.padding_small);
        params.setMargins(padding, padding, padding, padding);

        // A lone command is centred between two spaces; a pair fills the left two cells with a
        // space on the right.
        if (second == null) {
            tableRow.addView(getEmptyView(), params);
            tableRow.addView(getCommandView(first), params);
            tableRow.addView(getEmptyView(), params);
        } else if (third == null) {
            tableRow.addView(getCommandView(first), params);
            tableRow.addView(getCommandView(second), params);
            tableRow.addView(getEmptyView(), params);
        } else {
            tableRow.addView(getCommandView(first), params);
            tableRow.addView(getCommandView(second), params);
            tableRow.addView(getCommandView(third), params);
        }

        return tableRow;
    }

    @NonNull
    private View getCommandView(@NonNull final USSDCommand command) {
        final View item = View.inflate(getActivity(), R.layout.profile_ussd_command_item, null);
        final TextView commandView = (TextView) item.findViewById(R.id.profile_ussd_command);
        commandView.setText(command.getTitle());

        item.setBackgroundResource(command.getIcon());
        // The tag carries the command to onClick and into the confirmation arguments.
        item.setTag(command);
        // Set here so that views built while resumed respond at once; onResume reattaches the
        // listener through mButtons after a pause.
        item.setOnClickListener(this);
        mButtons.add(item);

        return item;
    }

    @NonNull
    private View getEmptyView() {
        return new Space(getActivity());
    }

    //==============================================================================================
    // On click
    //==============================================================================================
    @Override
    public void onClick(View v) {
        // Only command views carry a tag; the null check skips any view without one.
        final USSDCommand command = (USSDCommand) v.getTag();

        if (command != null) {

            if (command == USSDCommand.FAVORITE) {
                startActivity(new Intent(getActivity(), FavoriteCommands.class));
            } else {
                final Bundle data = new Bundle();
                // The command travels in the bundle so it returns with the confirmation event's
                // arguments.
                data.putSerializable(ARG_COMMAND, command);
                ConfirmationDialog.showSingle(getActivity().getSupportFragmentManager(),
                        getString(R.string.msg_conf_profile_ussd_execute, getString(command.getTitle())),
                        REQ_CONF_EXECUTE, data);
            }
        }
    }

    @Subscribe
    public void onConfirmed(final OnConfirmationEvent event) {
        if (event.getReqId() == REQ_CONF_EXECUTE) {
            // The command is read back from the event rather than from fragment fields, so it is
            // the one shown in the dialog.
            final USSDCommand command = (USSDCommand) event.getArguments().getSerializable(ARG_COMMAND);
            AppTools.sendUSSDRequest(getActivity(), command.getCommand());
        }
    }
}
