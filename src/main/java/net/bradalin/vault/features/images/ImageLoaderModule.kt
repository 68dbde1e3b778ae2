/*
 * Hands out Coil's process-wide ImageLoader through Hilt, so injected code and composables share
 * one loader with its memory and disk caches.
 */
package net.bradalin.vault.features.images

import android.content.Context
import coil.ImageLoader
import coil.imageLoader
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The app's one ImageLoader: Coil's, which the app's composables also load through. */
@Module
@InstallIn(SingletonComponent::class)
object ImageLoaderModule {
    /**
     * appContext.imageLoader is Coil's own singleton, and the singleton scope here only keeps Hilt
     * from asking for it again.
     */
    @Provides
    @Singleton
    fun provideImageModule(@ApplicationContext appContext: Context): ImageLoader = appContext.imageLoader
}
