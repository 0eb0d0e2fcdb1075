/*
 * Refreshes user info; STUB is a no-op implementation.
 */
package com.zalnovia.appold.business.userinfo;

public interface IUserInfoInteractor {

    void updateUserInfo();

    IUserInfoInteractor STUB = () -> {};
}
