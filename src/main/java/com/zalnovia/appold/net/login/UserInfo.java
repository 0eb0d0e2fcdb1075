package com.zalnovia.appold.net.login;

import com.zalnovia.app.data.network.dto.UserInfoResponse;

/**
 * The account record the server returns after a voucher or a deposit payment: the same record and
 * JSON names as the "UserInfo" answer, so it is that answer's class under the older stack's name.
 */
public class UserInfo extends UserInfoResponse
{
}
