/*
 * Enters SettingsScreenViewModel into Hilt's two view model maps under one lazy class key:
 * BindsModule maps it to the injected view model as a ViewModel, and KeyModule maps it to true in
 * the key set.
 */
package net.bradalin.vault.features.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsScreenViewModel_HiltModules {
  private SettingsScreenViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Dagger never calls this method; the annotations alone declare the binding.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(SettingsScreenViewModel.class)
    public abstract ViewModel binds(SettingsScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(SettingsScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
