package com.zalnovia.app.di;
import com.zalnovia.app.di.banner.BannerModule;
import com.zalnovia.app.di.banner.BannerModule_ProvideBannerInteractorFactory;
import com.zalnovia.app.di.banner.BannerModule_ProvideBannerPresenterFactory;
import com.zalnovia.app.di.messages.InboxMessagesModule;
import com.zalnovia.app.di.messages.InboxMessagesModule_ProvideInboxMessagePresenterFactory;
import com.zalnovia.app.di.voucher.VoucherModule;
import com.zalnovia.app.di.voucher.VoucherModule_ProvideBuyPresenterFactory;
import com.zalnovia.app.di.voucher.VoucherModule_ProvideGroupsPresenterFactory;
import com.zalnovia.app.di.voucher.VoucherModule_ProvideInteractorFactory;
import com.zalnovia.app.di.voucher.VoucherModule_ProvideListPresenterFactory;
import com.zalnovia.app.di.voucher.VoucherModule_ProvideVoucherFieldsPresenterFactory;
import com.zalnovia.app.domain.banner.BannerInteractor;
import com.zalnovia.app.domain.banner.BannerInteractorImpl_Factory;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.message.InboxMessageInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.domain.voucher.VoucherInteractor;
import com.zalnovia.app.domain.voucher.VoucherInteractorImpl_Factory;
import com.zalnovia.app.presentation.presenter.banner.BannerPresenter;
import com.zalnovia.app.presentation.presenter.banner.BannerPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.message.InboxMessagePresenter;
import com.zalnovia.app.presentation.presenter.message.InboxMessagePresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.voucher.BuyVoucherPresenter;
import com.zalnovia.app.presentation.presenter.voucher.BuyVoucherPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.voucher.VoucherGroupsPresenter;
import com.zalnovia.app.presentation.presenter.voucher.VoucherGroupsPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.voucher.VoucherListPresenter;
import com.zalnovia.app.presentation.presenter.voucher.VoucherListPresenterImpl_Factory;
import com.zalnovia.app.presentation.view.banner.BannerFragment;
import com.zalnovia.app.presentation.view.banner.BannerFragment_MembersInjector;
import com.zalnovia.app.presentation.view.message.InboxMessageDialog;
import com.zalnovia.app.presentation.view.message.InboxMessageDialog_MembersInjector;
import com.zalnovia.app.presentation.view.message.InboxMessageListDialog;
import com.zalnovia.app.presentation.view.voucher.BuyVoucherFragment;
import com.zalnovia.app.presentation.view.voucher.BuyVoucherFragment_MembersInjector;
import com.zalnovia.app.presentation.view.voucher.VoucherGroupsFragment;
import com.zalnovia.app.presentation.view.voucher.VoucherListFragment;
import com.zalnovia.app.presentation.view.voucher.VoucherListFragment_MembersInjector;
import com.zalnovia.app.repositories.db.DBBannerRepository;
import com.zalnovia.app.repositories.db.DBHistoryRepository;
import com.zalnovia.app.repositories.network.NetworkBannerRepository;
import com.zalnovia.app.repositories.network.NetworkVoucherRepository;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.screens.voucher.VoucherFieldsFragment;
import com.zalnovia.appold.screens.voucher.VoucherFieldsFragment_MembersInjector;
import com.zalnovia.appold.screens.voucher.VoucherFieldsPresenter;
import com.zalnovia.appold.screens.voucher.VoucherFieldsPresenterImpl_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph that gives each fragment or dialog its own subcomponent. Every subcomponent's
 * initialize reads the providers below by value. All of them must be assigned before any
 * subcomponent builder calls build, or that subcomponent would hold null providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<DBHistoryRepository> provideHistoryRepositoryProvider;

  private Provider<NetworkVoucherRepository> provideNetworkVoucherRepositoryProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<IRxSchedulers> provideSchedulersProvider;

  private Provider<CRouter> provideRouterProvider;

  private Provider<ResourceInteractor> provideResourceInteractorProvider;

  private Provider<InboxMessageInteractor> provideInboxMessageInteractorProvider;

  private Provider<DBBannerRepository> provideDbBannerRepositoryProvider;

  private Provider<NetworkBannerRepository> provideNetworkBannerRepositoryProvider;

  private final class InboxMessageDialogSubcomponentImpl
      implements
          FragmentModule_ContributeInboxMessageDialog.InboxMessageDialogSubcomponent {
    private InboxMessagePresenterImpl_Factory inboxMessagePresenterImplProvider;

    private Provider<InboxMessagePresenter> provideInboxMessagePresenterProvider;

    /**
     * All wiring happens in the constructor. Providers are fixed when the subcomponent is built,
     * and nothing is resolved until inject calls get.
     */
    private InboxMessageDialogSubcomponentImpl(InboxMessageDialogSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InboxMessageDialogSubcomponentBuilder builder) {
      // This factory is not memoized, so each get would build a new impl. It is only reached
      // through the DoubleCheck wrapper assigned next, so it runs once per subcomponent.
      this.inboxMessagePresenterImplProvider =
          InboxMessagePresenterImpl_Factory.create(
              DaggerApplicationComponent.this.provideInboxMessageInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider);
      // DoubleCheck memoizes the presenter for this subcomponent instance only. Repeated inject
      // calls on the same subcomponent reuse one presenter, and a new dialog gets a new presenter.
      this.provideInboxMessagePresenterProvider =
          DoubleCheck.provider(
              InboxMessagesModule_ProvideInboxMessagePresenterFactory.create(
                  builder.inboxMessagesModule, inboxMessagePresenterImplProvider));
    }

    @Override
    public void inject(InboxMessageDialog fragment) {
      injectInboxMessageDialog(fragment);
    }

    /**
     * Only the presenter field is filled. Any other injected member of the dialog stays at its
     * default.
     */
    private InboxMessageDialog injectInboxMessageDialog(InboxMessageDialog instance) {
      InboxMessageDialog_MembersInjector.injectPresenter(
          instance, provideInboxMessagePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Collects the optional module and the required dialog before a subcomponent can be built. One
   * builder is meant to produce one subcomponent.
   */
  private final class InboxMessageDialogSubcomponentBuilder
      extends FragmentModule_ContributeInboxMessageDialog.InboxMessageDialogSubcomponent.Builder {
    private InboxMessagesModule inboxMessagesModule;

    private InboxMessageDialog seedInstance;

    /**
     * The module is optional and defaults to a new instance. The seed instance is required, and a
     * missing one ends in IllegalStateException naming the class.
     */
    @Override
    public FragmentModule_ContributeInboxMessageDialog.InboxMessageDialogSubcomponent build() {
      if (inboxMessagesModule == null) {
        this.inboxMessagesModule = new InboxMessagesModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(InboxMessageDialog.class.getCanonicalName() + " must be set");
      }
      return new InboxMessageDialogSubcomponentImpl(this);
    }

    /**
     * Null is rejected here at once by checkNotNull. The null check in build therefore only fires
     * when seedInstance was never called.
     */
    @Override
    public void seedInstance(InboxMessageDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class InboxMessageListDialogSubcomponentBuilder
      extends FragmentModule_ContributeInboxMessageListDialog.InboxMessageListDialogSubcomponent
              .Builder {
    private InboxMessagesModule inboxMessagesModule;

    private InboxMessageListDialog seedInstance;

    @Override
    public FragmentModule_ContributeInboxMessageListDialog.InboxMessageListDialogSubcomponent
        build() {
      // The module defaults the same way as in the other builders, so callers normally supply only
      // the seed instance.
      if (inboxMessagesModule == null) {
        this.inboxMessagesModule = new InboxMessagesModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            InboxMessageListDialog.class.getCanonicalName() + " must be set");
      }
      return new InboxMessageListDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InboxMessageListDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the voucher groups screen. It wires its own interactor and groups presenter,
   * and the presenter also needs the router.
   */
  private final class VoucherGroupsFragmentSubcomponentImpl
      implements
          FragmentModule_ContributeVoucherGroupsFragment.VoucherGroupsFragmentSubcomponent {
    private VoucherInteractorImpl_Factory voucherInteractorImplProvider;

    private Provider<VoucherInteractor> provideInteractorProvider;

    private VoucherGroupsPresenterImpl_Factory voucherGroupsPresenterImplProvider;

    private Provider<VoucherGroupsPresenter> provideGroupsPresenterProvider;

    private VoucherGroupsFragmentSubcomponentImpl(VoucherGroupsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VoucherGroupsFragmentSubcomponentBuilder builder) {
      this.voucherInteractorImplProvider =
          VoucherInteractorImpl_Factory.create(
              DaggerApplicationComponent.this.provideNetworkVoucherRepositoryProvider,
              DaggerApplicationComponent.this.provideHistoryRepositoryProvider,
              DaggerApplicationComponent.this.provideUserInteractorProvider);
      // The interactor is memoized per subcomponent, not per application. Each voucher screen
      // builds its own VoucherInteractor from the same shared repositories and user interactor.
      // State held in one screen's interactor is not visible to another screen.
      this.provideInteractorProvider =
          DoubleCheck.provider(
              VoucherModule_ProvideInteractorFactory.create(
                  builder.voucherModule, voucherInteractorImplProvider));
      // This must stay after provideInteractorProvider is assigned. The factory captures the
      // provider reference when it is created, so swapping the two statements would pass null and
      // fail only on the first get.
      this.voucherGroupsPresenterImplProvider =
          VoucherGroupsPresenterImpl_Factory.create(
              provideInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider,
              DaggerApplicationComponent.this.provideRouterProvider);
      this.provideGroupsPresenterProvider =
          DoubleCheck.provider(
              VoucherModule_ProvideGroupsPresenterFactory.create(
                  builder.voucherModule, voucherGroupsPresenterImplProvider));
    }

    @Override
    public void inject(VoucherGroupsFragment fragment) {
      injectVoucherGroupsFragment(fragment);
    }
  }

  /**
   * Subcomponent for the voucher list screen. Its wiring matches the groups screen except for the
   * presenter type.
   */
  private final class VoucherListFragmentSubcomponentImpl
      implements
          FragmentModule_ContributeVoucherListFragment.VoucherListFragmentSubcomponent {
    private VoucherInteractorImpl_Factory voucherInteractorImplProvider;

    private Provider<VoucherInteractor> provideInteractorProvider;

    private VoucherListPresenterImpl_Factory voucherListPresenterImplProvider;

    private Provider<VoucherListPresenter> provideListPresenterProvider;

    private VoucherListFragmentSubcomponentImpl(VoucherListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VoucherListFragmentSubcomponentBuilder builder) {
      this.voucherInteractorImplProvider =
          VoucherInteractorImpl_Factory.create(
              DaggerApplicationComponent.this.provideNetworkVoucherRepositoryProvider,
              DaggerApplicationComponent.this.provideHistoryRepositoryProvider,
              DaggerApplicationComponent.this.provideUserInteractorProvider);
      this.provideInteractorProvider =
          DoubleCheck.provider(
              VoucherModule_ProvideInteractorFactory.create(
                  builder.voucherModule, voucherInteractorImplProvider));
      // Same ordering rule as for the groups presenter: the interactor provider has to be assigned
      // first, because the factory keeps the reference it is given here.
      this.voucherListPresenterImplProvider =
          VoucherListPresenterImpl_Factory.create(
              provideInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider,
              DaggerApplicationComponent.this.provideRouterProvider);
      this.provideListPresenterProvider =
          DoubleCheck.provider(
              VoucherModule_ProvideListPresenterFactory.create(
                  builder.voucherModule, voucherListPresenterImplProvider));
    }

    @Override
    public void inject(VoucherListFragment fragment) {
      injectVoucherListFragment(fragment);
    }

    /**
     * get on the memoized provider returns the same presenter for every inject on this
     * subcomponent.
     */
    private VoucherListFragment injectVoucherListFragment(VoucherListFragment instance) {
      VoucherListFragment_MembersInjector.injectPresenter(
          instance, provideListPresenterProvider.get());
      return instance;
    }
  }

  private final class VoucherListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeVoucherListFragment.VoucherListFragmentSubcomponent
              .Builder {
    private VoucherModule voucherModule;

    private VoucherListFragment seedInstance;

    @Override
    public FragmentModule_ContributeVoucherListFragment.VoucherListFragmentSubcomponent build() {
      // The module defaults to a new VoucherModule when none was set. A fresh module per
      // subcomponent means module state is never shared between screens.
      if (voucherModule == null) {
        this.voucherModule = new VoucherModule();
      }
      // Building without a seed instance fails here, before any provider is created.
      if (seedInstance == null) {
        throw new IllegalStateException(
            VoucherListFragment.class.getCanonicalName() + " must be set");
      }
      return new VoucherListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VoucherListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the buy screen. Its presenter is the only voucher presenter that also needs
   * the resource interactor.
   */
  private final class BuyVoucherFragmentSubcomponentImpl
      implements
          FragmentModule_ContributeBuyVoucherFragment.BuyVoucherFragmentSubcomponent {
    private VoucherInteractorImpl_Factory voucherInteractorImplProvider;

    private Provider<VoucherInteractor> provideInteractorProvider;

    private BuyVoucherPresenterImpl_Factory buyVoucherPresenterImplProvider;

    private Provider<BuyVoucherPresenter> provideBuyPresenterProvider;

    private BuyVoucherFragmentSubcomponentImpl(BuyVoucherFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BuyVoucherFragmentSubcomponentBuilder builder) {
      this.voucherInteractorImplProvider =
          VoucherInteractorImpl_Factory.create(
              DaggerApplicationComponent.this.provideNetworkVoucherRepositoryProvider,
              DaggerApplicationComponent.this.provideHistoryRepositoryProvider,
              DaggerApplicationComponent.this.provideUserInteractorProvider);
      this.provideInteractorProvider =
          DoubleCheck.provider(
              VoucherModule_ProvideInteractorFactory.create(
                  builder.voucherModule, voucherInteractorImplProvider));
      // Same ordering rule as for the groups presenter. Unlike the list and groups presenters,
      // this one also takes the resource interactor, so that provider must be set on the outer
      // component too.
      this.buyVoucherPresenterImplProvider =
          BuyVoucherPresenterImpl_Factory.create(
              provideInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider,
              DaggerApplicationComponent.this.provideRouterProvider,
              DaggerApplicationComponent.this.provideResourceInteractorProvider);
      this.provideBuyPresenterProvider =
          DoubleCheck.provider(
              VoucherModule_ProvideBuyPresenterFactory.create(
                  builder.voucherModule, buyVoucherPresenterImplProvider));
    }

    @Override
    public void inject(BuyVoucherFragment fragment) {
      injectBuyVoucherFragment(fragment);
    }

    /**
     * get on the memoized provider returns the same presenter for every inject on this
     * subcomponent.
     */
    private BuyVoucherFragment injectBuyVoucherFragment(BuyVoucherFragment instance) {
      BuyVoucherFragment_MembersInjector.injectPresenter(
          instance, provideBuyPresenterProvider.get());
      return instance;
    }
  }

  private final class BuyVoucherFragmentSubcomponentBuilder
      extends FragmentModule_ContributeBuyVoucherFragment.BuyVoucherFragmentSubcomponent.Builder {
    private VoucherModule voucherModule;

    private BuyVoucherFragment seedInstance;

    @Override
    public FragmentModule_ContributeBuyVoucherFragment.BuyVoucherFragmentSubcomponent build() {
      // The module defaults as in the other voucher builders, and the seed instance is mandatory.
      if (voucherModule == null) {
        this.voucherModule = new VoucherModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(BuyVoucherFragment.class.getCanonicalName() + " must be set");
      }
      return new BuyVoucherFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BuyVoucherFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the voucher fields screen. It shares VoucherModule and the interactor wiring
   * with the newer voucher screens.
   */
  private final class VoucherFieldsFragmentSubcomponentImpl
      implements
          FragmentModule_ContributeVoucherFieldsFragment.VoucherFieldsFragmentSubcomponent {
    private VoucherInteractorImpl_Factory voucherInteractorImplProvider;

    private Provider<VoucherInteractor> provideInteractorProvider;

    private VoucherFieldsPresenterImpl_Factory voucherFieldsPresenterImplProvider;

    private Provider<VoucherFieldsPresenter> provideVoucherFieldsPresenterProvider;

    private VoucherFieldsFragmentSubcomponentImpl(VoucherFieldsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VoucherFieldsFragmentSubcomponentBuilder builder) {
      this.voucherInteractorImplProvider =
          VoucherInteractorImpl_Factory.create(
              DaggerApplicationComponent.this.provideNetworkVoucherRepositoryProvider,
              DaggerApplicationComponent.this.provideHistoryRepositoryProvider,
              DaggerApplicationComponent.this.provideUserInteractorProvider);
      this.provideInteractorProvider =
          DoubleCheck.provider(
              VoucherModule_ProvideInteractorFactory.create(
                  builder.voucherModule, voucherInteractorImplProvider));
      // Same ordering rule as for the groups presenter. This presenter takes no router, only the
      // interactor and schedulers.
      this.voucherFieldsPresenterImplProvider =
          VoucherFieldsPresenterImpl_Factory.create(
              provideInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider);
      this.provideVoucherFieldsPresenterProvider =
          DoubleCheck.provider(
              VoucherModule_ProvideVoucherFieldsPresenterFactory.create(
                  builder.voucherModule, voucherFieldsPresenterImplProvider));
    }

    @Override
    public void inject(VoucherFieldsFragment fragment) {
      injectVoucherFieldsFragment(fragment);
    }

    /**
     * get on the memoized provider returns the same presenter for every inject on this
     * subcomponent.
     */
    private VoucherFieldsFragment injectVoucherFieldsFragment(VoucherFieldsFragment instance) {
      VoucherFieldsFragment_MembersInjector.injectPresenter(
          instance, provideVoucherFieldsPresenterProvider.get());
      return instance;
    }
  }

  private final class VoucherFieldsFragmentSubcomponentBuilder
      extends FragmentModule_ContributeVoucherFieldsFragment.VoucherFieldsFragmentSubcomponent
              .Builder {
    private VoucherModule voucherModule;

    private VoucherFieldsFragment seedInstance;

    @Override
    public FragmentModule_ContributeVoucherFieldsFragment.VoucherFieldsFragmentSubcomponent build() {
      // The module defaults as in the other voucher builders, and the seed instance is mandatory.
      if (voucherModule == null) {
        this.voucherModule = new VoucherModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            VoucherFieldsFragment.class.getCanonicalName() + " must be set");
      }
      return new VoucherFieldsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VoucherFieldsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the banner fragment. The interactor and presenter are each memoized once per
   * subcomponent.
   */
  private final class BannerFragmentSubcomponentImpl
      implements
          FragmentModule_ContributeBannerFragment.BannerFragmentSubcomponent {
    private BannerInteractorImpl_Factory bannerInteractorImplProvider;

    private Provider<BannerInteractor> provideBannerInteractorProvider;

    private BannerPresenterImpl_Factory bannerPresenterImplProvider;

    private Provider<BannerPresenter> provideBannerPresenterProvider;

    private BannerFragmentSubcomponentImpl(BannerFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BannerFragmentSubcomponentBuilder builder) {
      // Banner data comes from both the database and the network repositories owned by the outer
      // component. Those two providers must be set before this subcomponent is built.
      this.bannerInteractorImplProvider =
          BannerInteractorImpl_Factory.create(
              DaggerApplicationComponent.this.provideDbBannerRepositoryProvider,
              DaggerApplicationComponent.this.provideNetworkBannerRepositoryProvider);
      this.provideBannerInteractorProvider =
          DoubleCheck.provider(
              BannerModule_ProvideBannerInteractorFactory.create(
                  builder.bannerModule, bannerInteractorImplProvider));
      // The banner interactor provider must be assigned before this line, because the factory
      // captures the reference at creation.
      this.bannerPresenterImplProvider =
          BannerPresenterImpl_Factory.create(
              provideBannerInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider);
      this.provideBannerPresenterProvider =
          DoubleCheck.provider(
              BannerModule_ProvideBannerPresenterFactory.create(
                  builder.bannerModule, bannerPresenterImplProvider));
    }

    @Override
    public void inject(BannerFragment fragment) {
      injectBannerFragment(fragment);
    }

    /**
     * get on the memoized provider returns the same presenter for every inject on this
     * subcomponent.
     */
    private BannerFragment injectBannerFragment(BannerFragment instance) {
      BannerFragment_MembersInjector.injectPresenter(
          instance, provideBannerPresenterProvider.get());
      return instance;
    }
  }

  private final class BannerFragmentSubcomponentBuilder
      extends FragmentModule_ContributeBannerFragment.BannerFragmentSubcomponent.Builder {
    private BannerModule bannerModule;

    private BannerFragment seedInstance;

    @Override
    public FragmentModule_ContributeBannerFragment.BannerFragmentSubcomponent build() {
      // The module defaults to a new BannerModule when none was set, and the seed instance is
      // mandatory.
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(BannerFragment.class.getCanonicalName() + " must be set");
      }
      return new BannerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BannerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
