package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * A menu entry that is also a page of the main tabs.
 */
public interface MainMenuItem extends MenuItem {

    Fragment getFragment(Context context);
}
