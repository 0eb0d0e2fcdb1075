/*
 * Supplies GrabRegisterPresenterImpl instances to Dagger from five held providers: shipping info,
 * Grab, router, Rx schedulers and resources. Each get() asks every provider for a value and passes
 * the results to the presenter's constructor. Whether two get() calls share dependencies therefore
 * depends on how those providers are scoped, not on this class. The static create() only wraps the
 * constructor.
 */
package com.zalnovia.app.presentation.presenter.grab;

import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.grab.GrabInteractor;
import com.zalnovia.app.domain.shippinginfo.ShippingInfoInteractor;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrabRegisterPresenterImpl_Factory implements Factory<GrabRegisterPresenterImpl> {
  private final Provider<ShippingInfoInteractor> shippingInfoInteractorProvider;

  private final Provider<GrabInteractor> grabInteractorProvider;

  private final Provider<CRouter> routerProvider;

  private final Provider<IRxSchedulers> schedulersProvider;

  private final Provider<ResourceInteractor> resourcesProvider;

  public GrabRegisterPresenterImpl_Factory(
      Provider<ShippingInfoInteractor> shippingInfoInteractorProvider,
      Provider<GrabInteractor> grabInteractorProvider,
      Provider<CRouter> routerProvider,
      Provider<IRxSchedulers> schedulersProvider,
      Provider<ResourceInteractor> resourcesProvider) {
    this.shippingInfoInteractorProvider = shippingInfoInteractorProvider;
    this.grabInteractorProvider = grabInteractorProvider;
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GrabRegisterPresenterImpl get() {
    // Arguments follow the presenter constructor's parameter order: shipping info, Grab
    // interactor, router, schedulers, resources. This order differs from the change-password
    // factory, so match it to the constructor when adding a dependency.
    return new GrabRegisterPresenterImpl(
        shippingInfoInteractorProvider.get(),
        grabInteractorProvider.get(),
        routerProvider.get(),
        schedulersProvider.get(),
        resourcesProvider.get());
  }

  /**
   * Same as the constructor; callers may use either form.
   */
  public static GrabRegisterPresenterImpl_Factory create(
      Provider<ShippingInfoInteractor> shippingInfoInteractorProvider,
      Provider<GrabInteractor> grabInteractorProvider,
      Provider<CRouter> routerProvider,
      Provider<IRxSchedulers> schedulersProvider,
      Provider<ResourceInteractor> resourcesProvider) {
    return new GrabRegisterPresenterImpl_Factory(
        shippingInfoInteractorProvider,
        grabInteractorProvider,
        routerProvider,
        schedulersProvider,
        resourcesProvider);
  }
}
