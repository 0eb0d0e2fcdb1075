package com.zalnovia.app.di;

import android.app.Activity;
import com.zalnovia.app.presentation.view.qr.QRActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for FlavourActivityModule.contributeQrActivity(): binds the QRActivitySubcomponent
 * builder into the activity injector map, keyed by QRActivity. Each injected activity gets a new
 * subcomponent with no modules of its own.
 */
@Module(subcomponents = FlavourActivityModule_ContributeQrActivity.QRActivitySubcomponent.class)
public abstract class FlavourActivityModule_ContributeQrActivity {
  private FlavourActivityModule_ContributeQrActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(QRActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      QRActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface QRActivitySubcomponent extends AndroidInjector<QRActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QRActivity> {}
  }
}
