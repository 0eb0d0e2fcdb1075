/*
 * Declares, through seventeen abstract @ContributesAndroidInjector methods, which fragments and
 * dialogs can be injected and which module and scope each one's graph uses. Dagger turns each
 * method into a module such as the FragmentModule_Contribute* classes below, which hold the
 * subcomponent and put its builder into an injector map keyed by the fragment class. The
 * annotation on a method becomes the scope of that subcomponent, so a scoped binding in the listed
 * module lives as long as one injected fragment. Adding a screen means adding one method here;
 * nothing else in this class needs to change.
 */
package com.zalnovia.app.di;

import com.zalnovia.app.di.banner.BannerModule;
import com.zalnovia.app.di.banner.BannerScope;
import com.zalnovia.app.di.grab.GrabModule;
import com.zalnovia.app.di.grab.GrabScope;
import com.zalnovia.app.di.messages.InboxMessageScope;
import com.zalnovia.app.di.messages.InboxMessagesModule;
import com.zalnovia.app.di.modules.DownLineModule;
import com.zalnovia.app.di.modules.SettingsModule;
import com.zalnovia.app.di.scopes.DownLineScope;
import com.zalnovia.app.di.scopes.SettingsScope;
import com.zalnovia.app.di.user.ChangePassModule;
import com.zalnovia.app.di.user.ChangePassScope;
import com.zalnovia.app.di.user.ForgetPassModule;
import com.zalnovia.app.di.user.ForgetPassScope;
import com.zalnovia.app.di.user.LoginModule;
import com.zalnovia.app.di.user.LoginScope;
import com.zalnovia.app.di.user.MyAccountModule;
import com.zalnovia.app.di.user.MyAccountScope;
import com.zalnovia.app.di.user.RegistrationModule;
import com.zalnovia.app.di.user.RegistrationScope;
import com.zalnovia.app.di.voucher.VoucherModule;
import com.zalnovia.app.di.voucher.VoucherScope;
import com.zalnovia.app.presentation.view.banner.BannerFragment;
import com.zalnovia.app.presentation.view.currentbalance.CurrentBalanceFragment;
import com.zalnovia.app.presentation.view.downline.RegisterDownLineFragment;
import com.zalnovia.app.presentation.view.grab.GrabRegisterDialog;
import com.zalnovia.app.presentation.view.login.ChangePasswordFragment;
import com.zalnovia.app.presentation.view.login.ForgetPassDialog;
import com.zalnovia.app.presentation.view.login.LoginFragment;
import com.zalnovia.app.presentation.view.login.RegistrationFragment;
import com.zalnovia.app.presentation.view.login.SettingsChangePasswordFragment;
import com.zalnovia.app.presentation.view.message.InboxMessageDialog;
import com.zalnovia.app.presentation.view.message.InboxMessageListDialog;
import com.zalnovia.app.presentation.view.myaccount.MyAccountFragment;
import com.zalnovia.app.presentation.view.settings.SettingsFragment;
import com.zalnovia.app.presentation.view.voucher.BuyVoucherFragment;
import com.zalnovia.app.presentation.view.voucher.VoucherGroupsFragment;
import com.zalnovia.app.presentation.view.voucher.VoucherListFragment;
import com.zalnovia.appold.screens.voucher.VoucherFieldsFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Declares injector subcomponents for the app's fragments and dialogs, and for the appold voucher
 * fields fragment. Every one is built per injected fragment, so scoped objects are never shared
 * between two fragment instances.
 */
@dagger.Module
public abstract class FragmentModule {

    /**
     * The scope here must match the scope of any scoped binding in BannerModule, or Dagger rejects
     * the graph when it builds.
     */
    @BannerScope
    @ContributesAndroidInjector(modules = BannerModule.class)
    abstract BannerFragment contributeBannerFragment();

    /**
     * The voucher screens each get their own VoucherScope graph from VoucherModule.
     */
    @VoucherScope
    @ContributesAndroidInjector(modules = VoucherModule.class)
    abstract BuyVoucherFragment contributeBuyVoucherFragment();

    /**
     * Same module as the other voucher screens, but a separate subcomponent, so no VoucherScope
     * instance is shared with BuyVoucherFragment.
     */
    @VoucherScope
    @ContributesAndroidInjector(modules = VoucherModule.class)
    abstract VoucherGroupsFragment contributeVoucherGroupsFragment();

    /**
     * The list screen also gets its own VoucherModule graph; changes to that module affect all
     * four voucher entries at once.
     */
    @VoucherScope
    @ContributesAndroidInjector(modules = VoucherModule.class)
    abstract VoucherListFragment contributeVoucherListFragment();

    /**
     * This fragment comes from the appold package, yet it is keyed in the same support-fragment
     * map as the newer screens, as its module class shows.
     */
    @VoucherScope
    @ContributesAndroidInjector(modules = VoucherModule.class)
    abstract VoucherFieldsFragment contributeVoucherFieldsFragment();

    /**
     * ChangePassModule serves two screens here, so a binding added to it must be satisfiable for
     * both fragments.
     */
    @ChangePassScope
    @ContributesAndroidInjector(modules = ChangePassModule.class)
    abstract ChangePasswordFragment contributeChangePassFragment();

    /**
     * Distinct subcomponent from the one above, so the two password screens never hold the same
     * ChangePassScope objects.
     */
    @ChangePassScope
    @ContributesAndroidInjector(modules = ChangePassModule.class)
    abstract SettingsChangePasswordFragment contributeSettingsChangePasswordFragment();

    /**
     * No module: the balance presenter is the application-wide one.
     */
    @ContributesAndroidInjector
    abstract CurrentBalanceFragment contributeCurrentBalanceFragment();

    /**
     * Dialogs are injected the same way as fragments; the matching module keys this one in the
     * support-fragment map.
     */
    @ForgetPassScope
    @ContributesAndroidInjector(modules = ForgetPassModule.class)
    abstract ForgetPassDialog contributeForgetPassFragment();

    /**
     * GrabRegisterDialog's dependencies come only from GrabModule and the parent graph.
     */
    @GrabScope
    @ContributesAndroidInjector(modules = GrabModule.class)
    abstract GrabRegisterDialog contributeGrabRegisterDialog();

    /**
     * InboxMessagesModule is shared with the list dialog below, but each dialog builds its own
     * instance of the scope.
     */
    @InboxMessageScope
    @ContributesAndroidInjector(modules = InboxMessagesModule.class)
    abstract InboxMessageDialog contributeInboxMessageDialog();

    /**
     * A separate graph from InboxMessageDialog, so state scoped in InboxMessagesModule is not
     * passed between the two dialogs.
     */
    @InboxMessageScope
    @ContributesAndroidInjector(modules = InboxMessagesModule.class)
    abstract InboxMessageListDialog contributeInboxMessageListDialog();

    /**
     * LoginModule bindings are resolved under LoginScope for each LoginFragment.
     */
    @LoginScope
    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract LoginFragment contributeLoginFragment();

    /**
     * MyAccountModule supplies this screen's scoped objects.
     */
    @MyAccountScope
    @ContributesAndroidInjector(modules = MyAccountModule.class)
    abstract MyAccountFragment contributeMyAccountFragment();

    /**
     * DownLineModule and DownLineScope come from the modules and scopes packages, unlike the user
     * screens.
     */
    @DownLineScope
    @ContributesAndroidInjector(modules = DownLineModule.class)
    abstract RegisterDownLineFragment contributeRegisterDownLineFragment();

    /**
     * RegistrationModule is used only by this entry.
     */
    @RegistrationScope
    @ContributesAndroidInjector(modules = RegistrationModule.class)
    abstract RegistrationFragment contributeRegistrationFragment();

    /**
     * SettingsFragment is a framework fragment, so its injector sits in the framework fragment
     * map rather than the support one.
     */
    @SettingsScope
    @ContributesAndroidInjector(modules = SettingsModule.class)
    abstract SettingsFragment contributeSettingsFragment();
}
