/*
 * Integer constants for the profile screen's buttons, with an IntDef so lint flags ints outside
 * this set.
 */
package com.zalnovia.app.presentation.presenter.profile;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        ProfileButtonType.PULSA,
        ProfileButtonType.PAKET_DATA,
        ProfileButtonType.LISTRIK,
        ProfileButtonType.PDAM,
        ProfileButtonType.TAGIHAN,
        ProfileButtonType.VOUCHER,
        ProfileButtonType.GAME_VOUCHER,
        ProfileButtonType.GRAB_DRIVER,
        ProfileButtonType.AIRLINE,
        ProfileButtonType.KARETA_API,
        ProfileButtonType.BUS,
        ProfileButtonType.WISATA
})
@Retention(RetentionPolicy.SOURCE)
public @interface ProfileButtonType {

    int PULSA = 101;
    int PAKET_DATA = 102;
    int LISTRIK = 103;
    int PDAM = 104;
    int TAGIHAN = 105;
    int VOUCHER = 106;
    int GAME_VOUCHER = 107;
    int GRAB_DRIVER = 108;
    // These form the 2xx group, and ProfilePresenterImpl answers every one of them with the
    // coming-soon message.
    int AIRLINE = 201;
    int KARETA_API = 202;
    int BUS = 203;
    int WISATA = 204;

}
