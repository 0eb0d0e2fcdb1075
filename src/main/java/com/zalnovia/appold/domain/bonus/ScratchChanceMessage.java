package com.zalnovia.appold.domain.bonus;

/**
 * Server answer telling how many scratch chances the user has.
 */
public class ScratchChanceMessage {

    private int chance;

    public int getChance() {
        return chance;
    }
}
