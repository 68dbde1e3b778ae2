/*
 * Provides one TransfersHelper per activity-retained component, so it survives configuration
 * changes but not the activity's final finish.
 */
package net.bradalin.vault.features.transfers

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import net.bradalin.vault.MobileVault

@Module
@InstallIn(ActivityRetainedComponent::class)
object TransfersHelperModule {
    @Provides
    @ActivityRetainedScoped
    fun provideTransfersHelper(mobileVault: MobileVault): TransfersHelper = TransfersHelper(mobileVault)
}
