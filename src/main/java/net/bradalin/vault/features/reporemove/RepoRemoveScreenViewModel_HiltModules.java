/*
 * Registers RepoRemoveScreenViewModel with Hilt through two Dagger modules. BindsModule binds it
 * into the ViewModel map under its class key. KeyModule adds that class key to the key set.
 */
package net.bradalin.vault.features.reporemove;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RepoRemoveScreenViewModel_HiltModules {
  private RepoRemoveScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(RepoRemoveScreenViewModel.class)
    public abstract ViewModel binds(RepoRemoveScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(RepoRemoveScreenViewModel.class)
    public static boolean provide() {
      // Only the map key carries meaning here; the value is a constant true.
      return true;
    }
  }
}
