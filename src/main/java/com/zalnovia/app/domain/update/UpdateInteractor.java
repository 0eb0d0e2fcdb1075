package com.zalnovia.app.domain.update;

/**
 * Runs the background update checks.
 */
public interface UpdateInteractor {

    void update();
}
