package com.zalnovia.app.di;

import android.app.Activity;
import com.zalnovia.app.presentation.view.login.SettingsChangePasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityModule.contibuteChangePasswordActivity(): binds the
 * SettingsChangePasswordActivitySubcomponent builder into the activity injector map, keyed by
 * SettingsChangePasswordActivity. Each injected activity gets a new subcomponent with no modules
 * of its own.
 */
@Module(
  subcomponents =
      ActivityModule_ContibuteChangePasswordActivity.SettingsChangePasswordActivitySubcomponent.class
)
public abstract class ActivityModule_ContibuteChangePasswordActivity {
  private ActivityModule_ContibuteChangePasswordActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SettingsChangePasswordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SettingsChangePasswordActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SettingsChangePasswordActivitySubcomponent extends AndroidInjector<SettingsChangePasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsChangePasswordActivity> {}
  }
}
