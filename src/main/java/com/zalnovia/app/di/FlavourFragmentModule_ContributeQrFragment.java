package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.modules.QRModule;
import com.zalnovia.app.di.scopes.QRScope;
import com.zalnovia.app.presentation.view.qr.QRFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FlavourFragmentModule.contributeQrFragment(): binds the QRFragmentSubcomponent
 * builder into the fragment injector map, keyed by QRFragment. Each injected fragment gets a new
 * subcomponent with QRModule under @QRScope.
 */
@Module(subcomponents = FlavourFragmentModule_ContributeQrFragment.QRFragmentSubcomponent.class)
public abstract class FlavourFragmentModule_ContributeQrFragment {
  private FlavourFragmentModule_ContributeQrFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(QRFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      QRFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = QRModule.class)
  @QRScope
  public interface QRFragmentSubcomponent extends AndroidInjector<QRFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QRFragment> {}
  }
}
