package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.user.MyAccountModule;
import com.zalnovia.app.di.user.MyAccountScope;
import com.zalnovia.app.presentation.view.myaccount.MyAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentModule.contributeMyAccountFragment(): binds the
 * MyAccountFragmentSubcomponent builder into the fragment injector map, keyed by
 * MyAccountFragment. Each injected fragment gets a new subcomponent with MyAccountModule under
 * @MyAccountScope.
 */
@Module(
  subcomponents =
      FragmentModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeMyAccountFragment {
  private FragmentModule_ContributeMyAccountFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MyAccountFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MyAccountFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = MyAccountModule.class)
  @MyAccountScope
  public interface MyAccountFragmentSubcomponent extends AndroidInjector<MyAccountFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyAccountFragment> {}
  }
}
