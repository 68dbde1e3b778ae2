/*
 * Gives one FileIconCache per activity-retained component, so the ViewModels under it share drawn
 * icons and keep them across configuration changes.
 */
package net.bradalin.vault.features.fileicon

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import net.bradalin.vault.MobileVault

@Module
@InstallIn(ActivityRetainedComponent::class)
object FileIconCacheModule {
    @Provides
    @ActivityRetainedScoped
    fun provideFileIconCache(mobileVault: MobileVault): FileIconCache = FileIconCache(mobileVault)
}
