/*
 * Lets the fragment injector map supply a builder when a ChangePasswordFragment needs injection.
 * Building it creates a graph from ChangePassModule plus the parent's bindings, which then fills
 * the fragment's @Inject members.
 */
package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.user.ChangePassModule;
import com.zalnovia.app.di.user.ChangePassScope;
import com.zalnovia.app.presentation.view.login.ChangePasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentModule.contributeChangePassFragment(): binds the
 * ChangePasswordFragmentSubcomponent builder into the fragment injector map, keyed by
 * ChangePasswordFragment. Each injected fragment gets a new subcomponent with ChangePassModule
 * under @ChangePassScope.
 */
@Module(
  subcomponents =
      FragmentModule_ContributeChangePassFragment.ChangePasswordFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeChangePassFragment {
  /**
   * The class only carries module annotations and is never instantiated.
   */
  private FragmentModule_ContributeChangePassFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ChangePasswordFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ChangePasswordFragmentSubcomponent.Builder builder);

  /**
   * Every scoped binding in ChangePassModule must use ChangePassScope for this subcomponent to
   * compile.
   */
  @Subcomponent(modules = ChangePassModule.class)
  @ChangePassScope
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    /**
     * AndroidInjector.Builder seeds the fragment being injected into the graph, so
     * ChangePassModule can depend on that instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePasswordFragment> {}
  }
}
