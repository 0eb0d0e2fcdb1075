/*
 * Supplies the builder used when a RegistrationFragment is injected. The graph it builds takes
 * RegistrationModule's bindings plus the parent's, and fills the fragment's @Inject members.
 */
package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.user.RegistrationModule;
import com.zalnovia.app.di.user.RegistrationScope;
import com.zalnovia.app.presentation.view.login.RegistrationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentModule.contributeRegistrationFragment(): binds the
 * RegistrationFragmentSubcomponent builder into the fragment injector map, keyed by
 * RegistrationFragment. Each injected fragment gets a new subcomponent with RegistrationModule
 * under @RegistrationScope.
 */
@Module(
  subcomponents =
      FragmentModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeRegistrationFragment {
  /**
   * Only annotations matter here; there are no instances.
   */
  private FragmentModule_ContributeRegistrationFragment() {}

  /**
   * The entry keyed by RegistrationFragment.class must be the only one with that key, or the map
   * binding fails.
   */
  @Binds
  @IntoMap
  @FragmentKey(RegistrationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RegistrationFragmentSubcomponent.Builder builder);

  /**
   * RegistrationScope must match any scoped binding that RegistrationModule provides.
   */
  @Subcomponent(modules = RegistrationModule.class)
  @RegistrationScope
  public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
    /**
     * The fragment passed in is seeded, so RegistrationModule may request it as a dependency.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationFragment> {}
  }
}
