package com.zalnovia.appold.screens.friend;

/**
 * The friends screen as FriendsPresenter drives it.
 */
public interface IFriendsView {

    void hideLoader();

    void onLoadContactsSuccess();

    void onLoadContactsError();
}
