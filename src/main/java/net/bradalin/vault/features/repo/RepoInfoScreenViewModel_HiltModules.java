/*
 * Registers RepoInfoScreenViewModel with Hilt through two Dagger modules. BindsModule maps the
 * class key to the instance under the ViewModel type. KeyModule adds the same class key to Hilt's
 * key set of view models.
 */
package net.bradalin.vault.features.repo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RepoInfoScreenViewModel_HiltModules {
  private RepoInfoScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is abstract because Dagger uses the parameter as the bound value; there is no body to
     * run.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(RepoInfoScreenViewModel.class)
    public abstract ViewModel binds(RepoInfoScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(RepoInfoScreenViewModel.class)
    public static boolean provide() {
      // The set is keyed by class; the value is always true.
      return true;
    }
  }
}
