/*
 * Lists the USSD shortcuts offered by ProfileUSSDFmt. Each constant holds a title string resource,
 * a background drawable resource and the dial code passed to AppTools.sendUSSDRequest after
 * confirmation. FAVORITE carries no code; ProfileUSSDFmt opens FavoriteCommands for it instead of
 * dialing.
 */
package com.zalnovia.appold.screens.profile;

import com.zalnovia.app.R;

public enum USSDCommand {
    CHECK_BONUS(R.string.profile_ussd_cmd_check_bonus, R.drawable.ic_profile_ussd_1, "*889#"),
    INTERNET_PACKAGE(R.string.profile_ussd_cmd_internet_package, R.drawable.ic_profile_ussd_2, "*363#"),
    NSP1212(R.string.profile_ussd_cmd_ns1212, R.drawable.ic_profile_ussd_6, "*121#"),
    CHECK_POIN(R.string.profile_ussd_cmd_check_poin, R.drawable.ic_profile_ussd_7, "*700#"),
    MENU_T_CASH(R.string.profile_ussd_cmd_menu_t_cash, R.drawable.ic_profile_ussd_4, "*800#"),
    CHECK_USAGE(R.string.profile_ussd_cmd_check_usage, R.drawable.ic_profile_ussd_3, "*888#"),
    CHECK_LAST_CALL(R.string.profile_ussd_cmd_check_last_call, R.drawable.ic_profile_ussd_8, "*887#"),
    FREE_ZONE_TELKOMSEL(R.string.profile_ussd_cmd_free_zone, R.drawable.ic_profile_ussd_9, "*555#"),
    /**
     * These two constants share a title and an icon and differ only in the code they dial, one for
     * each command set.
     */
    MY_TELKOMSEL_HALO(R.string.profile_ussd_cmd_my_telkomsel, R.drawable.ic_profile_ussd_5, "*111#"),
    MY_TELKOMSEL_SYMPATHY(R.string.profile_ussd_cmd_my_telkomsel, R.drawable.ic_profile_ussd_5, "*116#"),
    BANK_PRODUCTS(R.string.profile_ussd_cmd_bank_products, R.drawable.ic_profile_ussd_12, "*806#"),
    ONE_SHOP_INFO(R.string.profile_ussd_cmd_one_shop_info, R.drawable.ic_profile_ussd_10, "*999#"),
    TRANSFER_BALANCE(R.string.profile_ussd_cmd_transfer_balance, R.drawable.ic_profile_ussd_11, "*858#"),
    FAVORITE(R.string.profile_ussd_cmd_favorite, R.drawable.ic_profile_ussd_13, "");

    private int mTitle;
    private int mIcon;
    private String mCommand;

    /**
     * The fields are set once here and only read through the getters.
     */
    USSDCommand(final int title, final int icon, final String command) {
        mTitle = title;
        mIcon = icon;
        mCommand = command;
    }

    /**
     * The resource is used both as the button text and inside the confirmation message.
     */
    public int getTitle() {
        return mTitle;
    }

    /**
     * Applied as the whole item's background, not as a separate icon view.
     */
    public int getIcon() {
        return mIcon;
    }

    /**
     * ProfileUSSDFmt passes this string unchanged to AppTools.sendUSSDRequest.
     */
    public String getCommand() {
        return mCommand;
    }
}
