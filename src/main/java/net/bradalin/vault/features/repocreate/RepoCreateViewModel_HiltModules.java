/*
 * Registers RepoCreateViewModel with Hilt's view model map through two multibinding contributions
 * that share one lazy class key. BindsModule maps the key to the view model instance, and
 * KeyModule adds the same key to Hilt's key set.
 */
package net.bradalin.vault.features.repocreate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RepoCreateViewModel_HiltModules {
  private RepoCreateViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(RepoCreateViewModel.class)
    public abstract ViewModel binds(RepoCreateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(RepoCreateViewModel.class)
    public static boolean provide() {
      // Only the presence of this entry matters to the key set; the class key carries the
      // information, not the boolean.
      return true;
    }
  }
}
