// Replacement for the Cicerone navigation library (ru.terrakok.cicerone 3.x), written from the
// app's callers because no registry here serves that library.
package ru.terrakok.cicerone.commands;

/**
 * Closes the current screen; on the root screen it leaves the activity.
 */
public class Back implements Command {
}
