/*
 * Provides one UploadHelper per activity-retained scope. The screens that post picks and
 * UploadPickers therefore share the same channel and target, and the helper outlives configuration
 * changes.
 */
package net.bradalin.vault.features.uploads

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityRetainedScoped
import net.bradalin.vault.MobileVault

@Module
@InstallIn(ActivityRetainedComponent::class)
object UploadHelperModule {
    @Provides
    @ActivityRetainedScoped
    fun provideUploadHelper(mobileVault: MobileVault, @ApplicationContext appContext: Context): UploadHelper = UploadHelper(mobileVault, appContext)
}
