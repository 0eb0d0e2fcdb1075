/*
 * Supplies the builder used when an InboxMessageDialog is injected. The built graph takes its
 * bindings from InboxMessagesModule and the parent component, and fills the dialog's @Inject
 * members before being discarded with it.
 */
package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.messages.InboxMessageScope;
import com.zalnovia.app.di.messages.InboxMessagesModule;
import com.zalnovia.app.presentation.view.message.InboxMessageDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentModule.contributeInboxMessageDialog(): binds the
 * InboxMessageDialogSubcomponent builder into the fragment injector map, keyed by
 * InboxMessageDialog. Each injected fragment gets a new subcomponent with InboxMessagesModule
 * under @InboxMessageScope.
 */
@Module(
  subcomponents =
      FragmentModule_ContributeInboxMessageDialog.InboxMessageDialogSubcomponent.class
)
public abstract class FragmentModule_ContributeInboxMessageDialog {
  /**
   * Only the annotations are used; nothing constructs this class.
   */
  private FragmentModule_ContributeInboxMessageDialog() {}

  /**
   * The builder is bound as the AndroidInjector.Factory and stored under InboxMessageDialog.class;
   * the key must be unique in the map.
   */
  @Binds
  @IntoMap
  @FragmentKey(InboxMessageDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      InboxMessageDialogSubcomponent.Builder builder);

  /**
   * Scoped bindings in InboxMessagesModule need InboxMessageScope to attach to this subcomponent.
   */
  @Subcomponent(modules = InboxMessagesModule.class)
  @InboxMessageScope
  public interface InboxMessageDialogSubcomponent extends AndroidInjector<InboxMessageDialog> {
    /**
     * The seeded dialog instance becomes available as a binding inside its own graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InboxMessageDialog> {}
  }
}
