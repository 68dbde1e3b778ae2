/*
 * Registers NotificationHandlerViewModel with Hilt's view-model lookup: BindsModule puts the
 * instance binding into the ViewModel map and KeyModule adds its class key to the key set, both
 * keyed lazily by class.
 */
package net.bradalin.vault.features.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationHandlerViewModel_HiltModules {
  private NotificationHandlerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(NotificationHandlerViewModel.class)
    public abstract ViewModel binds(NotificationHandlerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(NotificationHandlerViewModel.class)
    public static boolean provide() {
      // Every key-set entry maps to true, so what this contributes is the key itself.
      return true;
    }
  }
}
