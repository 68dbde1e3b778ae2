/*
 * Provides one MobileVaultProvider for the whole process, with the default Config and the
 * singleton secure storage.
 */
package net.bradalin.vault.features.mobilevault

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.bradalin.vault.SecureStorage

@Module
@InstallIn(SingletonComponent::class)
object MobileVaultProviderModule {
    @Provides
    @Singleton
    fun provideMobileVaultProvider(secureStorage: SecureStorage): MobileVaultProvider = MobileVaultProvider(secureStorage)
}
