package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.modules.QRModule;
import com.zalnovia.app.di.scopes.QRScope;
import com.zalnovia.app.presentation.view.qr.QRInitFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FlavourFragmentModule.contributeQRInitFragment(): binds the
 * QRInitFragmentSubcomponent builder into the fragment injector map, keyed by QRInitFragment. Each
 * injected fragment gets a new subcomponent with QRModule under @QRScope.
 */
@Module(
  subcomponents =
      FlavourFragmentModule_ContributeQRInitFragment.QRInitFragmentSubcomponent.class
)
public abstract class FlavourFragmentModule_ContributeQRInitFragment {
  private FlavourFragmentModule_ContributeQRInitFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(QRInitFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      QRInitFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = QRModule.class)
  @QRScope
  public interface QRInitFragmentSubcomponent extends AndroidInjector<QRInitFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QRInitFragment> {}
  }
}
