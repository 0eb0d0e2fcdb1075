package com.zalnovia.app.di;

import android.app.Activity;
import com.zalnovia.app.presentation.view.providers.ProvidersListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for FlavourActivityModule.contributeProductsListActivity(): binds the
 * ProvidersListActivitySubcomponent builder into the activity injector map, keyed by
 * ProvidersListActivity. Each injected activity gets a new subcomponent with no modules of its
 * own.
 */
@Module(
  subcomponents =
      FlavourActivityModule_ContributeProductsListActivity.ProvidersListActivitySubcomponent.class
)
public abstract class FlavourActivityModule_ContributeProductsListActivity {
  private FlavourActivityModule_ContributeProductsListActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ProvidersListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ProvidersListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ProvidersListActivitySubcomponent extends AndroidInjector<ProvidersListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProvidersListActivity> {}
  }
}
