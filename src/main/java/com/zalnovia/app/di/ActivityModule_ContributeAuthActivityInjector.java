package com.zalnovia.app.di;

import android.app.Activity;
import com.zalnovia.app.presentation.view.login.AuthActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityModule.contributeAuthActivityInjector(): binds the
 * AuthActivitySubcomponent builder into the activity injector map, keyed by AuthActivity. Each
 * injected activity gets a new subcomponent with no modules of its own.
 */
@Module(
  subcomponents =
      ActivityModule_ContributeAuthActivityInjector.AuthActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeAuthActivityInjector {
  private ActivityModule_ContributeAuthActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AuthActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AuthActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthActivity> {}
  }
}
