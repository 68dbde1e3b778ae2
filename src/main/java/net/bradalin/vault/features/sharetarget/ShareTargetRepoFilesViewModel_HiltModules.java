/*
 * Registers ShareTargetRepoFilesViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule places the view model in the ViewModel map under its lazy class key.
 * KeyModule maps the same class key to true in the key-set map, which marks this class as a Hilt
 * view model.
 */
package net.bradalin.vault.features.sharetarget;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShareTargetRepoFilesViewModel_HiltModules {
  private ShareTargetRepoFilesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(ShareTargetRepoFilesViewModel.class)
    public abstract ViewModel binds(ShareTargetRepoFilesViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(ShareTargetRepoFilesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
