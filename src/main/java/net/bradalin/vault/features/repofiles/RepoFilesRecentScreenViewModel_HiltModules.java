/*
 * Registers RepoFilesRecentScreenViewModel with Hilt's view model map through two multibinding
 * contributions under the same lazy class key. BindsModule maps the key to the injected view
 * model, while KeyModule records the key in Hilt's key set so the view model is recognized as
 * Hilt-provided.
 */
package net.bradalin.vault.features.repofiles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RepoFilesRecentScreenViewModel_HiltModules {
  private RepoFilesRecentScreenViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(RepoFilesRecentScreenViewModel.class)
    public abstract ViewModel binds(RepoFilesRecentScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(RepoFilesRecentScreenViewModel.class)
    public static boolean provide() {
      // The boolean only marks membership in the key set; the class key is what identifies the
      // view model.
      return true;
    }
  }
}
