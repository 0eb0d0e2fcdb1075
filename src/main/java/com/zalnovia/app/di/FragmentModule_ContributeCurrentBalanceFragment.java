package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.presentation.view.currentbalance.CurrentBalanceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentModule.contributeCurrentBalanceFragment(): binds the
 * CurrentBalanceFragmentSubcomponent builder into the fragment injector map, keyed by
 * CurrentBalanceFragment. Each injected fragment gets a new subcomponent with no modules of its
 * own.
 */
@Module(
  subcomponents =
      FragmentModule_ContributeCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCurrentBalanceFragment {
  private FragmentModule_ContributeCurrentBalanceFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CurrentBalanceFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CurrentBalanceFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CurrentBalanceFragmentSubcomponent extends AndroidInjector<CurrentBalanceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CurrentBalanceFragment> {}
  }
}
