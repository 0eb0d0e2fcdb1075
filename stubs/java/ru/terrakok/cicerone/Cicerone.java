// Replacement for the Cicerone navigation library (ru.terrakok.cicerone 3.x), written from the
// app's callers because no registry here serves that library.
package ru.terrakok.cicerone;

/**
 * Holds one router and the navigator holder that receives that router's commands.
 */
public class Cicerone<T extends Router> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static <T extends Router> Cicerone<T> create(T customRouter) {
        return new Cicerone<>(customRouter);
    }

    public T getRouter() {
        return router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.getCommandBuffer();
    }
}
