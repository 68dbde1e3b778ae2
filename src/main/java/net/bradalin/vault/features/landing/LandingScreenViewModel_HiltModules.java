/*
 * Registers LandingScreenViewModel in Hilt's ViewModel maps: BindsModule maps its class key to the
 * instance binding, typed as ViewModel, and KeyModule adds the same class key to the key set with
 * a true value.
 */
package net.bradalin.vault.features.landing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LandingScreenViewModel_HiltModules {
  private LandingScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(LandingScreenViewModel.class)
    public abstract ViewModel binds(LandingScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(LandingScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
