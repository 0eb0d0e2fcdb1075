package com.zalnovia.appold.screens.profile;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The two Telkomsel subscription kinds. Both get the shared commands in USSDCommand order; each
 * has its own "My Telkomsel" code.
 */
public enum USSDType {
    HALO(USSDCommand.MY_TELKOMSEL_SYMPATHY),
    SYMPATHY(USSDCommand.MY_TELKOMSEL_HALO);

    @NonNull
    private final USSDCommand mExcluded;

    USSDType(@NonNull USSDCommand excluded) {
        mExcluded = excluded;
    }

    @NonNull
    public List<USSDCommand> getCommands() {
        List<USSDCommand> commands = new ArrayList<>(Arrays.asList(USSDCommand.values()));
        commands.remove(mExcluded);
        return commands;
    }
}
