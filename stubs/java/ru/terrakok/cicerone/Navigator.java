// Replacement for the Cicerone navigation library (ru.terrakok.cicerone 3.x), written from the
// app's callers because no registry here serves that library.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/**
 * Applies navigation commands to the screen it belongs to.
 */
public interface Navigator {

    void applyCommands(Command[] commands);
}
