package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.grab.GrabModule;
import com.zalnovia.app.di.grab.GrabScope;
import com.zalnovia.app.presentation.view.grab.GrabRegisterDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentModule.contributeGrabRegisterDialog(): binds the
 * GrabRegisterDialogSubcomponent builder into the fragment injector map, keyed by
 * GrabRegisterDialog. Each injected fragment gets a new subcomponent with GrabModule under
 * @GrabScope.
 */
@Module(
  subcomponents =
      FragmentModule_ContributeGrabRegisterDialog.GrabRegisterDialogSubcomponent.class
)
public abstract class FragmentModule_ContributeGrabRegisterDialog {
  private FragmentModule_ContributeGrabRegisterDialog() {}

  @Binds
  @IntoMap
  @FragmentKey(GrabRegisterDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      GrabRegisterDialogSubcomponent.Builder builder);

  @Subcomponent(modules = GrabModule.class)
  @GrabScope
  public interface GrabRegisterDialogSubcomponent extends AndroidInjector<GrabRegisterDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GrabRegisterDialog> {}
  }
}
