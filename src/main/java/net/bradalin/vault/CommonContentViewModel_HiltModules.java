/*
 * Registers CommonContentViewModel with Hilt's view-model maps under a lazy class key. BindsModule
 * maps that key to the view model as a ViewModel, and KeyModule puts the same key into the key-set
 * map.
 */
package net.bradalin.vault;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommonContentViewModel_HiltModules {
  private CommonContentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(CommonContentViewModel.class)
    public abstract ViewModel binds(CommonContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(CommonContentViewModel.class)
    public static boolean provide() {
      // This constant is the value stored under the CommonContentViewModel key in the key-set map.
      return true;
    }
  }
}
