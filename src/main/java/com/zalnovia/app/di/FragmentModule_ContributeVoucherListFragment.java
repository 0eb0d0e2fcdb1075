package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.voucher.VoucherModule;
import com.zalnovia.app.di.voucher.VoucherScope;
import com.zalnovia.app.presentation.view.voucher.VoucherListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentModule.contributeVoucherListFragment(): binds the
 * VoucherListFragmentSubcomponent builder into the fragment injector map, keyed by
 * VoucherListFragment. Each injected fragment gets a new subcomponent with VoucherModule under
 * @VoucherScope.
 */
@Module(
  subcomponents =
      FragmentModule_ContributeVoucherListFragment.VoucherListFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeVoucherListFragment {
  private FragmentModule_ContributeVoucherListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(VoucherListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      VoucherListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = VoucherModule.class)
  @VoucherScope
  public interface VoucherListFragmentSubcomponent extends AndroidInjector<VoucherListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VoucherListFragment> {}
  }
}
