/*
 * Registers RepoFilesDetailsScreenViewModel with Hilt through two Dagger modules. BindsModule puts
 * the view model into the ViewModel map under its class key. KeyModule adds the same class key to
 * the key set.
 */
package net.bradalin.vault.features.repofilesdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RepoFilesDetailsScreenViewModel_HiltModules {
  private RepoFilesDetailsScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(RepoFilesDetailsScreenViewModel.class)
    public abstract ViewModel binds(RepoFilesDetailsScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(RepoFilesDetailsScreenViewModel.class)
    public static boolean provide() {
      // Only the map key carries meaning here; the value is a constant true.
      return true;
    }
  }
}
