/*
 * Hilt module that builds a StorageHelper from the application context once per app, so every
 * injection shares one instance.
 */
package net.bradalin.vault.features.storage

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object StorageHelperModule {
    @Provides
    @Singleton
    fun provideStorageHelper(@ApplicationContext appContext: Context): StorageHelper = StorageHelper(appContext)
}
