package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.user.LoginModule;
import com.zalnovia.app.di.user.LoginScope;
import com.zalnovia.app.presentation.view.login.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentModule.contributeLoginFragment(): binds the LoginFragmentSubcomponent
 * builder into the fragment injector map, keyed by LoginFragment. Each injected fragment gets a
 * new subcomponent with LoginModule under @LoginScope.
 */
@Module(subcomponents = FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeLoginFragment {
  private FragmentModule_ContributeLoginFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = LoginModule.class)
  @LoginScope
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
  }
}
