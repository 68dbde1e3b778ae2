/*
 * Provides one DownloadHelper per activity-retained component. It wires in the core, the storage
 * and transfers helpers, and the application context rather than an activity's.
 */
package net.bradalin.vault.features.downloads

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityRetainedScoped
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.storage.StorageHelper
import net.bradalin.vault.features.transfers.TransfersHelper

@Module
@InstallIn(ActivityRetainedComponent::class)
object DownloadHelperModule {
    @Provides
    @ActivityRetainedScoped
    fun provideDownloadHelper(mobileVault: MobileVault, storageHelper: StorageHelper, transfersHelper: TransfersHelper, @ApplicationContext appContext: Context): DownloadHelper = DownloadHelper(mobileVault, storageHelper, transfersHelper, appContext)
}
