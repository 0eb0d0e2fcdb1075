package com.zalnovia.appold.domain.event;

import de.greenrobot.event.EventBus;

/**
 * Asks the tab screen with the given screen id to switch to one of its tabs.
 */
public class OnShowTabEvent {
    public static final int TAB_FIRST = 0;
    public static final int TAB_HISTORY = 1;
    public static final int TAB_FAVORITE = 2;

    private final int screenId;
    private final int tab;

    public OnShowTabEvent(int screenId, int tab) {
        this.screenId = screenId;
        this.tab = tab;
    }

    /**
     * Posts the event that switches the screen with this id to its history tab.
     */
    public static void showHistoryTab(int screenId) {
        EventBus.getDefault().post(new OnShowTabEvent(screenId, TAB_HISTORY));
    }

    public int getScreenId() {
        return screenId;
    }

    public int getTab() {
        return tab;
    }
}
