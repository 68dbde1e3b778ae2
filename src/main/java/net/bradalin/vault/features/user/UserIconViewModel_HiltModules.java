/*
 * Registers UserIconViewModel through two Dagger modules. BindsModule adds the injected instance
 * to a map of ViewModel bindings, and KeyModule adds a true entry to the matching key set. Both
 * entries are keyed lazily by the view model class.
 */
package net.bradalin.vault.features.user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserIconViewModel_HiltModules {
  private UserIconViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(UserIconViewModel.class)
    public abstract ViewModel binds(UserIconViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(UserIconViewModel.class)
    public static boolean provide() {
      // The value carries no data; only the presence of this key in the set counts.
      return true;
    }
  }
}
