/*
 * Registers RepoSetupBiometricUnlockDialogViewModel with Hilt's view model lookup. BindsModule
 * adds the instance to the map under its class key. KeyModule adds the same key to the key set,
 * which marks the class as injectable by Hilt.
 */
package net.bradalin.vault.features.repo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RepoSetupBiometricUnlockDialogViewModel_HiltModules {
  private RepoSetupBiometricUnlockDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binds the concrete dialog view model as a ViewModel, so it fits the map's value type.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(RepoSetupBiometricUnlockDialogViewModel.class)
    public abstract ViewModel binds(RepoSetupBiometricUnlockDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(RepoSetupBiometricUnlockDialogViewModel.class)
    public static boolean provide() {
      // The key alone marks membership; the returned true carries no other meaning.
      return true;
    }
  }
}
