/*
 * Lets a support-library FavoriteCategoriesFragment be injected. The fragment's exact class
 * selects the builder bound below, which takes the fragment as a seed and builds a subcomponent
 * whose graph adds FavoriteCategoryModule to the application-wide bindings.
 */
package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.modules.FavoriteCategoryModule;
import com.zalnovia.app.di.scopes.FavoriteCategoryScope;
import com.zalnovia.app.presentation.view.favorite.FavoriteCategoriesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FlavourFragmentModule.contributeFavoriteCategoriesFragment(): binds the
 * FavoriteCategoriesFragmentSubcomponent builder into the fragment injector map, keyed by
 * FavoriteCategoriesFragment. Each injected fragment gets a new subcomponent with
 * FavoriteCategoryModule under @FavoriteCategoryScope.
 */
@Module(
  subcomponents =
      FlavourFragmentModule_ContributeFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent.class
)
public abstract class FlavourFragmentModule_ContributeFavoriteCategoriesFragment {
  /**
   * Never instantiated, since the module holds only an abstract binding.
   */
  private FlavourFragmentModule_ContributeFavoriteCategoriesFragment() {}

  /**
   * FragmentKey comes from dagger.android.support, so this entry goes to the map for support
   * fragments, not framework ones.
   */
  @Binds
  @IntoMap
  @FragmentKey(FavoriteCategoriesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FavoriteCategoriesFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = FavoriteCategoryModule.class)
  @FavoriteCategoryScope
  public interface FavoriteCategoriesFragmentSubcomponent extends AndroidInjector<FavoriteCategoriesFragment> {
    /**
     * The seeded fragment is itself available to FavoriteCategoryModule's providers.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoriteCategoriesFragment> {}
  }
}
