/*
 * Provides the core's secure storage as a process-wide singleton, built on the application context
 * so it never holds an activity.
 */
package net.bradalin.vault.features.mobilevault

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.bradalin.vault.SecureStorage

@Module
@InstallIn(SingletonComponent::class)
object SecureStorageModule {
    @Provides
    @Singleton
    fun provideSecureStorage(@ApplicationContext appContext: Context): SecureStorage = AndroidSecureStorage(appContext)
}
