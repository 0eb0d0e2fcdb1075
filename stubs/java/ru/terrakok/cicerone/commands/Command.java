// Replacement for the Cicerone navigation library (ru.terrakok.cicerone 3.x), written from the
// app's callers because no registry here serves that library.
package ru.terrakok.cicerone.commands;

/**
 * A navigation command that a {@link ru.terrakok.cicerone.Router} sends and a
 * {@link ru.terrakok.cicerone.Navigator} applies.
 */
public interface Command {
}
