/*
 * Wraps KeyModule.provide as a Dagger factory of Boolean. create always returns one shared
 * instance, built the first time the holder class is used. get and provide both forward to
 * KeyModule.provide, which returns true.
 */
package net.bradalin.vault.features.sharetarget;

import dagger.internal.Factory;

public final class ShareTargetRepoFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareTargetRepoFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareTargetRepoFilesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ShareTargetRepoFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareTargetRepoFilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
