/*
 * Supplies the builder used when the appold VoucherFieldsFragment is injected. It reuses
 * VoucherModule, so this older screen receives the same kinds of voucher dependencies as the newer
 * voucher fragments, each from its own graph.
 */
package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.voucher.VoucherModule;
import com.zalnovia.app.di.voucher.VoucherScope;
import com.zalnovia.appold.screens.voucher.VoucherFieldsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentModule.contributeVoucherFieldsFragment(): binds the
 * VoucherFieldsFragmentSubcomponent builder into the fragment injector map, keyed by
 * VoucherFieldsFragment. Each injected fragment gets a new subcomponent with VoucherModule under
 * @VoucherScope.
 */
@Module(
  subcomponents =
      FragmentModule_ContributeVoucherFieldsFragment.VoucherFieldsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeVoucherFieldsFragment {
  /**
   * No instances exist; Dagger reads only the annotations.
   */
  private FragmentModule_ContributeVoucherFieldsFragment() {}

  /**
   * Keyed by the appold VoucherFieldsFragment class, in the support-fragment map shared with the
   * newer screens.
   */
  @Binds
  @IntoMap
  @FragmentKey(VoucherFieldsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      VoucherFieldsFragmentSubcomponent.Builder builder);

  /**
   * VoucherScope must match every scoped binding in VoucherModule for this subcomponent to
   * compile.
   */
  @Subcomponent(modules = VoucherModule.class)
  @VoucherScope
  public interface VoucherFieldsFragmentSubcomponent extends AndroidInjector<VoucherFieldsFragment> {
    /**
     * seedInstance hands the fragment to the graph, and build returns the injector for it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VoucherFieldsFragment> {}
  }
}
