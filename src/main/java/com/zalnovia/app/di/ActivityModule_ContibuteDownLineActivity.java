package com.zalnovia.app.di;

import android.app.Activity;
import com.zalnovia.app.presentation.view.downline.DownLineActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityModule.contibuteDownLineActivity(): binds the DownLineActivitySubcomponent
 * builder into the activity injector map, keyed by DownLineActivity. Each injected activity gets a
 * new subcomponent with no modules of its own.
 */
@Module(subcomponents = ActivityModule_ContibuteDownLineActivity.DownLineActivitySubcomponent.class)
public abstract class ActivityModule_ContibuteDownLineActivity {
  private ActivityModule_ContibuteDownLineActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(DownLineActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DownLineActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DownLineActivitySubcomponent extends AndroidInjector<DownLineActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DownLineActivity> {}
  }
}
