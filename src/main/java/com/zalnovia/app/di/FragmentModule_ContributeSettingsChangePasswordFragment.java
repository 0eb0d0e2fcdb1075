/*
 * Supplies the builder used when a SettingsChangePasswordFragment is injected. The graph uses
 * ChangePassModule, the same module as ChangePasswordFragment, but this subcomponent type is
 * separate, so a binding added to that module must resolve for both screens.
 */
package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.user.ChangePassModule;
import com.zalnovia.app.di.user.ChangePassScope;
import com.zalnovia.app.presentation.view.login.SettingsChangePasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentModule.contributeSettingsChangePasswordFragment(): binds the
 * SettingsChangePasswordFragmentSubcomponent builder into the fragment injector map, keyed by
 * SettingsChangePasswordFragment. Each injected fragment gets a new subcomponent with
 * ChangePassModule under @ChangePassScope.
 */
@Module(
  subcomponents =
      FragmentModule_ContributeSettingsChangePasswordFragment.SettingsChangePasswordFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSettingsChangePasswordFragment {
  /**
   * The class is a module holder only and is never constructed.
   */
  private FragmentModule_ContributeSettingsChangePasswordFragment() {}

  /**
   * Stored under SettingsChangePasswordFragment.class; the key differs from
   * ChangePasswordFragment's, so both entries coexist in the map.
   */
  @Binds
  @IntoMap
  @FragmentKey(SettingsChangePasswordFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SettingsChangePasswordFragmentSubcomponent.Builder builder);

  /**
   * ChangePassScope here binds the lifetime of ChangePassModule's scoped objects to this
   * fragment's graph alone.
   */
  @Subcomponent(modules = ChangePassModule.class)
  @ChangePassScope
  public interface SettingsChangePasswordFragmentSubcomponent extends AndroidInjector<SettingsChangePasswordFragment> {
    /**
     * The fragment is seeded before build, which makes it injectable inside the graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsChangePasswordFragment> {}
  }
}
