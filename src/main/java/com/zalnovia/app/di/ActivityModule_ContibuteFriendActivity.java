package com.zalnovia.app.di;

import android.app.Activity;
import com.zalnovia.appold.screens.friend.FriendActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityModule.contibuteFriendActivity(): binds the FriendActivitySubcomponent
 * builder into the activity injector map, keyed by FriendActivity. Each injected activity gets a
 * new subcomponent with no modules of its own.
 */
@Module(subcomponents = ActivityModule_ContibuteFriendActivity.FriendActivitySubcomponent.class)
public abstract class ActivityModule_ContibuteFriendActivity {
  private ActivityModule_ContibuteFriendActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(FriendActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      FriendActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface FriendActivitySubcomponent extends AndroidInjector<FriendActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FriendActivity> {}
  }
}
