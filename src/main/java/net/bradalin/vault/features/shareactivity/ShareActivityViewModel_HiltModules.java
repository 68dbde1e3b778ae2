/*
 * Registers ShareActivityViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into the ViewModel map under its lazy class key. KeyModule adds
 * the same class key, mapped to true, to the key-set map that marks this class as a Hilt view
 * model.
 */
package net.bradalin.vault.features.shareactivity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShareActivityViewModel_HiltModules {
  private ShareActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(ShareActivityViewModel.class)
    public abstract ViewModel binds(ShareActivityViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(ShareActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
