package com.zalnovia.app.utils.cicirone;

import ru.terrakok.cicerone.commands.Command;

/**
 * Hides the shown dialog of the given type (0 info, 1 error, 2 loader, 3 confirmation).
 */
public class HideDialog implements Command {

    private final int dialogType;

    public HideDialog(int dialogType) {
        this.dialogType = dialogType;
    }

    public int getDialogType() {
        return dialogType;
    }
}
