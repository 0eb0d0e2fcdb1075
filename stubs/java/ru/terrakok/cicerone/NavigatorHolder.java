// Replacement for the Cicerone navigation library (ru.terrakok.cicerone 3.x), written from the
// app's callers because no registry here serves that library.
package ru.terrakok.cicerone;

/**
 * Where a screen binds its navigator while it is active (resumed) and unbinds it when paused.
 */
public interface NavigatorHolder {

    /**
     * Binds the navigator and applies, in order, the commands that arrived while none was bound.
     */
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
