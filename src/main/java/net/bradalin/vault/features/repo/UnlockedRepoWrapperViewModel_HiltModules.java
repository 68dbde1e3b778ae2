/*
 * Registers UnlockedRepoWrapperViewModel with Hilt using two Dagger modules. BindsModule places
 * the instance into the view model map under its class key. KeyModule puts that same key into
 * Hilt's key set.
 */
package net.bradalin.vault.features.repo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UnlockedRepoWrapperViewModel_HiltModules {
  private UnlockedRepoWrapperViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This has no body: Dagger uses the parameter as the value bound under ViewModel.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(UnlockedRepoWrapperViewModel.class)
    public abstract ViewModel binds(UnlockedRepoWrapperViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(UnlockedRepoWrapperViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the set counts; the value is always true.
      return true;
    }
  }
}
