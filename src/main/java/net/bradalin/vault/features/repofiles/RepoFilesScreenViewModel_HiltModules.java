/*
 * Registers RepoFilesScreenViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the view model to a map of ViewModel keyed by its class name, and KeyModule
 * adds that same name to a set of strings.
 */
package net.bradalin.vault.features.repofiles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RepoFilesScreenViewModel_HiltModules {
  private RepoFilesScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide, or the name in the key set
     * will not find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("net.bradalin.vault.features.repofiles.RepoFilesScreenViewModel")
    public abstract ViewModel binds(RepoFilesScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "net.bradalin.vault.features.repofiles.RepoFilesScreenViewModel";
    }
  }
}
