/*
 * Registers RepoGuardViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into the view model map under the class key. KeyModule adds the
 * same key to the key set.
 */
package net.bradalin.vault.features.repo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RepoGuardViewModel_HiltModules {
  private RepoGuardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binds the concrete class under the ViewModel type, so the map's values share one type.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(RepoGuardViewModel.class)
    public abstract ViewModel binds(RepoGuardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(RepoGuardViewModel.class)
    public static boolean provide() {
      // Only the key counts in this set; the value is a fixed true.
      return true;
    }
  }
}
