package com.zalnovia.app.di;

import android.app.Activity;
import com.zalnovia.appold.screens.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityModule.contributeMainActivityInjector(): binds the
 * MainActivitySubcomponent builder into the activity injector map, keyed by MainActivity. Each
 * injected activity gets a new subcomponent with no modules of its own.
 */
@Module(
  subcomponents =
      ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeMainActivityInjector {
  private ActivityModule_ContributeMainActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
