package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.user.ForgetPassModule;
import com.zalnovia.app.di.user.ForgetPassScope;
import com.zalnovia.app.presentation.view.login.ForgetPassDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentModule.contributeForgetPassFragment(): binds the
 * ForgetPassDialogSubcomponent builder into the fragment injector map, keyed by ForgetPassDialog.
 * Each injected fragment gets a new subcomponent with ForgetPassModule under @ForgetPassScope.
 */
@Module(
  subcomponents =
      FragmentModule_ContributeForgetPassFragment.ForgetPassDialogSubcomponent.class
)
public abstract class FragmentModule_ContributeForgetPassFragment {
  private FragmentModule_ContributeForgetPassFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ForgetPassDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ForgetPassDialogSubcomponent.Builder builder);

  @Subcomponent(modules = ForgetPassModule.class)
  @ForgetPassScope
  public interface ForgetPassDialogSubcomponent extends AndroidInjector<ForgetPassDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgetPassDialog> {}
  }
}
