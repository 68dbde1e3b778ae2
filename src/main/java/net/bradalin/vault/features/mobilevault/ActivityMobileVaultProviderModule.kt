/*
 * Lets activity-retained code inject the vault and its Config directly. Both are taken from the
 * singleton provider, so every injection gets the same instances.
 */
package net.bradalin.vault.features.mobilevault

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import net.bradalin.vault.MobileVault

@Module
@InstallIn(ActivityRetainedComponent::class)
object ActivityMobileVaultProviderModule {
    @Provides
    fun provideMobileVault(mobileVaultProvider: MobileVaultProvider): MobileVault = mobileVaultProvider.mobileVault

    @Provides
    fun provideConfig(mobileVaultProvider: MobileVaultProvider): Config = mobileVaultProvider.config
}
