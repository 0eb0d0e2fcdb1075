/*
 * Defines the whole drawer menu as an enum whose constants each wrap one MenuItem delegate and
 * pass title, icon, parent, availability and selection through to it. The tree exists only as
 * parent links held by the delegates: children are found by scanning every constant for those that
 * name this one as parent. Declaration order therefore sets the order of children, of main
 * elements, and of the groups and section headers in MenuAdapter. getMainElements selects
 * constants by the class of their delegate instead of by parent links.
 */
package com.zalnovia.appold.screens.main.menu;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.appold.net.NetConstants;
import com.zalnovia.appold.screens.main.menu.element.AdminMenuItem;
import com.zalnovia.appold.screens.main.menu.element.ChangeLevelMenuItem;
import com.zalnovia.appold.screens.main.menu.element.ChangePasswordMenuItem;
import com.zalnovia.appold.screens.main.menu.element.CommissionMenuItem;
import com.zalnovia.appold.screens.main.menu.element.DebtManagementMenuItem;
import com.zalnovia.appold.screens.main.menu.element.DepositMenuItem;
import com.zalnovia.appold.screens.main.menu.element.FAQMenuItem;
import com.zalnovia.appold.screens.main.menu.element.FavoriteMenuItem;
import com.zalnovia.appold.screens.main.menu.element.HelpMenuItem;
import com.zalnovia.appold.screens.main.menu.element.HistoryMenuItem;
import com.zalnovia.appold.screens.main.menu.element.InfoUrlMenuItem;
import com.zalnovia.appold.screens.main.menu.element.InviteShareMenuItem;
import com.zalnovia.appold.screens.main.menu.element.LogoutMenuItem;
import com.zalnovia.appold.screens.main.menu.element.MGMMenuItem;
import com.zalnovia.appold.screens.main.menu.element.MainMenuItem;
import com.zalnovia.appold.screens.main.menu.element.MemberLevellingMenuItem;
import com.zalnovia.appold.screens.main.menu.element.MemberMenuItem;
import com.zalnovia.appold.screens.main.menu.element.MemberRegistrationMenuItem;
import com.zalnovia.appold.screens.main.menu.element.MenuItem;
import com.zalnovia.appold.screens.main.menu.element.MyAccountMenuItem;
import com.zalnovia.appold.screens.main.menu.element.NotificationStyleMenuItem;
import com.zalnovia.appold.screens.main.menu.element.OtherMenuItem;
import com.zalnovia.appold.screens.main.menu.element.PromoCashBackMenuItem;
import com.zalnovia.appold.screens.main.menu.element.RefundBalanceMenuItem;
import com.zalnovia.appold.screens.main.menu.element.RegistryMailMenuItem;
import com.zalnovia.appold.screens.main.menu.element.RootMenuItem;
import com.zalnovia.appold.screens.main.menu.element.SMSCommandMenuItem;
import com.zalnovia.appold.screens.main.menu.element.SMSTransactionMenuItem;
import com.zalnovia.appold.screens.main.menu.element.SettingMenuItem;
import com.zalnovia.appold.screens.main.menu.element.TransferBalanceMenuItem;
import com.zalnovia.appold.screens.main.menu.element.WishListMenuItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum MenuElement implements NetConstants, MenuItem {

    /**
     * Reordering these constants reorders every menu built from values(). In MenuAdapter, groups
     * under the same parent must stay adjacent or their section header is repeated.
     */
    MAIN ( new RootMenuItem() ),
    MY_ACCOUNT ( new MyAccountMenuItem() ),
    DEPOSIT ( new DepositMenuItem() ),
    FAVORITE ( new FavoriteMenuItem() ),
    HISTORY ( new HistoryMenuItem() ),
    ADMIN ( new AdminMenuItem() ),
    TRANSFER_BALANCE ( new TransferBalanceMenuItem() ),
    REFUND_BALANCE ( new RefundBalanceMenuItem() ),
    PROMO_CASHBACK ( new PromoCashBackMenuItem() ),
    CHANGE_LEVEL ( new ChangeLevelMenuItem() ),
    INFO_URL ( new InfoUrlMenuItem() ),
    MGM ( new MGMMenuItem() ),
    MEMBER ( new MemberMenuItem() ),
    MEMBER_REGISTRATION ( new MemberRegistrationMenuItem() ),
    LEVELLING ( new MemberLevellingMenuItem() ),
    SMS_TRANSACTION ( new SMSTransactionMenuItem() ),
    SMS_COMMAND ( new SMSCommandMenuItem() ),
    COMMISSION ( new CommissionMenuItem() ),
    INVITE_SHARE ( new InviteShareMenuItem() ),
    DEBT_MANAGEMENT ( new DebtManagementMenuItem() ),
    OTHER ( new OtherMenuItem() ),
    SETTINGS ( new SettingMenuItem() ),
    REGISTRY_EMAIL ( new RegistryMailMenuItem() ),
    CHANGE_PWD ( new ChangePasswordMenuItem() ),
    NOTIFICATION_STYLE ( new NotificationStyleMenuItem() ),
    WISH_LIST ( new WishListMenuItem() ),
    FAQ ( new FAQMenuItem() ),
    HELP ( new HelpMenuItem() ),
    LOGOUT ( new LogoutMenuItem() );

    @NotNull
    private MenuItem mMenuItem;

    private MenuElement(@NotNull MenuItem menuItem) {
        mMenuItem = menuItem;
    }

    @NotNull
    @Override
    public Integer getTitleResId() {
        return mMenuItem.getTitleResId();
    }

    @Nullable
    @Override
    public Integer getIconResId() {
        return mMenuItem.getIconResId();
    }

    @Nullable
    @Override
    public MenuElement getParentMenu() {
        // A null parent marks a root. MenuAdapter shows elements whose parent is a root as groups,
        // and shows their children inside them.
        return mMenuItem.getParentMenu();
    }

    @Override
    public boolean isAvailable(Context context) {
        // Nothing is cached here, so each call asks the delegate again with the given Context.
        return mMenuItem.isAvailable(context);
    }

    @NotNull
    public List<MenuElement > getChildren(Context context) {
        // Scans all constants on every call and returns a new list, which is empty when nothing
        // names this element as parent or none of those are available.
        List<MenuElement > elements = new ArrayList<MenuElement>();
        for (MenuElement element : values()) {
            // Calling equals on this means an element with a null parent simply does not match,
            // and no null check is needed.
            if (equals(element.getParentMenu()) && element.isAvailable(context)) {
                elements.add(element);
            }
        }
        return elements;
    }

    public static List<MenuElement> getMainElements(Context context) {
        List<MenuElement> elements = new ArrayList<MenuElement>();
        for (MenuElement element : values()) {
            // Filters on the delegate's type alone, so a main element is picked whatever its
            // parent link is, as long as its delegate reports it available.
            if (element.getMenuItem() instanceof MainMenuItem && element.getMenuItem().isAvailable(context)) {
                elements.add(element);
            }
        }
        return elements;
    }

    @Override
    public void onSelect(@NonNull FragmentActivity context) {
        // Selection handling belongs entirely to the delegate.
        mMenuItem.onSelect(context);
    }

    @NotNull
    public MenuItem getMenuItem() {
        // Returns the delegate object itself, the same instance that getMainElements tests by
        // type.
        return mMenuItem;
    }
}
