package com.zalnovia.app.di;

import android.app.Activity;
import com.zalnovia.app.di.modules.SplashModule;
import com.zalnovia.app.di.scopes.SplashScope;
import com.zalnovia.app.presentation.view.splash.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityModule.contributeSplashActivityInjector(): binds the
 * SplashActivitySubcomponent builder into the activity injector map, keyed by SplashActivity. Each
 * injected activity gets a new subcomponent with SplashModule under @SplashScope.
 */
@Module(
  subcomponents =
      ActivityModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeSplashActivityInjector {
  private ActivityModule_ContributeSplashActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SplashModule.class)
  @SplashScope
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
