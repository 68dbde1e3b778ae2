/*
 * Provides one AuthHelper per activity-retained component, built over the injected MobileVault.
 * Screens therefore share an instance that outlives configuration changes.
 */
package net.bradalin.vault.features.auth

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import net.bradalin.vault.MobileVault

@Module
@InstallIn(ActivityRetainedComponent::class)
object AuthHelperModule {
    @Provides
    @ActivityRetainedScoped
    fun provideAuthHelper(mobileVault: MobileVault): AuthHelper = AuthHelper(mobileVault)
}
