package net.bradalin.vault.features.transfers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers TransfersViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule places the view model in the ViewModel map under its lazy class key. KeyModule maps
 * the same class key to true in the key-set map, which marks the class as a Hilt view model.
 */
public final class TransfersViewModel_HiltModules {
  private TransfersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(TransfersViewModel.class)
    public abstract ViewModel binds(TransfersViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(TransfersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
