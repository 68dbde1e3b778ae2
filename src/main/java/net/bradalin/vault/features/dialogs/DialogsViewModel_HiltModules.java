/*
 * Registers DialogsViewModel in Hilt's ViewModel maps through two modules: BindsModule puts the
 * instance binding, typed as ViewModel, under its class key, and KeyModule puts an entry under the
 * same class key in the key set.
 */
package net.bradalin.vault.features.dialogs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DialogsViewModel_HiltModules {
  private DialogsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(DialogsViewModel.class)
    public abstract ViewModel binds(DialogsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(DialogsViewModel.class)
    public static boolean provide() {
      // The constant true is only a placeholder value stored under the class key.
      return true;
    }
  }
}
