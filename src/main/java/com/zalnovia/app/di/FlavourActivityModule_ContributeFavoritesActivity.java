package com.zalnovia.app.di;

import android.app.Activity;
import com.zalnovia.app.presentation.view.favorite.FavoritesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for FlavourActivityModule.contributeFavoritesActivity(): binds the
 * FavoritesActivitySubcomponent builder into the activity injector map, keyed by
 * FavoritesActivity. Each injected activity gets a new subcomponent with no modules of its own.
 */
@Module(
  subcomponents =
      FlavourActivityModule_ContributeFavoritesActivity.FavoritesActivitySubcomponent.class
)
public abstract class FlavourActivityModule_ContributeFavoritesActivity {
  private FlavourActivityModule_ContributeFavoritesActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(FavoritesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      FavoritesActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface FavoritesActivitySubcomponent extends AndroidInjector<FavoritesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoritesActivity> {}
  }
}
