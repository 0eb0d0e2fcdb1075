package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.modules.ProfileModule;
import com.zalnovia.app.di.scopes.ProfileScope;
import com.zalnovia.app.presentation.view.profile.ProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FlavourFragmentModule.contributeProfileFragment(): binds the
 * ProfileFragmentSubcomponent builder into the fragment injector map, keyed by ProfileFragment.
 * Each injected fragment gets a new subcomponent with ProfileModule under @ProfileScope.
 */
@Module(
  subcomponents =
      FlavourFragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.class
)
public abstract class FlavourFragmentModule_ContributeProfileFragment {
  private FlavourFragmentModule_ContributeProfileFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ProfileModule.class)
  @ProfileScope
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
  }
}
