/*
 * Supplies the builder used when an InboxMessageListDialog is injected. Its graph is built from
 * InboxMessagesModule just like the single-message dialog's, but as a distinct subcomponent type,
 * so the two dialogs resolve the same module independently.
 */
package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.messages.InboxMessageScope;
import com.zalnovia.app.di.messages.InboxMessagesModule;
import com.zalnovia.app.presentation.view.message.InboxMessageListDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentModule.contributeInboxMessageListDialog(): binds the
 * InboxMessageListDialogSubcomponent builder into the fragment injector map, keyed by
 * InboxMessageListDialog. Each injected fragment gets a new subcomponent with InboxMessagesModule
 * under @InboxMessageScope.
 */
@Module(
  subcomponents =
      FragmentModule_ContributeInboxMessageListDialog.InboxMessageListDialogSubcomponent.class
)
public abstract class FragmentModule_ContributeInboxMessageListDialog {
  /**
   * Private so the module holder cannot be created; it exists only for its annotations.
   */
  private FragmentModule_ContributeInboxMessageListDialog() {}

  /**
   * Entry under InboxMessageListDialog.class; another binding with this key would break the map at
   * build time.
   */
  @Binds
  @IntoMap
  @FragmentKey(InboxMessageListDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      InboxMessageListDialogSubcomponent.Builder builder);

  /**
   * InboxMessageScope must cover every scoped binding that InboxMessagesModule declares.
   */
  @Subcomponent(modules = InboxMessagesModule.class)
  @InboxMessageScope
  public interface InboxMessageListDialogSubcomponent extends AndroidInjector<InboxMessageListDialog> {
    /**
     * Seeding puts the dialog itself into the graph before build is called.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InboxMessageListDialog> {}
  }
}
