/*
 * Supplies the builder used when a VoucherGroupsFragment is injected. The resulting graph takes
 * VoucherModule's bindings and the parent's, then fills the fragment's @Inject members.
 */
package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.voucher.VoucherModule;
import com.zalnovia.app.di.voucher.VoucherScope;
import com.zalnovia.app.presentation.view.voucher.VoucherGroupsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentModule.contributeVoucherGroupsFragment(): binds the
 * VoucherGroupsFragmentSubcomponent builder into the fragment injector map, keyed by
 * VoucherGroupsFragment. Each injected fragment gets a new subcomponent with VoucherModule under
 * @VoucherScope.
 */
@Module(
  subcomponents =
      FragmentModule_ContributeVoucherGroupsFragment.VoucherGroupsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeVoucherGroupsFragment {
  /**
   * Exists only for its annotations and cannot be instantiated.
   */
  private FragmentModule_ContributeVoucherGroupsFragment() {}

  /**
   * The factory is filed under VoucherGroupsFragment.class, and that key must stay unique in the
   * map.
   */
  @Binds
  @IntoMap
  @FragmentKey(VoucherGroupsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      VoucherGroupsFragmentSubcomponent.Builder builder);

  /**
   * VoucherModule's scoped bindings attach to VoucherScope, which this subcomponent declares.
   */
  @Subcomponent(modules = VoucherModule.class)
  @VoucherScope
  public interface VoucherGroupsFragmentSubcomponent extends AndroidInjector<VoucherGroupsFragment> {
    /**
     * Seeding the fragment lets VoucherModule depend on the instance being injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VoucherGroupsFragment> {}
  }
}
