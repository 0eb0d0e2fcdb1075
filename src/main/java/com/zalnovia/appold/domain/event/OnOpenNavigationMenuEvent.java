package com.zalnovia.appold.domain.event;

import android.support.annotation.NonNull;

import com.zalnovia.appold.screens.main.menu.MenuElement;

/**
 * Asks the main screen to open the given navigation menu element.
 */
public class OnOpenNavigationMenuEvent {
    @NonNull
    private final MenuElement menuElement;

    public OnOpenNavigationMenuEvent(@NonNull MenuElement menuElement) {
        this.menuElement = menuElement;
    }

    @NonNull
    public MenuElement getMenuElement() {
        return menuElement;
    }
}
