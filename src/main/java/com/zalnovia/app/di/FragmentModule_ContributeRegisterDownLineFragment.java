/*
 * Supplies the builder used when a RegisterDownLineFragment is injected. Building it yields a
 * DownLineModule graph layered on the parent component, and that graph fills the fragment's
 * @Inject fields.
 */
package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.modules.DownLineModule;
import com.zalnovia.app.di.scopes.DownLineScope;
import com.zalnovia.app.presentation.view.downline.RegisterDownLineFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentModule.contributeRegisterDownLineFragment(): binds the
 * RegisterDownLineFragmentSubcomponent builder into the fragment injector map, keyed by
 * RegisterDownLineFragment. Each injected fragment gets a new subcomponent with DownLineModule
 * under @DownLineScope.
 */
@Module(
  subcomponents =
      FragmentModule_ContributeRegisterDownLineFragment.RegisterDownLineFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeRegisterDownLineFragment {
  /**
   * Never instantiated; the class is read only as a Dagger module.
   */
  private FragmentModule_ContributeRegisterDownLineFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RegisterDownLineFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RegisterDownLineFragmentSubcomponent.Builder builder);

  /**
   * DownLineModule's scoped bindings must use DownLineScope to belong to this subcomponent.
   */
  @Subcomponent(modules = DownLineModule.class)
  @DownLineScope
  public interface RegisterDownLineFragmentSubcomponent extends AndroidInjector<RegisterDownLineFragment> {
    /**
     * The builder receives the fragment through seedInstance, and build then returns the injector
     * that fills it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterDownLineFragment> {}
  }
}
