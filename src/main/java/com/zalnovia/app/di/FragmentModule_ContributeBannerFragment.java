package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.banner.BannerModule;
import com.zalnovia.app.di.banner.BannerScope;
import com.zalnovia.app.presentation.view.banner.BannerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentModule.contributeBannerFragment(): binds the BannerFragmentSubcomponent
 * builder into the fragment injector map, keyed by BannerFragment. Each injected fragment gets a
 * new subcomponent with BannerModule under @BannerScope.
 */
@Module(subcomponents = FragmentModule_ContributeBannerFragment.BannerFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeBannerFragment {
  private FragmentModule_ContributeBannerFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(BannerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BannerFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BannerModule.class)
  @BannerScope
  public interface BannerFragmentSubcomponent extends AndroidInjector<BannerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BannerFragment> {}
  }
}
