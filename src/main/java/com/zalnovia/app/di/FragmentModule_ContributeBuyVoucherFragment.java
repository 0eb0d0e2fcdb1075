package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.voucher.VoucherModule;
import com.zalnovia.app.di.voucher.VoucherScope;
import com.zalnovia.app.presentation.view.voucher.BuyVoucherFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentModule.contributeBuyVoucherFragment(): binds the
 * BuyVoucherFragmentSubcomponent builder into the fragment injector map, keyed by
 * BuyVoucherFragment. Each injected fragment gets a new subcomponent with VoucherModule under
 * @VoucherScope.
 */
@Module(
  subcomponents =
      FragmentModule_ContributeBuyVoucherFragment.BuyVoucherFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeBuyVoucherFragment {
  private FragmentModule_ContributeBuyVoucherFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(BuyVoucherFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BuyVoucherFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = VoucherModule.class)
  @VoucherScope
  public interface BuyVoucherFragmentSubcomponent extends AndroidInjector<BuyVoucherFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BuyVoucherFragment> {}
  }
}
