/*
 * Gives one IntlHelper per activity-retained component, built on the singleton MobileVaultProvider
 * that holds the vault and the storage.
 */
package net.bradalin.vault.features.intl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import net.bradalin.vault.features.mobilevault.MobileVaultProvider

@Module
@InstallIn(ActivityRetainedComponent::class)
object IntlHelperModule {
    @Provides
    @ActivityRetainedScoped
    fun provideIntlHelper(mobileVaultProvider: MobileVaultProvider): IntlHelper = IntlHelper(mobileVaultProvider)
}
