/*
 * Supplies a Coil ImageLoader built from the application Context: get resolves the Context from
 * the provider and passes it to provideImageModule, which delegates to the ImageLoaderModule
 * singleton.
 */
package net.bradalin.vault.features.images;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ImageLoaderModule_ProvideImageModuleFactory implements Factory<ImageLoader> {
  private final Provider<Context> appContextProvider;

  private ImageLoaderModule_ProvideImageModuleFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ImageLoader get() {
    return provideImageModule(appContextProvider.get());
  }

  public static ImageLoaderModule_ProvideImageModuleFactory create(
      Provider<Context> appContextProvider) {
    return new ImageLoaderModule_ProvideImageModuleFactory(appContextProvider);
  }

  public static ImageLoader provideImageModule(Context appContext) {
    // checkNotNullFromProvides makes a null loader from the module fail here with an exception.
    return Preconditions.checkNotNullFromProvides(ImageLoaderModule.INSTANCE.provideImageModule(appContext));
  }
}
