package com.zalnovia.app.di;

import android.app.Fragment;
import com.zalnovia.app.di.modules.SettingsModule;
import com.zalnovia.app.di.scopes.SettingsScope;
import com.zalnovia.app.presentation.view.settings.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentModule.contributeSettingsFragment(): binds the
 * SettingsFragmentSubcomponent builder into the framework fragment injector map, keyed by
 * SettingsFragment. Each injected framework fragment gets a new subcomponent with SettingsModule
 * under @SettingsScope.
 */
@Module(
  subcomponents =
      FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSettingsFragment {
  private FragmentModule_ContributeSettingsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SettingsModule.class)
  @SettingsScope
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
  }
}
