/*
 * Enters RepoUnlockScreenViewModel into Hilt's two view model maps under one lazy class key:
 * BindsModule maps it to the injected view model as a ViewModel, and KeyModule maps it to true in
 * the key set.
 */
package net.bradalin.vault.features.repounlock;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RepoUnlockScreenViewModel_HiltModules {
  private RepoUnlockScreenViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Dagger never calls this method; the annotations alone declare the binding.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(RepoUnlockScreenViewModel.class)
    public abstract ViewModel binds(RepoUnlockScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(RepoUnlockScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
