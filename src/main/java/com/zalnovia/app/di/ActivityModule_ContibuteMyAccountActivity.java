package com.zalnovia.app.di;

import android.app.Activity;
import com.zalnovia.app.presentation.view.myaccount.MyAccountActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityModule.contibuteMyAccountActivity(): binds the
 * MyAccountActivitySubcomponent builder into the activity injector map, keyed by
 * MyAccountActivity. Each injected activity gets a new subcomponent with no modules of its own.
 */
@Module(
  subcomponents =
      ActivityModule_ContibuteMyAccountActivity.MyAccountActivitySubcomponent.class
)
public abstract class ActivityModule_ContibuteMyAccountActivity {
  private ActivityModule_ContibuteMyAccountActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MyAccountActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MyAccountActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyAccountActivitySubcomponent extends AndroidInjector<MyAccountActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyAccountActivity> {}
  }
}
