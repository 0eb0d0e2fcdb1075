/*
 * Enables injection of ProvidersListFragment. The support fragment injector matches its exact
 * class to the builder bound here, seeds the fragment and builds a fresh subcomponent with
 * MCashProductsModule under @ProductsScope that injects it.
 */
package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.modules.MCashProductsModule;
import com.zalnovia.app.di.scopes.ProductsScope;
import com.zalnovia.app.presentation.view.providers.ProvidersListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FlavourFragmentModule.contributeProductsFragment(): binds the
 * ProvidersListFragmentSubcomponent builder into the fragment injector map, keyed by
 * ProvidersListFragment. Each injected fragment gets a new subcomponent with MCashProductsModule
 * under @ProductsScope.
 */
@Module(
  subcomponents =
      FlavourFragmentModule_ContributeProductsFragment.ProvidersListFragmentSubcomponent.class
)
public abstract class FlavourFragmentModule_ContributeProductsFragment {
  private FlavourFragmentModule_ContributeProductsFragment() {}

  /**
   * A subclass of ProvidersListFragment would find no factory here, and its injection would fail.
   */
  @Binds
  @IntoMap
  @FragmentKey(ProvidersListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ProvidersListFragmentSubcomponent.Builder builder);

  /**
   * Scoped instances last only as long as this subcomponent.
   */
  @Subcomponent(modules = MCashProductsModule.class)
  @ProductsScope
  public interface ProvidersListFragmentSubcomponent extends AndroidInjector<ProvidersListFragment> {
    /**
     * Seeding makes the fragment itself injectable into MCashProductsModule's providers.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProvidersListFragment> {}
  }
}
